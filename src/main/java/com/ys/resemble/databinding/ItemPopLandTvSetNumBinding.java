/*
 * Base binding for a popup list row. It keeps the root RelativeLayout as the public container
 * field, which the subclass passes in once mapBindings has found it.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPopLandTvSetNumBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  protected ItemPopLandTvSetNumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIsPlay, RelativeLayout container, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
