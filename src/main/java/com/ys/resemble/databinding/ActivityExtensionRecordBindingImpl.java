/*
 * Binds an ExtensionRecordViewModel to the record screen: a RecyclerView of invited items, an
 * empty-state text, an error block with a retry button, and the included action bar. Setters and
 * observable callbacks only set bits in mDirtyFlags and schedule a rebind; executeBindings later
 * takes those bits and re-reads only the view-model values whose bits are set. Bit 0x20 (new view
 * model) and bit 0x40 (full invalidation) force every dependent value to be re-read, while bits
 * 0x1, 0x2 and 0x4 each refresh one observable. The included action bar binding is invalidated,
 * given the lifecycle owner and executed together with this one.
 */
package com.ys.resemble.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bbucl.snailuu.kky.R;

public class ActivityExtensionRecordBindingImpl extends ActivityExtensionRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout yields seven binding slots; the root at index 0 includes the actionbar_back
        // layout, whose binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_back"},
            new int[] {5},
            new int[] {R.layout.actionbar_back});
        // The view with id tv_empty is located by id rather than by binding tag and lands in slot
        // 6, which becomes the TextView argument of the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.beizi.ad.R.id.tv_empty, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.TextView mboundView2;

    // Dirty flag
    private  long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated root and fills a seven-element array whose indexes must match
     * the casts in the private constructor.
     */
    public ActivityExtensionRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityExtensionRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching onFieldChange cases 0 to 3:
        // invitedItems, showError, showEmpty and the action bar include.
        super(bindingComponent, root, 4
            , (com.ys.resemble.databinding.ActionbarBackBinding) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Links the include to this binding so that its rebinds are driven through this one.
        setContainedBinding(this.actionbarBack);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so it can later be looked up from the view.
        setRootTag(root);
        // Until this call mDirtyFlags is -1L with all bits set; invalidateAll narrows it to the
        // single full-rebind bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, is enough because every mask tested in executeBindings
                // contains 0x40, so this bit alone makes each branch run.
                mDirtyFlags = 0x40L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated separately.
        actionbarBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including 0x8 from the action bar include.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, because its bindings run as part of this
        // binding's pass.
        if (actionbarBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 routes to setAdapter and id 12 to setViewModel; any other id returns
        // false, telling the caller this layout has no such variable.
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.ys.resemble.ui.mine.share.ExtensionRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
    }
    /**
     * Replaces the whole view model and sets bit 0x20, which makes executeBindings re-read every
     * view-model value and re-point all three observable registrations at the new model's fields.
     */
    public void setViewModel(@Nullable com.ys.resemble.ui.mine.share.ExtensionRecordViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Property id 12 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include is given the same owner, so both bindings follow the same lifecycle.
        actionbarBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration (0 items, 1
        // showError, 2 showEmpty), or 3 for the include; a true return schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<com.ys.resemble.ui.mine.share.InvitedItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEmptyFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeActionbarBack((com.ys.resemble.databinding.ActionbarBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<com.ys.resemble.ui.mine.share.InvitedItemViewModel> ViewModelItems, int fieldId) {
        // Only field id 0 marks bit 0x1; any other field id is ignored and returns false, so no
        // rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingFlag(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoadingFlag, int fieldId) {
        // Bit 0x2 makes executeBindings re-read showError and reset the visibility of mboundView3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyFlag(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEmptyFlag, int fieldId) {
        // Bit 0x4 makes executeBindings re-read showEmpty and reset the visibility of mboundView2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionbarBack(com.ys.resemble.databinding.ActionbarBackBinding ActionbarBack, int fieldId) {
        // Bit 0x8 is tested by no branch in executeBindings; it only keeps hasPendingBindings true
        // until the next pass clears it, while the include's own bindings run through
        // executeBindingsOn.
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
            // Copying and clearing the flags under the lock means a change that arrives while the
            // views are being updated sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelEmptyFlagGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRetryClick = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        java.lang.Boolean viewModelLoadingFlagGet = null;
        com.ys.resemble.ui.toolbar.ToolbarViewModel viewModelToolbarViewModel = null;
        androidx.databinding.ObservableArrayList viewModelItems = null;
        com.ys.resemble.ui.mine.share.ExtensionRecordViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEmptyFlag = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoadingFlag = null;

        // 0x67 is the union of 0x1, 0x2, 0x4, 0x20 and 0x40, i.e. every bit that needs a
        // view-model read; a pass caused only by the include (0x8) skips all reads.
        if ((dirtyFlags & 0x67L) != 0) {


            // Example: if only the invited list changes, dirtyFlags is 0x1, so this block and the
            // setAdapter block below run, while the showError, showEmpty and command blocks are
            // skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.invitedItems
                        viewModelItems = viewModel.invitedItems;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Runs even when viewModel is null, so slot 0 follows the current list (or
                    // nothing) and a replaced list is no longer observed.
                    updateRegistration(0, viewModelItems);
            }
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.self;
                        // read viewModel.retryCommand
                        viewModelRetryClick = viewModel.retryCommand;
                    }
            }
            // The local viewModelLoadingFlag actually holds showError, and its value drives the
            // visibility of mboundView3.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showError
                        viewModelLoadingFlag = viewModel.showError;
                    }
                    updateRegistration(1, viewModelLoadingFlag);


                    // With a null view model or null field the Boolean stays null and is still
                    // passed on to isVisible.
                    if (viewModelLoadingFlag != null) {
                        // read viewModel.showError.get()
                        viewModelLoadingFlagGet = viewModelLoadingFlag.get();
                    }
            }
            // Likewise, viewModelEmptyFlag holds showEmpty and drives the visibility of
            // mboundView2.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showEmpty
                        viewModelEmptyFlag = viewModel.showEmpty;
                    }
                    updateRegistration(2, viewModelEmptyFlag);


                    if (viewModelEmptyFlag != null) {
                        // read viewModel.showEmpty.get()
                        viewModelEmptyFlagGet = viewModelEmptyFlag.get();
                    }
            }
        }
        // The toolbar model and retryCommand are not registered for changes here, so they are
        // applied only on a new view model or a full invalidation.
        if ((dirtyFlags & 0x60L) != 0) {

            // Hands the toolbar model to the include before executeBindingsOn runs it at the end
            // of this method.
            this.actionbarBack.setViewModel(viewModelToolbarViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelRetryClick, false);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The layout and line managers are set only on full invalidation because they do not
            // depend on the view model.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.OooO0O0(this.mboundView1, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.OooO00o.OooO0O0());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mboundView1, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.OooO0O0());
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Rebinds the RecyclerView adapter with the view model's item binding and list; the
            // four trailing nulls leave the remaining optional adapter arguments unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView2, viewModelEmptyFlagGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView3, viewModelLoadingFlagGet);
        }
        // Runs the include's pending bindings in this same pass, after its view model was set
        // above.
        executeBindingsOn(actionbarBack);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.invitedItems
        flag 1 (0x2L): viewModel.showError
        flag 2 (0x4L): viewModel.showEmpty
        flag 3 (0x8L): actionbarBack
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
