/*
 * Declares the abstract binding for a hot recommend row, exposing its RecyclerView and title
 * TextView and the bindable HomeRecommendHotItemViewModel that executeBindings reads.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ys.resemble.ui.homecontent.recommend.HomeRecommendHotItemViewModel;

public abstract class ItemHomeRecommendMultipleHotBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected HomeRecommendHotItemViewModel mModule;

  protected ItemHomeRecommendMultipleHotBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView titleText) {
    // The views are assigned after ViewDataBinding is set up with the slot count the concrete
    // class passes.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }
}
