/*
 * Abstract base for a video download list binding: it exposes a recycler view, two text views and
 * the bindable DownloadVideoViewModel held in mViewModel. Its constructor passes the root and the
 * observable-slot count to ViewDataBinding and stores the three views, which a subclass then fills
 * from the view model.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ys.resemble.ui.mine.DownloadVideoViewModel;

public abstract class ActivityDownloadVideoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * Named mViewModel here, unlike the viewModel field of the other download bindings.
   */
  @Bindable
  protected DownloadVideoViewModel mViewModel;

  protected ActivityDownloadVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView textView1, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }
}
