/*
 * Declares the views and the bindable category model of a home category section. The RecyclerView
 * and the title TextView are public fields that the concrete class passes in through the
 * constructor. setCategory in that class fills category, and its binding pass reads the field.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ys.resemble.ui.homecontent.HomeContentCategoryListModel;

public abstract class ItemHomeContentMultipleCategoryBinding extends ViewDataBinding {
    @Bindable
    protected HomeContentCategoryListModel category;

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleView;
    /**
     * _localFieldCount tells the base class how many observable slots the subclass registers. This
     * one passes 1.
     */
    protected ItemHomeContentMultipleCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivRight
        , RecyclerView recyclerView
        , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
