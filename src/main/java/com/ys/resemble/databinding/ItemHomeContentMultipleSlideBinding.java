package com.ys.resemble.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.homecontent.HomeContentVideoEventModel;
import com.ys.resemble.widgets.BannerView;

/** Home banner block. */
public abstract class ItemHomeContentMultipleSlideBinding extends ViewDataBinding {
    @NonNull
    public final BannerView homeBanner;
    @Bindable
    protected HomeContentVideoEventModel viewModel;

    protected ItemHomeContentMultipleSlideBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BannerView homeBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeBanner = homeBanner;
    }

    public abstract void setViewModel(@Nullable HomeContentVideoEventModel viewModel);
}
