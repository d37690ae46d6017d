package com.ys.resemble.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.mine.feedback.FeedbackRecordItemViewModel;

/**
 * Base binding for a feedback record row. Subclasses bind the protected mViewModel into the
 * layout.
 */
public abstract class ItemFeedbackRecordBinding extends ViewDataBinding {

  @Bindable
  protected FeedbackRecordItemViewModel mViewModel;

  protected ItemFeedbackRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rightImage, ImageView lefImage) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
