package com.ys.resemble.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.homecontent.videosearch.SerialVideoItemViewModel;
import com.ys.resemble.widgets.cardbanner.view.RoundedImageView;

/** Base binding for a serial (comic) search result row: cover, seven texts and the row's view model. */
public abstract class ItemHomeContentSearchComicBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView coverImage;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final TextView titleText;
    @Bindable
    protected SerialVideoItemViewModel mVideoSearchItem;

    protected ItemHomeContentSearchComicBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundedImageView coverImage, RelativeLayout rlTop, TextView countText, TextView subtitleText,
            TextView dateText, TextView tagText, TextView statusText, TextView ratingText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.countText = countText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.tagText = tagText;
        this.statusText = statusText;
        this.ratingText = ratingText;
        this.titleText = titleText;
    }

    public abstract void setVideoSearchItem(@Nullable SerialVideoItemViewModel videoSearchItem);
}
