/*
 * Binds a CollectionSpecialViewModel to a screen with a RecyclerView of CollectionSpecialItem
 * rows, an empty-list hint, a button bound to loadCommand, and views driven by loadError,
 * isLoading and editMode. Five observables (selectAllText, editMode, items, loadError and
 * isLoading) report through onFieldChange, which sets one dirty bit each and asks for a rebind;
 * setViewModel sets 0x40 and invalidateAll sets 0x80. executeBindings takes and clears the bits,
 * re-reads only the affected fields and updates the matching views. The RecyclerView gets its
 * adapter from itemBinding and items, and a further RecyclerView setup through ViewAdapter.OooO0O0
 * runs only on a full invalidation.
 */
package com.ys.resemble.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ys.resemble.ui.mine.collection.CollectionSpecialItem;
import com.ys.resemble.ui.mine.collection.CollectionSpecialViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivityCollectionSpecialBindingImpl extends ActivityCollectionSpecialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; the empty text and the loading image have ids but no
        // expressions, so they are found by id and placed in slots 9 and 10.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.beizi.ad.R.id.tv_empty, 9);
        sViewsWithIds.put(com.bbucl.snailuu.kky.R.id.img_loading, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ActivityCollectionSpecialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eleven-slot array, and the private constructor relies on slots 0 to
        // 10 holding the view types it casts to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCollectionSpecialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 5 matches the local observable ids 0 to 4 that onFieldChange dispatches on.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[10]
            , (RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x80 and schedules the first pass, which is the
        // only pass that reaches the 0x80-only RecyclerView setup unless invalidateAll is called
        // again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 appears in every read mask and view mask, so it forces a full refresh;
                // unlike setViewModel's 0x40, it also reaches the final block that tests 0x80
                // alone.
                mDirtyFlags = 0x80L;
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
            setViewModel((com.ys.resemble.ui.mine.collection.CollectionSpecialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
    }
    public void setViewModel(@Nullable com.ys.resemble.ui.mine.collection.CollectionSpecialViewModel ViewModel) {
        // Bit 0x40 is in every mask except the last, 0x80-only block, so a new view model
        // refreshes all fields and views but leaves the RecyclerView setup from the first pass as
        // it was.
        this.viewModel = ViewModel;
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
                return onString0Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onBoolean1Changed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onList2Changed((androidx.databinding.ObservableArrayList<com.ys.resemble.ui.mine.collection.CollectionSpecialItem>) object, fieldId);
            case 3 :
                return onBoolean3Changed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onBoolean4Changed((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onString0Changed(androidx.databinding.ObservableField<java.lang.String> viewModelSelectAllText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableBoolean.set also notifies with fieldId 0, so each handler here reacts only to that
     * id and ignores the rest.
     */
    private boolean onBoolean4Changed(androidx.databinding.ObservableBoolean viewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onBoolean1Changed(androidx.databinding.ObservableBoolean viewModelEditMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onBoolean3Changed(androidx.databinding.ObservableBoolean viewModelLoadError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to the registered list that is reported with fieldId 0 sets 0x4, so the next pass
     * recomputes emptiness and hands the list and item binding to the adapter again.
     */
    private boolean onList2Changed(androidx.databinding.ObservableArrayList<com.ys.resemble.ui.mine.collection.CollectionSpecialItem> viewModelItems, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CollectionSpecialViewModel viewModel = this.viewModel;
        ObservableBoolean viewModelEditMode = null;
        boolean viewModelEditModeGet = false;
        String viewModelSelectAllText = null;
        ObservableArrayList<CollectionSpecialItem> viewModelItems = null;
        int viewModelItemsEmptyVisibility = 0;
        ObservableBoolean viewModelLoadError = null;
        boolean viewModelLoadErrorGet = false;
        BindingCommand viewModelSelectAllCommand = null;
        ObservableField<String> viewModelSelectAllText0 = null;
        BindingCommand viewModelDeleteCommand = null;
        ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;
        BindingCommand viewModelLoadCommand = null;
        ItemBinding<CollectionSpecialItem> viewModelItemBinding = null;

        // 0xdf covers bits 0 to 4, 0x40 and 0x80; when none of these is set, no field is read and
        // the locals keep their defaults of null and false.
        if ((dirtyFlags & 0xdfL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectAllText
                        viewModelSelectAllText0 = viewModel.selectAllText;
                    }
                    updateRegistration(0, viewModelSelectAllText0);

                if (viewModelSelectAllText0 != null) {
                    // read viewModel.selectAllText.get()
                    viewModelSelectAllText = viewModelSelectAllText0.get();
                }
            }
            // The three commands are plain fields read without registration, so only a new view
            // model (0x40) or invalidateAll (0x80) refreshes them.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deleteCommand
                        viewModelDeleteCommand = viewModel.deleteCommand;
                        // read viewModel.selectAllCommand
                        viewModelSelectAllCommand = viewModel.selectAllCommand;
                        // read viewModel.loadCommand
                        viewModelLoadCommand = viewModel.loadCommand;
                    }
            }
            // items and itemBinding are read together because the adapter call below needs both;
            // only items is registered, so a new itemBinding on the same view model is picked up
            // only on 0x40 or 0x80.
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // After the list is registered, the size test treats a missing list as size 0:
                    // with no view model the hint gets 0 (View.VISIBLE), and a list of 3 items
                    // gives 8 (View.GONE).
                    updateRegistration(2, viewModelItems);


                    // read viewModel.items.size() == 0
                    boolean viewModelItemsEmpty = (viewModelItems != null ? viewModelItems.size() : 0) == 0;
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelItemsEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // the empty hint is visible only while the list is empty
                    viewModelItemsEmptyVisibility = viewModelItemsEmpty ? 0 : 8;
            }
            // editMode, loadError and isLoading follow the same read, register and get steps; a
            // null view model or null field leaves the primitive false, so OooO00o.OooO00o
            // receives false for that view.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editMode
                        viewModelEditMode = viewModel.editMode;
                    }
                    updateRegistration(1, viewModelEditMode);


                    if (viewModelEditMode != null) {
                        // read viewModel.editMode.get()
                        viewModelEditModeGet = viewModelEditMode.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadError
                        viewModelLoadError = viewModel.loadError;
                    }
                    updateRegistration(3, viewModelLoadError);


                    if (viewModelLoadError != null) {
                        // read viewModel.loadError.get()
                        viewModelLoadErrorGet = viewModelLoadError.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading;
                    }
                    updateRegistration(4, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
            }
        }
        // The hint visibility and the adapter share the 0xc4 guard, so they always change together
        // with the items read; BindingRecyclerViewAdapters.setAdapter gets the item binding and
        // the list, with null for the remaining parameters.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.mboundView2.setVisibility(viewModelItemsEmptyVisibility);
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        // Each view update uses the same mask as the read that produced its value, so a local
        // still at its default is never applied; e.g. when only isLoading changes (0x10), just
        // mboundView5 is updated.
        if ((dirtyFlags & 0xc8L) != 0) {

            OooO00o.OooO00o(this.mboundView3, viewModelLoadErrorGet);
        }
        // mboundView4 gets loadCommand, mboundView7 gets selectAllCommand and mboundView8 gets
        // deleteCommand, each with false as the third argument; mboundView7 also receives
        // selectAllText below.
        if ((dirtyFlags & 0xc0L) != 0) {

            OooO00o.OooO0O0(this.mboundView4, viewModelLoadCommand, false);
            OooO00o.OooO0O0(this.mboundView7, viewModelSelectAllCommand, false);
            OooO00o.OooO0O0(this.mboundView8, viewModelDeleteCommand, false);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            OooO00o.OooO00o(this.mboundView5, viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            OooO00o.OooO00o(this.mboundView6, viewModelEditModeGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, viewModelSelectAllText);
        }
        // Guarded by 0x80 alone, so this RecyclerView setup runs on the first pass and after
        // invalidateAll, but not when setViewModel or an observable changes.
        if ((dirtyFlags & 0x80L) != 0) {

            ViewAdapter.OooO0O0(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.OooO00o.OooO0O0());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectAllText
        flag 1 (0x2L): viewModel.editMode
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): viewModel.loadError
        flag 4 (0x10L): viewModel.isLoading
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.items.size() == 0 ? 0 : 8, list not empty
        flag 9 (0x200L): viewModel.items.size() == 0 ? 0 : 8, list empty
    flag mapping end*/
}
