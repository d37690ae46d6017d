/*
 * Binds a titled horizontal list row to a HomeRecommendVideoBaseViewModel. The title shows
 * entry.getModuleName(), and the RecyclerView gets an adapter built from the view model's
 * itemBinding and its observable videos list. Only videos is observed, as local field 0. entry and
 * itemBinding are plain members, read again only when the view model is replaced or everything is
 * invalidated. A full rebind also passes a horizontal orientation value on to the RecyclerView.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHomeRecommendMultipleCategoryBindingImpl extends ItemHomeRecommendMultipleCategoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mContainer;

    public ItemHomeRecommendMultipleCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots, holding the container at 0, titleView at 1 and recyclerView at 2,
        // and sViewsWithIds is null because no view is located by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeRecommendMultipleCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the videos list, which matches the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mContainer = (android.widget.LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // 0x1: item list, 0x4: view model, 0x8: full rebind
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask executeBindings tests (0xd, 0xc and 0x8), so the first pass
                // sets the orientation, the adapter and the title.
                mDirtyFlags = 0x8L;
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
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.ys.resemble.ui.homecontent.recommend.HomeRecommendVideoBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // the layout does not bind the adapter variable
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
    }
    public void setViewModel(@Nullable com.ys.resemble.ui.homecontent.recommend.HomeRecommendVideoBaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in masks 0xd and 0xc, so a new view model, or null, resets the adapter and
            // the title but does not rerun the orientation step, which needs 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onListChanged((androidx.databinding.ObservableList<com.ys.resemble.ui.homecontent.recommend.RecommendVideoItemPlaceholder>) object, fieldId);
        }
        return false;
    }
    private boolean onListChanged(androidx.databinding.ObservableList<com.ys.resemble.ui.homecontent.recommend.RecommendVideoItemPlaceholder> viewModelVideos, int fieldId) {
        // fieldId 0 marks a list change, and bit 0x1 appears only in mask 0xd, so a list change
        // reruns setAdapter with the current list and itemBinding and leaves the title alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.ys.resemble.ui.homecontent.recommend.RecommendVideoItemPlaceholder> viewModelVideos = null;
        com.ys.resemble.ui.homecontent.recommend.HomeRecommendVideoBaseViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        java.lang.String entryModuleName = null;
        com.ys.resemble.entity.HomeMultipleVideoEntry viewModelEntry = null;

        // With a null view model, videos and itemBinding stay null, updateRegistration drops the
        // listener for field 0, and setAdapter receives nulls.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelVideos = viewModel.videos;
                    viewModelItemBinding = viewModel.itemBinding;
                }
                updateRegistration(0, viewModelVideos);

            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        viewModelEntry = viewModel.entry;
                    }

                // A null entry leaves the title text null.
                if (viewModelEntry != null) {
                    entryModuleName = viewModelEntry.getModuleName();
                }
            }
        }
        // This runs only on a full rebind: RecyclerView.HORIZONTAL and false go through
        // OooO00o.OooO0OO, and the result is handed with recyclerView to ViewAdapter.OooO0O0.
        if ((dirtyFlags & 0x8L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.OooO0O0(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.OooO00o.OooO0OO(androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelVideos, null, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, entryModuleName);
        }
    }
}
