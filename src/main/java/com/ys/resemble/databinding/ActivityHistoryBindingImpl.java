/*
 * Keeps the history screen's views in step with a HistoryViewModel. setViewModel and invalidateAll
 * set bits in mDirtyFlags. Changes in the view model's selectAllText, isEditMode and items, or in
 * the included back bar, arrive through onFieldChange and set one bit each. executeBindings then
 * takes the bits and re-reads only the groups whose masks match. It re-registers observers on
 * whatever observables it read. It pushes values to the text views, the edit-mode container, the
 * list's empty-state visibility and the RecyclerView adapter, then runs the included bar's
 * bindings.
 */
package com.ys.resemble.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.ui.mine.HistoryItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Binding for the history layout. Observed slots are 0 selectAllText, 1 isEditMode, 2 items and 3 the
 * included back bar. The accepted variables are 1 (adapter) and 12 (view model).
 */
public class ActivityHistoryBindingImpl extends ActivityHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 root, 1 recyclerView, 2 to 5 the plain views, 6 the included
        // actionbar_back; no views are found by id alone.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_back"},
            new int[] {6},
            new int[] {R.layout.actionbar_back});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public ActivityHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observer slots, matching the four cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.ys.resemble.databinding.ActionbarBackBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        setContainedBinding(this.actionbarBack);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[4];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[5];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 reaches every mask in executeBindings, including the one-time RecyclerView
                // setup guarded by 0x40 alone.
                mDirtyFlags = 0x40L;
        }
        actionbarBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Also pending when only the included bar has work, since executeBindings always ends by
        // running it.
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is accepted and reported as set, but setAdapter keeps nothing;
        // BindingRecyclerViewAdapters.setAdapter in executeBindings is passed null for its adapter
        // argument.
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.ys.resemble.ui.mine.HistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        // no binding expression of this layout uses the adapter
    }
    public void setViewModel(@Nullable com.ys.resemble.ui.mine.HistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 appears in every view-model mask (0x61, 0x62, 0x60, 0x64), so a new view
            // model re-reads all groups; it misses 0x40, so the one-time RecyclerView setup is not
            // repeated.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionbarBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers here must match the updateRegistration calls in executeBindings: 0
        // selectAllText, 1 isEditMode, 2 items, 3 the back bar. Returning false leaves the flags
        // unchanged and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEditMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelItems((ObservableArrayList<HistoryItemViewModel>) object, fieldId);
            case 3 :
                return onChangeActionbarBack((com.ys.resemble.databinding.ActionbarBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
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
    private boolean onChangeViewModelIsEditMode(androidx.databinding.ObservableBoolean ViewModelIsEditMode, int fieldId) {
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
     * Any list change with fieldId 0 sets 0x4; the next pass re-reads items, recomputes emptiness
     * and hands the list to the adapter again.
     */
    private boolean onChangeViewModelItems(ObservableArrayList<HistoryItemViewModel> ViewModelItems, int fieldId) {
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
    private boolean onChangeActionbarBack(com.ys.resemble.databinding.ActionbarBackBinding ActionbarBack, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x8 is in none of the masks below, so a bar change only leads to
                        // executeBindingsOn(actionbarBack).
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock, so bits set by observers during the pass stay for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        boolean viewModelIsEditModeGet = false;
        int mboundView1Visibility = 0;
        boolean viewModelItemsEmpty = false;
        com.ys.resemble.ui.mine.HistoryViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDeleteCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableBoolean viewModelIsEditMode = null;
        ObservableArrayList<HistoryItemViewModel> viewModelItems = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSelectAllCommand = null;
        com.ys.resemble.ui.toolbar.ToolbarViewModel viewModelViewModel = null;

        // 0x67 is the union of every group mask except 0x40 alone; when only 0x8 is set the whole
        // read phase is skipped and the locals keep their null, false and 0 defaults.
        if ((dirtyFlags & 0x67L) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectAllText
                        viewModelTitle = viewModel.selectAllText;
                    }
                    // Registering even a null field moves slot 0 off any observable from a
                    // previous view model, so old fields stop triggering rebinds.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.selectAllText.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEditMode
                        viewModelIsEditMode = viewModel.isEditMode;
                    }
                    updateRegistration(1, viewModelIsEditMode);


                    if (viewModelIsEditMode != null) {
                        // read viewModel.isEditMode.get()
                        viewModelIsEditModeGet = viewModelIsEditMode.get();
                    }
            }
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deleteCommand
                        viewModelDeleteCommand = viewModel.deleteCommand;
                        // read viewModel.selectAllCommand
                        viewModelSelectAllCommand = viewModel.selectAllCommand;
                        // read viewModel.toolbarViewModel
                        viewModelViewModel = viewModel.self;
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    // Worked example: after one item is added to an empty list, dirtyFlags is 0x4.
                    // Only the 0x64 group runs, and size 1 gives viewModelItemsEmpty false.
                    // mboundView1 becomes GONE, and the same list goes back to the adapter.
                    updateRegistration(2, viewModelItems);


                    // read viewModel.items.empty (a missing list counts as empty)
                    viewModelItemsEmpty = ((viewModelItems != null) ? (viewModelItems.size()) : (0)) == 0;
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelItemsEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.items.empty ? View.VISIBLE : View.GONE
                    mboundView1Visibility = ((viewModelItemsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {

            // The included bar gets the view model's self field before
            // executeBindingsOn(actionbarBack) at the end, so it binds in this pass.
            this.actionbarBack.setViewModel(viewModelViewModel);
            // mboundView3 receives both this select-all click command and, further down, the
            // select-all label.
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.mboundView3, viewModelSelectAllCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.mboundView4, viewModelDeleteCommand, false);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView1.setVisibility(mboundView1Visibility);
            // The null arguments after the list leave the remaining adapter options to
            // BindingRecyclerViewAdapters.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Runs only when isEditMode's value or the view model changed (mask 0x62), passing the
            // current boolean for mboundView2.
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO00o(this.mboundView2, viewModelIsEditModeGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // With a null view model or a null selectAllText, viewModelTitleGet stays null, and
            // that null is what mboundView3 receives.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Only reached through invalidateAll or the constructor, since nothing else sets 0x40.
            this.recyclerView.setItemAnimator(null);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.OooO0O0(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.OooO00o.OooO0O0());
        }
        executeBindingsOn(actionbarBack);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectAllText
        flag 1 (0x2L): viewModel.isEditMode
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): actionbarBack
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.items not empty
        flag 8 (0x100L): viewModel.items empty
    flag mapping end*/
}
