/*
 * Binds a fragment layout of a refresh list, three RelativeLayout panels and a Button to a
 * SmallVideoViewModel. setViewModel and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, then updates only the views whose
 * masks they hit. The view model's showError, showNoMore and showEmpty observables are watched
 * under local ids 0, 1 and 2. A change to one of them comes back through onFieldChange, which sets
 * bit 0x1, 0x2 or 0x4. Every read and write of the flags happens under the instance lock.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bbucl.snailuu.kky.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o;

public class FragmentSmallVideoBindingImpl extends FragmentSmallVideoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views that carry no binding expression to slots 5 to 8 of the bindings
     * array; slots 0 to 4 hold the views bound below.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.rv_list, 6);
        sViewsWithIds.put(com.beizi.ad.R.id.tv_empty, 7);
        sViewsWithIds.put(R.id.img_loading, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;

    // dirty flags: 0x1 showError, 0x2 showMore, 0x4 showEmpty, 0x10 viewModel, 0x20 rebind all
    private long mDirtyFlags = -1L;

    public FragmentSmallVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills nine slots, 0 to 8, from root using sViewsWithIds, then hands the array to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSmallVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares three local observables, matching the ids 0 to 2 used with updateRegistration,
        // and passes the views in slots 8, 5, 6 and 7 in the order the parent constructor takes
        // them.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so every view gets a first value even before a view model is
        // set; with a null view model the panels receive null and the button a null command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of OR-ing them; 0x20 alone hits every mask in
                // executeBindings (0x31, 0x32, 0x34, 0x30), so every value is re-read anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 goes to setAdapter and id 12 to setViewModel; any other id returns false so the
        // caller knows this binding has no such variable, and a value of the wrong type for a
        // known id fails at the cast.
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.ys.resemble.ui.smallvideo.SmallVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
    }
    public void setViewModel(@Nullable com.ys.resemble.ui.smallvideo.SmallVideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 lies in every mask in executeBindings, so a new view model re-registers all
            // three observables and updates all four bound views.
            mDirtyFlags |= 0x10L;
        }
        // Listeners on variable id 12 are told of the change before the rebind is scheduled.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 2 are the ones given to updateRegistration for showError, showNoMore and
        // showEmpty; returning true marks the binding dirty, and an unknown id is ignored.
        switch (localFieldId) {
            case 0 :
                return onField0Changed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onField1Changed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onField2Changed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onField0Changed(androidx.databinding.ObservableField<java.lang.Boolean> ShowError, int fieldId) {
        // Only field id 0, the id an ObservableField reports on set(), marks showError dirty; any
        // other id returns false and requests no rebind.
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
    private boolean onField1Changed(androidx.databinding.ObservableField<java.lang.Boolean> ShowMore, int fieldId) {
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
    private boolean onField2Changed(androidx.databinding.ObservableField<java.lang.Boolean> ShowEmpty, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives while the views are
        // being updated sets fresh bits and is handled by a later pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ys.resemble.ui.smallvideo.SmallVideoViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowErrorGet = null;
        BindingCommand refreshCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowErrorField = null;
        java.lang.Boolean viewModelShowEmptyGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowMore = null;
        java.lang.Boolean viewModelShowMoreGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowEmpty = null;

        // 0x37 is the union of the four read masks; if none of its bits is set, nothing is read
        // and no view is touched.
        if ((dirtyFlags & 0x37L) != 0) {


            // Example: a showError change sets only 0x1, so 0x1 & 0x31 passes here while 0x1 &
            // 0x32, 0x34 and 0x30 are zero; only showError is re-read and only mboundView1 is
            // updated.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showError
                        viewModelShowErrorField = viewModel.showError;
                    }
                    // Runs even when the field is null, so local id 0 always follows the showError
                    // of the current view model.
                    updateRegistration(0, viewModelShowErrorField);


                    // A null view model or field leaves the value null, and that null is what the
                    // panel receives.
                    if (viewModelShowErrorField != null) {
                        // read viewModel.showError.get()
                        viewModelShowErrorGet = viewModelShowErrorField.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showNoMore
                        viewModelShowMore = viewModel.showNoMore;
                    }
                    // viewModelShowMore holds showNoMore; it is watched under local id 1, which
                    // sets bit 0x2.
                    updateRegistration(1, viewModelShowMore);


                    if (viewModelShowMore != null) {
                        // read viewModel.showNoMore.get()
                        viewModelShowMoreGet = viewModelShowMore.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showEmpty
                        viewModelShowEmpty = viewModel.showEmpty;
                    }
                    updateRegistration(2, viewModelShowEmpty);


                    if (viewModelShowEmpty != null) {
                        // read viewModel.showEmpty.get()
                        viewModelShowEmptyGet = viewModelShowEmpty.get();
                    }
            }
            // refreshCommand is a plain field rather than an observable, so it is re-read only
            // when the view model changes or on a full rebind (mask 0x30).
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshCommand
                        refreshCommand = viewModel.refreshCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Passes mboundView1 and the showError value, possibly null, to OooO00o.OooO00o.
            OooO00o.OooO00o(this.mboundView1, viewModelShowErrorGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Gives the button the refresh command with false as the third argument; this is
            // skipped when only observable bits are set.
            OooO00o.OooO0O0(this.mboundView2, refreshCommand, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            OooO00o.OooO00o(this.mboundView3, viewModelShowMoreGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            OooO00o.OooO00o(this.mboundView4, viewModelShowEmptyGet);
        }
    }
}
