/*
 * Base binding for a collection row: it exposes the cover image and the selection container to
 * callers, and keeps the bound CollectionSpecialItem in mItem for the implementing class to
 * render.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.mine.collection.CollectionSpecialItem;
import com.ys.resemble.widgets.cardbanner.view.RoundedImageView;

public abstract class ItemMineCollectionSpecialBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final RelativeLayout container;

  /**
   * The implementing class writes this in setItem, and executeBindings and the checkbox write-back
   * listener read it there.
   */
  @Bindable
  protected CollectionSpecialItem mItem;

  protected ItemMineCollectionSpecialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView coverImage, RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.container = container;
  }
}
