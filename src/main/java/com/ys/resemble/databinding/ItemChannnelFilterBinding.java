package com.ys.resemble.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.channelcontent.ChannelCategoryItem;

/**
 * Base binding for a channel filter item. It holds the ChannelCategoryItem that is set as
 * variable 12.
 */
public abstract class ItemChannnelFilterBinding extends ViewDataBinding {
  @Bindable
  protected ChannelCategoryItem mFilterItemViewModel;

  protected ItemChannnelFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
