/*
 * Binds a DownloadCompleteViewModel to a layout of eight views: a list, a header text, a content
 * container, two clickable texts and two texts inherited from the superclass. Setting the model,
 * or a change in one of six observed model fields, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and rewrites only the views whose mask
 * matches. Each observable is registered under a listener slot from 0 to 5, and onFieldChange
 * turns that slot back into its bit. The constructor ends with invalidateAll so that the first
 * pass writes every view.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDownloadCompleteBindingImpl extends FragmentDownloadCompleteBinding {

    /**
     * Both tables are null: there are no included layouts and no views looked up by id, so
     * mapBindings places all eight views by their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    private final android.widget.TextView headerText;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView countText;

    public FragmentDownloadCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 8 slots, and the private constructor casts each slot to
        // a fixed view type, so the slot indices must follow the layout's tag numbering.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDownloadCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 reserves listener slots 0 to 5, the ones executeBindings passes to
        // updateRegistration; slots 3 and 4 of the view array go to the superclass constructor.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Each tag is cleared once the view is found, since it only held the marker that
        // mapBindings used to locate it.
        this.rootLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.headerText = (android.widget.TextView) bindings[2];
        this.headerText.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[5];
        this.contentLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[6];
        this.nameText.setTag(null);
        this.countText = (android.widget.TextView) bindings[7];
        this.countText.setTag(null);
        this.titleView.setTag(null);
        this.messageView.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones start value of mDirtyFlags with 0x100, and 0x100 is
        // part of every mask in executeBindings, so the first pass reads the model and writes all
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x100 alone selects every branch, so other pending
                // bits add nothing.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by invalidateAll, setModel or a field change means executeBindings has
            // not yet run for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 12 are the adapter and model variables; any other id sets nothing and returns
        // false, so the caller can tell this layout lacks it.
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (12 == variableId) {
            setModel((com.ys.resemble.ui.mine.DownloadCompleteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // The adapter variable is accepted but not bound to any view.
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
    }
    /**
     * Stores the model and sets 0x80, which every field mask in executeBindings contains: with
     * dirtyFlags 0x80 alone, 0x80 & 0x181 through 0x80 & 0x1a0 are all nonzero, so all six
     * observables are reread and re-registered and both commands reattached.
     * notifyPropertyChanged(12) reports the change under the same id that setVariable accepts.
     */
    public void setModel(@Nullable com.ys.resemble.ui.mine.DownloadCompleteViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 selectAllText, 1 items, 2
        // showEmpty, 3 hasItems, 4 usedSpaceText, 5 availableSpaceText; an unknown slot marks
        // nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return changeModelSelectAllText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return changeModelItems((androidx.databinding.ObservableArrayList<com.ys.resemble.ui.mine.DownloadCompleteItemViewModel>) object, fieldId);
            case 2 :
                return changeModelShowEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return changeModelHasItems((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return changeModelTotalText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return changeModelFinishText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean changeModelSelectAllText(androidx.databinding.ObservableField<java.lang.String> ModelSelectAllText, int fieldId) {
        // Only fieldId 0 counts; the six handlers each set bit 1 << slot (0x1 to 0x20) and return
        // true, which lets the base class schedule a rebind; any other fieldId returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean changeModelItems(androidx.databinding.ObservableArrayList<com.ys.resemble.ui.mine.DownloadCompleteItemViewModel> ModelItems, int fieldId) {
        // A change reported on the items list sets only 0x2, so executeBindings hands the list and
        // item binding to the adapter call again without touching other views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean changeModelShowEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ModelShowEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean changeModelHasItems(androidx.databinding.ObservableBoolean ModelHasItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean changeModelTotalText(androidx.databinding.ObservableField<java.lang.String> ModelTotalText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean changeModelFinishText(androidx.databinding.ObservableField<java.lang.String> ModelFinishText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change arriving while views are
        // written sets new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> modelSelectAllText = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding modelItemBinding = null;
        androidx.databinding.ObservableArrayList<com.ys.resemble.ui.mine.DownloadCompleteItemViewModel> modelItems = null;
        java.lang.String modelSelectAllTextGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand modelDeleteCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand modelSelectAllCommand = null;
        java.lang.Boolean modelShowEmptyGet = null;
        boolean modelHasItemsGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> modelShowEmpty = null;
        androidx.databinding.ObservableBoolean modelHasItems = null;
        androidx.databinding.ObservableField<java.lang.String> modelTotalText = null;
        java.lang.String modelTotalTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelFinishText = null;
        // The model is read once; if it is null, every observable below stays null,
        // updateRegistration drops the listener on the previous object, and the views receive null
        // text, a null Boolean or false.
        com.ys.resemble.ui.mine.DownloadCompleteViewModel model = mModel;
        java.lang.String modelFinishTextGet = null;

        // 0x1bf covers every bit this class sets (0x1 to 0x20, 0x80 and 0x100), so the model is
        // not read when nothing is pending.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // Each block's mask is its own bit plus 0x80 and 0x100. For example, after only
            // usedSpaceText changes, dirtyFlags is 0x10, only the 0x190 block reads and registers,
            // and only titleView is rewritten.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (model != null) {
                        // read model.selectAllText
                        modelSelectAllText = model.selectAllText;
                    }
                    // Registering slot 0 moves its listener to the current selectAllText object,
                    // so later set calls on it come back through onFieldChange.
                    updateRegistration(0, modelSelectAllText);


                    if (modelSelectAllText != null) {
                        // read model.selectAllText.get()
                        modelSelectAllTextGet = modelSelectAllText.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (model != null) {
                        // read model.itemBinding
                        modelItemBinding = model.itemBinding;
                        // read model.items
                        modelItems = model.items;
                    }
                    // Only the list is observed; itemBinding has no listener, so a new itemBinding
                    // takes effect only when this block runs for another reason.
                    updateRegistration(1, modelItems);
            }
            // The commands are not observable, so mask 0x180 rereads them only for a new model or
            // a full invalidation.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (model != null) {
                        // read model.deleteCommand
                        modelDeleteCommand = model.deleteCommand;
                        // read model.selectAllCommand
                        modelSelectAllCommand = model.selectAllCommand;
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (model != null) {
                        // read model.showEmpty
                        modelShowEmpty = model.showEmpty;
                    }
                    updateRegistration(2, modelShowEmpty);


                    if (modelShowEmpty != null) {
                        // read model.showEmpty.get()
                        modelShowEmptyGet = modelShowEmpty.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (model != null) {
                        // read model.hasItems
                        modelHasItems = model.hasItems;
                    }
                    updateRegistration(3, modelHasItems);


                    if (modelHasItems != null) {
                        // read model.hasItems.get()
                        modelHasItemsGet = modelHasItems.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (model != null) {
                        // read model.usedSpaceText
                        modelTotalText = model.usedSpaceText;
                    }
                    updateRegistration(4, modelTotalText);


                    if (modelTotalText != null) {
                        // read model.usedSpaceText.get()
                        modelTotalTextGet = modelTotalText.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (model != null) {
                        // read model.availableSpaceText
                        modelFinishText = model.availableSpaceText;
                    }
                    updateRegistration(5, modelFinishText);


                    if (modelFinishText != null) {
                        // read model.availableSpaceText.get()
                        modelFinishTextGet = modelFinishText.get();
                    }
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Runs only with 0x100, that is after invalidateAll, so setting a new model does not
            // repeat this call on recyclerView.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.OooO0O0(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.OooO00o.OooO0O0());
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The last four arguments are null; with a null model, itemBinding and items are both
            // null here.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, modelItemBinding, modelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // modelShowEmptyGet is a Boolean object and is passed as is, including null when the
            // model or its field is null.
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO00o(this.headerText, modelShowEmptyGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO00o(this.contentLayout, modelHasItemsGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, modelSelectAllTextGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // nameText gets both the selectAllText string and selectAllCommand, under masks 0x181
            // and 0x180, so a text change does not reattach its command.
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.nameText, modelSelectAllCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.countText, modelDeleteCommand, false);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The locals modelTotalText and modelFinishText hold usedSpaceText and
            // availableSpaceText; they are written to titleView and messageView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, modelTotalTextGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, modelFinishTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
