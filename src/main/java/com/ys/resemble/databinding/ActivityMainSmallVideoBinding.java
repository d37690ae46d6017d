/*
 * Holds the two views of the small-video main layout that have ids, a fragment container and a
 * TabLayout, set once by the constructor for the generated subclass.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.widgets.tab.TabLayout;

public abstract class ActivityMainSmallVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mFragmentContainerLayout;

  @NonNull
  public final TabLayout mTabLayout;

  protected ActivityMainSmallVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mFragmentContainerLayout, TabLayout mTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mFragmentContainerLayout = mFragmentContainerLayout;
    this.mTabLayout = mTabLayout;
  }
}
