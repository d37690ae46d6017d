/*
 * Binds a ChannelViewModel to the channel fragment's view tree: six RecyclerViews get item lists,
 * two text views get strings, four layouts get Boolean states and five views get click commands.
 * The view model's observable fields and lists are registered as local fields 0 to 11, and a
 * change to any of them sets one bit in mDirtyFlags and requests a rebind. executeBindings later
 * reads and clears that mask and reapplies only the views whose mask matches. A new view model
 * sets bit 14 and invalidateAll sets bit 15, and both bits are in every mask, so either one
 * re-reads and re-registers everything. Locking on this guards the flag word between the listener
 * callbacks and the binding pass.
 */
package com.ys.resemble.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.ui.channelcontent.ChannelViewModel;
import com.ys.resemble.ui.channelcontent.TypeChannelAdapter;
import com.ys.resemble.ui.channelcontent.ChannelCategoryItem;
import com.ys.resemble.ui.channelcontent.ChannelVideoItemViewModel;
import com.ys.resemble.ui.channelcontent.ChannelFilterItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.OooO00o;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentChannelBindingImpl extends FragmentChannelBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to fixed slots 18 to 28 of the array
     * mapBindings fills, so the constructor can fetch them by index; slots 0 to 17 are found
     * through the binding tags on the views instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 18);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 19);
        sViewsWithIds.put(R.id.sortToolbar, 20);
        sViewsWithIds.put(R.id.rl_title, 21);
        sViewsWithIds.put(R.id.sortToolbar_title, 22);
        sViewsWithIds.put(R.id.ll_top, 23);
        sViewsWithIds.put(R.id.tv_name, 24);
        sViewsWithIds.put(R.id.img_loading1, 25);
        sViewsWithIds.put(R.id.refresh_layout, 26);
        sViewsWithIds.put(com.beizi.ad.R.id.tv_empty, 27);
        sViewsWithIds.put(R.id.img_loading, 28);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ImageView imageTop;
    @NonNull
    private final android.widget.TextView textTitle;
    @NonNull
    private final android.widget.RelativeLayout layoutAction;
    @NonNull
    private final android.widget.RelativeLayout layoutSwitch;
    /**
     * Slot 14; on a full rebind this is the only list given OooO00o.OooO00o(3), while the other
     * five get OooO0OO(0, false).
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerMain;
    @NonNull
    private final android.widget.RelativeLayout layoutBottom;
    @NonNull
    private final android.widget.Button button;
    @NonNull
    private final RelativeLayout layoutTop;
    @NonNull
    private final RelativeLayout layoutSearch;
    @NonNull
    private final ImageView imageToolbar;
    @NonNull
    private final TextView textToolbarTitle;
    @NonNull
    private final RelativeLayout layoutToolbarSearch;
    @NonNull
    private final RecyclerView recyclerFour;
    @NonNull
    private final RecyclerView recyclerFive;

    /**
     * mapBindings walks root once and fills an array of 29 slots, indices 0 to 28, matching the
     * highest slot in sViewsWithIds; the private constructor below then only casts entries out of
     * that array.
     */
    public FragmentChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the local field count, one slot per observable registered in executeBindings,
        // matching cases 0 to 11 of onFieldChange; the base class receives the views that the
        // later code reaches as inherited fields such as recyclerOne, recyclerTwo and
        // recyclerView3.
        super(bindingComponent, root, 12
            , (com.google.android.material.appbar.AppBarLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[19]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            );
        // Clearing a tag removes the binding marker left on the view in the layout, so once the
        // view has been found its tag no longer carries that marker.
        this.recyclerOne.setTag(null);
        this.recyclerTwo.setTag(null);
        // Slot 0 is always the root view of the layout.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageTop = (android.widget.ImageView) bindings[1];
        this.imageTop.setTag(null);
        this.textTitle = (android.widget.TextView) bindings[11];
        this.textTitle.setTag(null);
        this.layoutAction = (android.widget.RelativeLayout) bindings[12];
        this.layoutAction.setTag(null);
        this.layoutSwitch = (android.widget.RelativeLayout) bindings[13];
        this.layoutSwitch.setTag(null);
        this.recyclerMain = (androidx.recyclerview.widget.RecyclerView) bindings[14];
        this.recyclerMain.setTag(null);
        this.layoutBottom = (android.widget.RelativeLayout) bindings[15];
        this.layoutBottom.setTag(null);
        this.button = (android.widget.Button) bindings[16];
        this.button.setTag(null);
        this.layoutTop = (RelativeLayout) bindings[17];
        this.layoutTop.setTag(null);
        this.layoutSearch = (RelativeLayout) bindings[2];
        this.layoutSearch.setTag(null);
        this.imageToolbar = (ImageView) bindings[3];
        this.imageToolbar.setTag(null);
        this.textToolbarTitle = (TextView) bindings[4];
        this.textToolbarTitle.setTag(null);
        this.layoutToolbarSearch = (RelativeLayout) bindings[5];
        this.layoutToolbarSearch.setTag(null);
        this.recyclerFour = (RecyclerView) bindings[8];
        this.recyclerFour.setTag(null);
        this.recyclerFive = (RecyclerView) bindings[9];
        this.recyclerFive.setTag(null);
        // recyclerView3 is inherited rather than declared here, yet it is cleared like the views
        // above.
        this.recyclerView3.setTag(null);
        // Links this binding to root so the library can find the binding from the view later.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first binding pass has all its
        // targets; it also replaces the all-ones initial mask with bit 15 alone.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x8000 into the mask; any pending bit is covered anyway, because bit
     * 15 appears in every mask that executeBindings tests.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // Only schedules the binding pass; several requests before it runs end in a single
        // executeBindings.
        requestRebind();
    }

    /**
     * True while any bit is pending, including bit 15 left by the constructor until the first pass
     * clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on numeric variable ids; any id other than 10, 1 or 12 returns false so the
     * caller learns the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setTypeAdapter((TypeChannelAdapter) variable);
        }
        else if (1 == variableId) {
            setRecyclerAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (12 == variableId) {
            setViewModel((ChannelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTypeAdapter(@Nullable TypeChannelAdapter TypeAdapter) {
    }
    public void setRecyclerAdapter(@Nullable BindingRecyclerViewAdapter RecyclerAdapter) {
    }
    /**
     * The model is stored before bit 14 (0x4000) is set, so the next pass reads the new instance;
     * since 0x4000 is in every mask, every list, field and command is reloaded and re-registered
     * against it, and a null model yields null values throughout.
     */
    public void setViewModel(@Nullable ChannelViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Notifies anyone observing this binding's own property 12 that the view model changed.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Called by the base class when an observable registered under localFieldId changes; a true
     * result makes it request a rebind, while an unknown localFieldId returns false and triggers
     * nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChannelListChanged((androidx.databinding.ObservableList<ChannelFilterItemViewModel>) object, fieldId);
            case 2 :
                return onRefreshingChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onTabItemsChanged((androidx.databinding.ObservableList<ChannelFilterItemViewModel>) object, fieldId);
            case 5 :
                return onCategoryListChanged((androidx.databinding.ObservableList<ChannelFilterItemViewModel>) object, fieldId);
            case 6 :
                return onTabListChanged((androidx.databinding.ObservableList<ChannelFilterItemViewModel>) object, fieldId);
            case 7 :
                return onSortListChanged((androidx.databinding.ObservableList<ChannelVideoItemViewModel>) object, fieldId);
            case 8 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onBannerListChanged((androidx.databinding.ObservableList<ChannelCategoryItem>) object, fieldId);
            case 10 :
                return onDataEmptyChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onFooterChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler follows one rule: only fieldId 0, a change of the whole value, marks dirty,
     * setting bit 1 << localFieldId, so local field 0 sets 0x1 and local field 11 sets 0x800.
     */
    private boolean onLoadingChanged(androidx.databinding.ObservableField<java.lang.Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other property id is ignored, and no rebind is requested for it.
        return false;
    }
    private boolean onChannelListChanged(androidx.databinding.ObservableList<ChannelFilterItemViewModel> list, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onRefreshingChanged(androidx.databinding.ObservableField<java.lang.Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onNameChanged(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onTabItemsChanged(androidx.databinding.ObservableList<ChannelFilterItemViewModel> list, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onCategoryListChanged(androidx.databinding.ObservableList<ChannelFilterItemViewModel> list, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onTabListChanged(androidx.databinding.ObservableList<ChannelFilterItemViewModel> list, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 7 sets 0x80, which in executeBindings only drives the recyclerMain adapter block
     * masked 0xc080.
     */
    private boolean onSortListChanged(androidx.databinding.ObservableList<ChannelVideoItemViewModel> list, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 9 sets 0x200, which drives only the recyclerOne adapter block masked 0xc200.
     */
    private boolean onBannerListChanged(androidx.databinding.ObservableList<ChannelCategoryItem> list, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onDataEmptyChanged(androidx.databinding.ObservableField<java.lang.Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 11 sets 0x800, which reaches only layoutBottom through the block masked 0xc800.
     */
    private boolean onFooterChanged(androidx.databinding.ObservableField<java.lang.Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so a change that arrives while views are
        // being written sets a fresh bit and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works on one instance even if setViewModel is called
        // meanwhile.
        ChannelViewModel viewModel = mViewModel;
        // Initialized here because the footer block below has no else branch; it stays null when
        // the model or its loadingMore field is null.
        Boolean viewModelFooterGet = null;
        ItemBinding viewModelCategoryListItemBinding = null;
        BindingCommand viewModelOnBackCommand;
        ItemBinding viewModelSortListItemBinding;
        ObservableList<ChannelFilterItemViewModel> viewModelCategoryList;
        ItemBinding viewModelBannerListItemBinding;
        ObservableList<ChannelCategoryItem> viewModelBannerList;
        ItemBinding viewModelTabListItemBinding;
        ObservableList<ChannelFilterItemViewModel> viewModelTabList;
        ItemBinding viewModelChannelListItemBinding;
        ObservableList<ChannelFilterItemViewModel> viewModelChannelList;
        ItemBinding viewModelTabItemsItemBinding;
        ObservableList<ChannelFilterItemViewModel> viewModelTabItems;
        BindingCommand viewModelOnRetryCommand;
        BindingCommand viewModelOnSearchCommand;
        ObservableList<ChannelVideoItemViewModel> viewModelSortList;
        Boolean viewModelRefreshingGet;
        String viewModelNameGet;
        Boolean viewModelDataEmptyGet;
        String viewModelTitleGet;
        Boolean viewModelLoadingGet;

        // 0xcfff covers bits 0 to 11 plus 14 and 15; when none of them is set, no view model
        // member is read at all.
        if ((dirtyFlags & 0xcfffL) != 0) {

            // Each block tests its own bit plus 0xc000; for example 0xc200 is 0x8000 | 0x4000 |
            // 0x200, a full rebind, a new model or a filterItems change.
            if ((dirtyFlags & 0xc200L) != 0) {
                if (viewModel != null) {
                    viewModelBannerListItemBinding = viewModel.filterItemBinding;
                    viewModelBannerList = viewModel.filterItems;
                } else {
                    viewModelBannerListItemBinding = null;
                    viewModelBannerList = null;
                }
                // Moves the listener for local field 9 onto this list and off whatever list held
                // that slot before; with a null list it only removes the old listener, so a
                // dropped model stops sending changes.
                updateRegistration(9, viewModelBannerList);
            } else {
                viewModelBannerListItemBinding = null;
                viewModelBannerList = null;
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                if (viewModel != null) {
                    viewModelTabListItemBinding = viewModel.yearItemBinding;
                    viewModelTabList = viewModel.yearItems;
                } else {
                    viewModelTabListItemBinding = null;
                    viewModelTabList = null;
                }
                updateRegistration(6, viewModelTabList);
            } else {
                viewModelTabListItemBinding = null;
                viewModelTabList = null;
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                if (viewModel != null) {
                    viewModelChannelListItemBinding = viewModel.sortItemBinding;
                    viewModelChannelList = viewModel.sortItems;
                } else {
                    viewModelChannelListItemBinding = null;
                    viewModelChannelList = null;
                }
                updateRegistration(1, viewModelChannelList);
            } else {
                viewModelChannelListItemBinding = null;
                viewModelChannelList = null;
            }
            // Fields are registered before get() is called, and a null Boolean from get() is
            // passed on unchanged to the view helper below.
            if ((dirtyFlags & 0xc001L) != 0) {
                ObservableField<Boolean> viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.networkError;
                } else {
                    viewModelLoading = null;
                }
                updateRegistration(0, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.get();
                } else {
                    viewModelLoadingGet = null;
                }
            } else {
                viewModelLoadingGet = null;
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                if (viewModel != null) {
                    viewModelTabItemsItemBinding = viewModel.typeItemBinding;
                    viewModelTabItems = viewModel.typeItems;
                } else {
                    viewModelTabItemsItemBinding = null;
                    viewModelTabItems = null;
                }
                updateRegistration(4, viewModelTabItems);
            } else {
                viewModelTabItemsItemBinding = null;
                viewModelTabItems = null;
            }
            // The three commands are not observable, so nothing is registered for them; they are
            // re-read only on bits 14 or 15, and a null model leaves all three null.
            if ((dirtyFlags & 0xc000L) != 0 && viewModel != null) {
                viewModelOnBackCommand = viewModel.retryCommand;
                viewModelOnRetryCommand = viewModel.refreshCommand;
                viewModelOnSearchCommand = viewModel.searchCommand;
            } else {
                viewModelOnRetryCommand = null;
                viewModelOnSearchCommand = null;
                viewModelOnBackCommand = null;
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                if (viewModel != null) {
                    viewModelSortListItemBinding = viewModel.videoItemBinding;
                    viewModelSortList = viewModel.videoItems;
                } else {
                    viewModelSortList = null;
                    viewModelSortListItemBinding = null;
                }
                updateRegistration(7, viewModelSortList);
            } else {
                viewModelSortList = null;
                viewModelSortListItemBinding = null;
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                ObservableField<Boolean> viewModelRefreshing;
                if (viewModel != null) {
                    viewModelRefreshing = viewModel.refreshing;
                } else {
                    viewModelRefreshing = null;
                }
                updateRegistration(2, viewModelRefreshing);
                if (viewModelRefreshing != null) {
                    viewModelRefreshingGet = viewModelRefreshing.get();
                } else {
                    viewModelRefreshingGet = null;
                }
            } else {
                viewModelRefreshingGet = null;
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                ObservableField<String> viewModelName;
                if (viewModel != null) {
                    viewModelName = viewModel.searchKeyword;
                } else {
                    viewModelName = null;
                }
                updateRegistration(3, viewModelName);
                if (viewModelName != null) {
                    viewModelNameGet = viewModelName.get();
                } else {
                    viewModelNameGet = null;
                }
            } else {
                viewModelNameGet = null;
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                if (viewModel != null) {
                    viewModelCategoryList = viewModel.areaItems;
                    viewModelCategoryListItemBinding = viewModel.areaItemBinding;
                } else {
                    viewModelCategoryList = null;
                    viewModelCategoryListItemBinding = null;
                }
                updateRegistration(5, viewModelCategoryList);
            } else {
                viewModelCategoryListItemBinding = null;
                viewModelCategoryList = null;
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                ObservableField<String> viewModelTitle;
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                } else {
                    viewModelTitle = null;
                }
                updateRegistration(8, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                } else {
                    viewModelTitleGet = null;
                }
            } else {
                viewModelTitleGet = null;
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                ObservableField<Boolean> viewModelDataEmpty;
                if (viewModel != null) {
                    viewModelDataEmpty = viewModel.showEmpty;
                } else {
                    viewModelDataEmpty = null;
                }
                updateRegistration(10, viewModelDataEmpty);
                if (viewModelDataEmpty != null) {
                    viewModelDataEmptyGet = viewModelDataEmpty.get();
                } else {
                    viewModelDataEmptyGet = null;
                }
            } else {
                viewModelDataEmptyGet = null;
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                ObservableField<Boolean> viewModelFooter;
                if (viewModel != null) {
                    viewModelFooter = viewModel.loadingMore;
                } else {
                    viewModelFooter = null;
                }
                updateRegistration(11, viewModelFooter);
                // Only assigned when both the model and the field exist, and otherwise it keeps
                // its initial null.
                if (viewModelFooter != null) {
                    viewModelFooterGet = viewModelFooter.get();
                }
            }
        } else {
            // Every mask tested below lies within 0xcfff, so when this branch runs no view is
            // touched and these nulls are never applied.
            viewModelOnRetryCommand = null;
            viewModelChannelListItemBinding = null;
            viewModelChannelList = null;
            viewModelTitleGet = null;
            viewModelLoadingGet = null;
            viewModelFooterGet = null;
            viewModelOnSearchCommand = null;
            viewModelNameGet = null;
            viewModelRefreshingGet = null;
            viewModelDataEmptyGet = null;
            viewModelOnBackCommand = null;
            viewModelSortListItemBinding = null;
            viewModelSortList = null;
            viewModelCategoryList = null;
            viewModelBannerListItemBinding = null;
            viewModelBannerList = null;
            viewModelTabListItemBinding = null;
            viewModelTabItemsItemBinding = null;
            viewModelTabList = null;
            viewModelTabItems = null;
        }
        // layout managers are only set on a full rebind
        if ((dirtyFlags & 0x8000L) != 0) {
            // Only bit 15 enters here, so replacing the view model alone does not repeat these
            // calls.
            ViewAdapter.OooO0O0(this.recyclerOne, OooO00o.OooO0OO(0, false));
            ViewAdapter.OooO0O0(this.recyclerTwo, OooO00o.OooO0OO(0, false));
            ViewAdapter.OooO0O0(this.recyclerMain, OooO00o.OooO00o(3));
            ViewAdapter.OooO0O0(this.recyclerFour, OooO00o.OooO0OO(0, false));
            ViewAdapter.OooO0O0(this.recyclerFive, OooO00o.OooO0OO(0, false));
            ViewAdapter.OooO0O0(this.recyclerView3, OooO00o.OooO0OO(0, false));
        }
        // The trailing nulls leave the adapter, item ids, view-holder factory and diff settings to
        // the library; this also runs when only bit 14 or 15 is set, pushing the same list again.
        if ((dirtyFlags & 0xc200L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerOne, viewModelBannerListItemBinding, viewModelBannerList, null, null, null, null);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerTwo, viewModelChannelListItemBinding, viewModelChannelList, null, null, null, null);
        }
        // Both back-style views, imageTop and imageToolbar, share one command, and layoutSearch
        // and layoutToolbarSearch share the search command, each passed with a false third
        // argument.
        if ((dirtyFlags & 0xc000L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.imageTop, viewModelOnBackCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.button, viewModelOnRetryCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.layoutSearch, viewModelOnSearchCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.imageToolbar, viewModelOnBackCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.layoutToolbarSearch, viewModelOnSearchCommand, false);
        }
        // textTitle shows the searchKeyword value and receives null when there is no model.
        if ((dirtyFlags & 0xc008L) != 0) {
            TextViewBindingAdapter.setText(this.textTitle, viewModelNameGet);
        }
        // layoutAction, layoutSwitch, layoutBottom and layoutTop each receive a possibly null
        // Boolean through the same OooO00o.OooO00o helper.
        if ((dirtyFlags & 0xc004L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO00o(this.layoutAction, viewModelRefreshingGet);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO00o(this.layoutSwitch, viewModelDataEmptyGet);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerMain, viewModelSortListItemBinding, viewModelSortList, null, null, null, null);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO00o(this.layoutBottom, viewModelFooterGet);
        }
        // layoutTop is driven by the value read from networkError under local field 0.
        if ((dirtyFlags & 0xc001L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO00o(this.layoutTop, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            TextViewBindingAdapter.setText(this.textToolbarTitle, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerFour, viewModelCategoryListItemBinding, viewModelCategoryList, null, null, null, null);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerFive, viewModelTabListItemBinding, viewModelTabList, null, null, null, null);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            // recyclerView3 receives the typeItems list and its item binding from local field 4.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView3, viewModelTabItemsItemBinding, viewModelTabItems, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.networkError
        flag 1 (0x2L): viewModel.sortItems
        flag 2 (0x4L): viewModel.refreshing
        flag 3 (0x8L): viewModel.searchKeyword
        flag 4 (0x10L): viewModel.typeItems
        flag 5 (0x20L): viewModel.areaItems
        flag 6 (0x40L): viewModel.yearItems
        flag 7 (0x80L): viewModel.videoItems
        flag 8 (0x100L): viewModel.title
        flag 9 (0x200L): viewModel.filterItems
        flag 10 (0x400L): viewModel.showEmpty
        flag 11 (0x800L): viewModel.loadingMore
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): invalidateAll
    flag mapping end*/
}
