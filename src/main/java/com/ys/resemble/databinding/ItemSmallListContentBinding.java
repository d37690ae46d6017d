package com.ys.resemble.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.smallvideo.VideoItemViewModel;
import com.ys.resemble.widgets.cardbanner.view.RoundedImageView;

/** A short video in the list; a click plays it. */
public abstract class ItemSmallListContentBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView ivCover;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected VideoItemViewModel viewModel;

    protected ItemSmallListContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundedImageView ivCover,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable VideoItemViewModel viewModel);
}
