/*
 * Holds the views of an action bar with a back button and the ToolbarViewModel they show.
 * setViewModel and all binding work are left to a subclass. The subclass passes its mapped views
 * into the constructor, which stores them in the public final fields.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.toolbar.ToolbarViewModel;

public abstract class ActionbarBackBinding extends ViewDataBinding {
  // variables
  @NonNull
  public final android.widget.RelativeLayout rootBar;
  @NonNull
  public final android.widget.LinearLayout leftContainer;
  @NonNull
  public final android.widget.LinearLayout rightContainer;
  @NonNull
  public final android.widget.TextView titleText;
  @NonNull
  public final android.widget.TextView leftText;
  @NonNull
  public final android.widget.TextView rightText;
  @Bindable
  protected ToolbarViewModel viewModel;

  // methods

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  // init

  protected ActionbarBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivActionbarBack, RelativeLayout rootBar, LinearLayout leftContainer,
      LinearLayout rightContainer, TextView titleText, TextView leftText, TextView rightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootBar = rootBar;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.titleText = titleText;
    this.leftText = leftText;
    this.rightText = rightText;
  }
}
