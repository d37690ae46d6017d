/*
 * Declares the typed handle for the age selection layout, exposing four of its views as public
 * fields and a bindable SelectorAgeViewModel that an implementing subclass fills in.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ys.resemble.ui.login.SelectorAgeViewModel;

public abstract class ActivitySelectorAgeBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout layoutAge;

  @NonNull
  public final RecyclerView ageRecycler;

  @Bindable
  protected SelectorAgeViewModel viewModel;

  /**
   * Of the eight views passed in, only confirmButton, backImage, layoutAge and ageRecycler are
   * stored; _localFieldCount goes to ViewDataBinding as the number of observable slots.
   */
  protected ActivitySelectorAgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, ImageView ivTop, ImageView backImage, LinearLayout layoutAge,
      RelativeLayout layoutTop, RecyclerView ageRecycler, TextView tvTitle, TextView btnSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.backImage = backImage;
    this.layoutAge = layoutAge;
    this.ageRecycler = ageRecycler;
  }
}
