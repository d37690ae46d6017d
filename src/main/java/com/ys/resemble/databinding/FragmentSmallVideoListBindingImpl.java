/*
 * Binds a fragment layout of a RecyclerView, three RelativeLayout panels and a Button to a
 * SmallVideoListViewModel. Changes enter as bits in mDirtyFlags: setViewModel sets 0x20 and
 * invalidateAll sets 0x40. The four watched observables, items, showError, showLoading and
 * showNoMore under local ids 0 to 3, set 0x1, 0x2, 0x4 and 0x8 through onFieldChange.
 * executeBindings takes and clears the bits under the instance lock and re-reads only the values
 * whose masks they hit. It pushes them into the views and sets the RecyclerView's adapter last.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bbucl.snailuu.kky.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentSmallVideoListBindingImpl extends FragmentSmallVideoListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 8 are looked up by id; slots 0 to 5, including the RecyclerView in slot 1,
        // are the views bound below.
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(com.beizi.ad.R.id.tv_empty, 7);
        sViewsWithIds.put(R.id.img_loading, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;

    // dirty flags: 0x1 items, 0x2 showError, 0x4 showLoading, 0x8 showNoMore, 0x20 viewModel, 0x40 rebind all
    private long mDirtyFlags = -1L;

    public FragmentSmallVideoListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSmallVideoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observables match ids 0 to 3 in onFieldChange; the RecyclerView comes from
        // bound slot 1 because executeBindings sets its adapter.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 is filled from slot 2, since slot 1 holds the RecyclerView.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.rvList.setTag(null);
        setRootTag(root);
        // The first full rebind runs every branch, including the ViewAdapter.OooO0O0 call that
        // afterwards runs only after invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 hits every mask below and is the only bit that reaches ViewAdapter.OooO0O0.
                mDirtyFlags = 0x40L;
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
        // Unknown ids return false; a value of the wrong type for id 1 or 12 fails at the cast.
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.ys.resemble.ui.smallvideo.SmallVideoListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
    }
    public void setViewModel(@Nullable com.ys.resemble.ui.smallvideo.SmallVideoListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 hits masks 0x61, 0x62, 0x64, 0x68 and 0x60, so all observables are
            // re-registered, the command is re-read and the adapter is set again; 0x20 & 0x40 is
            // zero, so ViewAdapter.OooO0O0 is not called.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the items list and ids 1 to 3 are the Boolean fields; returning true marks
        // the binding dirty, and an unknown id is ignored.
        switch (localFieldId) {
            case 0 :
                return onListChanged((androidx.databinding.ObservableList<com.ys.resemble.ui.smallvideo.VideoItemViewModel>) object, fieldId);
            case 1 :
                return onField1Changed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onField2Changed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onField3Changed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onListChanged(androidx.databinding.ObservableList<com.ys.resemble.ui.smallvideo.VideoItemViewModel> Items, int fieldId) {
        // Only field id 0 marks items dirty with bit 0x1; other ids return false and request
        // nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onField1Changed(androidx.databinding.ObservableField<java.lang.Boolean> ShowError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onField2Changed(androidx.databinding.ObservableField<java.lang.Boolean> ShowLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onField3Changed(androidx.databinding.ObservableField<java.lang.Boolean> ShowNoMore, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change made during this pass sets fresh bits for
        // a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.ys.resemble.ui.smallvideo.VideoItemViewModel> viewModelItems = null;
        java.lang.Boolean viewModelShowErrorGet = null;
        BindingCommand refreshCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowErrorField = null;
        java.lang.Boolean viewModelShowNoMoreGet = null;
        ItemBinding<com.ys.resemble.ui.smallvideo.VideoItemViewModel> viewModelItemBinding = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowLoadingField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowNoMore = null;
        java.lang.Boolean viewModelShowLoadingGet = null;
        com.ys.resemble.ui.smallvideo.SmallVideoListViewModel viewModel = this.viewModel;

        // 0x6f is the union of all masks used below; if none of its bits is set, nothing is read
        // or bound.
        if ((dirtyFlags & 0x6fL) != 0) {


            // items and itemBinding are read together because both feed the single setAdapter
            // call; itemBinding is a plain field, so it refreshes only with items, a new view
            // model or a full rebind.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Runs even when the list is null, so local id 0 always follows the items of
                    // the current view model.
                    updateRegistration(0, viewModelItems);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showError
                        viewModelShowErrorField = viewModel.showError;
                    }
                    updateRegistration(1, viewModelShowErrorField);


                    if (viewModelShowErrorField != null) {
                        // read viewModel.showError.get()
                        viewModelShowErrorGet = viewModelShowErrorField.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showLoading
                        viewModelShowLoadingField = viewModel.showLoading;
                    }
                    updateRegistration(2, viewModelShowLoadingField);


                    if (viewModelShowLoadingField != null) {
                        // read viewModel.showLoading.get()
                        viewModelShowLoadingGet = viewModelShowLoadingField.get();
                    }
            }
            // Example: setting showNoMore sets 0x8; 0x8 & 0x68 passes while 0x8 & 0x61, 0x62, 0x64
            // and 0x60 are zero, so only mboundView5 is updated.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showNoMore
                        viewModelShowNoMore = viewModel.showNoMore;
                    }
                    updateRegistration(3, viewModelShowNoMore);


                    if (viewModelShowNoMore != null) {
                        // read viewModel.showNoMore.get()
                        viewModelShowNoMoreGet = viewModelShowNoMore.get();
                    }
            }
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshCommand
                        refreshCommand = viewModel.refreshCommand;
                    }
            }
        }
        // Each panel gets its Boolean through OooO00o.OooO00o; the value is null when the view
        // model or the field is null.
        if ((dirtyFlags & 0x62L) != 0) {

            OooO00o.OooO00o(this.mboundView1, viewModelShowErrorGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // refreshCommand is not observable, so the button is bound again only on a view model
            // change or a full rebind.
            OooO00o.OooO0O0(this.mboundView3, refreshCommand, false);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            OooO00o.OooO00o(this.mboundView4, viewModelShowLoadingGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            OooO00o.OooO00o(this.mboundView5, viewModelShowNoMoreGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Only a full rebind (bit 0x40) reaches this call; the result of
            // recyclerview.OooO00o.OooO00o(3) is passed as the second argument.
            ViewAdapter.OooO0O0(this.rvList, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.OooO00o.OooO00o(3));
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Hands itemBinding and items to the bindingcollectionadapter2 helper for rvList with
            // the other four arguments null; with a null view model both values are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvList, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
    }
}
