/*
 * Abstract binding for the small video layout. It holds the loading image, refresh layout and
 * RecyclerView for callers, and the bindable SmallVideoViewModel slot.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ys.resemble.ui.smallvideo.SmallVideoViewModel;

public abstract class FragmentSmallVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected SmallVideoViewModel mViewModel;

  /**
   * Stores the three views it is handed. _localFieldCount goes to ViewDataBinding as the number of
   * observable slots that may be registered.
   */
  protected FragmentSmallVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLoading, SmartRefreshLayout refreshLayout, RecyclerView recyclerView,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLoading = imgLoading;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }
}
