/*
 * Declares the abstract binding for a horizontal recommend row. It exposes the root LinearLayout,
 * the SV_RV_inner list and the title TextView, and holds the bindable module the concrete binding
 * reads.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.homecontent.recommend.HomeRecommendGussLikeHorizontalViewModel;
import com.ys.resemble.widgets.rv.SV_RV_inner;

public abstract class ItemHomeRecommendMultipleGusslikeHorizationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SV_RV_inner recyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * Assigned by setModule in the concrete class and read at the start of executeBindings.
   */
  @Bindable
  protected HomeRecommendGussLikeHorizontalViewModel mModule;

  protected ItemHomeRecommendMultipleGusslikeHorizationBinding(Object _bindingComponent,
      View _root, int _localFieldCount, LinearLayout rootLayout, SV_RV_inner recyclerView,
      TextView titleText) {
    // The views are stored after ViewDataBinding is set up with the slot count the concrete class
    // chooses.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }
}
