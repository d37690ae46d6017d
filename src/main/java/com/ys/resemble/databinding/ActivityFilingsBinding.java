/*
 * Abstract binding for the filings layout. It holds the included action bar binding and two
 * TextViews as public final fields, plus the FilingsViewModle variable that a subclass binds.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.mine.FilingsViewModle;

public abstract  class ActivityFilingsBinding extends ViewDataBinding {
  // bindings
  @NonNull
  public final ActionbarBackBinding actionbar;
  @NonNull
  public final TextView filingText;
  @NonNull
  public final TextView recordText;
  // variables
  @Bindable
  protected FilingsViewModle mViewModel;

  /**
   * textView is stored as filingText and tvRecord as recordText; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ActivityFilingsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ActionbarBackBinding actionbar
      , TextView textView
      , TextView tvRecord
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.filingText = textView;
    this.recordText = tvRecord;
  }
}
