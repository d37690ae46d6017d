package com.ys.resemble.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ys.resemble.ui.channelcontent.ChannelViewModel;

/** Base binding for the channel screen; the field names are the ones ChannelFragment reads. */
public abstract class FragmentChannelBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final RecyclerView recyclerOne;
    @NonNull
    public final RecyclerView recyclerTwo;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final RecyclerView recyclerView3;
    @NonNull
    public final TextView textView;
    @Bindable
    protected ChannelViewModel mViewModel;

    protected FragmentChannelBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, RecyclerView recyclerOne, RecyclerView recyclerTwo, CollapsingToolbarLayout collapsingToolbarLayout, ImageView imageView1, ImageView imageView2, LinearLayout linearLayout, SmartRefreshLayout refreshLayout, RelativeLayout relativeLayout, RecyclerView recyclerView3, Toolbar sortToolbar, TextView textView, TextView tvEmpty, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.recyclerOne = recyclerOne;
        this.recyclerTwo = recyclerTwo;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.linearLayout = linearLayout;
        this.refreshLayout = refreshLayout;
        this.relativeLayout = relativeLayout;
        this.recyclerView3 = recyclerView3;
        this.textView = textView;
    }

    public abstract void setViewModel(@Nullable ChannelViewModel viewModel);
}
