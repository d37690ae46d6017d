/*
 * Abstract binding for the splash ad layout that keeps a SplashADSetViewModel as its bindable
 * variable and exposes the splashContainer FrameLayout. ActivitySplashAdSetBindingImpl supplies
 * the observing and the view updates.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.login.splash.SplashADSetViewModel;

public abstract class ActivitySplashAdSetBinding extends ViewDataBinding {

    @Bindable
    protected SplashADSetViewModel viewModel;
    @NonNull
    public final FrameLayout splashContainer;

    protected ActivitySplashAdSetBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivTop, FrameLayout splashContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.splashContainer = splashContainer;
    }
}
