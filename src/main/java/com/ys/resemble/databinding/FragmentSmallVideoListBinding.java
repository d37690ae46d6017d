/*
 * Abstract base for the small-video list layout binding. It holds the bindable
 * SmallVideoListViewModel and exposes the loading image, refresh layout and list as public fields.
 * Subclasses supply the views they look up and a local field count through the constructor.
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
import com.ys.resemble.ui.smallvideo.SmallVideoListViewModel;

public abstract class FragmentSmallVideoListBinding extends ViewDataBinding {

    @Bindable
    protected SmallVideoListViewModel viewModel;
    @NonNull
    public final ImageView imgLoading;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvList;

    protected FragmentSmallVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            ImageView imgLoading, SmartRefreshLayout refreshLayout, RecyclerView rvList, TextView tvEmpty) {
        // The local field count is the number of observables a subclass may watch by local id.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLoading = imgLoading;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
    }
}
