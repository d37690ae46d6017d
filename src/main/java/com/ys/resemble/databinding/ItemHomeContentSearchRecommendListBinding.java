/*
 * Base type for the recommendation list row binding; it passes the root view and the local field
 * count to ViewDataBinding.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ys.resemble.widgets.cardbanner.view.RoundedImageView;

public abstract class ItemHomeContentSearchRecommendListBinding extends ViewDataBinding {

    protected ItemHomeContentSearchRecommendListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView itemImg
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
