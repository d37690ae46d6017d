/*
 * Abstract base binding that exposes the layout's cover ImageView as a public field and holds the
 * bindable VideoItemViewModel item for a subclass to fill in.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.homecontent.videodetail.VideoItemViewModel;

public abstract class ItemVideoPlayTvSetNumBinding extends ViewDataBinding {

        @NonNull

    public final android.widget.ImageView coverImage;

    @Bindable

    protected VideoItemViewModel mItem;



    /**
     * coverImage is final and set only here, from the view a subclass passes in.
     */
    protected ItemVideoPlayTvSetNumBinding(Object _bindingComponent, View _root, int _localFieldCount,

        android.widget.ImageView coverImage) {

        super(_bindingComponent, _root, _localFieldCount);

        this.coverImage = coverImage;

    }

}
