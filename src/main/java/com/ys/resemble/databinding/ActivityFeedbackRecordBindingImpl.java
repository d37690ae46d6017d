/*
 * Binds the feedback record screen's layout to a FeedbackRecordViewModel. setViewModel and the
 * observable callbacks set bits in mDirtyFlags. executeBindings then reads and clears those bits
 * and reads again only the view model fields whose bit, or bit 0x40 or 0x80, is set. Four
 * observables are registered under local ids 0 to 3 and the included action bar under id 4;
 * onFieldChange sends each one to a handler that sets a single bit. The action bar's own bindings
 * are invalidated, checked and executed along with this binding's.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bbucl.snailuu.kky.R;

public class ActivityFeedbackRecordBindingImpl extends ActivityFeedbackRecordBinding {

    /**
     * Nine slots; the layout in slot 1 includes actionbar_back, whose binding goes into slot 7.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * tv_empty has an id but no expression and is placed in slot 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"actionbar_back"},
            new int[] {7},
            new int[] {R.layout.actionbar_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.beizi.ad.R.id.tv_empty, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Gets a layout manager on a full invalidation, and an adapter built from items and
     * itemBinding.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    /**
     * Gets hasRecords through OooO00o.OooO00o.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Gets isError through OooO00o.OooO00o.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    /**
     * Bound to reloadCommand.
     */
    @NonNull
    private final android.widget.Button mboundView5;
    /**
     * Bound to closeCommand and also gets isEmpty.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;

    /**
     * mapBindings fills a 9-slot array from root, sIncludes and sViewsWithIds.
     */
    public ActivityFeedbackRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local slots, matching cases 0 to 4 of onFieldChange; slot 8, the tv_empty view, is
        // passed on to the base constructor.
        super(bindingComponent, root, 5
            , (com.ys.resemble.databinding.ActionbarBackBinding) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        setContainedBinding(this.actionbar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags so that the first pass applies everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is contained in every mask of executeBindings, so all views are refreshed,
                // including the layout manager block that only 0x80 triggers.
                mDirtyFlags = 0x80L;
        }
        actionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included action bar's pending work also counts, since executeBindings runs it.
        if (actionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 12 are accepted; any other id returns false.
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.ys.resemble.ui.mine.feedback.FeedbackRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
    }
    /**
     * Example: setting a view model gives flags 0x40. That matches 0xcf, 0xc1, 0xc2, 0xc0, 0xc4
     * and 0xc8 but not 0x80, so every field is read again while the layout manager is left as it
     * is.
     */
    public void setViewModel(@Nullable com.ys.resemble.ui.mine.feedback.FeedbackRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEmptyChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onItemsChanged((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.OooO>) object, fieldId);
            case 2 :
                return onButtonEnabledChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onRefreshingChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onActionbarChanged((com.ys.resemble.databinding.ActionbarBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onEmptyChanged(androidx.databinding.ObservableField<java.lang.Boolean> Empty, int fieldId) {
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
    private boolean onItemsChanged(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.OooO> Items, int fieldId) {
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
    private boolean onButtonEnabledChanged(androidx.databinding.ObservableField<java.lang.Boolean> ButtonEnabled, int fieldId) {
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
    private boolean onRefreshingChanged(androidx.databinding.ObservableField<java.lang.Boolean> Refreshing, int fieldId) {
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
    private boolean onActionbarChanged(com.ys.resemble.databinding.ActionbarBackBinding Actionbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x10 is in no mask of executeBindings; it makes hasPendingBindings
                        // return true, while the child runs through executeBindingsOn.
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change made during the pass marks a new
        // bit and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelButtonEnabled = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEmpty = null;
        com.ys.resemble.ui.mine.feedback.FeedbackRecordViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        com.ys.resemble.ui.toolbar.ToolbarViewModel viewModelToolbarViewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCloseCommand = null;
        java.lang.Boolean viewModelEmptyValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelRefreshing = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelReloadCommand = null;
        java.lang.Boolean viewModelRefreshingValue = null;
        java.lang.Boolean viewModelButtonEnabledValue = null;

        // 0xcf covers bits 0 to 3 plus the view model and full-invalidation bits; a change to the
        // action bar alone skips every read.
        if ((dirtyFlags & 0xcfL) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    viewModelEmpty = viewModel.isEmpty;
                }
                // Moves slot 0's listener onto the current isEmpty field, or drops it when the
                // field or the view model is null.
                updateRegistration(0, viewModelEmpty);

                if (viewModelEmpty != null) {
                    viewModelEmptyValue = viewModelEmpty.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    viewModelItems = viewModel.items;
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Registering items in slot 1 lets list changes reach onItemsChanged.
                updateRegistration(1, viewModelItems);
            }
            if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                    viewModelToolbarViewModel = viewModel.self;
                    viewModelCloseCommand = viewModel.closeCommand;
                    viewModelReloadCommand = viewModel.reloadCommand;
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // The buttonEnabled slot is fed from isError and marked by bit 0x4.
                    viewModelButtonEnabled = viewModel.isError;
                }
                updateRegistration(2, viewModelButtonEnabled);

                if (viewModelButtonEnabled != null) {
                    viewModelButtonEnabledValue = viewModelButtonEnabled.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // The refreshing slot is fed from hasRecords and marked by bit 0x8.
                    viewModelRefreshing = viewModel.hasRecords;
                }
                updateRegistration(3, viewModelRefreshing);

                if (viewModelRefreshing != null) {
                    viewModelRefreshingValue = viewModelRefreshing.get();
                }
            }
        }
        // Commands and the toolbar view model are plain fields, so they follow only bits 0x40 and
        // 0x80.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.actionbar.setViewModel(viewModelToolbarViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.mboundView5, viewModelReloadCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.mboundView6, viewModelCloseCommand, false);
        }
        // Only a full invalidation sets the RecyclerView from OooO00o.OooO0O0().
        if ((dirtyFlags & 0x80L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.OooO0O0(this.mboundView2, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.OooO00o.OooO0O0());
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO00o(this.mboundView3, viewModelRefreshingValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO00o(this.mboundView4, viewModelButtonEnabledValue);
        }
        // mboundView6 gets a second call here with isEmpty, apart from the command bound to it
        // above.
        if ((dirtyFlags & 0xc1L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO00o(this.mboundView6, viewModelEmptyValue);
        }
        // Child bindings run last, after this layout's views.
        executeBindingsOn(actionbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): empty
        flag 1 (0x2L): items
        flag 2 (0x4L): buttonEnabled
        flag 3 (0x8L): refreshing
        flag 4 (0x10L): actionbar
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
