/*
 * Declares the collection list screen's binding contract: an included actionbar binding, several
 * TextViews, a TabLayout and a ViewPager, all as public final fields, plus a protected bindable
 * CollectionListViewModel. The constructor passes the root and the local field count to
 * ViewDataBinding, then stores each view handed in by a generated subclass.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ys.resemble.ui.mine.collection.CollectionListViewModel;

public abstract class ActivityCollectionListBinding extends ViewDataBinding {

  @NonNull
  public final ActionbarBackBinding actionbar;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView subtitleText1;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected CollectionListViewModel viewModel;

  protected ActivityCollectionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarBackBinding actionbar, TextView actionButton, TextView subtitleText,
      TextView subtitleText1, TextView titleText, TextView bottomText,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.actionButton = actionButton;
    this.subtitleText = subtitleText;
    this.subtitleText1 = subtitleText1;
    this.titleText = titleText;
    this.bottomText = bottomText;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
