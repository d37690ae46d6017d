/*
 * Binds the home content list layout to a HomeContentListViewModel. Field listeners and
 * setViewModel only set dirty bits and request a rebind. executeBindings takes and clears those
 * bits under the lock, re-reads the view model parts they cover and re-registers listeners. It
 * then updates the error, retry and loading views and the RecyclerView adapter. The full-refresh
 * bit 0x20 alone drives a RecyclerView setup call that a view model change does not repeat.
 */
package com.ys.resemble.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bbucl.snailuu.kky.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o;

public class FragmentHomeContentListBindingImpl extends FragmentHomeContentListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without binding expressions get slots 5 to 9 by resource id; tagged views fill
        // slots 0 to 4.
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.homeCardBanner, 6);
        sViewsWithIds.put(R.id.dotView, 7);
        sViewsWithIds.put(com.beizi.ad.R.id.tv_empty, 8);
        sViewsWithIds.put(R.id.img_loading, 9);
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces this value with 0x20.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;

    public FragmentHomeContentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 sizes the bindings array for slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHomeContentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three local fields are slot 0 for the videoItems list, slot 1 for isLoadFailed and
        // slot 2 for isLoading.
        super(bindingComponent, root, 3
            , (com.ys.resemble.util.DotView) bindings[7]
            , (com.ys.resemble.widgets.cardbanner.CardBanner) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every mask in executeBindings and is the only bit that passes
                // the bare 0x20 test, so the RecyclerView setup runs on the first bind and after
                // each invalidateAll.
                mDirtyFlags = 0x20L;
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
        // 1 is the id of the adapter variable, 12 the id of the viewModel variable
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.ys.resemble.ui.homecontent.HomeContentListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ys.resemble.ui.homecontent.HomeContentListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // In this layout the view model bit is 0x10. Every mask in executeBindings except the
            // bare 0x20 check includes it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.ys.resemble.ui.homecontent.HomeContentListVideoItem>) object, fieldId);
            case 1 :
                return onChangeViewModelIsErrorLoad((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoadingLoad((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.ys.resemble.ui.homecontent.HomeContentListVideoItem> ViewModelItems, int fieldId) {
        // Changes reported by the registered list or field arrive with field id 0, so any such
        // change to videoItems marks bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsErrorLoad(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsErrorLoad, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingLoad(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoadingLoad, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken under the lock so a change during the update sets a fresh bit
            // instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.ys.resemble.ui.homecontent.HomeContentListVideoItem> viewModelItems = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsErrorLoad = null;
        com.ys.resemble.ui.homecontent.HomeContentListViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.ys.resemble.ui.homecontent.HomeContentListVideoItem> viewModelItemBinding = null;
        java.lang.Boolean viewModelIsErrorLoadGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLoadingLoad = null;
        java.lang.Boolean viewModelIsLoadingLoadGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLoadSlidesCommand = null;

        if ((dirtyFlags & 0x37L) != 0) {


            // itemBinding is not observable but is read together with videoItems, so a list change
            // re-reads both and resets the adapter. For example, dirty 0x1 passes only 0x37, this
            // test and the final 0x31 check, leaving the error, retry and loading views alone.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.videoItems
                        viewModelItems = viewModel.videoItems;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Registering runs even for a null list, moving listener slot 0 to whatever
                    // the current view model holds.
                    updateRegistration(0, viewModelItems);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLoadFailed
                        viewModelIsErrorLoad = viewModel.isLoadFailed;
                    }
                    updateRegistration(1, viewModelIsErrorLoad);


                    if (viewModelIsErrorLoad != null) {
                        // read viewModel.isLoadFailed.get()
                        viewModelIsErrorLoadGet = viewModelIsErrorLoad.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoadingLoad = viewModel.isLoading;
                    }
                    updateRegistration(2, viewModelIsLoadingLoad);


                    if (viewModelIsLoadingLoad != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingLoadGet = viewModelIsLoadingLoad.get();
                    }
            }
            // loadSlidesCommand is a plain field, so it is re-read only when the view model or
            // refresh bit is set; it is then handed to mboundView3.
            if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loadSlidesCommand
                        viewModelLoadSlidesCommand = viewModel.loadSlidesCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // With no view model or no isLoadFailed field, null is passed.
            OooO00o.OooO00o(this.mboundView2, viewModelIsErrorLoadGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            OooO00o.OooO0O0(this.mboundView3, viewModelLoadSlidesCommand, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            OooO00o.OooO00o(this.mboundView4, viewModelIsLoadingLoadGet);
        }
        // This is guarded by the refresh bit alone, so a new view model does not repeat the call.
        if ((dirtyFlags & 0x20L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.OooO0O0(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.OooO00o.OooO00o(2));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Receives the current itemBinding and videoItems, or nulls when no view model is set.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.videoItems
        flag 1 (0x2L): viewModel.isLoadFailed
        flag 2 (0x4L): viewModel.isLoading
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/

    // The adapter variable is accepted but not bound in this layout.
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
    }
}
