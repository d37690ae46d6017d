/*
 * Abstract binding for a recommended-video category card. It exposes the rounded cover image view
 * and holds the bound RecommendVideoItemPlaceholder, while the concrete subclass finds the views
 * and writes them from the model.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.homecontent.recommend.RecommendVideoItemPlaceholder;
import com.ys.resemble.widgets.cardbanner.view.RoundedImageView;

public abstract class ItemHomeRecommendMultipleListItemCategoryBinding extends ViewDataBinding {

    /**
     * Assigned by the subclass's setViewModel, which also marks the binding dirty and schedules a
     * rebind.
     */
    @Bindable
    protected RecommendVideoItemPlaceholder viewModel;

    @NonNull
    public final RoundedImageView roundedImageView;

    protected ItemHomeRecommendMultipleListItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView roundedImageView, RelativeLayout rlTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roundedImageView = roundedImageView;
    }
}
