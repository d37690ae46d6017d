/*
 * Declares the binding base for a layout with an image view, a SmartRefreshLayout and a
 * RecyclerView, exposing those three as final fields set once in the constructor and holding a
 * bindable SpecialViewModel variable.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ys.resemble.ui.channelcontent.SpecialViewModel;

public abstract class FragmentSpecialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mImageView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Holds the bound model; the constructor never sets it, so it stays null until assigned
   * elsewhere.
   */
  @Bindable
  protected SpecialViewModel mSpecialViewModel;

  protected FragmentSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mImageView, SmartRefreshLayout mRefreshLayout, RelativeLayout mRootView,
      RecyclerView mRecyclerView, TextView specialRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mImageView = mImageView;
    this.mRefreshLayout = mRefreshLayout;
    this.mRecyclerView = mRecyclerView;
  }
}
