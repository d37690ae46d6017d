/*
 * Declares the bindable SettingViewModel and three public text views for the cache-clear dialog
 * layout, and leaves setModel to the implementation class.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.mine.SettingViewModel;

public abstract class DialogSearchCacheClearBinding extends ViewDataBinding {
  @Bindable
  protected SettingViewModel mSearchCacheClearModel;

  @NonNull
  public final TextView mSearchCacheClearTextOne;

  @NonNull
  public final TextView mSearchCacheClearTextTwo;

  @NonNull
  public final TextView mSearchCacheClearTextThree;

  protected DialogSearchCacheClearBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llSearchCacheClear, TextView tvSearchCacheClearOne,
      TextView tvSearchCacheClearTwo, TextView tvSearchCacheClearThree) {
    super(_bindingComponent, _root, _localFieldCount);
    // The implementation passes slot 1 as TextOne, slot 4 (the tv_hint view) as TextTwo and slot 3
    // (the tv_message view) as TextThree.
    this.mSearchCacheClearTextOne = tvSearchCacheClearOne;
    this.mSearchCacheClearTextTwo = tvSearchCacheClearTwo;
    this.mSearchCacheClearTextThree = tvSearchCacheClearThree;
  }

  /**
   * Implementations store the model, set dirty bit 0x1 and request a rebind.
   */
  public abstract void setModel(@Nullable SettingViewModel model);
}
