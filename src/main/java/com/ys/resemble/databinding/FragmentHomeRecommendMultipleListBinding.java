/*
 * Abstract base for the recommend list layout's binding. It exposes the image view, the refresh
 * layout and the feed recycler view, and holds the bindable view model that a subclass sets.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ys.resemble.ui.homecontent.recommend.HomeRecommendMultipleListViewModel;
import com.ys.resemble.widgets.FeedRootRecyclerView;

public abstract class FragmentHomeRecommendMultipleListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final FeedRootRecyclerView recyclerView;
    @Bindable
    protected HomeRecommendMultipleListViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    protected FragmentHomeRecommendMultipleListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , SmartRefreshLayout refreshLayout
        , FeedRootRecyclerView recyclerView
        , TextView tvLoadEmpty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
