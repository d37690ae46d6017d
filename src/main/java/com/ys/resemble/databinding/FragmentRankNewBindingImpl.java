/*
 * Binds the new rank layout to a RankNumberNewViewModel. Two RelativeLayouts are toggled from the
 * isEmpty and isLoading observables, and the Button is wired to refreshCommand. executeBindings
 * subscribes to both observables through updateRegistration. When one changes, onFieldChange
 * routes it by slot to a handler that sets its dirty bit and returns true, which schedules a
 * rebind. The next executeBindings takes the pending bits under the lock, reads only the values
 * whose masks match, and updates only those views.
 */
package com.ys.resemble.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bbucl.snailuu.kky.R;
import com.google.android.material.tabs.TabLayout;
import com.ys.resemble.ui.ranklist.RankNumberNewViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o;

public class FragmentRankNewBindingImpl extends FragmentRankNewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final RelativeLayout mboundView1;

  @NonNull
  private final Button mboundView2;

  @NonNull
  private final RelativeLayout mboundView3;

  /**
   * Bit 0x1 is isLoading, 0x2 isEmpty, 0x4 the view model and 0x8 a full invalidate. The -1 start
   * value is overwritten by invalidateAll in the constructor.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_layout, 4);
    sViewsWithIds.put(R.id.vp_content, 5);
    // Slots 4 to 7 are found by id and slots 0 to 3 by the layout's bound tags, so mapBindings
    // needs 8 slots.
    sViewsWithIds.put(com.beizi.ad.R.id.tv_empty, 6);
    sViewsWithIds.put(R.id.img_loading, 7);
  }

  public FragmentRankNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentRankNewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the number of observable slots, matching local field ids 0 and 1 in onFieldChange.
    super(bindingComponent, root, 2
        , (ImageView) bindings[7]
        , (TabLayout) bindings[4]
        , (TextView) bindings[6]
        , (ViewPager) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (Button) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (RelativeLayout) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 8 is 0x8, which is in every mask in executeBindings, so it alone refreshes all three
      // views.
      mDirtyFlags = 8L;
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
      setViewModel((RankNumberNewViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable RankNumberNewViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 is in masks 0xd, 0xc and 0xe, so a new model refreshes every bound view.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is isLoading and slot 1 is isEmpty, as registered in executeBindings. Other ids
    // schedule nothing.
    switch (localFieldId) {
      case 0 :
        return onBooleanFieldOneChanged((ObservableField<Boolean>) object, fieldId);
      case 1 :
        return onBooleanFieldTwoChanged((ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onBooleanFieldOneChanged(ObservableField<Boolean> viewModelIsLoading, int fieldId) {
    // Only field id 0, which ObservableField uses for a value change, marks isLoading dirty.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onBooleanFieldTwoChanged(ObservableField<Boolean> viewModelIsEmpty, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing the flags under the lock lets a change that lands mid-bind set new bits and cause
      // another pass.
      mDirtyFlags = 0;
    }
    RankNumberNewViewModel viewModel = mViewModel;
    Boolean viewModelIsEmptyGet = null;
    BindingCommand viewModelRefreshCommand = null;
    Boolean viewModelIsLoadingGet = null;

    if ((dirtyFlags & 0xfL) != 0) {
        // 0xd is 0x8 | 0x4 | 0x1, meaning an invalidate, a new model or an isLoading change. For
        // example, isEmpty alone sets 0x2, and 0x2 & 0xd is 0, so this block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<Boolean> viewModelIsLoading = null;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading;
                }
                // When the model or field is null, registering null drops the listener on any
                // previous isLoading field.
                updateRegistration(0, viewModelIsLoading);
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
        }
        // 0xc leaves out both observable bits, since refreshCommand is read as a plain field.
        if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.refreshCommand;
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<Boolean> viewModelIsEmpty = null;
                if (viewModel != null) {
                    // read viewModel.isEmpty
                    viewModelIsEmpty = viewModel.isEmpty;
                }
                updateRegistration(1, viewModelIsEmpty);
                if (viewModelIsEmpty != null) {
                    // read viewModel.isEmpty.get()
                    viewModelIsEmptyGet = viewModelIsEmpty.get();
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0xeL) != 0) {
        // When the model or field is missing, viewModelIsEmptyGet is still null and is passed on
        // as is.
        OooO00o.OooO00o(this.mboundView1, viewModelIsEmptyGet);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        OooO00o.OooO0O0(this.mboundView2, viewModelRefreshCommand, false);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        OooO00o.OooO00o(this.mboundView3, viewModelIsLoadingGet);
    }
  }
}
