/*
 * Holds the @Bindable SearchContentVideoViewModel for the search-history dialog layout and
 * declares setModel for the implementation. The constructor hands only the root and the local
 * field count to ViewDataBinding.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.homecontent.videosearch.SearchContentVideoViewModel;

public abstract class DialogSearchHistoryClearBinding extends ViewDataBinding {
  @Bindable
  protected SearchContentVideoViewModel mSearchHistoryModel;

  protected DialogSearchHistoryClearBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llHome, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable SearchContentVideoViewModel model);
}
