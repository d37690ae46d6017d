/*
 * Binds the home content list layout to a HomeContentMultipleListViewModel, keeping its views in
 * step with the model's item list and its empty and loading flags. The constructor maps eight
 * views from the root and invalidates everything, so the first pass does a full bind. Setting the
 * view model, or a change in one of the three observed fields, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock. It re-reads
 * only the fields whose bits are set, re-registers their observers and pushes the values into the
 * views.
 */
package com.ys.resemble.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.ui.homecontent.HomeContentMultipleListAdapter;
import com.ys.resemble.ui.homecontent.HomeContentMultipleListViewModel;

import me.goldze.mvvmhabit.base.OooO;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentHomeContentMultipleListBindingImpl extends FragmentHomeContentMultipleListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views found by id go in slots 5 to 7 of the mapped array. Slots 0 to 4 hold the views
        // the layout marks for binding, which is why mapBindings is asked for eight slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(com.beizi.ad.R.id.tv_empty, 6);
        sViewsWithIds.put(R.id.img_loading, 7);
    }

    // dirty bits: 0x1 items, 0x2 isEmpty, 0x4 isLoading, 0x10 viewModel, 0x20 full rebind
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout loadingLayout;
    @NonNull
    private final Button retryButton;
    @NonNull
    private final RelativeLayout contentLayout;
    @NonNull
    private final RelativeLayout emptyLayout;

    public FragmentHomeContentMultipleListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentHomeContentMultipleListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The 3 is the number of observable slots this binding watches: 0 for items, 1 for empty
        // and 2 for loading. These match the slot ids used in onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) objects[7]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) objects[5]
                , (com.ys.resemble.widgets.FeedRootRecyclerView) objects[1]
                , (android.widget.TextView) objects[6]
        );
        this.mDirtyFlags = -1L;
        this.loadingLayout = (android.widget.RelativeLayout) objects[0];
        // Clearing the tag after mapping removes the marker the layout used to locate this view.
        this.loadingLayout.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) objects[2];
        this.contentLayout.setTag(null);
        this.retryButton = (android.widget.Button) objects[3];
        this.retryButton.setTag(null);
        this.emptyLayout = (android.widget.RelativeLayout) objects[4];
        this.emptyLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // The -1L above only covers the time until this call, which replaces it with the
        // full-rebind bit 0x20 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for ids 5 and 12, so the caller can tell that any other variable does
        // not belong to this layout.
        boolean variableSet = true;
        if (5 == variableId) {
            setAdapter((com.ys.resemble.ui.homecontent.HomeContentMultipleListAdapter) variable);
        } else if (12 == variableId) {
            setViewModel((com.ys.resemble.ui.homecontent.HomeContentMultipleListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAdapter(@Nullable HomeContentMultipleListAdapter Adapter) {
    }

    public void setViewModel(@Nullable HomeContentMultipleListViewModel ViewModel) {
        this.viewModel = ViewModel;
        // Bit 0x10 is part of every mask in executeBindings that reads the view model, so a new
        // model causes items, empty, loading and the retry command all to be re-read.
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onItemsChanged((ObservableList<OooO>) object, fieldId);
            case 1:
                return onEmptyChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2:
                return onLoadingChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onItemsChanged(ObservableList<OooO> MItems, int fieldId) {
        // Only fieldId 0, the notification for the observable as a whole, marks the slot dirty.
        // Any other property id returns false and no rebind is asked for.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onEmptyChanged(androidx.databinding.ObservableField<java.lang.Boolean> Empty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadingChanged(androidx.databinding.ObservableField<java.lang.Boolean> Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step. A change that arrives while the views
        // are being updated therefore sets a fresh bit and triggers another pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean EmptyGet = null;
        BindingCommand viewModelRetryClick = null;
        ItemBinding<OooO> viewModelItemBinding = null;
        ObservableList<OooO> viewModelItems = null;
        java.lang.Boolean LoadingGet = null;
        HomeContentMultipleListViewModel viewModel = this.viewModel;
        ObservableField<java.lang.Boolean> viewModelIsLoading = null;
        ObservableField<java.lang.Boolean> viewModelIsEmpty = null;

        // 0x37 joins every bit used below. For example, if only the empty flag changed, dirtyFlags
        // is 0x2: the 0x32 block re-reads empty, the 0x31, 0x34 and 0x30 blocks are skipped, and
        // only contentLayout is updated.
        if ((dirtyFlags & 0x37) != 0) {


            if ((dirtyFlags & 0x31) != 0) {

                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }

                // This runs even when viewModelItems is null, so a removed or replaced list drops
                // its old observer, and any new list is watched under slot 0.
                updateRegistration(0, viewModelItems);
            }
            if ((dirtyFlags & 0x32) != 0) {

                if (viewModel != null) {
                    // read viewModel.empty
                    viewModelIsEmpty = viewModel.empty;
                }
                updateRegistration(1, viewModelIsEmpty);


                // With no view model or no empty field, EmptyGet stays null, and that null is what
                // reaches OooO00o.OooO00o.
                if (viewModelIsEmpty != null) {
                    // read viewModel.empty.get()
                    EmptyGet = viewModelIsEmpty.get();
                }
            }
            if ((dirtyFlags & 0x34) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelIsLoading = viewModel.loading;
                }
                updateRegistration(2, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.loading.get()
                    LoadingGet = viewModelIsLoading.get();
                }
            }
            // The retry command is a plain field with no observer, so it is re-read only on a full
            // rebind or a new view model (0x30).
            if ((dirtyFlags & 0x30) != 0) {

                if (viewModel != null) {
                    // read viewModel.retryCommand
                    viewModelRetryClick = viewModel.retryCommand;
                }
            }
        }
        if ((dirtyFlags & 0x32) != 0) {

            OooO00o.OooO00o(this.contentLayout, EmptyGet);
        }
        if ((dirtyFlags & 0x30) != 0) {

            OooO00o.OooO0O0(this.retryButton, viewModelRetryClick, false);
        }
        if ((dirtyFlags & 0x34) != 0) {

            OooO00o.OooO00o(this.emptyLayout, LoadingGet);
        }
        // These two calls use constant arguments that do not depend on the view model, so they run
        // only on a full rebind.
        if ((dirtyFlags & 0x20) != 0) {

            ViewAdapter.OooO00o(this.recyclerView, null);
            ViewAdapter.OooO0O0(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.OooO00o.OooO0O0());
        }
        if ((dirtyFlags & 0x31) != 0) {

            // This runs again whenever the view model or the list changes (0x31). The nulls leave
            // the adapter, item ids, view holder factory and differ config to the library's
            // defaults.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
    }


}
