/*
 * Declares the abstract binding for the update-head item; it keeps the avatar ImageView handed up
 * by the generated implementation and the bindable UpdateHeadItemViewModel held as mHead.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.mine.UpdateHeadItemViewModel;

public abstract class ItemUpdateHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;

  @Bindable
  protected UpdateHeadItemViewModel mHead;

  protected ItemUpdateHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The avatar view comes from the implementation's bindings array and is fixed for the life of
    // the binding.
    this.avatarView = avatarView;
  }
}
