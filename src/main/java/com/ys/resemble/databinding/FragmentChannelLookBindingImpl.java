/*
 * Binds a LookChannelViewModel to the channel-browse layout. Six RecyclerViews get an item list
 * plus its item binding, four Boolean observables go to four RelativeLayouts through a view
 * adapter, and two BindingCommands are attached to a Button and a RelativeLayout. All pending work
 * is kept in mDirtyFlags: each observable handler sets one bit, setViewModel sets 0x1000 and
 * invalidateAll sets 0x2000. executeBindings takes and clears those bits, re-reads only the
 * view-model fields whose masks match, re-registers listeners through updateRegistration, and then
 * pushes the values into the views. The constructor ends with invalidateAll, so the first pass is
 * a full rebind that also installs the layout managers.
 */
package com.ys.resemble.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.ui.channelcontent.lookcategory.LookChannelViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.OooO00o;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentChannelLookBindingImpl extends FragmentChannelLookBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings works only from view tags and the id
        // table below.
        sIncludes = null;
        // Views that have an id but no binding expression are found by resource id and stored at
        // the given index of the bindings array. Indices 13 to 22 follow the tagged views 0 to 12,
        // which is why the array is sized 23.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 13);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 14);
        sViewsWithIds.put(R.id.sortToolbar, 15);
        sViewsWithIds.put(R.id.sortToolbar_title, 16);
        sViewsWithIds.put(R.id.ll_top, 17);
        sViewsWithIds.put(R.id.tv_name, 18);
        sViewsWithIds.put(R.id.img_loading1, 19);
        sViewsWithIds.put(R.id.refresh_layout, 20);
        // This id is taken from com.beizi.ad.R rather than the app's R; mapBindings matches the
        // view on whatever id value that class holds.
        sViewsWithIds.put(com.beizi.ad.R.id.tv_empty, 21);
        sViewsWithIds.put(R.id.img_loading, 22);
    }
    /**
     * Bits 0x1 to 0x200 stand for local observables 0 to 9, in onFieldChange order; 0x1000 marks a
     * new view model and 0x2000 a full rebind. The starting value of -1 is replaced by the
     * constructor's invalidateAll. Every read and write is made under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final android.widget.Button mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView9;

    public FragmentChannelLookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree of root once and returns the 23-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentChannelLookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the local field count, one slot for each observable id 0 to 9 used by
        // updateRegistration and onFieldChange. Each cast must match the view type in the layout
        // at that index, or inflation fails with a ClassCastException.
        super(bindingComponent, root, 10
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[14]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            );
        // Clearing the tag removes the binding marker that mapBindings used to locate this view,
        // once the view has been resolved into a field.
        this.recyclerOne.setTag(null);
        this.recyclerTwo.setTag(null);
        this.relativeLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.Button) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerThree.setTag(null);
        // Attaches this binding to root so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first executeBindings with the full-rebind bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are dropped. Nothing is
                // lost, because 0x2000 is part of every mask in executeBindings.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so any set dirty bit is the only reason to report
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // IDs 10 and 1 go to setters with empty bodies, yet setVariable still returns true for
        // them. Only 12 changes state. Any other id returns false, so the caller knows this layout
        // has no such variable.
        if (10 == variableId) {
            setChannelAdapter((com.ys.resemble.ui.channelcontent.TypeChannelAdapter) variable);
        }
        else if (1 == variableId) {
            setRecyclerAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.ys.resemble.ui.channelcontent.lookcategory.LookChannelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChannelAdapter(@Nullable com.ys.resemble.ui.channelcontent.TypeChannelAdapter ChannelAdapter) {
    }
    public void setRecyclerAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter RecyclerAdapter) {
    }
    public void setViewModel(@Nullable com.ys.resemble.ui.channelcontent.lookcategory.LookChannelViewModel ViewModel) {
        // The old and new values are not compared. Passing the same view model again still sets
        // 0x1000, which every mask contains, so the next pass re-reads every field.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // 12 is the same variable id that setVariable routes to this setter.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, and object is the
        // observable that fired. Any id outside 0 to 9 returns false, and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChannelsChanged((androidx.databinding.ObservableList<com.ys.resemble.ui.channelcontent.lookcategory.LookFilterOptionViewModel>) object, fieldId);
            case 2 :
                return onEmptyChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onItemsChanged((androidx.databinding.ObservableList<com.ys.resemble.ui.channelcontent.lookcategory.LookFilterOptionViewModel>) object, fieldId);
            case 4 :
                return onCategoryChanged((androidx.databinding.ObservableList<com.ys.resemble.ui.channelcontent.lookcategory.LookFilterOptionViewModel>) object, fieldId);
            case 5 :
                return onCategoriesChanged((androidx.databinding.ObservableList<com.ys.resemble.ui.channelcontent.lookcategory.LookFilterOptionViewModel>) object, fieldId);
            case 6 :
                return onTagsChanged((androidx.databinding.ObservableList<com.ys.resemble.ui.channelcontent.lookcategory.LookVideoItemViewModel>) object, fieldId);
            case 7 :
                return onHeaderItemsChanged((androidx.databinding.ObservableList<com.ys.resemble.ui.channelcontent.lookcategory.LookChannelFilterViewModel>) object, fieldId);
            case 8 :
                return onRefreshingChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onSelectedChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onItemsChanged(androidx.databinding.ObservableList<com.ys.resemble.ui.channelcontent.lookcategory.LookFilterOptionViewModel> ViewModelItems, int fieldId) {
        // fieldId 0 means the whole observable changed. Only then is bit 0x8 (typeFilterItems,
        // registration id 3) set, and true is returned so the base class schedules a rebind. Other
        // field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Bit 0x1 stands for isFilterLoading, registered as id 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onRefreshingChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelRefreshing, int fieldId) {
        // Bit 0x100 stands for showListLoading, registered as id 8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmptyChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEmpty, int fieldId) {
        // Bit 0x4 stands for isListEmpty, registered as id 2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectedChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelected, int fieldId) {
        // Bit 0x200 stands for isFilterEmpty, registered as id 9.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onHeaderItemsChanged(androidx.databinding.ObservableList<com.ys.resemble.ui.channelcontent.lookcategory.LookChannelFilterViewModel> ViewModelHeaderItems, int fieldId) {
        // Bit 0x80 stands for channelFilterItems, registered as id 7.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onCategoryChanged(androidx.databinding.ObservableList<com.ys.resemble.ui.channelcontent.lookcategory.LookFilterOptionViewModel> ViewModelCategory, int fieldId) {
        // Bit 0x10 stands for areaFilterItems, registered as id 4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onTagsChanged(androidx.databinding.ObservableList<com.ys.resemble.ui.channelcontent.lookcategory.LookVideoItemViewModel> ViewModelTags, int fieldId) {
        // Bit 0x40 stands for videoItems, registered as id 6.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChannelsChanged(androidx.databinding.ObservableList<com.ys.resemble.ui.channelcontent.lookcategory.LookFilterOptionViewModel> ViewModelChannels, int fieldId) {
        // Bit 0x2 stands for sortFilterItems, registered as id 1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onCategoriesChanged(androidx.databinding.ObservableList<com.ys.resemble.ui.channelcontent.lookcategory.LookFilterOptionViewModel> ViewModelCategories, int fieldId) {
        // Bit 0x20 stands for yearFilterItems, registered as id 5.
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
        // The flags are copied and cleared in one locked step. A change that arrives while the
        // views are being updated sets fresh bits, which the next pass handles.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If viewModel is null, every local below stays null. The registrations are then removed,
        // the adapters receive null lists and the view adapters receive null Booleans.
        LookChannelViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelSelectedGet = null;
        java.lang.Boolean viewModelLoadingGet = null;
        java.lang.Boolean viewModelEmptyGet = null;
        java.lang.Boolean viewModelRefreshingGet = null;
        ItemBinding viewModelHeaderItemBinding = null;
        ObservableList viewModelHeaderItems = null;
        ItemBinding viewModelCategoriesItemBinding = null;
        ObservableList viewModelCategories = null;
        ItemBinding viewModelChannelItemBinding = null;
        ObservableList viewModelChannels = null;
        ItemBinding viewModelItemBinding = null;
        ObservableList viewModelItems = null;
        ItemBinding viewModelTagItemBinding = null;
        ObservableList viewModelTags = null;
        ObservableList viewModelCategory = null;
        ItemBinding viewModelCategoryItemBinding = null;
        BindingCommand viewModelRetryCommand = null;
        BindingCommand viewModelClearFilterCommand = null;

        // 0x33ff covers the ten field bits plus 0x1000 and 0x2000; bits 0x400 and 0x800 are never
        // set. Each inner mask is 0x3000 plus one field bit. For example, isListEmpty firing sets
        // 0x4, so only the 0x3004 block re-reads its value, and later only mboundView7 is updated.
        if ((dirtyFlags & 0x33ffL) != 0) {
            // The local names do not match the view-model fields. The "header" locals hold
            // channelFilterItems, "categories" holds yearFilterItems, "channels" holds
            // sortFilterItems, "items" holds typeFilterItems, "tags" holds videoItems and
            // "category" holds areaFilterItems.
            if ((dirtyFlags & 0x3080L) != 0) {
                if (viewModel != null) {
                    // read viewModel.channelFilterItems
                    viewModelHeaderItemBinding = viewModel.channelFilterItemBinding;
                    viewModelHeaderItems = viewModel.channelFilterItems;
                }
                // This moves the id-7 listener onto the current list, or removes it when the list
                // is null. The id must match case 7 in onFieldChange.
                updateRegistration(7, viewModelHeaderItems);
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                if (viewModel != null) {
                    // read viewModel.yearFilterItems
                    viewModelCategoriesItemBinding = viewModel.yearFilterItemBinding;
                    viewModelCategories = viewModel.yearFilterItems;
                }
                updateRegistration(5, viewModelCategories);
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.sortFilterItems
                    viewModelChannelItemBinding = viewModel.sortFilterItemBinding;
                    viewModelChannels = viewModel.sortFilterItems;
                }
                updateRegistration(1, viewModelChannels);
            }
            if ((dirtyFlags & 0x3001L) != 0) {
                ObservableField<java.lang.Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.isFilterLoading
                    viewModelLoading = viewModel.isFilterLoading;
                }
                // The listener is registered before get() is called, so a later set on this field
                // still marks bit 0x1.
                updateRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    // get() may return null; the value is passed on as it is.
                    viewModelLoadingGet = viewModelLoading.get();
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                if (viewModel != null) {
                    // read viewModel.typeFilterItems
                    viewModelItemBinding = viewModel.typeFilterItemBinding;
                    viewModelItems = viewModel.typeFilterItems;
                }
                updateRegistration(3, viewModelItems);
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                if (viewModel != null) {
                    // read viewModel.videoItems
                    viewModelTagItemBinding = viewModel.videoItemBinding;
                    viewModelTags = viewModel.videoItems;
                }
                updateRegistration(6, viewModelTags);
            }
            // The commands are plain fields with no registration, so they are re-read only on a
            // new view model or a full rebind.
            if ((dirtyFlags & 0x3000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.retryCommand
                    viewModelRetryCommand = viewModel.retryCommand;
                    // read viewModel.clearFilterCommand
                    viewModelClearFilterCommand = viewModel.clearFilterCommand;
                }
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                ObservableField<java.lang.Boolean> viewModelEmpty = null;
                if (viewModel != null) {
                    // read viewModel.isListEmpty
                    viewModelEmpty = viewModel.isListEmpty;
                }
                updateRegistration(2, viewModelEmpty);

                if (viewModelEmpty != null) {
                    viewModelEmptyGet = viewModelEmpty.get();
                }
            }
            // areaFilterItems is read here and is later bound to mboundView4.
            if ((dirtyFlags & 0x3010L) != 0) {
                if (viewModel != null) {
                    // read viewModel.areaFilterItems
                    viewModelCategory = viewModel.areaFilterItems;
                    viewModelCategoryItemBinding = viewModel.areaFilterItemBinding;
                }
                updateRegistration(4, viewModelCategory);
            }
            // showListLoading controls mboundView8.
            if ((dirtyFlags & 0x3100L) != 0) {
                ObservableField<java.lang.Boolean> viewModelRefreshing = null;
                if (viewModel != null) {
                    // read viewModel.showListLoading
                    viewModelRefreshing = viewModel.showListLoading;
                }
                updateRegistration(8, viewModelRefreshing);

                if (viewModelRefreshing != null) {
                    viewModelRefreshingGet = viewModelRefreshing.get();
                }
            }
            // isFilterEmpty controls mboundView10.
            if ((dirtyFlags & 0x3200L) != 0) {
                ObservableField<java.lang.Boolean> viewModelSelected = null;
                if (viewModel != null) {
                    // read viewModel.isFilterEmpty
                    viewModelSelected = viewModel.isFilterEmpty;
                }
                updateRegistration(9, viewModelSelected);

                if (viewModelSelected != null) {
                    viewModelSelectedGet = viewModelSelected.get();
                }
            }
        }
        // layout managers are only set on a full rebind
        if ((dirtyFlags & 0x2000L) != 0) {
            // mboundView9 is the only one of the six lists given OooO00o.OooO00o(3); the other
            // five get OooO0OO(0, false).
            ViewAdapter.OooO0O0(this.recyclerOne, OooO00o.OooO0OO(0, false));
            ViewAdapter.OooO0O0(this.recyclerTwo, OooO00o.OooO0OO(0, false));
            ViewAdapter.OooO0O0(this.mboundView4, OooO00o.OooO0OO(0, false));
            ViewAdapter.OooO0O0(this.mboundView5, OooO00o.OooO0OO(0, false));
            ViewAdapter.OooO0O0(this.mboundView9, OooO00o.OooO00o(3));
            ViewAdapter.OooO0O0(this.recyclerThree, OooO00o.OooO0OO(0, false));
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            // The item binding and the list are read in the same block, so they always reach the
            // adapter together. The trailing nulls leave the library's optional arguments unset.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerOne, viewModelHeaderItemBinding, viewModelHeaderItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerTwo, viewModelChannelItemBinding, viewModelChannels, null, null, null, null);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            // viewModelSelectedGet may be null, either when there is no view model or when the
            // field holds null.
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO00o(this.mboundView10, viewModelSelectedGet);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            // The retry command goes to the Button and the clear-filter command goes to
            // relativeLayout, both with false as the last argument. Each command is null when
            // there is no view model.
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.mboundView11, viewModelRetryCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.relativeLayout, viewModelClearFilterCommand, false);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            // The isFilterLoading value goes to mboundView12.
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO00o(this.mboundView12, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.mboundView4, viewModelCategoryItemBinding, viewModelCategory, null, null, null, null);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.mboundView5, viewModelCategoriesItemBinding, viewModelCategories, null, null, null, null);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            // The isListEmpty value goes to mboundView7.
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO00o(this.mboundView7, viewModelEmptyGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            // The showListLoading value goes to mboundView8.
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO00o(this.mboundView8, viewModelRefreshingGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            // videoItems is bound to mboundView9.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView9, viewModelTagItemBinding, viewModelTags, null, null, null, null);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            // typeFilterItems is bound to recyclerThree.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerThree, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
    }
}
