/*
 * Abstract ViewDataBinding base exposing a public RoundedImageView cover and a protected bindable
 * HomeContentListVideoItem field. The field is named viewModel, without an m prefix, so subclass
 * code must refer to it by that name.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.homecontent.HomeContentListVideoItem;
import com.ys.resemble.widgets.cardbanner.view.RoundedImageView;

public abstract class ItemHomeContentListBinding extends ViewDataBinding {

    @NonNull
    public final RoundedImageView imageCover;
    @Bindable
    protected HomeContentListVideoItem viewModel;

    /**
     * Stores the cover view it receives before any subclass constructor code runs.
     */
    protected ItemHomeContentListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView imageCover) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.imageCover = imageCover;
    }
}
