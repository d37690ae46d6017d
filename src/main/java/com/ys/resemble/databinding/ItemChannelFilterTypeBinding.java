/*
 * Abstract base binding for a filter-type item, holding the FilterTypeItemViewModel as a bindable
 * property that its subclass sets and reads.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.channelcontent.FilterTypeItemViewModel;

public abstract class ItemChannelFilterTypeBinding extends ViewDataBinding {
  @Bindable
  protected FilterTypeItemViewModel mFilterTypeViewModel;

  protected ItemChannelFilterTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
