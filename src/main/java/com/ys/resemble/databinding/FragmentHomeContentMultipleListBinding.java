/*
 * Declares the typed handle to the multiple-list home layout. It exposes the loading image,
 * refresh layout and feed RecyclerView as public final fields and holds a view model slot for a
 * generated subclass to fill.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ys.resemble.ui.homecontent.HomeContentMultipleListViewModel;
import com.ys.resemble.widgets.FeedRootRecyclerView;

public abstract class FragmentHomeContentMultipleListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgLoading;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final FeedRootRecyclerView recyclerView;

    @Bindable
    protected HomeContentMultipleListViewModel viewModel;

    /**
     * The local field count goes to ViewDataBinding, which sizes its listener slots from it.
     */
    protected FragmentHomeContentMultipleListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgLoading, SmartRefreshLayout refreshLayout, FeedRootRecyclerView recyclerView, TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLoading = imgLoading;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
