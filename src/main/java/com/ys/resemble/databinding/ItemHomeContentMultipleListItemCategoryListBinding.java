/*
 * Abstract binding base for a category tab: it holds the HomeContentTabItem as a @Bindable
 * viewModel and passes the local field count on to ViewDataBinding.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.homecontent.HomeContentTabItem;

public abstract class ItemHomeContentMultipleListItemCategoryListBinding extends ViewDataBinding {
    @Bindable
    protected HomeContentTabItem viewModel;

    protected ItemHomeContentMultipleListItemCategoryListBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
