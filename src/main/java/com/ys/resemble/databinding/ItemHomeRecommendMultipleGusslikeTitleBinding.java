/*
 * Abstract binding base for a title item that hands the binding component, root view and local
 * slot count to ViewDataBinding.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeRecommendMultipleGusslikeTitleBinding extends ViewDataBinding {
  protected ItemHomeRecommendMultipleGusslikeTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
