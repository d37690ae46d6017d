/*
 * Abstract binding for the feedback record layout. It exposes the included action bar binding and
 * the FeedbackRecordViewModel variable that ActivityFeedbackRecordBindingImpl binds.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract  class ActivityFeedbackRecordBinding extends androidx.databinding.ViewDataBinding {

  // bindings
  @NonNull
  public final com.ys.resemble.databinding.ActionbarBackBinding actionbar;
  // variables
  @Bindable
  protected com.ys.resemble.ui.mine.feedback.FeedbackRecordViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass registers.
   */
  protected ActivityFeedbackRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.ys.resemble.databinding.ActionbarBackBinding actionbar
      , android.widget.TextView tvEmpty
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
  }
}
