/*
 * Declares the base binding for a splash layout and keeps a direct reference to its top image view
 * for callers that hold this type.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AcitivitySplashBinding extends ViewDataBinding {

  protected AcitivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTop, WebView wbUa) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTop = ivTop;
  }

  // variables
  @NonNull
  public final ImageView ivTop;
}
