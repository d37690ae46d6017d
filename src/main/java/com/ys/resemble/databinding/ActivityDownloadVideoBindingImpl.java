/*
 * Binds a download-list layout to a DownloadVideoViewModel through a dirty-bit mask. setViewModel,
 * invalidateAll and the seven observable handlers OR bits into mDirtyFlags, and a rebind is then
 * scheduled. executeBindings snapshots the mask and re-reads only the affected view-model values,
 * re-registering each observable it reads into its slot 0–6, before writing those values to the
 * views. Every read finishes before any write, so one pass works from a single snapshot. Bit 0x200
 * (full invalidation) is in every mask, and 0x100 (new model) is in all but the one-time
 * recyclerView setup.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o;

public class ActivityDownloadVideoBindingImpl extends ActivityDownloadVideoBinding {

    /**
     * This layout has no includes and no id-only views, so mapBindings fills all nine slots from
     * the layout's binding tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x200 before
     * any pass runs. Every read and write of it happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ActivityDownloadVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine view slots: slots 2, 4 and 5 become the base class's recyclerView, textView1 and
        // textView2, and the rest are kept here as mboundViewN.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDownloadVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching cases 0–6 in onFieldChange and the ids
        // passed to updateRegistration.
        super(bindingComponent, root, 7
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view; every bound view below
        // gets the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerView.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        // setRootTag lets the binding be looked up from the root view; invalidateAll then
        // schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask in executeBindings, so the next pass rebinds every
                // view, including the recyclerView setup gated by 0x200 alone.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; executeBindings resets the field to 0 at its
            // start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 1 or 12 returns false, telling the caller the variable does not belong
        // to this layout.
        if (1 == variableId) {
            setAdapter((com.ys.resemble.ui.mine.DownloadingAdapter) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.ys.resemble.ui.mine.DownloadVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.ys.resemble.ui.mine.DownloadingAdapter Adapter) {
    }
    public void setViewModel(@Nullable com.ys.resemble.ui.mine.DownloadVideoViewModel ViewModel) {
        // The model is stored before 0x100 is set, so the scheduled pass reads the new one. 0x100
        // is in every read mask, so all seven observables are re-read and re-registered against
        // the new model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies listeners on this binding that variable 12 changed, then schedules the rebind
        // pass.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true makes the library
        // schedule a rebind; returning false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onFileNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onDownloadingChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onSelectedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onCompletedChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onItemsChanged((androidx.databinding.ObservableArrayList<com.ys.resemble.ui.mine.DownloadItemViewModel>) object, fieldId);
            case 5 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onStatusChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 5, registered to viewModel.usedSpace in executeBindings. Only the whole-object
     * notification (fieldId 0, which set sends) marks 0x20; any other property id is ignored.
     */
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectAllText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 6, registered to viewModel.availableSpace. For example, availableSpace.set(s) leads to
     * onFieldChange(6, …, 0), which marks 0x40; the next pass matches only the 0x340 mask and
     * calls setText(textView2, s).
     */
    private boolean onStatusChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelUsedSpace, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 0, registered to viewModel.selectAllText; marks 0x1, which drives mboundView7's text.
     */
    private boolean onFileNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelDeleteSelectedCommand, int fieldId) {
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
    /**
     * Slot 1, registered to viewModel.emptyVisible; marks 0x2, which drives the write to
     * mboundView3.
     */
    private boolean onDownloadingChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelAvailableSpace, int fieldId) {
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
     * Slot 2, the ObservableBoolean registered to viewModel.editing; marks 0x4, which drives the
     * write to mboundView6.
     */
    private boolean onSelectedChanged(androidx.databinding.ObservableBoolean ViewModelSelectAllCommand, int fieldId) {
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
     * Slot 3, registered to viewModel.listVisible; marks 0x8, which drives the write to
     * mboundView1.
     */
    private boolean onCompletedChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelListVisible, int fieldId) {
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
    /**
     * Slot 4, the items list; marks 0x10 so the recyclerView adapter is set again with the current
     * items and itemBinding.
     */
    private boolean onItemsChanged(androidx.databinding.ObservableArrayList<com.ys.resemble.ui.mine.DownloadItemViewModel> ViewModelItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock: a change that arrives while this pass runs sets fresh
        // bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to null or false, so a null model, or a null observable on it, leads to
        // null or false being written to the matching view.
        java.lang.Boolean viewModelListVisible = null;
        androidx.databinding.ObservableBoolean viewModelSelected = null;
        java.lang.Boolean viewModelEmptyVisible = null;
        com.ys.resemble.ui.mine.DownloadVideoViewModel viewModel = mViewModel;
        java.lang.String viewModelSelectAllText = null;
        java.lang.String viewModelAvailableSpaceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSelectAllText1 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSelectAllCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelListVisible1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvailableSpace = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDeleteSelectedCommand = null;
        java.lang.String viewModelUsedSpaceGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEmptyVisible1 = null;
        androidx.databinding.ObservableArrayList<com.ys.resemble.ui.mine.DownloadItemViewModel> viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUsedSpace = null;
        boolean viewModelEditing = false;


        // 0x37f covers flags 0x1–0x40, 0x100 and 0x200, so the read phase is skipped only when no
        // flag is set at all.
        if ((dirtyFlags & 0x37fL) != 0) {


            // Each read mask is one value's bit ORed with 0x300, so it also fires on a new model
            // or a full invalidation.
            if ((dirtyFlags & 0x301L) != 0) {

                    // read viewModel.selectAllText
                    viewModelSelectAllText1 = null;
                    if (viewModel != null) {
                        viewModelSelectAllText1 = viewModel.selectAllText;
                    }
                    // Re-registering on each read keeps slot 0 attached to whatever observable the
                    // current model holds; passing null when the model is null unregisters the old
                    // one.
                    updateRegistration(0, viewModelSelectAllText1);


                    if (viewModelSelectAllText1 != null) {
                        // read viewModel.selectAllText.get()
                        viewModelSelectAllText = viewModelSelectAllText1.get();
                    }
            }
            // The commands are plain fields, not observables, so they are re-read only on a new
            // model or a full invalidation.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deleteSelectedCommand
                        viewModelDeleteSelectedCommand = viewModel.deleteSelectedCommand;
                        // read viewModel.selectAllCommand
                        viewModelSelectAllCommand = viewModel.selectAllCommand;
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    // The list is registered even when it is null, which drops any earlier list
                    // from slot 4.
                    updateRegistration(4, viewModelItems);
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    // read viewModel.emptyVisible
                    viewModelEmptyVisible1 = null;
                    if (viewModel != null) {
                        viewModelEmptyVisible1 = viewModel.emptyVisible;
                    }
                    updateRegistration(1, viewModelEmptyVisible1);


                    if (viewModelEmptyVisible1 != null) {
                        // read viewModel.emptyVisible.get()
                        viewModelEmptyVisible = viewModelEmptyVisible1.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    // read viewModel.editing
                    viewModelSelected = null;
                    if (viewModel != null) {
                        viewModelSelected = viewModel.editing;
                    }
                    updateRegistration(2, viewModelSelected);


                    if (viewModelSelected != null) {
                        // read viewModel.editing.get()
                        viewModelEditing = viewModelSelected.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    // read viewModel.listVisible
                    viewModelListVisible1 = null;
                    if (viewModel != null) {
                        viewModelListVisible1 = viewModel.listVisible;
                    }
                    updateRegistration(3, viewModelListVisible1);


                    if (viewModelListVisible1 != null) {
                        // read viewModel.listVisible.get()
                        viewModelListVisible = viewModelListVisible1.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    // read viewModel.usedSpace
                    viewModelUsedSpace = null;
                    if (viewModel != null) {
                        viewModelUsedSpace = viewModel.usedSpace;
                    }
                    updateRegistration(5, viewModelUsedSpace);


                    if (viewModelUsedSpace != null) {
                        // read viewModel.usedSpace.get()
                        viewModelUsedSpaceGet = viewModelUsedSpace.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    // read viewModel.availableSpace
                    viewModelAvailableSpace = null;
                    if (viewModel != null) {
                        viewModelAvailableSpace = viewModel.availableSpace;
                    }
                    updateRegistration(6, viewModelAvailableSpace);


                    if (viewModelAvailableSpace != null) {
                        // read viewModel.availableSpace.get()
                        viewModelAvailableSpaceGet = viewModelAvailableSpace.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x308L) != 0) {

            // Writes begin only after all reads. Each write uses the same mask as its read, so a
            // view is touched only when its own value or the model changed.
            OooO00o.OooO00o(this.mboundView1, viewModelListVisible);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            OooO00o.OooO00o(this.mboundView3, viewModelEmptyVisible);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            OooO00o.OooO00o(this.mboundView6, viewModelEditing);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelSelectAllText);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Both clickable text views get their command through OooO00o.OooO0O0 with false as
            // the last argument.
            OooO00o.OooO0O0(this.mboundView7, viewModelSelectAllCommand, false);
            OooO00o.OooO0O0(this.mboundView8, viewModelDeleteSelectedCommand, false);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Gated by 0x200 alone, so this runs on the first pass and after invalidateAll, but
            // not on a view model swap.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.OooO0O0(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.OooO00o.OooO0O0());
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // Runs on item-list changes as well as on model changes, so the recyclerView always
            // gets the model's current items and itemBinding together.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // textView1 shows viewModel.usedSpace, refreshed through slot 5 and flag 0x20.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, viewModelUsedSpaceGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, viewModelAvailableSpaceGet);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.selectAllText
        flag 1 (0x2L): viewModel.emptyVisible
        flag 2 (0x4L): viewModel.editing
        flag 3 (0x8L): viewModel.listVisible
        flag 4 (0x10L): viewModel.items
        flag 5 (0x20L): viewModel.usedSpace
        flag 6 (0x40L): viewModel.availableSpace
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
