/*
 * Binds a layout holding a RecyclerView, two buttons, a RelativeLayout and an included
 * actionbar_back layout to an UpdateHeadViewModel. The constructor finds the views once through
 * mapBindings. After that, setViewModel and the observable callbacks only OR bits into mDirtyFlags
 * and request a rebind, and executeBindings later updates just the views whose bits are set. The
 * included ActionbarBackBinding is invalidated, given the lifecycle owner, checked for pending
 * work and executed together with this binding, so the two behave as one unit.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.bbucl.snailuu.kky.R;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class ActivityUpdateHeadBindingImpl extends ActivityUpdateHeadBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven binding slots. The view in slot 0 contains the actionbar_back include,
        // whose binding lands in slot 5, and the tv_empty view is looked up by id into slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_back"},
            new int[] {5},
            new int[] {R.layout.actionbar_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.beizi.ad.R.id.tv_empty, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    private final android.widget.Button leftButton;
    @NonNull
    private final android.widget.RelativeLayout containerLayout;
    @NonNull
    private final android.widget.Button rightButton;

    public ActivityUpdateHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 7-slot array that the private
        // constructor casts into fields. Slots 5 and 6 go to the superclass, and 0 to 4 stay here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, matching the three slots onFieldChange handles: the item
        // list, the empty field and the actionbar binding.
        super(bindingComponent, root, 3
            , (com.ys.resemble.databinding.ActionbarBackBinding) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Makes this binding the container of the included one, so the included binding's rebinds
        // are driven from here.
        setContainedBinding(this.actionbarBack);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find the view.
        this.rootLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.leftButton = (android.widget.Button) bindings[2];
        this.leftButton.setTag(null);
        this.containerLayout = (android.widget.RelativeLayout) bindings[3];
        this.containerLayout.setTag(null);
        this.rightButton = (android.widget.Button) bindings[4];
        this.rightButton.setTag(null);
        setRootTag(root);
        // Only schedules the first full bind; no view-model data is shown until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 is the full-invalidate bit, and every mask in
                // executeBindings includes it (0x33, 0x31, 0x30, 0x32, 0x20), so the next pass
                // rebinds every view, including the RecyclerView setup guarded by 0x20 alone.
                mDirtyFlags = 0x20L;
        }
        actionbarBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any dirty bit is set here or in the included actionbar binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionbarBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout's bindings follow the same lifecycle.
        actionbarBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 1 and 12 are accepted; any other id returns false, so the caller knows the
        // variable does not belong to this layout.
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.ys.resemble.ui.mine.UpdateHeadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
    }
    /**
     * Bit 0x10 is in every view-model mask. The next pass therefore re-reads all view-model
     * properties and moves the list and empty-field registrations to the new object, and
     * notifyPropertyChanged(12) tells this binding's own observers.
     */
    public void setViewModel(@Nullable com.ys.resemble.ui.mine.UpdateHeadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration (0 for the list, 1 for the empty
        // field), and slot 2 is the actionbar binding. Unknown slots return false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onHeadListChange((androidx.databinding.ObservableList<com.ys.resemble.ui.mine.UpdateHeadItemViewModel>) object, fieldId);
            case 1 :
                return onLoadingChange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onActionbarChange((com.ys.resemble.databinding.ActionbarBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onHeadListChange(androidx.databinding.ObservableList<com.ys.resemble.ui.mine.UpdateHeadItemViewModel> ObservableList, int fieldId) {
        // Only fieldId 0 marks the list dirty and returns true so a rebind is scheduled; any other
        // id leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingChange(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onActionbarChange(com.ys.resemble.databinding.ActionbarBackBinding actionbarBack, int fieldId) {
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
            // Snapshot and clear under the lock, so a change arriving while views are updated sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ys.resemble.ui.mine.UpdateHeadViewModel viewModel = mViewModel;
        com.ys.resemble.ui.toolbar.ToolbarViewModel viewModelActionbar = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoading = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.ys.resemble.ui.mine.UpdateHeadItemViewModel> viewModelItemBinding = null;
        androidx.databinding.ObservableList<com.ys.resemble.ui.mine.UpdateHeadItemViewModel> viewModelHeadList = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSure = null;
        java.lang.Boolean viewModelLoadingGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCancel = null;

        // Example: only viewModel.empty changed, so dirtyFlags is 0x2. 0x2 & 0x33 enters this
        // block, and 0x2 & 0x31 and 0x2 & 0x30 are zero, so the list and commands are not re-read.
        // 0x2 & 0x32 re-reads empty and updates only containerLayout.
        if ((dirtyFlags & 0x33L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelHeadList = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Registers the current list in slot 0 so its changes reach onHeadListChange. With
                // a null view model, null is registered, which drops the listener on any previous
                // list.
                updateRegistration(0, viewModelHeadList);
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelActionbar = viewModel.self;
                    // read viewModel.submitCommand
                    viewModelSure = viewModel.submitCommand;
                    // read viewModel.refreshCommand
                    viewModelCancel = viewModel.refreshCommand;
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.empty
                    viewModelLoading = viewModel.empty;
                }
                updateRegistration(1, viewModelLoading);

                // read viewModel.empty.get()
                viewModelLoadingGet = viewModelLoading != null ? viewModelLoading.get() : null;
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
                    actionbarBack.setViewModel(viewModelActionbar);
                    // Runs only when the view model changed or on a full invalidate; with a null
                    // view model the actionbar and both buttons receive null.
                    me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.leftButton, viewModelSure, false);
                    me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.rightButton, viewModelCancel, false);
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // Guarded by 0x20 alone, so this RecyclerView setup with argument 3 runs once per
                // invalidateAll, not on view-model or list changes.
                ViewAdapter.OooO0O0(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.OooO00o.OooO00o(3));
        }
        if ((dirtyFlags & 0x31L) != 0) {
                // Re-applies the adapter with the current item binding and list whenever the view
                // model, the list or a full invalidate is flagged.
                BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelHeadList, null, null, null, null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
                me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO00o(this.containerLayout, viewModelLoadingGet);
        }
        // Runs the included binding's pending work after this layout's views, so the actionbar
        // view model set above is bound in the same pass.
        executeBindingsOn(actionbarBack);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
