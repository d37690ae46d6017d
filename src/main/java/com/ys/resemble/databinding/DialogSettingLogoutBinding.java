/*
 * Holds the @Bindable SettingViewModel for the logout dialog layout and declares setModel for the
 * implementation. The constructor passes only the root and the local field count to
 * ViewDataBinding.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.mine.SettingViewModel;

public abstract class DialogSettingLogoutBinding extends ViewDataBinding {
  @Bindable
  protected SettingViewModel mSettingLogoutModel;

  protected DialogSettingLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSettingLogout, TextView tvSettingLogoutMessage) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable SettingViewModel model);
}
