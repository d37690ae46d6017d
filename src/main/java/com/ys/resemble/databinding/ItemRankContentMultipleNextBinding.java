package com.ys.resemble.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.ranklist.RankVideoItemViewModel;
import com.ys.resemble.widgets.cardbanner.view.RoundedImageView;

/** Base binding for a rank list row after the first: its cover image and the row's view model. */
public abstract class ItemRankContentMultipleNextBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView imageView;
    @Bindable
    protected RankVideoItemViewModel item;

    protected ItemRankContentMultipleNextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundedImageView imageView, RelativeLayout rlLeft) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setViewModel(@Nullable RankVideoItemViewModel viewModel);
}
