/*
 * Declares the typed view references for the rank layout: four RelativeLayout and TextView pairs,
 * a NoSlidingViewPager, and the bindable view model slot. The constructor only stores the views it
 * is handed. The concrete subclass locates those views and fills mViewModel.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.ranklist.RankViewModel;
import com.ys.resemble.widgets.NoSlidingViewPager;

public abstract class FragmentRankBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlComic;

  @NonNull
  public final RelativeLayout rlMovie;

  @NonNull
  public final RelativeLayout rlTv;

  @NonNull
  public final RelativeLayout rlVariety;

  @NonNull
  public final TextView tvComic;

  @NonNull
  public final TextView tvMovie;

  @NonNull
  public final TextView tvTv;

  @NonNull
  public final TextView tvVariety;

  @NonNull
  public final NoSlidingViewPager vpContent;

  /**
   * Assigned by the subclass's setViewModel and read on each rebind to fetch the search command.
   * It may be null, in which case a null command is bound.
   */
  @Bindable
  protected RankViewModel mViewModel;

  /**
   * The argument order must match the index casts in the subclass constructor. Swapping two
   * RelativeLayout arguments would still compile but would wire the wrong view to a field.
   */
  protected FragmentRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlComic, RelativeLayout rlMovie, RelativeLayout rlTv,
      RelativeLayout rlVariety, TextView tvComic, TextView tvMovie, TextView tvTv,
      TextView tvVariety, NoSlidingViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlComic = rlComic;
    this.rlMovie = rlMovie;
    this.rlTv = rlTv;
    this.rlVariety = rlVariety;
    this.tvComic = tvComic;
    this.tvMovie = tvMovie;
    this.tvTv = tvTv;
    this.tvVariety = tvVariety;
    this.vpContent = vpContent;
  }
}
