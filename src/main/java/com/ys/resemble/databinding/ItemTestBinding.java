/*
 * Declares the abstract binding for a test item; it exposes no views and holds only the bindable
 * TestItemViewModel its implementation reads.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.mine.TestItemViewModel;

public abstract class ItemTestBinding extends ViewDataBinding {
  @Bindable
  protected TestItemViewModel mViewModel;

  protected ItemTestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
