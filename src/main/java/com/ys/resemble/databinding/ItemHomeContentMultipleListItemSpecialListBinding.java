/*
 * Abstract base for a special-list entry row. It holds only the bindable HomeContentSpecialItem
 * and declares no view fields, because its subclass binds just the root TextView.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.homecontent.HomeContentSpecialItem;

public abstract class ItemHomeContentMultipleListItemSpecialListBinding extends ViewDataBinding {

    @Bindable
    protected HomeContentSpecialItem item;

    protected ItemHomeContentMultipleListItemSpecialListBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
