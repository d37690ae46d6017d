/*
 * Binds the main layout to a MainViewModel. Fifteen views are found once at construction. Each
 * rebind copies five observable fields of the model into two text views and into three views
 * passed to ViewAdapter.OooO00o, and attaches four click commands. Setting the model, or a change
 * in a registered observable, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits and refreshes only the views they cover. invalidateAll sets
 * the bit that forces every block, so the constructor's call makes the first pass complete.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bbucl.snailuu.kky.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id rather than by binding tag, each mapped to its slot in the bindings
        // array; slots 10 to 14 are filled from this table and the lower slots come from the
        // layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mFragmentContainerLayout, 10);
        sViewsWithIds.put(R.id.bottomLine, 11);
        sViewsWithIds.put(R.id.mTabLayout, 12);
        sViewsWithIds.put(R.id.rl_content, 13);
        sViewsWithIds.put(R.id.iv_top, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mBoundView0;
    @NonNull
    private final android.widget.RelativeLayout mBoundView1;
    @NonNull
    private final android.widget.TextView mBoundView3;
    @NonNull
    private final android.widget.TextView mBoundView4;
    @NonNull
    private final android.view.View mBoundView5;
    @NonNull
    private final android.widget.RelativeLayout mBoundView6;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 15 slots, indexed as in
        // sViewsWithIds and the binding tags; the private constructor then casts each slot to its
        // view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observables this binding can listen to, matching local ids 0 to 4
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.FrameLayout) bindings[10]
            , (com.ys.resemble.widgets.tab.TabLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // The tags read by mapBindings are no longer needed once each view has been found, so they
        // are cleared.
        this.homeIcon.setTag(null);
        this.mineIcon.setTag(null);
        this.mBoundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mBoundView0.setTag(null);
        this.mBoundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mBoundView1.setTag(null);
        this.mBoundView3 = (android.widget.TextView) bindings[3];
        this.mBoundView3.setTag(null);
        this.mBoundView4 = (android.widget.TextView) bindings[4];
        this.mBoundView4.setTag(null);
        this.mBoundView5 = (android.view.View) bindings[5];
        this.mBoundView5.setTag(null);
        this.mBoundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mBoundView6.setTag(null);
        this.tabOneText.setTag(null);
        this.tabTwoText.setTag(null);
        // setRootTag stores this binding on the root view; invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is in every mask tested by executeBindings (0x61, 0x62, 0x60, 0x64,
                // 0x68, 0x70), so one invalidation refreshes every view and re-registers every
                // observable; plain assignment is enough because any earlier bits are covered
                // anyway.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning executeBindings has not yet consumed some change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the only variable id handled, the same id setViewModel announces through
        // notifyPropertyChanged; for any other id nothing is stored and false is returned.
        if (12 == variableId) {
            setViewModel((com.ys.resemble.ui.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ys.resemble.ui.MainViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is also in every mask of executeBindings, so a new model re-reads all five
            // observables and all four commands, and updateRegistration moves the listeners to the
            // new model's fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; each handler
        // sets bit 1 << slot, and a true result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBooleanField0((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelStringField1((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelStringField2((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelBooleanField3((ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelBooleanField4((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBooleanField0(ObservableField<java.lang.Boolean> ModelBooleanField, int fieldId) {
        // Field id 0 is what ObservableField reports when its value is set; any other id is
        // ignored and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelStringField1(ObservableField<java.lang.String> ModelStringField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelStringField2(ObservableField<java.lang.String> ModelStringField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBooleanField3(ObservableField<java.lang.Boolean> ModelBooleanField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBooleanField4(ObservableField<java.lang.Boolean> ModelBooleanField, int fieldId) {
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
        // The flags are copied and zeroed under the same lock the setters use, so a change
        // arriving while views are being written sets a fresh bit and leads to another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ys.resemble.ui.MainViewModel viewModel = this.viewModel;
        ObservableField<java.lang.Boolean> viewModelTabBarVisible = null;
        java.lang.Boolean viewModelTabBarVisibleGet = null;
        ObservableField<java.lang.String> viewModelTabOneTitle = null;
        java.lang.String viewModelTabOneTitleGet = null;
        BindingCommand viewModelHomeClickCommand = null;
        BindingCommand viewModelTabTwoClickCommand = null;
        BindingCommand viewModelMineClickCommand = null;
        BindingCommand viewModelTitleClickCommand = null;
        ObservableField<java.lang.String> viewModelHeaderText = null;
        java.lang.String viewModelHeaderTextGet = null;
        ObservableField<java.lang.Boolean> viewModelHeaderLayoutVisible = null;
        java.lang.Boolean viewModelHeaderLayoutVisibleGet = null;
        ObservableField<java.lang.Boolean> viewModelDividerVisible = null;
        java.lang.Boolean viewModelDividerVisibleGet = null;

        // Each inner mask joins one observable's bit with 0x20 and 0x40. Example: a new
        // searchKeyword value sets only 0x2, so only the 0x62 block runs and tabOneText is
        // updated, while 0x2 & 0x60 is 0 and the click commands are left alone.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                    // With no model every read stays null; updateRegistration(0, null) drops the
                    // listener and OooO00o receives a null Boolean.
                    if (viewModel != null) {
                        // read viewModel.showBanner
                        viewModelTabBarVisible = viewModel.showBanner;
                    }
                    updateRegistration(0, viewModelTabBarVisible);


                    if (viewModelTabBarVisible != null) {
                        // read viewModel.showBanner.get()
                        viewModelTabBarVisibleGet = viewModelTabBarVisible.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.searchKeyword
                        viewModelTabOneTitle = viewModel.searchKeyword;
                    }
                    updateRegistration(1, viewModelTabOneTitle);
                    if (viewModelTabOneTitle != null) {
                        // read viewModel.searchKeyword.get()
                        viewModelTabOneTitleGet = viewModelTabOneTitle.get();
                    }
            }
            // The commands are plain fields, not observables, so they are re-read only when the
            // model is set or everything is invalidated, never on a field change.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playHistoryCommand
                        viewModelHomeClickCommand = viewModel.playHistoryCommand;
                        // read viewModel.hideBannerCommand
                        viewModelTabTwoClickCommand = viewModel.hideBannerCommand;
                        // read viewModel.hideHistoryCommand
                        viewModelMineClickCommand = viewModel.hideHistoryCommand;
                        // read viewModel.copyKeywordCommand
                        viewModelTitleClickCommand = viewModel.copyKeywordCommand;
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.lastWatchText
                        viewModelHeaderText = viewModel.lastWatchText;
                    }
                    updateRegistration(2, viewModelHeaderText);
                    if (viewModelHeaderText != null) {
                        // read viewModel.lastWatchText.get()
                        viewModelHeaderTextGet = viewModelHeaderText.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasHistory
                        viewModelHeaderLayoutVisible = viewModel.hasHistory;
                    }
                    updateRegistration(3, viewModelHeaderLayoutVisible);
                    if (viewModelHeaderLayoutVisible != null) {
                        // read viewModel.hasHistory.get()
                        viewModelHeaderLayoutVisibleGet = viewModelHeaderLayoutVisible.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showVipTip
                        viewModelDividerVisible = viewModel.showVipTip;
                    }
                    updateRegistration(4, viewModelDividerVisible);
                    if (viewModelDividerVisible != null) {
                        // read viewModel.showVipTip.get()
                        viewModelDividerVisibleGet = viewModelDividerVisible.get();
                    }
            }
        }
        // Each command becomes the click action of its view; with no model all four receive null.
        if ((dirtyFlags & 0x60L) != 0) {

            ViewAdapter.onClickCommand(this.homeIcon, viewModelHomeClickCommand, false);
            ViewAdapter.onClickCommand(this.mineIcon, viewModelMineClickCommand, false);
            ViewAdapter.onClickCommand(this.mBoundView3, viewModelTitleClickCommand, false);
            ViewAdapter.onClickCommand(this.tabTwoText, viewModelTabTwoClickCommand, false);
        }
        // mBoundView1 follows hasHistory, mBoundView5 showVipTip and mBoundView6 showBanner, each
        // through ViewAdapter.OooO00o with the Boolean read above, which may be null.
        if ((dirtyFlags & 0x68L) != 0) {

            ViewAdapter.OooO00o(this.mBoundView1, viewModelHeaderLayoutVisibleGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mBoundView4, viewModelHeaderTextGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            ViewAdapter.OooO00o(this.mBoundView5, viewModelDividerVisibleGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            ViewAdapter.OooO00o(this.mBoundView6, viewModelTabBarVisibleGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tabOneText, viewModelTabOneTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showBanner
        flag 1 (0x2L): viewModel.searchKeyword
        flag 2 (0x4L): viewModel.lastWatchText
        flag 3 (0x8L): viewModel.hasHistory
        flag 4 (0x10L): viewModel.showVipTip
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
