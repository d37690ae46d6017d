/*
 * Declares the history screen binding: the included back-bar binding, the RecyclerView, and a
 * bindable HistoryViewModel field that the implementation fills and reads when it binds.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ys.resemble.ui.mine.HistoryViewModel;

public abstract class ActivityHistoryBinding extends ViewDataBinding {

  @NonNull public final ActionbarBackBinding actionbarBack;
  @NonNull public final RecyclerView recyclerView;

  @Bindable
  protected HistoryViewModel mViewModel;

  /**
   * The local field count tells the base class how many observable slots the subclass will watch.
   */
  protected ActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionbarBackBinding actionbarBack, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarBack = actionbarBack;
    this.recyclerView = recyclerView;
  }
}
