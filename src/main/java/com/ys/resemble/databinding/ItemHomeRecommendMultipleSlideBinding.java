package com.ys.resemble.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.homecontent.recommend.RecommendBlockRefreshViewModel;
import com.ys.resemble.widgets.BannerView;

/** Recommend banner block. */
public abstract class ItemHomeRecommendMultipleSlideBinding extends ViewDataBinding {
    @NonNull
    public final BannerView homeBanner;
    @Bindable
    protected RecommendBlockRefreshViewModel viewModel;

    protected ItemHomeRecommendMultipleSlideBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BannerView homeBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeBanner = homeBanner;
    }

    public abstract void setViewModel(@Nullable RecommendBlockRefreshViewModel viewModel);
}
