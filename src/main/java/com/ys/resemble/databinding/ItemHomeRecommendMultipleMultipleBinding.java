/*
 * Holds a heading TextView and a RecyclerView as public fields, plus a bindable
 * HomeRecommendMultipleBlockViewModel. A concrete subclass passes both views in through the
 * protected constructor, maps the remaining views and fills all of them from that view model.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ys.resemble.ui.homecontent.recommend.HomeRecommendMultipleBlockViewModel;

public abstract class ItemHomeRecommendMultipleMultipleBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView title;
    @Bindable
    protected HomeRecommendMultipleBlockViewModel viewModel;

    protected ItemHomeRecommendMultipleMultipleBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.title = title;
    }
}
