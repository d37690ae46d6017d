/*
 * Abstract base for the search list layout's binding. It holds the three views other code reaches
 * directly and the bindable view model that a subclass fills in.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ys.resemble.ui.homecontent.videosearch.HomeContentSearchListViewModel;

public abstract class FragmentHomeContentSearchListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected HomeContentSearchListViewModel viewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register;
     * the Impl passes 6.
     */
    protected FragmentHomeContentSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , SmartRefreshLayout refreshLayout
        , RecyclerView recyclerView
        , TextView tv1
        , TextView tv2
        , TextView tvEmpty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
