package com.ys.resemble.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.homecontent.more.VideoMoreItemViewModel;
import com.ys.resemble.widgets.cardbanner.view.RoundedImageView;

/**
 * Holds the views of a video "more" list item and the view model bound to it. The subclass assigns
 * mViewModel and applies it.
 */
public abstract class ItemVideoMoreListBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView roundedImageView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;
    @Bindable
    protected VideoMoreItemViewModel mViewModel;

    protected ItemVideoMoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       RoundedImageView roundedImageView, RelativeLayout roundLayout, TextView titleView, TextView subtitleView) {
        // roundLayout is accepted but not kept in any field.
        super(_bindingComponent, _root, _localFieldCount);
        this.roundedImageView = roundedImageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
