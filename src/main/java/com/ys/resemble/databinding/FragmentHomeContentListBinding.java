/*
 * Declares the typed handle to the home content list layout. The views callers need are reachable
 * as public final fields, and the view model slot is held here for the generated subclass to fill.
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
import com.ys.resemble.ui.homecontent.HomeContentListViewModel;
import com.ys.resemble.util.DotView;
import com.ys.resemble.widgets.cardbanner.CardBanner;

public abstract class FragmentHomeContentListBinding extends ViewDataBinding {

    @NonNull
    public final DotView dotView;

    @NonNull
    public final CardBanner homeCardBanner;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected HomeContentListViewModel mViewModel;

    /**
     * The local field count goes to ViewDataBinding, which sizes its listener slots from it; the
     * subclass passes 3.
     */
    protected FragmentHomeContentListBinding(Object _bindingComponent, View _root, int _localFieldCount, DotView dotView, CardBanner homeCardBanner, ImageView imgLoading, SmartRefreshLayout refreshLayout, RecyclerView recyclerView, TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dotView = dotView;
        this.homeCardBanner = homeCardBanner;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
