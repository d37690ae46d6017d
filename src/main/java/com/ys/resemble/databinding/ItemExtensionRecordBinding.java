/*
 * Declares the binding base for an invited-record row. It holds the avatar image view passed in by
 * a subclass constructor, plus the bindable recordItem model that the subclass reads when it binds
 * the row.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.mine.share.InvitedItemViewModel;
import com.ys.resemble.widgets.CircularImageView;

public abstract class ItemExtensionRecordBinding extends ViewDataBinding {

  @NonNull
  public final CircularImageView avatarImage;

  @Bindable
  protected InvitedItemViewModel recordItem;

  protected ItemExtensionRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularImageView avatarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
  }
}
