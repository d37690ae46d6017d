/*
 * Abstract binding for a recommended-video text item. It holds the bound
 * RecommendVideoTextItemViewModel in mItem and exposes the rounded cover image view that a
 * subclass supplies.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.homecontent.recommend.RecommendVideoTextItemViewModel;
import com.ys.resemble.widgets.cardbanner.view.RoundedImageView;

public abstract class ItemHomeRecommendMultipleListItemHotBinding extends ViewDataBinding {

    @Bindable
    protected RecommendVideoTextItemViewModel mItem;

    @NonNull
    public final RoundedImageView roundedImageView;

    /**
     * Takes only the image view; unlike the other item bindings shown, there is no rl_top
     * argument.
     */
    protected ItemHomeRecommendMultipleListItemHotBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView roundedImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roundedImageView = roundedImageView;
    }
}
