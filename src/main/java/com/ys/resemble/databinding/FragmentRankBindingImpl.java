/*
 * Binds the rank layout to a RankViewModel. It locates the views once, then pushes the model's
 * searchCommand onto mboundView1 whenever the model is set or everything is invalidated.
 * setViewModel and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and applies only the affected
 * update. No observable fields are watched, so changes inside the model reach the view only when
 * setViewModel or invalidateAll runs again.
 */
package com.ys.resemble.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.ui.ranklist.RankViewModel;
import com.ys.resemble.widgets.NoSlidingViewPager;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o;

public class FragmentRankBindingImpl extends FragmentRankBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final RelativeLayout mboundView1;

  /**
   * Bit 0x1 marks a new view model and 0x2 a full invalidate. The -1 start value is overwritten by
   * invalidateAll in the constructor.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Maps the ids of views without bindings to slots 2 to 10 of the array that mapBindings fills.
    // Slots 0 and 1 are the root and the bound RelativeLayout, located by their layout tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_tv, 2);
    sViewsWithIds.put(R.id.tv_tv, 3);
    sViewsWithIds.put(R.id.rl_movie, 4);
    sViewsWithIds.put(R.id.tv_movie, 5);
    sViewsWithIds.put(R.id.rl_variety, 6);
    sViewsWithIds.put(R.id.tv_variety, 7);
    sViewsWithIds.put(R.id.rl_comic, 8);
    sViewsWithIds.put(R.id.tv_comic, 9);
    sViewsWithIds.put(R.id.vp_content, 10);
  }

  public FragmentRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the slot count, covering indexes 0 to 10, the highest index put in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentRankBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[8]
        , (RelativeLayout) bindings[4]
        , (RelativeLayout) bindings[2]
        , (RelativeLayout) bindings[6]
        , (TextView) bindings[9]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[7]
        , (NoSlidingViewPager) bindings[10]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A plain assignment is enough here because 0x2 is part of the only mask executeBindings
      // tests.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (12 == variableId) {
      setViewModel((RankViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable RankViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 12 is the variable id that setVariable also routes to this method.
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RankViewModel viewModel = mViewModel;
    BindingCommand searchCommand = null;

    // 0x3 covers both bits, so either a new model (0x1) or invalidateAll (0x2) reapplies the
    // command. With a null model the command passed is null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (viewModel != null) {
          // read viewModel.searchCommand
          searchCommand = viewModel.searchCommand;
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      OooO00o.OooO0O0(this.mboundView1, searchCommand, false);
    }
  }
}
