/*
 * Base binding for an ad splash layout that exposes its container frame and the SplashAdViewModel
 * it is bound to; a subclass fills both.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.login.splash.SplashAdViewModel;

public abstract class ActivityAdSplashBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout flContainer;
  /**
   * Set through the subclass's setViewModel, which announces property id 12 after storing the
   * model.
   */
  @Bindable
  protected SplashAdViewModel viewModel;

  protected ActivityAdSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, ImageView ivTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }
}
