/*
 * Declares the abstract binding for a recommended-category row: a title TextView, a RecyclerView
 * for the row's items, and a bindable HomeRecommendVideoBaseViewModel that the subclass fills in.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ys.resemble.ui.homecontent.recommend.HomeRecommendVideoBaseViewModel;

public abstract class ItemHomeRecommendMultipleCategoryBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleView;
    /**
     * The subclass's setViewModel assigns this field, marks it dirty and schedules a rebind.
     */
    @Bindable
    protected HomeRecommendVideoBaseViewModel mViewModel;

    protected ItemHomeRecommendMultipleCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
