/*
 * Declares the main screen binding: public handles to the divider, the home and mine icons, the
 * content frame, the TabLayout and two tab labels, plus a bindable MainViewModel field named
 * viewModel.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.MainViewModel;
import com.ys.resemble.widgets.tab.TabLayout;

public abstract class ActivityMainBinding extends ViewDataBinding {

  @NonNull public final View dividerView;
  @NonNull public final ImageView homeIcon;
  @NonNull public final ImageView mineIcon;
  @NonNull public final FrameLayout contentFrame;
  @NonNull public final TabLayout tabLayout;
  @NonNull public final TextView tabOneText;
  @NonNull public final TextView tabTwoText;

  /**
   * There is no m prefix here, unlike mViewModel in the other bindings, so subclasses refer to it
   * as viewModel.
   */
  @Bindable
  protected MainViewModel viewModel;

  /**
   * Each stored view arrives in a fixed argument position that a subclass must follow;
   * _localFieldCount goes to ViewDataBinding to size its observer slots.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, View dividerView, ImageView homeIcon, ImageView mineIcon, ImageView ivRight, FrameLayout contentFrame, TabLayout tabLayout, RelativeLayout rootLayout, TextView tabOneText, TextView tabTwoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.homeIcon = homeIcon;
    this.mineIcon = mineIcon;
    this.contentFrame = contentFrame;
    this.tabLayout = tabLayout;
    this.tabOneText = tabOneText;
    this.tabTwoText = tabTwoText;
  }
}
