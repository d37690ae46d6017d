/*
 * Declares the views and view-model slot of a variety search-item binding, which a concrete
 * binding class fills in. The constructor forwards the local field count to ViewDataBinding and
 * stores eight text and image views.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.homecontent.videosearch.VideoCardItemViewModel;
import com.ys.resemble.widgets.cardbanner.view.RoundedImageView;

public abstract class ItemHomeContentSearchVarietyBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView mCoverImage;

  @NonNull
  public final TextView mTitleView;

  @NonNull
  public final TextView mSubtitleView;

  @NonNull
  public final TextView mDurationView;

  @NonNull
  public final TextView mCountView;

  @NonNull
  public final TextView mTagView;

  @NonNull
  public final TextView mScoreView;

  @NonNull
  public final TextView mLabelView;

  @Bindable
  protected VideoCardItemViewModel viewModel;

  protected ItemHomeContentSearchVarietyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView mCoverImage, RelativeLayout mContainer,
      TextView mTitleView, TextView mSubtitleView, TextView mDurationView, TextView mCountView,
      TextView mTagView, TextView mScoreView, TextView mLabelView) {
    // _localFieldCount is the number of observables a concrete binding may register with
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.mCoverImage = mCoverImage;
    this.mTitleView = mTitleView;
    this.mSubtitleView = mSubtitleView;
    this.mDurationView = mDurationView;
    this.mCountView = mCountView;
    this.mTagView = mTagView;
    this.mScoreView = mScoreView;
    this.mLabelView = mLabelView;
  }
}
