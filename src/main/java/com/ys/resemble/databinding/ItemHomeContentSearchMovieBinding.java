/*
 * Abstract binding base for the movie search result layout. It keeps the cover image and seven
 * text views passed in by a subclass as public final fields, and declares the bindable
 * RegionVideoItemViewModel variable mViewModel. The constructor accepts a topLayout argument but
 * stores it in no field.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.homecontent.videosearch.RegionVideoItemViewModel;

public abstract class ItemHomeContentSearchMovieBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.ys.resemble.widgets.cardbanner.view.RoundedImageView coverImage;
    // variables
    @Bindable
    protected RegionVideoItemViewModel mViewModel;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView descText;
    @NonNull
    public final android.widget.TextView scoreText;
    @NonNull
    public final android.widget.TextView tagText;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView updateText;
    @NonNull
    public final TextView ratingText;

    /**
     * Views arrive in this fixed order after the local field count; since seven of them share the
     * TextView type, swapping two arguments would still compile but fill the wrong fields.
     */
    protected ItemHomeContentSearchMovieBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ys.resemble.widgets.cardbanner.view.RoundedImageView coverImage, android.widget.RelativeLayout topLayout, android.widget.TextView nameText, android.widget.TextView descText, android.widget.TextView scoreText, android.widget.TextView tagText, android.widget.TextView timeText, android.widget.TextView updateText, TextView ratingText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.nameText = nameText;
        this.descText = descText;
        this.scoreText = scoreText;
        this.tagText = tagText;
        this.timeText = timeText;
        this.updateText = updateText;
        this.ratingText = ratingText;
    }

}
