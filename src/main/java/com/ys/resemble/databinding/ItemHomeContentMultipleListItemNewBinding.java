/*
 * Abstract binding base for the new-video list row. It holds the bindable HomeContentNewVideoItem
 * and the RoundedImageView cover image, which its subclass receives already looked up.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.homecontent.HomeContentNewVideoItem;
import com.ys.resemble.widgets.cardbanner.view.RoundedImageView;

public abstract class ItemHomeContentMultipleListItemNewBinding extends ViewDataBinding {

    @Bindable
    protected HomeContentNewVideoItem item;
    @NonNull
    public final RoundedImageView coverImage;

    /**
     * _localFieldCount is the number of observable listener slots the subclass will use.
     */
    protected ItemHomeContentMultipleListItemNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView coverImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
    }
}
