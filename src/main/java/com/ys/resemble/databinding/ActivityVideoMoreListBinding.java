/*
 * Abstract base binding for the video-more-list screen. It exposes the included actionbar binding,
 * a header image, a SmartRefreshLayout and a RecyclerView as public fields, and holds a
 * VideoMoreListViewModel as a bindable property for a subclass to set.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ys.resemble.ui.homecontent.more.VideoMoreListViewModel;

public abstract class ActivityVideoMoreListBinding extends ViewDataBinding {
    @NonNull
    public final ActionbarBackBinding actionbar;
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected VideoMoreListViewModel mViewModel;
    /**
     * Parameters arrive in the order a subclass pulls them from its mapped bindings array.
     * _localFieldCount is passed up so ViewDataBinding can size its observable slots.
     */
    protected ActivityVideoMoreListBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionbarBackBinding actionbar, android.widget.ImageView headerImage, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
        this.headerImage = headerImage;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
