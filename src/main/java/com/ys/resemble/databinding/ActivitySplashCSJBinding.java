/*
 * Abstract binding for a splash layout whose bindable variable is typed only as BaseViewModel; it
 * exposes the splashContainer FrameLayout, and ivTop is passed to the constructor but not kept as
 * a field.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class ActivitySplashCSJBinding extends ViewDataBinding {

    @Bindable
    protected BaseViewModel viewModel;
    @NonNull
    public final FrameLayout splashContainer;

    protected ActivitySplashCSJBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivTop, FrameLayout splashContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.splashContainer = splashContainer;
    }
}
