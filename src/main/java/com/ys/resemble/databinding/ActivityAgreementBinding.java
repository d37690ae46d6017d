/*
 * Base binding for an agreement page that keeps its included action bar binding, a progress bar
 * and a bindable AreementViewModle for subclasses to fill.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.mine.AreementViewModle;

public abstract class ActivityAgreementBinding extends ViewDataBinding {

  /**
   * A nested binding for the action bar part, so its views and its ToolbarViewModel are reached
   * through this field.
   */
  @NonNull
  public final ActionbarBackBinding actionbar;
  @NonNull
  public final android.widget.ProgressBar progressBar;
  @Bindable
  protected AreementViewModle mViewModel;

  protected ActivityAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarBackBinding actionbarBack, ProgressBar progressBar, WebView wbAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbarBack;
    this.progressBar = progressBar;
  }
}
