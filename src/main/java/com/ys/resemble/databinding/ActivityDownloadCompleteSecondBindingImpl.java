/*
 * Binds a DownloadCompleteSecondViewModel to a list screen. A recycler view is fed the model's
 * allItems with its itemBinding, and a text is shown only while the list is empty. A row's
 * visibility follows isEditing, its two texts get the select-all and delete commands, and the
 * included back bar gets the toolbar model. Three observable slots (the list, the include,
 * isEditing), setViewModel and invalidateAll set bits in mDirtyFlags. executeBindings takes those
 * bits and updates only the views they guard, then runs the include.
 */
package com.ys.resemble.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.mine.DownloadCompleteSecondItemViewModel;
import com.ys.resemble.ui.mine.DownloadCompleteSecondViewModel;
import com.ys.resemble.ui.toolbar.ToolbarViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Dirty bits: 0x1 list (slot 0), 0x2 included back bar (slot 1), 0x4 isEditing (slot 2), 0x10
 * setViewModel, 0x20 invalidateAll.
 */
public class ActivityDownloadCompleteSecondBindingImpl extends ActivityDownloadCompleteSecondBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots; the actionbar_back include sits in the root (slot 0) and its
        // binding is stored in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_back"},
            new int[] {6},
            new int[] {com.bbucl.snailuu.kky.R.layout.actionbar_back});
        // With no id map, every other view is reached through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityDownloadCompleteSecondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the seven-entry array once; the casts below rely on these slot
        // numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDownloadCompleteSecondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable listener slots, 0 to 2.
        super(bindingComponent, root, 3
            , (com.ys.resemble.databinding.ActionbarBackBinding) bindings[6]
            );
        setContainedBinding(this.actionBarBack);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is the recycler, slot 2 the text whose visibility tracks an empty list, slot 3
        // the row shown with isEditing, and slots 4 and 5 the texts given select-all and delete.
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the only bit that triggers the recycler setup, so that setup runs only
                // on full invalidation, including the constructor's.
                mDirtyFlags = 0x20L;
        }
        actionBarBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBarBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 12 are accepted and return true, id 1 even though setAdapter keeps nothing;
        // any other id returns false.
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.ys.resemble.ui.mine.DownloadCompleteSecondViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // nothing in this layout reads the adapter variable
    }
    public void setViewModel(@Nullable com.ys.resemble.ui.mine.DownloadCompleteSecondViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 re-reads every model value except the one-time recycler setup guarded by
            // 0x20 alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.actionBarBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 listens to the list itself, so content changes come through here and set
                // 0x1.
                return onItemsChanged((androidx.databinding.ObservableArrayList<com.ys.resemble.ui.mine.DownloadCompleteSecondItemViewModel>) object, fieldId);
            case 1 :
                return onActionBackChanged((com.ys.resemble.databinding.ActionbarBackBinding) object, fieldId);
            case 2 :
                return onObservableBooleanChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onActionBackChanged(com.ys.resemble.databinding.ActionbarBackBinding ActionBackChanged, int fieldId) {
        // Bit 0x2 is in no view mask; it only makes the next pass reach executeBindingsOn.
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
    /**
     * Bit 0x4 refreshes the action row's visibility (mask 0x34).
     */
    private boolean onObservableBooleanChanged(androidx.databinding.ObservableBoolean ObservableBooleanChanged, int fieldId) {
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
    /**
     * Bit 0x1 re-reads the list, item binding and empty-state visibility (mask 0x31).
     */
    private boolean onItemsChanged(androidx.databinding.ObservableArrayList<com.ys.resemble.ui.mine.DownloadCompleteSecondItemViewModel> ItemsChanged, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a change during the pass schedules
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DownloadCompleteSecondViewModel viewModel = this.viewModel;
        ToolbarViewModel viewModelToolbarViewModel = null;
        BindingCommand viewModelDeleteCommand = null;
        BindingCommand viewModelSelectAllCommand = null;
        boolean viewModelActionsVisibleGet = false;
        ObservableArrayList<DownloadCompleteSecondItemViewModel> viewModelItems = null;
        ItemBinding<DownloadCompleteSecondItemViewModel> viewModelItemBinding = null;
        int emptyViewVisibility = 0;

        // 0x35 leaves out 0x2, so an include-only change skips all model reads.
        if ((dirtyFlags & 0x35L) != 0) {
            long itemsDirtyFlags = dirtyFlags & 0x31L;
            if (itemsDirtyFlags != 0) {
                if (viewModel != null) {
                    // read viewModel.allItems
                    viewModelItems = viewModel.allItems;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Re-points slot 0's listener at the current list, or drops it when the list is
                // null.
                updateRegistration(0, viewModelItems);

                // read viewModel.allItems.size() == 0
                boolean viewModelItemsSizeEquals0 = (viewModelItems != null ? viewModelItems.size() : 0) == 0;
                if (itemsDirtyFlags != 0) {
                    if (viewModelItemsSizeEquals0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read viewModel.allItems.size() == 0 ? View.VISIBLE : View.GONE
                emptyViewVisibility = viewModelItemsSizeEquals0 ? View.VISIBLE : View.GONE;
            }
            // The toolbar model and commands are plain fields, read only on 0x10 or 0x20.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                // read viewModel.toolbarViewModel
                viewModelToolbarViewModel = viewModel.self;
                // read viewModel.deleteCommand
                viewModelDeleteCommand = viewModel.deleteCommand;
                // read viewModel.selectAllCommand
                viewModelSelectAllCommand = viewModel.selectAllCommand;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableBoolean viewModelActionsVisible = null;
                if (viewModel != null) {
                    // read viewModel.isEditing
                    viewModelActionsVisible = viewModel.isEditing;
                }
                // Watches isEditing so toggling it sets 0x4 and only the action row is updated.
                updateRegistration(2, viewModelActionsVisible);

                // The primitive stays false when the model or isEditing is null, which hides
                // nothing by default but yields false.
                if (viewModelActionsVisible != null) {
                    // read viewModel.isEditing.get()
                    viewModelActionsVisibleGet = viewModelActionsVisible.get();
                }
            }
        }

        if ((dirtyFlags & 0x30L) != 0) {
            this.actionBarBack.setViewModel(viewModelToolbarViewModel);
            OooO00o.OooO0O0(this.mboundView4, viewModelSelectAllCommand, false);
            OooO00o.OooO0O0(this.mboundView5, viewModelDeleteCommand, false);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Called with the result of OooO0O0 only under bit 0x20, so setViewModel alone does
            // not repeat it.
            ViewAdapter.OooO0O0(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.OooO00o.OooO0O0());
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Gets the item binding and the list; the other four arguments are null, and a null
            // model passes null for both.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
            // Set in the same block because both values depend on the list bits.
            this.mboundView2.setVisibility(emptyViewVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Uses the boolean read above; false when the model is null.
            OooO00o.OooO00o(this.mboundView3, viewModelActionsVisibleGet);
        }
        // Runs after the back bar received its toolbar model in the 0x30 block.
        executeBindingsOn(actionBarBack);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
