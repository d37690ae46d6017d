/*
 * Abstract binding for the full-screen splash ad layout that holds a SplashAdSetFullViewModel as
 * its bindable variable; ivTop is passed to the constructor but not kept as a field.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.login.splash.SplashAdSetFullViewModel;

public abstract class ActivitySplashAdSetFullBinding extends ViewDataBinding {
    @Bindable
    protected SplashAdSetFullViewModel viewModel;

    protected ActivitySplashAdSetFullBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivTop) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
