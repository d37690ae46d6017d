/*
 * Abstract binding for the rank content list layout. It exposes the loading image and refresh
 * layout to callers and holds the bindable view model. The subclass finds the views and drives the
 * updates.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ys.resemble.ui.ranklist.RankContentListViewModel;

public abstract class FragmentRankContentListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Assigned by the subclass's setViewModel. Each rebind reads its items, itemBinding, state flags
   * and refreshCommand.
   */
  @Bindable
  protected RankContentListViewModel mViewModel;

  protected FragmentRankContentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgLoading, SmartRefreshLayout refreshLayout, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLoading = imgLoading;
    this.refreshLayout = refreshLayout;
  }
}
