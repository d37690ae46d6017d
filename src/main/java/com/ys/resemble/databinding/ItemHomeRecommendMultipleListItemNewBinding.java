/*
 * Base of the row binding for RecommendVideoCellViewModel: keeps the bindable mItem, written by
 * setItem and read on each rebind, and the RoundedImageView from the layout, passing the
 * observed-field count on to ViewDataBinding.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.homecontent.recommend.RecommendVideoCellViewModel;
import com.ys.resemble.widgets.cardbanner.view.RoundedImageView;

public abstract class ItemHomeRecommendMultipleListItemNewBinding extends ViewDataBinding {
  @Bindable
  protected RecommendVideoCellViewModel mItem;

  @NonNull
  public final RoundedImageView roundedImageView;

  protected ItemHomeRecommendMultipleListItemNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView roundedImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roundedImageView = roundedImageView;
  }
}
