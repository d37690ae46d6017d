package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.channelcontent.lookcategory.LookFilterOptionViewModel;

/** Base binding for one filter option chip; its views are bound in the Impl. */
public abstract class ItemLookChannnelFilterCommonBinding extends ViewDataBinding {
    @Bindable
    protected LookFilterOptionViewModel mFilterItem;

    protected ItemLookChannnelFilterCommonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setFilterItem(@Nullable LookFilterOptionViewModel filterItem);
}
