package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.homecontent.HomeContentHotVideoItem;
import com.ys.resemble.widgets.cardbanner.view.RoundedImageView;

/**
 * Base for a hot video card. imageView is the card image, and mItem is the item read by the
 * Impl.
 */
public abstract class ItemHomeContentMultipleListItemHotBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView imageView;
    @Bindable
    protected HomeContentHotVideoItem mItem;

    protected ItemHomeContentMultipleListItemHotBinding(Object bindingComponent, View root, int localFieldCount, RoundedImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

}
