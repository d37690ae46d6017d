/*
 * Declares an abstract ViewDataBinding holding final references to eight views of its layout,
 * among them an AppBarLayout, a SmartRefreshLayout and three TextViews, plus a @Bindable
 * SpecialDetailNewViewModel slot that a concrete subclass binds.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ys.resemble.ui.channelcontent.SpecialDetailNewViewModel;

/**
 * The public view fields are set once in the constructor and, being final, never change; viewModel
 * stays null until assigned.
 */
public abstract class ActivitySpecialDetailNewBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView actionText;
    // variables
    @Bindable
    protected SpecialDetailNewViewModel viewModel;


    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass may
     * register. The view arguments are assigned by position, so callers must pass them in this
     * exact parameter order.
     */
    protected ActivitySpecialDetailNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout, ImageView imageView, LinearLayout linearLayout, SmartRefreshLayout refreshLayout, RelativeLayout relativeLayout, Toolbar toolbar, TextView titleText, TextView subtitleText, TextView tvEmpty, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.refreshLayout = refreshLayout;
        this.relativeLayout = relativeLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }

}
