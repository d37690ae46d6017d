package com.ys.resemble.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.channelcontent.SpecialItemViewModel;
import com.ys.resemble.widgets.cardbanner.view.RoundedImageView;

/** A special in the specials list; a click opens it. */
public abstract class ItemSpecialContentBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView ivCover;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvCount;
    @Bindable
    protected SpecialItemViewModel viewModel;

    protected ItemSpecialContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundedImageView ivCover,
            TextView tvName,
            TextView tvCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.tvName = tvName;
        this.tvCount = tvCount;
    }

    public abstract void setViewModel(@Nullable SpecialItemViewModel viewModel);
}
