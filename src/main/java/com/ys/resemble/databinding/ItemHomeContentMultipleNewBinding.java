/*
 * Abstract binding base for a home-content section that shows a title TextView above a nested
 * RecyclerView, bound to a HomeContentNewListModel item. Its subclass passes both views in already
 * resolved.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ys.resemble.ui.homecontent.HomeContentNewListModel;

public abstract class ItemHomeContentMultipleNewBinding extends ViewDataBinding {

    @Bindable
    protected HomeContentNewListModel item;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleView;

    /**
     * _localFieldCount tells ViewDataBinding how many observable listener slots to allocate for
     * this section.
     */
    protected ItemHomeContentMultipleNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
