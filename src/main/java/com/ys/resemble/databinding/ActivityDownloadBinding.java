/*
 * Abstract base for the download screen's binding. It holds the included back-bar binding, two
 * text views, a tab strip, a pager and the bindable DownloadViewModel. Its constructor passes the
 * root and the count of observable slots to ViewDataBinding and stores the views it is given,
 * which a subclass locates and then updates from the view model.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ys.resemble.ui.mine.DownloadViewModel;

public abstract class ActivityDownloadBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarBackBinding actionBarBack;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Protected so the subclass setter can assign it before flagging a rebind; reading it here does
   * not observe later changes.
   */
  @Bindable
  protected DownloadViewModel viewModel;

  protected ActivityDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarBackBinding actionBarBack, TextView textView1, TextView textView2,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarBack = actionBarBack;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
