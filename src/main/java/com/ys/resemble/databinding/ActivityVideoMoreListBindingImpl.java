/*
 * Binds a list screen to a VideoMoreListViewModel. It feeds a RecyclerView from the view model's
 * items and itemBinding, shows or hides three overlay views from the loading, emptyState and
 * errorState flags, and wires a button to refreshCommand. Setters and observable-field callbacks
 * only OR bits into mDirtyFlags and request a rebind. executeBindings later takes a snapshot of
 * those bits, reads just the view model fields whose bits are set, and pushes them to the views.
 * The included actionbar binding is invalidated, given the lifecycle owner and executed together
 * with this binding.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bbucl.snailuu.kky.R;

public class ActivityVideoMoreListBindingImpl extends ActivityVideoMoreListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots come from mapBindings: index 0 is the root, 1 to 5 are tagged views, 6 is the
        // included actionbar_back layout, and 7 to 9 are the views looked up by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits inside the root layout (index 0), and its binding lands in slot 6,
        // which the constructor casts to ActionbarBackBinding.
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_back"},
            new int[] {6},
            new int[] {R.layout.actionbar_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bbucl.snailuu.kky.R.id.refresh_layout, 7);
        sViewsWithIds.put(com.bbucl.snailuu.kky.R.id.img_loading, 8);
        sViewsWithIds.put(com.beizi.ad.R.id.tv_empty, 9);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;

    /**
     * Public entry point: maps the inflated tree into a ten-element array, then hands the array to
     * the private constructor.
     */
    public ActivityVideoMoreListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityVideoMoreListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 matches ids 0 to 4 in onFieldChange. The typed slots passed
        // here become the base class's public view fields.
        super(bindingComponent, root, 5
            , (ActionbarBackBinding) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        // Links the included action bar binding to this one as its container.
        setContainedBinding(this.actionbar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing each tag removes the binding tag that mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings does a full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-invalidation bit. Every mask tested in executeBindings contains
                // it, so this one bit refreshes every view, including the RecyclerView setup that
                // runs on 0x80 alone.
                mDirtyFlags = 0x80L;
        }
        actionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if this binding has dirty bits or the included action bar reports
        // its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 12 sets the view model and id 1 the adapter. Any other id returns false, so the
            // caller knows this layout does not use that variable.
            if (12 == variableId) {
                setViewModel((com.ys.resemble.ui.homecontent.more.VideoMoreListViewModel) variable);
            }
            else if (1 == variableId) {
                setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.ys.resemble.ui.homecontent.more.VideoMoreListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 marks a new view model reference. It is in every field mask, so swapping
            // the model re-reads all of its fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    // the adapter variable is accepted but not used by this layout
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 0 items, 1 errorState,
        // 2 emptyState, 4 loading; 3 is the action bar. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onListChanged((androidx.databinding.ObservableArrayList<com.ys.resemble.ui.homecontent.more.VideoMoreItemViewModel>) object, fieldId);
            case 1 :
                return onErrorFlagChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onEmptyFlagChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onActionbarChanged((ActionbarBackBinding) object, fieldId);
            case 4 :
                return onLoadingFlagChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onListChanged(androidx.databinding.ObservableArrayList<com.ys.resemble.ui.homecontent.more.VideoMoreItemViewModel> object, int fieldId) {
        // Only field id 0 marks the item list dirty; other ids return false and cause no rebind.
        // The handlers below follow the same pattern with their own bits: 0x2 error, 0x4 empty,
        // 0x8 action bar, 0x10 loading.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorFlagChanged(androidx.databinding.ObservableField<java.lang.Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmptyFlagChanged(androidx.databinding.ObservableField<java.lang.Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onActionbarChanged(ActionbarBackBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 is in none of the masks in executeBindings, so an action bar change
                    // only leads to the closing executeBindingsOn(actionbar) call.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingFlagChanged(androidx.databinding.ObservableField<java.lang.Boolean> object, int fieldId) {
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
        // Taking the snapshot and clearing the flags under the lock means changes that arrive
        // mid-bind set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelErrorStateGet = null;
        java.lang.Boolean viewModelLoadingGet = null;
        com.ys.resemble.ui.homecontent.more.VideoMoreListViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelEmptyStateGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRefreshCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.ys.resemble.ui.homecontent.more.VideoMoreItemViewModel> viewModelItemBinding = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelErrorState = null;
        androidx.databinding.ObservableArrayList<com.ys.resemble.ui.homecontent.more.VideoMoreItemViewModel> viewModelItems = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoading = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEmptyState = null;
        com.ys.resemble.ui.toolbar.ToolbarViewModel viewModelToolbarViewModel = null;

        // 0xd7 covers every bit except 0x8. Example: if only loading changed, dirtyFlags is 0x10.
        // 0x10 & 0xd7 is nonzero, but of the tests below only 0xd0 passes, so only loading is read
        // and only mboundView2 is updated.
        if ((dirtyFlags & 0xd7L) != 0) {


            // Items and itemBinding share one mask because the adapter call at the end needs both.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Ties local field 0 to the current list, or to null when there is no view
                    // model, so list changes return through onFieldChange case 0.
                    updateRegistration(0, viewModelItems);
            }
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.self;
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                if (viewModel != null) {
                    // read viewModel.errorState
                    viewModelErrorState = viewModel.errorState;
                }
                updateRegistration(1, viewModelErrorState);


                // A missing field leaves the Boolean null, and that null is passed on to the view
                // call as it is.
                if (viewModelErrorState != null) {
                    // read viewModel.errorState.get()
                    viewModelErrorStateGet = viewModelErrorState.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                if (viewModel != null) {
                    // read viewModel.emptyState
                    viewModelEmptyState = viewModel.emptyState;
                }
                updateRegistration(2, viewModelEmptyState);


                if (viewModelEmptyState != null) {
                    // read viewModel.emptyState.get()
                    viewModelEmptyStateGet = viewModelEmptyState.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                updateRegistration(4, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
            }
        }
        // The action bar's view model and the button's refresh command change only with a new view
        // model or a full invalidation.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.actionbar.setViewModel(viewModelToolbarViewModel);
            // mboundView5 gets the refresh command through OooO00o.OooO0O0, with false as the
            // third argument.
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.mboundView5, viewModelRefreshCommand, false);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The loading flag drives mboundView2, the empty flag mboundView3 and the error flag
            // mboundView4, each through OooO00o.OooO00o.
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO00o(this.mboundView2, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO00o(this.mboundView3, viewModelEmptyStateGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO00o(this.mboundView4, viewModelErrorStateGet);
        }
        // Runs only on full invalidation, such as the first bind, and not when the view model
        // changes.
        if ((dirtyFlags & 0x80L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.OooO0O0(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.OooO00o.OooO0O0());
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Sets up the adapter from itemBinding and items, with the remaining arguments null.
            // Both values are null when there is no view model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        // Runs on every pass, so the included action bar flushes its own pending bindings even
        // when no bit here is set.
        executeBindingsOn(actionbar);
    }
}
