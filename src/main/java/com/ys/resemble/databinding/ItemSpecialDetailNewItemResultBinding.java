package com.ys.resemble.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.channelcontent.VideoDetailItemViewModel;
import com.ys.resemble.widgets.cardbanner.view.RoundedImageView;

/** Base binding for a video row of the new special detail screen. */
public abstract class ItemSpecialDetailNewItemResultBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView coverImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @Bindable
    protected VideoDetailItemViewModel mItemViewModel;

    protected ItemSpecialDetailNewItemResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundedImageView coverImage, RelativeLayout rlLeft, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setItemViewModel(@Nullable VideoDetailItemViewModel itemViewModel);
}
