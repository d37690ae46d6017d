/*
 * Exposes the upload-video layout's ImageView mBoundView1 and the bindable view model that the
 * generated subclass reads.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.mine.upload.MyUploadViewModel;

public abstract class ActivityMyUploadVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mBoundView1;

  /**
   * Null until setViewModel assigns it; executeBindings reads it on each pass.
   */
  @Bindable
  protected MyUploadViewModel viewModel;

  protected ActivityMyUploadVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mBoundView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBoundView1 = mBoundView1;
  }
}
