/*
 * Declares the bindable HomeContentItemListModel and the RecyclerView of a home list section. The
 * concrete class passes the RecyclerView into the constructor and fills model through its
 * setModel.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ys.resemble.ui.homecontent.HomeContentItemListModel;

public abstract class ItemHomeContentMultipleCategoryListBinding extends ViewDataBinding {
    @Bindable
    protected HomeContentItemListModel model;

    @NonNull
    public final RecyclerView recyclerView;
    /**
     * _localFieldCount is the number of observable slots the subclass will register; the concrete
     * class passes 1 for its items list.
     */
    protected ItemHomeContentMultipleCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
