/*
 * Binds a HomeRecommendMultipleListViewModel to a layout that holds a refresh layout, a
 * FeedRootRecyclerView, two RelativeLayouts and a Button, using a bit set of dirty flags. Setters
 * and observable callbacks only OR bits into mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the object lock, re-reads only the view-model values
 * whose bits are set, re-registers listeners on the observables it read, and pushes the values to
 * the views. Bit 0x20 marks a full refresh; invalidateAll sets it, and the constructor calls
 * invalidateAll, so the first pass fills every view.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bbucl.snailuu.kky.R;

public class FragmentHomeRecommendMultipleListBindingImpl extends FragmentHomeRecommendMultipleListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots in the bindings array
        // (5, 6 and 7), after the tagged views in slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(com.beizi.ad.R.id.tv_empty, 6);
        sViewsWithIds.put(R.id.img_loading, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Receives showEmpty, possibly null, through OooO00o.OooO00o on any pass that touches bit 0x2,
     * 0x10 or 0x20.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;

    public FragmentHomeRecommendMultipleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array (indexes 0 to 7, all used below) from the layout's
        // tags and from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentHomeRecommendMultipleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots this binding can register, matching cases 0, 1 and 2
        // in onFieldChange. The views in slots 7, 5, 1 and 6 become the inherited fields.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (com.ys.resemble.widgets.FeedRootRecyclerView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Queues the first pass. With no view model yet, every value read in that pass falls back
        // to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing them. 0x20 alone is enough because every
                // mask in executeBindings (0x31, 0x32, 0x34, 0x30, 0x20) contains it, so all
                // values are re-read.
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
        if (5 == variableId) {
            setAdapter((com.ys.resemble.ui.homecontent.recommend.HomeRecommendMultipleListAdapter) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.ys.resemble.ui.homecontent.recommend.HomeRecommendMultipleListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.ys.resemble.ui.homecontent.recommend.HomeRecommendMultipleListAdapter Adapter) {
    }
    public void setViewModel(@Nullable com.ys.resemble.ui.homecontent.recommend.HomeRecommendMultipleListViewModel ViewModel) {
        // Bit 0x10 is in every view-model mask, so a new view model re-reads items, showEmpty,
        // isLoading and refreshCommand and moves the listeners to its observables. The
        // RecyclerView setup gated by 0x20 alone is not repeated.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFlag1Changed((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.OooO>) object, fieldId);
            case 1 :
                return onFlag2Changed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onFlag4Changed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onFlag1Changed(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.OooO> viewModelItemList, int fieldId) {
        // Only property id 0 is acted on. Any other id returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlag2Changed(androidx.databinding.ObservableField<java.lang.Boolean> viewModelEmptyLayoutVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlag4Changed(androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoadingLayoutVisible, int fieldId) {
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
            // Taking and zeroing the flags in one locked step means a change arriving during this
            // pass sets fresh bits for another pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelEmptyLayoutVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEmptyLayoutVisible = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelButtonClickCommand = null;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelItemList = null;
        java.lang.Boolean viewModelLoadingLayoutVisibleGet = null;
        com.ys.resemble.ui.homecontent.recommend.HomeRecommendMultipleListViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoadingLayoutVisible = null;

        // Skips all view-model reads unless one of bits 0x1, 0x2, 0x4, 0x10 or 0x20 is set. Each
        // inner mask pairs one observable's bit with 0x30 (view model replaced, or full refresh).
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItemList = viewModel.items;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Runs even when viewModel is null. Registering null drops the listener on a
                    // previous items list, so an old list no longer marks this binding dirty.
                    updateRegistration(0, viewModelItemList);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showEmpty
                        viewModelEmptyLayoutVisible = viewModel.showEmpty;
                    }
                    updateRegistration(1, viewModelEmptyLayoutVisible);


                    // Stays null when the view model or its showEmpty field is missing, and that
                    // null is what mboundView2 receives.
                    if (viewModelEmptyLayoutVisible != null) {
                        // read viewModel.showEmpty.get()
                        viewModelEmptyLayoutVisibleGet = viewModelEmptyLayoutVisible.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelLoadingLayoutVisible = viewModel.isLoading;
                    }
                    updateRegistration(2, viewModelLoadingLayoutVisible);


                    if (viewModelLoadingLayoutVisible != null) {
                        // read viewModel.isLoading.get()
                        viewModelLoadingLayoutVisibleGet = viewModelLoadingLayoutVisible.get();
                    }
            }
            // refreshCommand is a plain field, not an observable, so it is re-read only under
            // 0x30. Replacing the command on the same view model is not seen until setViewModel or
            // invalidateAll runs.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshCommand
                        viewModelButtonClickCommand = viewModel.refreshCommand;
                    }
            }
        }
        // Each view write repeats its read mask. For example, a showEmpty change (bit 0x2) touches
        // only mboundView2, leaving mboundView3, mboundView4 and the RecyclerView alone.
        if ((dirtyFlags & 0x32L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO00o(this.mboundView2, viewModelEmptyLayoutVisibleGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.mboundView3, viewModelButtonClickCommand, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // mboundView4 receives isLoading, possibly null, in the same way mboundView2 receives
            // showEmpty.
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO00o(this.mboundView4, viewModelLoadingLayoutVisibleGet);
        }
        // Runs only on a full refresh (from the constructor or a later invalidateAll), so setting
        // a new view model leaves this RecyclerView setup in place.
        if ((dirtyFlags & 0x20L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.OooO00o(this.recyclerView, null);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.OooO0O0(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.OooO00o.OooO0Oo(2, 1));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Redone when items change (0x1), the view model changes (0x10) or on a full refresh.
            // A null view model passes null for both the item binding and the list.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItemList, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel.showEmpty
        flag 2 (0x4L): viewModel.isLoading
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
