/*
 * Shows or hides the splash top layout according to the view model's showContent field. Setting
 * the view model, or a change to showContent, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes the bits under the instance lock, re-registers showContent in slot 0
 * and passes its current value on.
 */
package com.ys.resemble.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.ui.login.splash.SplashAdViewModel;

public class ActivityAdSplashBindingImpl extends ActivityAdSplashBinding {

  // Included layouts

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // These two views fill slots 2 and 3 of the four-slot array, and the private constructor reads
    // the root and top layouts from slots 0 and 1.
    sViewsWithIds.put(R.id.flContainer, 2);
    sViewsWithIds.put(R.id.iv_top, 3);
  }

  // variables
  @NonNull
  private final android.widget.RelativeLayout rootLayout;
  @NonNull
  private final android.widget.RelativeLayout topLayout;
  /**
   * Bits are 0x1 showContent changed, 0x2 new view model and 0x4 invalidateAll; starting at -1
   * keeps the binding pending until the first pass.
   */
  private long mDirtyFlags = -1L;

  // methods

  public ActivityAdSplashBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private boolean onVisibleFieldChange(ObservableField<Boolean> viewModelShowContent, int fieldId) {
    // Only field id 0 marks showContent dirty; any other id returns false and sets nothing.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowContent = null;
    com.ys.resemble.ui.login.splash.SplashAdViewModel viewModel = this.viewModel;
    java.lang.Boolean viewModelShowContentGet = null;

    // Mask 0x7 covers all three bits, so any change re-reads the field; with a null view model
    // both the field and its value stay null.
    if ((dirtyFlags & 0x7L) != 0) {

      if (viewModel != null) {
        // read viewModel.showContent
        viewModelShowContent = viewModel.showContent;
      }
      // Slot 0 must match the single case in onFieldChange, so later showContent changes set bit
      // 0x1 and trigger another pass.
      updateRegistration(0, viewModelShowContent);


      if (viewModelShowContent != null) {
        // read viewModel.showContent.get()
        viewModelShowContentGet = viewModelShowContent.get();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // The Boolean may be null, either from an unset field or from a null view model, and it is
      // passed on as it is.
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.topLayout, viewModelShowContentGet);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 12 is the same id setViewModel announces; other ids return false.
    if (12 == variableId) {
      setViewModel((SplashAdViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onVisibleFieldChange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }

  public void setViewModel(@Nullable SplashAdViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // Bit 0x2 falls inside mask 0x7, so the next pass re-reads showContent from the new model
      // and re-registers it.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  private ActivityAdSplashBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 matches the single showContent registration slot.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
    );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.topLayout = (android.widget.RelativeLayout) bindings[1];
    this.topLayout.setTag(null);
    setRootTag(root);
    // The first pass runs with bit 0x4 set, so topLayout gets its visibility even before any model
    // is set.
    invalidateAll();
  }
}
