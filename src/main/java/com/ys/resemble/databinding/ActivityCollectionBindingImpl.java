/*
 * Binds the collection screen by mapping the layout's views into eleven slots. The
 * CollectionViewModel's observables then drive the list contents, empty-state visibility, the
 * loading and error panels, edit mode, the select-all label and three click commands. Each
 * observable is registered under its own local field id (0 selectAllText, 1 editMode, 2 items, 3
 * loadError, 4 isLoading), and a change to one sets the matching low bit of mDirtyFlags and
 * requests a rebind. setViewModel sets 0x40 and invalidateAll sets 0x80. Each mask in
 * executeBindings joins those two with the low bits a view depends on, so a view is refreshed only
 * when something it reads has changed.
 */
package com.ys.resemble.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beizi.ad.R;

public class ActivityCollectionBindingImpl extends ActivityCollectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slots 9 and 10 hold views that have ids but no
        // expressions, numbered after the slots of the bound views.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_empty, 9);
        sViewsWithIds.put(com.bbucl.snailuu.kky.R.id.img_loading, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ActivityCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, one per view model observable registered
        // in executeBindings. Slot 1 becomes recyclerView, while mboundView1 to mboundView3 come
        // from slots 2 to 4, so those field names do not match their slot numbers.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each setTag(null) clears the marker that mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[4];
        this.mboundView3.setTag(null);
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 alone requests a full pass: every mask in executeBindings contains it,
                // and it is the only bit that reaches the final recyclerView call.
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
        // Id 1 routes to setAdapter and id 12 to setViewModel. Unknown ids return false.
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.ys.resemble.ui.mine.collection.CollectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ys.resemble.ui.mine.collection.CollectionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every mask except the 0x80-only one. A new view model therefore
            // re-reads and re-registers all its fields and commands but does not repeat the final
            // recyclerView call.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings, so each case
        // here must keep the same number as its registration there.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectAllText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEditMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<com.ys.resemble.ui.mine.collection.CollectionVideoItem>) object, fieldId);
            case 3 :
                return onChangeViewModelLoadError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectAllText(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectAllText, int fieldId) {
        // Only field id 0, a change to the whole value, dirties the binding. Each handler below
        // follows the same rule with its own bit, from 0x1 up to 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditMode(androidx.databinding.ObservableBoolean ViewModelEditMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<com.ys.resemble.ui.mine.collection.CollectionVideoItem> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadError(androidx.databinding.ObservableBoolean ViewModelLoadError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String viewModelSelectAllTextGet = null;
        // The view model is read once into a local, so a setViewModel call during this pass does
        // not mix two models in one bind.
        com.ys.resemble.ui.mine.collection.CollectionViewModel viewModel = this.viewModel;
        int viewModelItemsGetSizeViewModelItemsViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelLoadError = null;
        androidx.databinding.ObservableArrayList<com.ys.resemble.ui.mine.collection.CollectionVideoItem> viewModelItems = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSelectAllText = null;
        boolean viewModelLoadErrorAndroidxDatabindingViewDataBindingSafeUnbox0 = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRetryCommand = null;
        androidx.databinding.ObservableBoolean viewModelEditMode = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEditMode = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = false;
        int viewModelItemsGetSize = 0;
        boolean viewModelItemsGetSizeViewModelItemsNull = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDeleteCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSelectAllCommand = null;

        // The snapshot is taken and cleared under the lock, so changes arriving mid-pass set bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        // 0xdf is every bit except 0x20. If none of those bits is set, no view model values are
        // read, and the locals keep their null, 0 or false defaults.
        if ((dirtyFlags & 0xdfL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectAllText
                        viewModelSelectAllText = viewModel.selectAllText;
                    }
                    // updateRegistration moves this binding's listener to the current
                    // selectAllText, or drops it when that is null. Later changes to the field
                    // then arrive as local field 0.
                    updateRegistration(0, viewModelSelectAllText);


                if (viewModelSelectAllText != null) {
                    // read viewModel.selectAllText.get()
                    viewModelSelectAllTextGet = viewModelSelectAllText.get();
                }
            }
            // Commands are plain fields, not observables, so they are only re-read when the view
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deleteCommand
                        viewModelDeleteCommand = viewModel.deleteCommand;
                        // read viewModel.selectAllCommand
                        viewModelSelectAllCommand = viewModel.selectAllCommand;
                        // read viewModel.refreshCommand
                        viewModelRetryCommand = viewModel.refreshCommand;
                    }
            }
            // itemBinding and items are read together because the adapter call below needs both.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    // Registering items as field 2 means adding or removing elements sets 0x4,
                    // which reruns the size test and the adapter call.
                    updateRegistration(2, viewModelItems);


                if (viewModelItems != null) {
                    // read viewModel.items.size()
                    viewModelItemsGetSize = viewModelItems.size();
                }


                // read viewModel.items.size() == 0
                viewModelItemsGetSizeViewModelItemsNull = (viewModelItemsGetSize) == (0);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelItemsGetSizeViewModelItemsNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read viewModel.items.size() == 0 ? View.VISIBLE : View.GONE
                viewModelItemsGetSizeViewModelItemsViewGONEViewVISIBLE = ((viewModelItemsGetSizeViewModelItemsNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // With no view model or a null editMode, the unboxed value stays false and is still
            // passed on below.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editMode
                        viewModelEditMode = viewModel.editMode;
                    }
                    updateRegistration(1, viewModelEditMode);


                if (viewModelEditMode != null) {
                    // read viewModel.editMode.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEditMode = viewModelEditMode.get();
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
                    viewModelLoadErrorAndroidxDatabindingViewDataBindingSafeUnbox0 = viewModelLoadError.get();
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
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = viewModelIsLoading.get();
                }
            }
        }
        // Example: with three items, the size test is false and mboundView1 is GONE. With an empty
        // list, or no list, the size stays 0 and mboundView1 is VISIBLE.
        if ((dirtyFlags & 0xc4L) != 0) {
            this.mboundView1.setVisibility(viewModelItemsGetSizeViewModelItemsViewGONEViewVISIBLE);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The unboxed loadError value goes to OooO00o.OooO00o with mboundView2. isLoading and
            // editMode go to the same call below, with mboundView5 and mboundView6.
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO00o(this.mboundView2, viewModelLoadErrorAndroidxDatabindingViewDataBindingSafeUnbox0);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // refreshCommand is bound to the Button in mboundView3, selectAllCommand to
            // mboundView7 and deleteCommand to mboundView8, each with false as the third argument.
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.mboundView3, (me.goldze.mvvmhabit.binding.command.BindingCommand)viewModelRetryCommand, false);

            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.mboundView7, (me.goldze.mvvmhabit.binding.command.BindingCommand)viewModelSelectAllCommand, false);

            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.mboundView8, (me.goldze.mvvmhabit.binding.command.BindingCommand)viewModelDeleteCommand, false);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO00o(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO00o(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxViewModelEditMode);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // mboundView7 takes both a command and this text. A select-all text change (0x1)
            // updates only the text and leaves the command untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelSelectAllTextGet);
        }
        // This call needs bit 0x80, so it runs on the first pass after construction and after each
        // invalidateAll, but not when only the view model changes.
        if ((dirtyFlags & 0x80L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.OooO0O0(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.OooO00o.OooO0O0());
        }
    }

    // The layout does not bind the adapter variable, so setting it has no effect.
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
