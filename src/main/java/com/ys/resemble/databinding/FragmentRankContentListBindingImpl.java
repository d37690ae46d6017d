/*
 * Keeps the rank content list in step with a RankContentListViewModel. A RecyclerView is fed by
 * items and itemBinding, three RelativeLayouts follow the errorState, loadingVisible and
 * emptyState booleans, and a Button gets refreshCommand. executeBindings subscribes to those four
 * observables through updateRegistration. When one changes, onFieldChange routes it by local field
 * id to a handler that sets one dirty bit and returns true, which schedules a rebind. The next
 * executeBindings reads current values and touches only the views whose mask meets the pending
 * bits.
 */
package com.ys.resemble.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bbucl.snailuu.kky.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ys.resemble.ui.ranklist.RankContentListViewModel;

import me.goldze.mvvmhabit.base.OooO;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.OooO00o;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentRankContentListBindingImpl extends FragmentRankContentListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  private final RecyclerView mboundView1;

  @NonNull
  private final RelativeLayout mboundView2;

  @NonNull
  private final Button mboundView3;

  @NonNull
  private final RelativeLayout mboundView4;

  @NonNull
  private final RelativeLayout mboundView5;

  /**
   * Bit 0x1 is items, 0x2 errorState, 0x4 emptyState, 0x8 loadingVisible, 0x20 the view model and
   * 0x40 a full invalidate. Each view update tests its own source bit together with 0x20 and 0x40.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Three views are found by id, at slots 6 to 8. Slots 0 to 5 come from the layout's bound
    // tags, which gives the 9 slots passed to mapBindings.
    sViewsWithIds.put(R.id.refresh_layout, 6);
    sViewsWithIds.put(com.beizi.ad.R.id.tv_empty, 7);
    sViewsWithIds.put(R.id.img_loading, 8);
  }

  public FragmentRankContentListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentRankContentListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 4 is the number of observable slots, matching local field ids 0 to 3 in onFieldChange.
    super(bindingComponent, root, 4
        , (ImageView) bindings[8]
        , (SmartRefreshLayout) bindings[6]
        , (TextView) bindings[7]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (RecyclerView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (RelativeLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (Button) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (RelativeLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (RelativeLayout) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    // Runs a first full bind so every view gets an initial state even before a model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 64 is 0x40, the only bit that triggers the ViewAdapter.OooO0O0 call on mboundView1 in
      // executeBindings.
      mDirtyFlags = 64L;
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
    if (1 == variableId) {
      setAdapter((BindingRecyclerViewAdapter<?>) variable);
    }
    else if (12 == variableId) {
      setViewModel((RankContentListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable RankContentListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Every model-derived mask in executeBindings contains 0x20, so a new model refreshes all of
      // those views.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field ids match the updateRegistration slots: 0 is items, 1 errorState, 2
    // emptyState and 3 loadingVisible. Any other id returns false and schedules nothing.
    switch (localFieldId) {
      case 0 :
        return onListChanged((ObservableList<OooO>) object, fieldId);
      case 1 :
        return onBooleanFieldOneChanged((ObservableField<Boolean>) object, fieldId);
      case 2 :
        return onBooleanFieldTwoChanged((ObservableField<Boolean>) object, fieldId);
      case 3 :
        return onBooleanFieldThreeChanged((ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onListChanged(ObservableList<OooO> viewModelItems, int fieldId) {
    // Only a change reported with field id 0 marks the list dirty. Any other id returns false, so
    // no rebind follows.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * ObservableField reports a new value with field id 0. A new errorState therefore sets 0x2,
   * which only the error view's mask 0x62 tests.
   */
  private boolean onBooleanFieldOneChanged(ObservableField<Boolean> viewModelErrorState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets 0x4, which only the emptyState block and mboundView5's mask 0x64 test.
   */
  private boolean onBooleanFieldTwoChanged(ObservableField<Boolean> viewModelEmptyState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets 0x8, which only the loadingVisible block and mboundView4's mask 0x68 test.
   */
  private boolean onBooleanFieldThreeChanged(ObservableField<Boolean> viewModelLoadingVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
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
      // The flags are taken and cleared under the lock. A change that lands during the bind then
      // sets fresh bits and triggers another pass instead of being lost.
      mDirtyFlags = 0;
    }
    RankContentListViewModel viewModel = mViewModel;
    Boolean viewModelErrorStateGet = null;
    Boolean viewModelEmptyStateGet = null;
    Boolean viewModelLoadingVisibleGet = null;
    BindingCommand viewModelRefreshCommand = null;
    ObservableList viewModelItems = null;
    ItemBinding viewModelItemBinding = null;

    // 0x6f is the union of the masks below, so a pass with none of those bits skips every read.
    if ((dirtyFlags & 0x6fL) != 0) {
        if ((dirtyFlags & 0x61L) != 0) {
            if (viewModel != null) {
                // read viewModel.items
                viewModelItems = viewModel.items;
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.itemBinding;
            }
            // This also runs when the model is null. Registering null drops the listener on the
            // previous list, so an old list stops triggering rebinds.
            updateRegistration(0, viewModelItems);
        }
        if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<Boolean> viewModelErrorState = null;
                if (viewModel != null) {
                    // read viewModel.errorState
                    viewModelErrorState = viewModel.errorState;
                }
                updateRegistration(1, viewModelErrorState);
                if (viewModelErrorState != null) {
                    // read viewModel.errorState.get()
                    viewModelErrorStateGet = viewModelErrorState.get();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<Boolean> viewModelEmptyState = null;
                if (viewModel != null) {
                    // read viewModel.emptyState
                    viewModelEmptyState = viewModel.emptyState;
                }
                updateRegistration(2, viewModelEmptyState);
                if (viewModelEmptyState != null) {
                    // read viewModel.emptyState.get()
                    viewModelEmptyStateGet = viewModelEmptyState.get();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<Boolean> viewModelLoadingVisible = null;
                if (viewModel != null) {
                    // read viewModel.loadingVisible
                    viewModelLoadingVisible = viewModel.loadingVisible;
                }
                updateRegistration(3, viewModelLoadingVisible);
                if (viewModelLoadingVisible != null) {
                    // read viewModel.loadingVisible.get()
                    viewModelLoadingVisibleGet = viewModelLoadingVisible.get();
                }
        }
        // 0x60 holds only the model and invalidate bits. refreshCommand is read as a plain field,
        // so only replacing the model or invalidating refreshes the button.
        if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.refreshCommand;
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x40L) != 0) {
        ViewAdapter.OooO0O0(this.mboundView1, OooO00o.OooO0O0());
    }
    if ((dirtyFlags & 0x61L) != 0) {
        // For example, an items change sets 0x1, and 0x1 & 0x61 is non-zero, so the adapter call
        // reruns. The three state views, whose masks lack 0x1, stay untouched.
        BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemBinding, viewModelItems, null, null, null, null);
    }
    if ((dirtyFlags & 0x62L) != 0) {
        me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO00o(this.mboundView2, viewModelErrorStateGet);
    }
    if ((dirtyFlags & 0x60L) != 0) {
        me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.mboundView3, viewModelRefreshCommand, false);
    }
    if ((dirtyFlags & 0x68L) != 0) {
        me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO00o(this.mboundView4, viewModelLoadingVisibleGet);
    }
    if ((dirtyFlags & 0x64L) != 0) {
        me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO00o(this.mboundView5, viewModelEmptyStateGet);
    }
  }

  // The adapter variable is accepted but not used by this layout.
  public void setAdapter(@Nullable BindingRecyclerViewAdapter<?> Adapter) {
  }
}
