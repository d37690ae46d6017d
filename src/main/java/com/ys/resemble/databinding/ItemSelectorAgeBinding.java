/*
 * Abstract data-binding base for the age selector item layout, holding the bindable
 * AgeItemViewModel for subclasses to bind; its constructor only forwards its arguments to
 * ViewDataBinding.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.login.AgeItemViewModel;

public abstract class ItemSelectorAgeBinding extends ViewDataBinding {

    protected ItemSelectorAgeBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }

    @Bindable
    protected AgeItemViewModel viewModel;

}
