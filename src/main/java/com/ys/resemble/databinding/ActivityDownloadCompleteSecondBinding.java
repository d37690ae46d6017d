/*
 * Abstract base for the completed-downloads binding. It holds the included back-bar binding and
 * the bindable DownloadCompleteSecondViewModel, and its constructor stores the include after
 * passing the root and the observable-slot count to ViewDataBinding.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.mine.DownloadCompleteSecondViewModel;

public abstract class ActivityDownloadCompleteSecondBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarBackBinding actionBarBack;

  @Bindable
  protected DownloadCompleteSecondViewModel viewModel;

  protected ActivityDownloadCompleteSecondBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionbarBackBinding actionBarBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarBack = actionBarBack;
  }
}
