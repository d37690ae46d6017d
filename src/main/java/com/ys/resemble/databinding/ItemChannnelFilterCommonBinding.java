package com.ys.resemble.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.channelcontent.ChannelFilterItemViewModel;

/**
 * Base binding for a common filter item. It holds the ChannelFilterItemViewModel that is set
 * as variable 12.
 */
public abstract class ItemChannnelFilterCommonBinding extends ViewDataBinding {
  @Bindable
  protected ChannelFilterItemViewModel mCommonFilterViewModel;

  protected ItemChannnelFilterCommonBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
