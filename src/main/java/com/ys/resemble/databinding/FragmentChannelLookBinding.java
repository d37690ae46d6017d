/*
 * Declares an abstract data-binding base for a channel-look layout: public final references to its
 * views, plus a protected LookChannelViewModel slot. A subclass passes in views that were already
 * found, and the constructor stores them once, so these references never change afterward.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ys.resemble.ui.channelcontent.lookcategory.LookChannelViewModel;

public abstract class FragmentChannelLookBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final RecyclerView recyclerOne;
    @NonNull
    public final RecyclerView recyclerTwo;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView imageViewTwo;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerThree;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final TextView textView;


    @Bindable
    protected LookChannelViewModel mViewModel;


    /**
     * _localFieldCount goes to ViewDataBinding to size the table of observable registrations a
     * subclass can use; the fields are assigned only after super returns.
     */
    protected FragmentChannelLookBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, RecyclerView recyclerOne, RecyclerView recyclerTwo, CollapsingToolbarLayout collapsingToolbarLayout, ImageView imageView, ImageView imageViewTwo, LinearLayout linearLayout, SmartRefreshLayout refreshLayout, RelativeLayout relativeLayout, RecyclerView recyclerThree, Toolbar sortToolbar, TextView textView, TextView tvEmpty, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.recyclerOne = recyclerOne;
        this.recyclerTwo = recyclerTwo;
        this.imageView = imageView;
        this.imageViewTwo = imageViewTwo;
        this.linearLayout = linearLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerThree = recyclerThree;
        this.relativeLayout = relativeLayout;
        this.textView = textView;
    }

}
