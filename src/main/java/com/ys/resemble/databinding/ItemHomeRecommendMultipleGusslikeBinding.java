/*
 * Abstract binding base that declares no views and only the bindable
 * RecommendVideoActorItemViewModel variable, passing the root and local field count straight to
 * ViewDataBinding.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.homecontent.recommend.RecommendVideoActorItemViewModel;

public abstract class ItemHomeRecommendMultipleGusslikeBinding extends ViewDataBinding {

    @Bindable
    protected RecommendVideoActorItemViewModel mViewModel;

    protected ItemHomeRecommendMultipleGusslikeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
