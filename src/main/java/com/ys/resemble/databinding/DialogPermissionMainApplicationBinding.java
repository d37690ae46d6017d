/*
 * Holds the @Bindable MainViewModel for this dialog layout. The constructor forwards only the root
 * and the local field count to ViewDataBinding.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.MainViewModel;

public abstract class DialogPermissionMainApplicationBinding extends ViewDataBinding {
  @Bindable
  protected MainViewModel mPermissionMainModel;

  protected DialogPermissionMainApplicationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llPermissionMain, TextView tvPermissionMainMessage) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the model, sets its dirty bit and requests a rebind.
   */
  public abstract void setModel(@Nullable MainViewModel model);
}
