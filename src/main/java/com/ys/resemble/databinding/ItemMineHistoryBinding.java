/*
 * Base binding for a history row: it exposes the cover image and the selection container to
 * callers, and keeps the bound HistoryItemViewModel in mItem for the implementing class.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.mine.HistoryItemViewModel;
import com.ys.resemble.widgets.cardbanner.view.RoundedImageView;

public abstract class ItemMineHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final RelativeLayout container;

  /**
   * The implementing class writes this in setItem, and executeBindings and the checkbox write-back
   * listener read it there.
   */
  @Bindable
  protected HistoryItemViewModel mItem;

  protected ItemMineHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView coverImage, RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.container = container;
  }
}
