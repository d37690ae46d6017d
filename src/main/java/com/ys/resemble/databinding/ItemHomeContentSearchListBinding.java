/*
 * Abstract binding base for the search list item layout; it only forwards the component, root and
 * local field count to ViewDataBinding and keeps no view fields.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeContentSearchListBinding extends ViewDataBinding {

    protected ItemHomeContentSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ys.resemble.widgets.cardbanner.view.RoundedImageView itemImg) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
