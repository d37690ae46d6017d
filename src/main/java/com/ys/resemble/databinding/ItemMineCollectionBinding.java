/*
 * Declares the collection row binding's public cover and layout views and the CollectionVideoItem
 * it shows; ItemMineCollectionBindingImpl casts the views and performs the binding.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.mine.collection.CollectionVideoItem;
import com.ys.resemble.widgets.cardbanner.view.RoundedImageView;

public abstract class ItemMineCollectionBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final RelativeLayout layout;

  /**
   * Assigned by setItem in the subclass, which also sets the item dirty bit and schedules a
   * rebind.
   */
  @Bindable
  protected CollectionVideoItem mItem;

  protected ItemMineCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView cover, RelativeLayout layout, RelativeLayout rlItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.layout = layout;
  }
}
