/*
 * Binds a fragment layout of eleven mapped views to a SpecialViewModel. The view model's item list
 * and item binding feed the RecyclerView adapter. Its showError, showEmpty and showLoading
 * observable booleans each go to one RelativeLayout, and its search and refresh commands go to
 * mboundView1 and the Button. Setting the view model, a change in one of the four observed values,
 * or invalidateAll each sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits and updates only the views whose mask matches. onFieldChange maps
 * registration slots 0 to 3 back to those bits, so the slot numbers used in executeBindings and
 * onFieldChange must stay in step.
 */
package com.ys.resemble.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bbucl.snailuu.kky.R;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class FragmentSpecialBindingImpl extends FragmentSpecialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views looked up by id get slots 7 to 10 of the bindings array, which the super
        // constructor below casts to the ImageView, refresh layout, top RelativeLayout and empty
        // TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 7);
        sViewsWithIds.put(R.id.refresh_layout, 8);
        sViewsWithIds.put(com.beizi.ad.R.id.tv_empty, 9);
        sViewsWithIds.put(R.id.img_loading, 10);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final RelativeLayout mboundView3;
    @NonNull
    private final Button mboundView4;
    @NonNull
    private final RelativeLayout mboundView5;
    @NonNull
    private final RelativeLayout mboundView6;

    // dirty flag
    private  long mDirtyFlags = -1L;
    public FragmentSpecialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-entry array (indices 0 to 10) from the inflated root, using the
        // id table for slots 7 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSpecialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable registration slots, matching the updateRegistration
        // indices 0 to 3 used in executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each bound view's tag is cleared once mapBindings has located it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mRecyclerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies the current view model,
        // possibly null, to all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough here, because 0x40 is part of every mask
                // tested in executeBindings, so dropping the other bits loses no update.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the initial -1, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than 1 or 12 so the caller can tell the variable is not
        // part of this layout; id 1 is accepted but changes nothing.
        if (1 == variableId) {
            setItemAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (12 == variableId) {
            setSpecialViewModel((com.ys.resemble.ui.channelcontent.SpecialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemAdapter(@Nullable BindingRecyclerViewAdapter ItemAdapter) {
        // the adapter variable is accepted but not bound by this layout
    }
    public void setSpecialViewModel(@Nullable com.ys.resemble.ui.channelcontent.SpecialViewModel SpecialViewModel) {
        this.mSpecialViewModel = SpecialViewModel;
        synchronized(this) {
            // Every mask in executeBindings except the 0x40-only RecyclerView setup includes 0x20,
            // so a new view model is re-read, re-registered and reapplied to all bound views.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 items, 1 showError, 2 showEmpty,
        // 3 showLoading; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSpecialViewModelItems((androidx.databinding.ObservableList<com.ys.resemble.ui.channelcontent.SpecialItemViewModel>) object, fieldId);
            case 1 :
                return onChangeSpecialViewModelShowRefresh((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSpecialViewModelShowEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeSpecialViewModelShowLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSpecialViewModelItems(androidx.databinding.ObservableList<com.ys.resemble.ui.channelcontent.SpecialItemViewModel> SpecialViewModelItems, int fieldId) {
        // Only fieldId 0 marks the value dirty; any other id returns false and schedules no
        // rebind, and the three handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpecialViewModelShowRefresh(androidx.databinding.ObservableField<java.lang.Boolean> SpecialViewModelShowRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpecialViewModelShowEmpty(androidx.databinding.ObservableField<java.lang.Boolean> SpecialViewModelShowEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpecialViewModelShowLoading(androidx.databinding.ObservableField<java.lang.Boolean> SpecialViewModelShowLoading, int fieldId) {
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
            // Snapshot and clear under the lock, so a change arriving while views are being
            // updated sets fresh bits and causes another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRefreshCommand = null;
        com.ys.resemble.ui.channelcontent.SpecialViewModel SpecialViewModel = mSpecialViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> SpecialViewModelShowRefresh = null;
        androidx.databinding.ObservableField<java.lang.Boolean> SpecialViewModelShowEmpty = null;
        androidx.databinding.ObservableList<com.ys.resemble.ui.channelcontent.SpecialItemViewModel> SpecialViewModelItems = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSearchCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> SpecialViewModelShowLoading = null;
        java.lang.Boolean SpecialViewModelShowRefreshGet = null;
        java.lang.Boolean SpecialViewModelShowEmptyGet = null;
        java.lang.Boolean SpecialViewModelShowLoadingGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.ys.resemble.ui.channelcontent.SpecialItemViewModel> SpecialViewModelItemBinding = null;

        // 0x6f covers every observed bit plus 0x20 and 0x40; example: if only showEmpty fires,
        // dirtyFlags is 0x4, this block runs, the 0x61, 0x62 and 0x68 branches are skipped, and
        // only mboundView5 is updated below.
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                    if (SpecialViewModel != null) {
                        // read SpecialViewModel.items
                        SpecialViewModelItems = SpecialViewModel.items;
                        // read SpecialViewModel.itemBinding
                        SpecialViewModelItemBinding = SpecialViewModel.itemBinding;
                    }
                    // With a null view model this registers null, which drops the listener on the
                    // previously observed list, so an old list no longer triggers rebinds.
                    updateRegistration(0, SpecialViewModelItems);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (SpecialViewModel != null) {
                        // read SpecialViewModel.showError
                        SpecialViewModelShowRefresh = SpecialViewModel.showError;
                    }
                    updateRegistration(1, SpecialViewModelShowRefresh);

                    if (SpecialViewModelShowRefresh != null) {
                        // read SpecialViewModel.showError.get()
                        SpecialViewModelShowRefreshGet = SpecialViewModelShowRefresh.get();
                    }
                }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (SpecialViewModel != null) {
                        // read SpecialViewModel.showEmpty
                        SpecialViewModelShowEmpty = SpecialViewModel.showEmpty;
                    }
                    updateRegistration(2, SpecialViewModelShowEmpty);

                    if (SpecialViewModelShowEmpty != null) {
                        // read SpecialViewModel.showEmpty.get()
                        SpecialViewModelShowEmptyGet = SpecialViewModelShowEmpty.get();
                    }
                }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (SpecialViewModel != null) {
                        // read SpecialViewModel.showLoading
                        SpecialViewModelShowLoading = SpecialViewModel.showLoading;
                    }
                    updateRegistration(3, SpecialViewModelShowLoading);

                    if (SpecialViewModelShowLoading != null) {
                        // read SpecialViewModel.showLoading.get()
                        SpecialViewModelShowLoadingGet = SpecialViewModelShowLoading.get();
                    }
                }
            // The two commands are plain fields with no registration, so they are re-read only
            // when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (SpecialViewModel != null) {
                        // read SpecialViewModel.refreshCommand
                        viewModelRefreshCommand = SpecialViewModel.refreshCommand;
                        // read SpecialViewModel.searchCommand
                        viewModelSearchCommand = SpecialViewModel.searchCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {
            OooO00o.OooO0O0(this.mboundView1, viewModelSearchCommand, false);
            OooO00o.OooO0O0(this.mboundView4, viewModelRefreshCommand, false);
        }
        // A null Boolean is passed on as is; nothing is unboxed here.
        if ((dirtyFlags & 0x62L) != 0) {
            OooO00o.OooO00o(this.mboundView3, SpecialViewModelShowRefreshGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            OooO00o.OooO00o(this.mboundView5, SpecialViewModelShowEmptyGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            OooO00o.OooO00o(this.mboundView6, SpecialViewModelShowLoadingGet);
        }
        // Runs only on invalidateAll, since neither call reads the view model; replacing the view
        // model (0x20) does not repeat it.
        if ((dirtyFlags & 0x40L) != 0) {
            ViewAdapter.OooO00o(this.mRecyclerView, null);
            ViewAdapter.OooO0O0(this.mRecyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.OooO00o.OooO0O0());
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Runs for the items, view-model or full-invalidation bits; with a null view model
            // both the item binding and the list passed here are null, and the remaining four
            // arguments are always null.
            BindingRecyclerViewAdapters.setAdapter(this.mRecyclerView, SpecialViewModelItemBinding, SpecialViewModelItems, null, null, null, null);
        }
    }
}
