/*
 * Declares the abstract binding for a special-detail result item. It holds the cover image and
 * name text view handed up by the generated implementation, plus the bindable
 * SpecialDetailVideoItemViewModel that the implementation reads when binding.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.channelcontent.SpecialDetailVideoItemViewModel;
import com.ys.resemble.widgets.cardbanner.view.RoundedImageView;

public abstract class ItemSpecialDetailResultBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final TextView nameView;

  @Bindable
  protected SpecialDetailVideoItemViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed slots; the implementation passes 1,
   * for the score field.
   */
  protected ItemSpecialDetailResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView coverImage, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.nameView = nameView;
  }
}
