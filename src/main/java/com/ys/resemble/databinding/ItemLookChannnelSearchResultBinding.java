/*
 * Declares the search-result row binding's public cover and title views and the
 * LookVideoItemViewModel it shows; ItemLookChannnelSearchResultBindingImpl supplies the views and
 * does the binding.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.channelcontent.lookcategory.LookVideoItemViewModel;
import com.ys.resemble.widgets.cardbanner.view.RoundedImageView;

public abstract class ItemLookChannnelSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final TextView title;

  /**
   * Assigned by setItem in the subclass, which also marks the item bit dirty and schedules a
   * rebind.
   */
  @Bindable
  protected LookVideoItemViewModel mItem;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass may watch.
   */
  protected ItemLookChannnelSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView cover, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.title = title;
  }
}
