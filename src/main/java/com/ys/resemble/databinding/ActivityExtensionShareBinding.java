/*
 * Declares the binding base for the extension share screen. It exposes the included action bar, an
 * image, a layout and three text views as public fields, plus the bindable view model. The
 * generated implementation passes the views in through the constructor, which copies each argument
 * into its field.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.mine.share.ExtensionShareViewModel;

public abstract class ActivityExtensionShareBinding extends ViewDataBinding {

    @NonNull
    public final ActionbarBackBinding actionbarBack;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @Bindable
    protected ExtensionShareViewModel viewModel;

    protected ActivityExtensionShareBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionbarBackBinding actionbarBack, ImageView imageView, LinearLayout ll1, LinearLayout llAdd, TextView firstText, TextView secondText, TextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbarBack = actionbarBack;
        this.imageView = imageView;
        // linearLayout is filled from the llAdd argument, not from ll1.
        this.linearLayout = llAdd;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

}
