/*
 * Abstract binding base for a category video card: it holds the layout's roundImage view, passed
 * in by the subclass constructor, and the @Bindable HomeContentCategoryVideoItem viewModel that
 * the Impl stores in setViewModel and reads in executeBindings.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.homecontent.HomeContentCategoryVideoItem;
import com.ys.resemble.widgets.cardbanner.view.RoundedImageView;

public abstract class ItemHomeContentMultipleListItemCategoryBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView roundImage;
    @Bindable
    protected HomeContentCategoryVideoItem viewModel;

    protected ItemHomeContentMultipleListItemCategoryBinding(Object bindingComponent, View root, int localFieldCount, RoundedImageView roundImage) {
        super(bindingComponent, root, localFieldCount);
        this.roundImage = roundImage;
    }
}
