/*
 * Abstract binding for the new rank layout. It exposes the loading image, TabLayout and ViewPager
 * for callers to configure. It also holds the bindable RankNumberNewViewModel that the subclass
 * reads on each rebind.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ys.resemble.ui.ranklist.RankNumberNewViewModel;

public abstract class FragmentRankNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager vpContent;

  @Bindable
  protected RankNumberNewViewModel mViewModel;

  /**
   * The argument order must match the index casts in the subclass constructor.
   */
  protected FragmentRankNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLoading, TabLayout tabLayout, TextView tvEmpty, ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLoading = imgLoading;
    this.tabLayout = tabLayout;
    this.vpContent = vpContent;
  }
}
