/*
 * Holds a RecyclerView and a heading TextView as public fields, plus a bindable
 * RecommendBlockViewModel; a concrete subclass, built through the protected constructor, supplies
 * the mapped views and writes the view model's values into them.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ys.resemble.ui.homecontent.recommend.RecommendBlockViewModel;

public abstract class ItemHomeRecommendMultipleNewBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView title;
    @Bindable
    protected RecommendBlockViewModel viewModel;

    protected ItemHomeRecommendMultipleNewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.title = title;
    }
}
