/*
 * Binds the video search screen's views to a SearchContentVideoViewModel. The constructor maps the
 * inflated layout into a 16-slot view array, keeps the views it needs and schedules a first full
 * bind. A long of dirty bits records what must be refreshed: one bit per observed view-model
 * field, plus one for a new view model and one for a full invalidation. Setters, observable
 * callbacks and executeBindings all share these bits under the object lock. executeBindings
 * snapshots and clears them, reads and re-registers only the affected view-model fields, then
 * pushes the values into views, while the search box's text watcher writes typed text back into
 * viewModel.keyword.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bbucl.snailuu.kky.R;

public class ActivitySearchVideoBindingImpl extends ActivitySearchVideoBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression are placed at fixed slots of the
        // bindings array: 13, 14 and 15, which the private constructor casts to TabLayout,
        // ViewPager and FrameLayout, so these slots and those casts must stay in step.
        sViewsWithIds.put(R.id.tab_layout, 13);
        sViewsWithIds.put(R.id.vp_content, 14);
        sViewsWithIds.put(R.id.layout_adView, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * As with mboundView0 above, each mboundViewN holds the view at slot N of the bindings array;
     * these views carry expressions but no id of their own.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchEditTextAndroidTextAttrChanged;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll leaves only 0x1000. Bits 0x1 through 0x200 are observable slots 0 to 9 in
     * onFieldChange order, 0x800 marks a new view model and 0x1000 a full invalidation.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks root and returns 16 views indexed by layout slot; the private constructor
     * then casts each slot to a fixed type, so a layout change that moves a view breaks these
     * casts with ClassCastException.
     */
    public ActivitySearchVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySearchVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots, matching registration ids 0 to 9 used by
        // updateRegistration and onFieldChange; slots 1, 11, 15, 3, 13 and 14 go to the superclass
        // as its view fields.
        super(bindingComponent, root, 10
            , (com.ys.resemble.widgets.ClearableEditText) bindings[1]
            , (com.ys.resemble.widgets.FlowLayout2) bindings[11]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[13]
            , (androidx.viewpager.widget.ViewPager) bindings[14]
            );
        // Installed as the search box's text watcher during a full bind; each text change copies
        // the box's current string into viewModel.keyword, and it does nothing while the view
        // model or keyword is null. Setting keyword fires onChangeViewModelKeyword, and the next
        // bind hands the same string back to TextViewBindingAdapter.setText, which leaves the view
        // alone when the text is unchanged, so the round trip stops there.
        this.searchEditTextAndroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.keyword
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
                // localize variables for thread safety
                // viewModel
                com.ys.resemble.ui.homecontent.videosearch.SearchContentVideoViewModel viewModel = mViewModel;
                // viewModel.keyword
                androidx.databinding.ObservableField<java.lang.String> viewModelKeyword = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.keyword != null
                boolean viewModelKeywordJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModelKeyword = viewModel.keyword;

                    viewModelKeywordJavaLangObjectNull = (viewModelKeyword) != (null);
                    if (viewModelKeywordJavaLangObjectNull) {




                        viewModelKeyword.set(((java.lang.String) callbackArg_0));
                    }
                }
            }
        };
        // Clearing these tags removes the markers the inflated layout carried for mapBindings;
        // setRootTag then tags the root with this binding so it can be looked up from the view.
        this.searchInput.setTag(null);
        this.historyLayout.setTag(null);
        this.linearLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (androidx.recyclerview.widget.RecyclerView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views show only what the layout itself
        // sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x1000 is enough, because every mask tested in executeBindings includes that
        // bit, so every read and every view update runs.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set; executeBindings clears all of them at once under this
        // same lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 goes to setAdapter and id 12 to setViewModel; any other id returns false,
     * telling the caller this layout has no such variable. An object of the wrong type for a known
     * id fails its cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.ys.resemble.ui.homecontent.videosearch.SearchContentVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
    }
    /**
     * Bit 0x800 is part of every view-model mask in executeBindings, so the next bind re-reads all
     * fields from the new model and updateRegistration moves each listener from the old model's
     * observables to the new ones. A null model is accepted: reads then give null or false, and
     * the listeners are dropped. requestRebind only schedules the bind.
     */
    public void setViewModel(@Nullable com.ys.resemble.ui.homecontent.videosearch.SearchContentVideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings; for example slot 2
     * is hotSearchItems. A true result means a dirty bit was set and a rebind follows, while
     * unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowHotSearchPanel((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelKeyword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHotSearchItems((androidx.databinding.ObservableList<com.ys.resemble.ui.homecontent.videosearch.HotSearchItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelShowSearchHint((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsClearVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelExtendEmptyFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelExtendNotFoundFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelShowHotSearchList((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelSearchButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelExtendWordItems((androidx.databinding.ObservableList<com.ys.resemble.ui.homecontent.videosearch.SearchExtendItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value notification, marks the bit, and any other property id is
     * ignored. Every handler below works the same way, with bit value 1 << slot: slot 0 gives 0x1
     * and slot 9 gives 0x200.
     */
    private boolean onChangeViewModelShowHotSearchPanel(androidx.databinding.ObservableBoolean ViewModelShowHotSearchPanel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyword(androidx.databinding.ObservableField<java.lang.String> ViewModelKeyword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change to an observed ObservableList is reported with fieldId 0, so an add or removal in
     * hotSearchItems sets 0x4 and re-runs setAdapter for mboundView12.
     */
    private boolean onChangeViewModelHotSearchItems(androidx.databinding.ObservableList<com.ys.resemble.ui.homecontent.videosearch.HotSearchItemViewModel> ViewModelHotSearchItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSearchHint(androidx.databinding.ObservableBoolean ViewModelShowSearchHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsClearVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsClearVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExtendEmptyFlag(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelExtendEmptyFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExtendNotFoundFlag(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelExtendNotFoundFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowHotSearchList(androidx.databinding.ObservableBoolean ViewModelShowHotSearchList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExtendWordItems(androidx.databinding.ObservableList<com.ys.resemble.ui.homecontent.videosearch.SearchExtendItemViewModel> ViewModelExtendWordItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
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
        java.lang.Boolean viewModelIsClearVisibleGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.String> viewModelClearSearchStateCommand = null;
        com.ys.resemble.ui.homecontent.videosearch.SearchContentVideoViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelHotSearchItemBinding = null;
        java.lang.String viewModelSearchButtonTextGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelHideKeyboardCommand = null;
        java.lang.String viewModelKeywordGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelShowHotSearchCommand = null;
        androidx.databinding.ObservableList<com.ys.resemble.ui.homecontent.videosearch.SearchExtendItemViewModel> viewModelExtendWordItems = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelExtendNotFoundFlag = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchButtonText = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSearchCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelKeyword = null;
        boolean viewModelExtendEmptyFlagGetBoolean1 = false;
        androidx.databinding.ObservableBoolean viewModelShowHotSearchPanel = null;
        boolean viewModelShowHotSearchPanelGet = false;
        androidx.databinding.ObservableList<com.ys.resemble.ui.homecontent.videosearch.HotSearchItemViewModel> viewModelHotSearchItems = null;
        androidx.databinding.ObservableBoolean viewModelShowHotSearchList = null;
        int viewModelShowSearchHintViewVISIBLEViewGONE = 0;
        int viewModelShowHotSearchPanelViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelExtendNotFoundFlagGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelExtendWordItemBinding = null;
        androidx.databinding.ObservableBoolean viewModelShowSearchHint = null;
        boolean viewModelShowSearchHintGet = false;
        boolean viewModelShowHotSearchListGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsClearVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelExtendEmptyFlag = null;
        java.lang.Boolean viewModelExtendEmptyFlagGet = null;

        // 0x1bff is 0x1000 | 0x800 | 0x3ff, the full-invalidation bit, the view-model bit and all
        // ten field bits; if none is set, no view-model value is read.
        if ((dirtyFlags & 0x1bffL) != 0) {


            // Mask 0x1801 fires on a full invalidation, a new view model or a showHotSearchPanel
            // change. For example, if only keyword changed, dirtyFlags is 0x2, 0x2 & 0x1801 is 0,
            // and this block and mboundView4's visibility update are both skipped.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showHotSearchPanel
                        viewModelShowHotSearchPanel = viewModel.showHotSearchPanel;
                    }
                    // Runs even when viewModel is null: updateRegistration points slot 0's
                    // listener at the current observable, or removes it when the observable is
                    // null, so later set() calls reach onChangeViewModelShowHotSearchPanel.
                    updateRegistration(0, viewModelShowHotSearchPanel);


                    if (viewModelShowHotSearchPanel != null) {
                        // read viewModel.showHotSearchPanel.get()
                        viewModelShowHotSearchPanelGet = viewModelShowHotSearchPanel.get();
                    }
                if((dirtyFlags & 0x1801L) != 0) {
                    if(viewModelShowHotSearchPanelGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.showHotSearchPanel.get() ? View.VISIBLE : View.GONE
                    viewModelShowHotSearchPanelViewVISIBLEViewGONE = ((viewModelShowHotSearchPanelGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1804 adds slot 2. Only the list is registered, while hotSearchItemBinding is read
            // as a plain field, so replacing it is picked up only when some bit in this mask is
            // set.
            if ((dirtyFlags & 0x1804L) != 0) {




                    if (viewModel != null) {
                        // read viewModel.hotSearchItemBinding
                        viewModelHotSearchItemBinding = viewModel.hotSearchItemBinding;
                        // read viewModel.hotSearchItems
                        viewModelHotSearchItems = viewModel.hotSearchItems;
                    }
                    updateRegistration(2, viewModelHotSearchItems);
            }
            // Slot 1, keyword: a null view model or field leaves viewModelKeywordGet null, and
            // setText then receives null.
            if ((dirtyFlags & 0x1802L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.keyword
                        viewModelKeyword = viewModel.keyword;
                    }
                    updateRegistration(1, viewModelKeyword);


                    if (viewModelKeyword != null) {
                        // read viewModel.keyword.get()
                        viewModelKeywordGet = viewModelKeyword.get();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showSearchHint
                        viewModelShowSearchHint = viewModel.showSearchHint;
                    }
                    updateRegistration(3, viewModelShowSearchHint);


                    if (viewModelShowSearchHint != null) {
                        // read viewModel.showSearchHint.get()
                        viewModelShowSearchHintGet = viewModelShowSearchHint.get();
                    }
                if((dirtyFlags & 0x1808L) != 0) {
                    if(viewModelShowSearchHintGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.showSearchHint.get() ? View.VISIBLE : View.GONE
                    viewModelShowSearchHintViewVISIBLEViewGONE = ((viewModelShowSearchHintGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // This mask has no field bit: the four commands are plain fields, read again only on a
            // full invalidation or a new view model.
            if ((dirtyFlags & 0x1800L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.clearSearchStateCommand
                        viewModelClearSearchStateCommand = viewModel.clearSearchStateCommand;
                        // read viewModel.hideKeyboardCommand
                        viewModelHideKeyboardCommand = viewModel.hideKeyboardCommand;
                        // read viewModel.showHotSearchCommand
                        viewModelShowHotSearchCommand = viewModel.showHotSearchCommand;
                        // read viewModel.searchCommand
                        viewModelSearchCommand = viewModel.searchCommand;
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isClearVisible
                        viewModelIsClearVisible = viewModel.isClearVisible;
                    }
                    updateRegistration(4, viewModelIsClearVisible);


                    if (viewModelIsClearVisible != null) {
                        // read viewModel.isClearVisible.get()
                        viewModelIsClearVisibleGet = viewModelIsClearVisible.get();
                    }
            }
            // safeUnbox turns a null Boolean into false. When the view model, extendEmptyFlag or
            // its value is null, viewModelExtendEmptyFlagGet stays null while
            // viewModelExtendEmptyFlagGetBoolean1 becomes true.
            if ((dirtyFlags & 0x1820L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.extendEmptyFlag
                        viewModelExtendEmptyFlag = viewModel.extendEmptyFlag;
                    }
                    updateRegistration(5, viewModelExtendEmptyFlag);


                    if (viewModelExtendEmptyFlag != null) {
                        // read viewModel.extendEmptyFlag.get()
                        viewModelExtendEmptyFlagGet = viewModelExtendEmptyFlag.get();
                    }


                    // read !viewModel.extendEmptyFlag.get()
                    viewModelExtendEmptyFlagGetBoolean1 = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelExtendEmptyFlagGet);
            }
            // 0x1a00 is 0x1000 | 0x800 | 0x200, covering slot 9, extendWordItems, whose item
            // binding is read alongside it without being observed.
            if ((dirtyFlags & 0x1a00L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.extendWordItemBinding
                        viewModelExtendWordItemBinding = viewModel.extendWordItemBinding;
                        // read viewModel.extendWordItems
                        viewModelExtendWordItems = viewModel.extendWordItems;
                    }
                    updateRegistration(9, viewModelExtendWordItems);
            }
            if ((dirtyFlags & 0x1840L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.extendNotFoundFlag
                        viewModelExtendNotFoundFlag = viewModel.extendNotFoundFlag;
                    }
                    updateRegistration(6, viewModelExtendNotFoundFlag);


                    if (viewModelExtendNotFoundFlag != null) {
                        // read viewModel.extendNotFoundFlag.get()
                        viewModelExtendNotFoundFlagGet = viewModelExtendNotFoundFlag.get();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showHotSearchList
                        viewModelShowHotSearchList = viewModel.showHotSearchList;
                    }
                    updateRegistration(7, viewModelShowHotSearchList);


                    if (viewModelShowHotSearchList != null) {
                        // read viewModel.showHotSearchList.get()
                        viewModelShowHotSearchListGet = viewModelShowHotSearchList.get();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.searchButtonText
                        viewModelSearchButtonText = viewModel.searchButtonText;
                    }
                    updateRegistration(8, viewModelSearchButtonText);


                    if (viewModelSearchButtonText != null) {
                        // read viewModel.searchButtonText.get()
                        viewModelSearchButtonTextGet = viewModelSearchButtonText.get();
                    }
            }
        }
        // Apply phase: each block re-tests the mask used when its value was read, so a local left
        // at its null or false default is never pushed to a view.
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewModelKeywordGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            // Passes slot 7's showHotSearchList value, false when the view model or field is null,
            // to the search box.
            me.goldze.mvvmhabit.binding.viewadapter.edittext.OooO00o.OooO0O0(this.searchInput, viewModelShowHotSearchListGet);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            // The four commands are applied together under 0x1800. The remaining three go to
            // mboundView10, mboundView2 and mboundView4, each with false as the last argument.
            me.goldze.mvvmhabit.binding.viewadapter.edittext.OooO00o.OooO00o(this.searchInput, viewModelClearSearchStateCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.mboundView10, viewModelShowHotSearchCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.mboundView2, viewModelSearchCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.mboundView4, viewModelHideKeyboardCommand, false);
        }
        // Runs only on a full invalidation because none of these arguments depends on the view
        // model. The watcher installed here is the inverse listener built in the constructor, so
        // typed text flows back into keyword.
        if ((dirtyFlags & 0x1000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchEditTextAndroidTextAttrChanged);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.OooO0O0(this.mboundView12, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.OooO00o.OooO00o(2));
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.OooO0O0(this.mboundView7, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.OooO00o.OooO0O0());
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // historyLayout and mboundView9 always receive the same isClearVisible value, which is
            // null when the view model or field is null.
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO00o(this.historyLayout, viewModelIsClearVisibleGet);
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO00o(this.mboundView9, viewModelIsClearVisibleGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // VISIBLE when showSearchHint is true, otherwise GONE, including when the view model
            // or observable is null, because the read then stays false.
            this.linearLayout.setVisibility(viewModelShowSearchHintViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // Rebuilds the hot-search list from hotSearchItemBinding and hotSearchItems, with the
            // four remaining options passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView12, viewModelHotSearchItemBinding, viewModelHotSearchItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            // The search button's label follows searchButtonText and receives null if that field
            // or its value is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSearchButtonTextGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // Visibility was derived in the read phase from showHotSearchPanel: true gives
            // VISIBLE, and false or a missing value gives GONE.
            this.mboundView4.setVisibility(viewModelShowHotSearchPanelViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // mboundView5 and mboundView8 get opposite values from extendEmptyFlag, except that a
            // null flag sends null to mboundView5 and true to mboundView8.
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO00o(this.mboundView5, viewModelExtendEmptyFlagGet);
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO00o(this.mboundView8, viewModelExtendEmptyFlagGetBoolean1);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // mboundView6 receives the raw extendNotFoundFlag value, null when the view model or
            // field is absent.
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO00o(this.mboundView6, viewModelExtendNotFoundFlagGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            // Same call as for the hot-search list, here with the extend-word item binding and
            // list.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView7, viewModelExtendWordItemBinding, viewModelExtendWordItems, null, null, null, null);
        }
    }
}
