/*
 * Holds the rounded picture view as a public field and a bindable HomeContentVideoItem view model
 * for an item layout; a concrete subclass passes in the mapped picture through the protected
 * constructor and writes the view model's values into the views.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.homecontent.HomeContentVideoItem;
import com.ys.resemble.widgets.cardbanner.view.RoundedImageView;

public abstract class ItemHomeRecommendMultipleListItemNoTitleBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView picture;
    @Bindable
    protected HomeContentVideoItem viewModel;

    protected ItemHomeRecommendMultipleListItemNoTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView picture) {
        super(_bindingComponent, _root, _localFieldCount);
        this.picture = picture;
    }
}
