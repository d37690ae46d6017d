/*
 * Declares the mine-screen binding's shared views and its bindable MineViewModel, which subclasses
 * store and read.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.mine.MineViewModel;
import com.ys.resemble.widgets.CircularImageView;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final CircularImageView mHeadImage;

  @NonNull
  public final LinearLayout llLoginState;

  @Bindable
  protected MineViewModel mViewModel;

  /**
   * Of the four views passed in, only mHeadImage and llLoignState are stored. _localFieldCount is
   * the number of observable slots a subclass registers.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularImageView mContainer, CircularImageView mHeadImage, LinearLayout llLoignState,
      TextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mHeadImage = mHeadImage;
    this.llLoginState = llLoignState;
  }
}
