/*
 * Declares the shared view fields and the bindable SearchVideoItemViewModel slot for a
 * search-result row. A generated subclass finds the views in the layout and passes them to the
 * constructor, which keeps them in public final fields so callers can reach them directly through
 * the binding.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.homecontent.videosearch.SearchVideoItemViewModel;
import com.ys.resemble.widgets.cardbanner.view.RoundedImageView;

public abstract class ItemHomeContentSearchTvBinding extends ViewDataBinding {

    @NonNull
    public final RoundedImageView coverImage;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView countText;
    @NonNull
    public final android.widget.TextView ratingText;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.TextView descText;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView nameText;
    // variables
    @Bindable
    protected SearchVideoItemViewModel viewModel;

    /**
     * Views arrive by position, and all but the first two are TextViews, so swapping two of those
     * arguments still compiles but binds text to the wrong view.
     */
    protected ItemHomeContentSearchTvBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView coverImage
        , android.widget.RelativeLayout rlTop
        , android.widget.TextView subtitleText
        , android.widget.TextView countText
        , android.widget.TextView ratingText
        , android.widget.TextView statusText
        , android.widget.TextView descText
        , android.widget.TextView timeText
        , android.widget.TextView nameText
        ) {
        // Java requires the super call first, so ViewDataBinding receives the local field count
        // before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.ratingText = ratingText;
        this.statusText = statusText;
        this.descText = descText;
        this.timeText = timeText;
        this.nameText = nameText;
    }

}
