/*
 * Declares the binding base for the feedback screen. It exposes the included action bar, a text
 * input, three image views, the root layout and a scroll view as public fields, plus the bindable
 * FeedBackViewModel. A generated subclass supplies the views through the constructor, which copies
 * each argument into its field, in some cases under a different name.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.mine.feedback.FeedBackViewModel;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {

    @NonNull
    public final ActionbarBackBinding actionbar;
    @NonNull
    public final EditText editText;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView firstImageView;
    @NonNull
    public final ImageView secondImageView;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ScrollView scrollView;
    /**
     * Bindable view model, stored under the name mViewModel for the subclass to read.
     */
    @Bindable
    protected FeedBackViewModel mViewModel;

    protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionbarBackBinding actionbarBack, EditText editText, ImageView imageView, ImageView imageView12, ImageView imageView2, RelativeLayout rootLayout, ScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        // The actionbarBack argument fills the field named actionbar.
        this.actionbar = actionbarBack;
        this.editText = editText;
        this.imageView = imageView;
        // firstImageView comes from imageView12 and secondImageView from imageView2, so the field
        // names do not follow the numbers in the parameter names.
        this.firstImageView = imageView12;
        this.secondImageView = imageView2;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
    }

}
