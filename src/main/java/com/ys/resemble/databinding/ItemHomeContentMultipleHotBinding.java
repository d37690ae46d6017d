/*
 * Declares the bindable HomeContentHotListModel hotItem, together with the RecyclerView and title
 * TextView of a hot-list section. The class is abstract, so a concrete subclass passes both views
 * into the constructor and sets hotItem.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ys.resemble.ui.homecontent.HomeContentHotListModel;

public abstract class ItemHomeContentMultipleHotBinding extends ViewDataBinding {
    @Bindable
    protected HomeContentHotListModel hotItem;

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleView;
    /**
     * _localFieldCount is passed straight to the base class as the number of observable slots the
     * subclass will register.
     */
    protected ItemHomeContentMultipleHotBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
