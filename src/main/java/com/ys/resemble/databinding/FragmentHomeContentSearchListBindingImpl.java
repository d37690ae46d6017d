/*
 * Binds the video search list layout to a HomeContentSearchListViewModel. It drives two recycler
 * views, one for recommended items and one for main items, attaches the back, search and refresh
 * commands to views, and shows parts of the layout from four ObservableBoolean flags. Construction
 * maps fifteen views and requests a full bind. setViewModel and changes in the six observed fields
 * set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits under
 * the lock, re-reads only the fields whose bits are set, re-registers observers on them and then
 * updates the affected views.
 */
package com.ys.resemble.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.ui.homecontent.videosearch.HomeContentSearchListViewModel;
import com.ys.resemble.ui.homecontent.videosearch.HomeSearchListItemBase;

import me.goldze.mvvmhabit.base.OooO;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentHomeContentSearchListBindingImpl extends FragmentHomeContentSearchListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views found by id go in slots 10 to 14 of the mapped array. Slots 0 to 9 hold the views
        // the layout marks for binding, which gives the 15 slots asked of mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 10);
        sViewsWithIds.put(R.id.tv2, 11);
        sViewsWithIds.put(com.beizi.ad.R.id.tv_empty, 12);
        sViewsWithIds.put(R.id.tv1, 13);
        sViewsWithIds.put(R.id.img_loading, 14);
    }

    // dirty bits: 0x1 searchItems, 0x2 items, 0x4 isLoading, 0x8 isVisible, 0x10 hasMore,
    // 0x20 isRefreshing, 0x80 viewModel, 0x100 full rebind
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout emptyLayout;
    @NonNull
    private final RelativeLayout contentLayout;
    @NonNull
    private final ImageView titleImage;
    @NonNull
    private final RelativeLayout tipLayout;
    @NonNull
    private final RecyclerView searchRecyclerView;
    @NonNull
    private final RelativeLayout searchLayout;
    @NonNull
    private final Button searchButton;

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final RelativeLayout loadingLayout;

    public FragmentHomeContentSearchListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentHomeContentSearchListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // 6 is the number of observable slots: 0 recommendItems, 1 items, 2 showLoading, 3
        // showError, 4 noMoreData and 5 showEmpty. These match onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 6
                , (android.widget.ImageView) objects[14]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) objects[10]
                , (androidx.recyclerview.widget.RecyclerView) objects[1]
                , (android.widget.TextView) objects[13]
                , (android.widget.TextView) objects[11]
                , (android.widget.TextView) objects[12]
        );
        this.mDirtyFlags = -1L;
        this.rootLayout = (android.widget.RelativeLayout) objects[0];
        // Clearing each tag after mapping removes the marker the layout used to locate that view.
        this.rootLayout.setTag(null);
        this.emptyLayout = (android.widget.RelativeLayout) objects[2];
        this.emptyLayout.setTag(null);
        this.titleImage = (android.widget.ImageView) objects[3];
        this.titleImage.setTag(null);
        this.searchLayout = (android.widget.RelativeLayout) objects[4];
        this.searchLayout.setTag(null);
        this.searchButton = (android.widget.Button) objects[5];
        this.searchButton.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) objects[6];
        this.contentLayout.setTag(null);
        this.tipLayout = (android.widget.RelativeLayout) objects[7];
        this.tipLayout.setTag(null);
        this.searchRecyclerView = (androidx.recyclerview.widget.RecyclerView) objects[8];
        this.searchRecyclerView.setTag(null);
        this.loadingLayout = (android.widget.RelativeLayout) objects[9];
        this.loadingLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Replaces the -1L set above with the full-rebind bit 0x100 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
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
        boolean variableSet = true;
        // Returns true only for ids 1 and 12; any other id is reported as not belonging to this
        // layout.
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        } else if (12 == variableId) {
            setViewModel((com.ys.resemble.ui.homecontent.videosearch.HomeContentSearchListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
    }

    public void setViewModel(@Nullable HomeContentSearchListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x80 is part of every mask in executeBindings that reads the view model, so a
            // new model causes all six observables and the three commands to be re-read.
            mDirtyFlags |= 0x80L;
        }
        // Announces the change under 12, the same id that setVariable accepts for the view model.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids follow the registration order used in executeBindings. An unknown slot
        // returns false and no rebind is asked for.
        switch (localFieldId) {
            case 0:
                return onSearchItemsChanged((ObservableList<HomeSearchListItemBase>) object, fieldId);
            case 1:
                return onItemsChanged((ObservableList<OooO>) object, fieldId);
            case 2:
                return onLoadingChanged((ObservableBoolean) object, fieldId);
            case 3:
                return onVisibleChanged((ObservableBoolean) object, fieldId);
            case 4:
                return onHasMoreChanged((ObservableBoolean) object, fieldId);
            case 5:
                return onRefreshingChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onSearchItemsChanged(ObservableList<HomeSearchListItemBase> SearchItems, int fieldId) {
        // Only fieldId 0, the whole-object notification, marks the slot dirty. Every other
        // property id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onItemsChanged(ObservableList<OooO> Items, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadingChanged(ObservableBoolean Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onVisibleChanged(ObservableBoolean Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onHasMoreChanged(ObservableBoolean HasMore, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onRefreshingChanged(ObservableBoolean Refreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step, so a change arriving during this pass
        // sets a fresh bit for the next pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemBinding<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelItemBinding = null;
        HomeContentSearchListViewModel viewModel = this.viewModel;
        BindingCommand viewModelRetryClick = null;
        ItemBinding<HomeSearchListItemBase> viewModelSearchItemBinding = null;
        BindingCommand viewModelSearchClick = null;
        ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelItems = null;
        BindingCommand viewModelImageClick = null;
        ObservableList<HomeSearchListItemBase> viewModelSearchItems = null;
        ObservableBoolean viewModelIsLoading = null;
        // The boolean locals default to false, so a missing view model or flag field is bound as
        // false.
        boolean viewModelIsLoadingGet = false;
        ObservableBoolean viewModelIsVisible = null;
        boolean viewModelIsVisibleGet = false;
        ObservableBoolean viewModelHasMore = null;
        boolean viewModelHasMoreGet = false;
        ObservableBoolean viewModelIsRefreshing = null;
        boolean viewModelIsRefreshingGet = false;

        // 0x1bf joins every bit used below. For example, when noMoreData changes, only bit 0x10 is
        // set: only the 0x190 block re-reads that flag, and only loadingLayout is updated.
        if ((dirtyFlags & 0x1bf) != 0) {


            // The three commands are plain fields with no observer, so they are read only on a
            // full rebind or a new view model (0x180).
            if ((dirtyFlags & 0x180) != 0) {

                if (viewModel != null) {
                    // read viewModel.resetLoadingCommand
                    viewModelSearchClick = viewModel.resetLoadingCommand;
                    // read viewModel.refreshCommand
                    viewModelRetryClick = viewModel.refreshCommand;
                    // read viewModel.backCommand
                    viewModelImageClick = viewModel.backCommand;
                }
            }
            if ((dirtyFlags & 0x182) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }

                // Called even with null, so replacing or removing the list drops the old observer
                // in slot 1.
                updateRegistration(1, viewModelItems);
            }
            if ((dirtyFlags & 0x181) != 0) {

                if (viewModel != null) {
                    // read viewModel.recommendItems
                    viewModelSearchItems = viewModel.recommendItems;
                    // read viewModel.recommendItemBinding
                    viewModelSearchItemBinding = viewModel.recommendItemBinding;
                }

                // Registers recommendItems in slot 0, which maps back to bit 0x1 through
                // onFieldChange.
                updateRegistration(0, viewModelSearchItems);
            }
            if ((dirtyFlags & 0x184) != 0) {

                if (viewModel != null) {
                    // read viewModel.showLoading
                    viewModelIsLoading = viewModel.showLoading;
                }
                updateRegistration(2, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.showLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
            }
            // The locals below are named differently from the fields they hold: viewModelIsVisible
            // holds showError, viewModelHasMore holds noMoreData and viewModelIsRefreshing holds
            // showEmpty.
            if ((dirtyFlags & 0x188) != 0) {

                if (viewModel != null) {
                    // read viewModel.showError
                    viewModelIsVisible = viewModel.showError;
                }
                updateRegistration(3, viewModelIsVisible);


                if (viewModelIsVisible != null) {
                    // read viewModel.showError.get()
                    viewModelIsVisibleGet = viewModelIsVisible.get();
                }
            }
            if ((dirtyFlags & 0x190) != 0) {

                if (viewModel != null) {
                    // read viewModel.noMoreData
                    viewModelHasMore = viewModel.noMoreData;
                }
                updateRegistration(4, viewModelHasMore);


                if (viewModelHasMore != null) {
                    // read viewModel.noMoreData.get()
                    viewModelHasMoreGet = viewModelHasMore.get();
                }
            }
            if ((dirtyFlags & 0x1a0) != 0) {

                if (viewModel != null) {
                    // read viewModel.showEmpty
                    viewModelIsRefreshing = viewModel.showEmpty;
                }
                updateRegistration(5, viewModelIsRefreshing);


                if (viewModelIsRefreshing != null) {
                    // read viewModel.showEmpty.get()
                    viewModelIsRefreshingGet = viewModelIsRefreshing.get();
                }
            }
        }
        if ((dirtyFlags & 0x188) != 0) {

            // contentLayout is VISIBLE when showError is true and GONE otherwise, including when
            // there is no view model, because the flag then stays false.
            this.contentLayout.setVisibility(viewModelIsVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x180) != 0) {

            // refreshCommand is attached to both emptyLayout and tipLayout, so either view runs
            // the same command.
            OooO00o.OooO0O0(this.emptyLayout, viewModelRetryClick, false);
            OooO00o.OooO0O0(this.titleImage, viewModelImageClick, false);
            OooO00o.OooO0O0(this.searchButton, viewModelSearchClick, false);
            OooO00o.OooO0O0(this.tipLayout, viewModelRetryClick, false);
        }
        if ((dirtyFlags & 0x184) != 0) {

            OooO00o.OooO00o(this.searchLayout, viewModelIsLoadingGet);
        }
        // Both recycler views receive constant arguments here that do not depend on the view
        // model, so this runs only on a full rebind.
        if ((dirtyFlags & 0x100) != 0) {

            ViewAdapter.OooO0O0(this.searchRecyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.OooO00o.OooO0O0());
            ViewAdapter.OooO0O0(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.OooO00o.OooO0O0());
        }
        if ((dirtyFlags & 0x181) != 0) {

            // The recommended list and its item binding go to searchRecyclerView; the main list is
            // bound to recyclerView further down.
            BindingRecyclerViewAdapters.setAdapter(this.searchRecyclerView, viewModelSearchItemBinding, viewModelSearchItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x190) != 0) {

            OooO00o.OooO00o(this.loadingLayout, viewModelHasMoreGet);
        }
        if ((dirtyFlags & 0x182) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x1a0) != 0) {

            // emptyLayout also receives the showEmpty value here, on top of the refresh command
            // attached above.
            OooO00o.OooO00o(this.emptyLayout, viewModelIsRefreshingGet);
        }
    }


}
