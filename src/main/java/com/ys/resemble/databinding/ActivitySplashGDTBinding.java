package com.ys.resemble.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.login.splash.SplashGDTViewModel;

/** Splash screen with the ad container; no expressions. */
public abstract class ActivitySplashGDTBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout splashContainer;
    @NonNull
    public final ImageView ivTop;
    @Bindable
    protected SplashGDTViewModel viewModel;

    protected ActivitySplashGDTBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout splashContainer,
            ImageView ivTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.splashContainer = splashContainer;
        this.ivTop = ivTop;
    }

    public abstract void setViewModel(@Nullable SplashGDTViewModel viewModel);
}
