/*
 * Declares the bindable HomeContentMultipleVideoModel and the title view of a gallery section. The
 * constructor also receives an ImageView and a ViewPager, which the concrete class locates by id,
 * but only titleView is kept as a field here.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ys.resemble.ui.homecontent.HomeContentMultipleVideoModel;

public abstract class ItemHomeContentMultipleGalleryBinding extends ViewDataBinding {
    @Bindable
    protected HomeContentMultipleVideoModel item;

    @NonNull
    public final TextView titleView;
    /**
     * _localFieldCount gives the number of observable slots; the concrete class passes 0, so this
     * section listens to nothing.
     */
    protected ItemHomeContentMultipleGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivRight
        , TextView titleView
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }
}
