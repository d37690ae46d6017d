/*
 * Holds what the row binding for RecommendVideoSimpleItemViewModel shares with its implementation:
 * the bindable mItem, which setItem fills and each rebind reads, and the rounded cover image taken
 * from the layout. The subclass passes the observed-field count on to ViewDataBinding.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.homecontent.recommend.RecommendVideoSimpleItemViewModel;
import com.ys.resemble.widgets.cardbanner.view.RoundedImageView;

public abstract class ItemHomeRecommendMultipleListItemMultipleBinding extends ViewDataBinding {
  @Bindable
  protected RecommendVideoSimpleItemViewModel mItem;

  @NonNull
  public final RoundedImageView roundedImageView;

  protected ItemHomeRecommendMultipleListItemMultipleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView roundedImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roundedImageView = roundedImageView;
  }
}
