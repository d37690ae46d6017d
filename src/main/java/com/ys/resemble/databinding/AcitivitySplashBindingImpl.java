/*
 * Binds the splash layout without observing any data. The public constructor maps the layout into
 * a three-slot view array, and the private constructor reads the root out of it and schedules a
 * first pass. executeBindings then only clears the pending flag. Every read and write of
 * mDirtyFlags happens under the instance lock.
 */
package com.ys.resemble.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.ui.login.splash.SplashViewModel;

public class AcitivitySplashBindingImpl extends AcitivitySplashBinding {

  // Included layouts

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The two views found by id take fixed slots 1 and 2, and slot 0 holds the root layout that
    // the private constructor reads.
    sViewsWithIds.put(R.id.wb_ua, 1);
    sViewsWithIds.put(R.id.iv_top, 2);
  }

  // variables
  @NonNull
  private final android.widget.RelativeLayout rootLayout;

  /**
   * Starting with all bits set keeps hasPendingBindings true from construction on, until
   * invalidateAll replaces the value with 2 and a pass clears it.
   */
  private long mDirtyFlags = -1L;

  // methods

  public AcitivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Nothing is bound here, so a pass only marks the binding clean, and hasPendingBindings then
      // returns false.
      mDirtyFlags = 0;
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
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 12 is accepted and handed to setModel; any other id returns false.
    if (12 == variableId) {
      setModel((SplashViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  private AcitivitySplashBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing is registered, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.webkit.WebView) bindings[1]
    );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public void setModel(@Nullable SplashViewModel model) {
  }
}
