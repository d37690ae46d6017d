/*
 * Declares the typed handle for the second splash ad layout: a public container FrameLayout plus a
 * bindable SplashSecondAdViewModel that the implementing subclass stores and observes.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.login.splash.SplashSecondAdViewModel;

public abstract class ActivitySecondAdSplashBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * Set through the subclass's setViewModel, which announces the change with
   * notifyPropertyChanged.
   */
  @Bindable
  protected SplashSecondAdViewModel viewModel;

  protected ActivitySecondAdSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView ivTop, ImageView skipView) {
    // _localFieldCount tells ViewDataBinding how many observable slots to track; the subclass
    // passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
