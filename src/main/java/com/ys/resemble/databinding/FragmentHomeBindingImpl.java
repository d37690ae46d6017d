/*
 * Keeps the home fragment's views in step with a HomePageViewModel through Android data binding.
 * setViewModel and the three ObservableField listeners only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes those bits under the object lock and clears them, re-reads
 * just the view model parts whose bits are set, and pushes the values to the views. Each observed
 * field has its own bit, so a change to one field updates only its own view, while a new view
 * model or invalidateAll redoes every read, registration and view update.
 */
package com.ys.resemble.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bbucl.snailuu.kky.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here have no binding expressions but still need slots in the bindings
        // array; mapBindings finds them by resource id and puts them at slots 10 to 15, after the
        // tagged views at slots 0 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_home_search, 10);
        sViewsWithIds.put(R.id.marqueeText, 11);
        sViewsWithIds.put(R.id.tab_layout, 12);
        sViewsWithIds.put(R.id.vp_content, 13);
        sViewsWithIds.put(R.id.img_loading, 14);
        sViewsWithIds.put(com.beizi.ad.R.id.tv_empty, 15);
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces this value with the single
     * full-refresh bit.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final android.widget.Button mboundView9;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, covering slots 0 through 15 used in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields, matching ids 0 to 2 in onFieldChange and in
        // the updateRegistration calls.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.ys.resemble.util.ScrollTextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (com.ys.resemble.widgets.viewpager.SuperViewPager) bindings[13]
            );
        // Clearing each tag removes the marker mapBindings used to locate the view, so the view's
        // tag is free once binding is set up.
        this.menuImage.setTag(null);
        this.searchImage.setTag(null);
        this.tabContainer.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        this.messageText.setTag(null);
        this.headerLayout.setTag(null);
        // setRootTag stores this binding on the root view so it can be found from the view later;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10 lies inside every mask tested in
                // executeBindings, so this one bit forces all reads, listener registrations and
                // view updates.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id of the viewModel variable
        if (12 == variableId) {
            setViewModel((com.ys.resemble.ui.homecontent.HomePageViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller can tell that the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ys.resemble.ui.homecontent.HomePageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only the view model bit is added and bits already pending are kept; requestRebind
            // below schedules executeBindings rather than running it here.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for isError,
        // 1 for isEmpty, 2 for isLoading. A true result makes the framework request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIsError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeIsEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsError(androidx.databinding.ObservableField<java.lang.Boolean> IsError, int fieldId) {
        // ObservableField.set reports a whole-value change with field id 0, so a new Boolean in
        // isError marks bit 0x1; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsEmpty(androidx.databinding.ObservableField<java.lang.Boolean> IsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> IsLoading, int fieldId) {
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
            // Copying and clearing under the lock means a change that arrives while the views are
            // being updated sets a fresh bit and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> isError = null;
        androidx.databinding.ObservableField<java.lang.Boolean> isEmpty = null;
        androidx.databinding.ObservableField<java.lang.Boolean> isLoading = null;
        // All locals start null, so with no view model the views below get null commands and null
        // Booleans.
        com.ys.resemble.ui.homecontent.HomePageViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand downloadCommand = null;
        java.lang.Boolean viewModelIsEmptyGetIsLoading = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand historyCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand refreshCommand = null;
        java.lang.Boolean viewModelIsErrorGetIsLoading = null;
        java.lang.Boolean viewModelIsLoadingGetIsLoading = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand headViewCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand searchCommand = null;

        // 0x1f spans all five bits. When none is set, every read is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {
                    // The five commands are plain fields, not observables, so they are re-read
                    // only when bit 0x8 or 0x10 is set.
                    if (viewModel != null) {
                        // read the click commands of viewModel
                        downloadCommand = viewModel.downloadCommand;
                        refreshCommand = viewModel.refreshCommand;
                        historyCommand = viewModel.historyCommand;
                        headViewCommand = viewModel.reloadCommand;
                        searchCommand = viewModel.searchCommand;
                    }
            }
            // 0x19 is the isError bit plus the view model and refresh bits. For example, dirty 0x1
            // after isError.set passes only this test and the one guarding mboundView6, while
            // dirty 0x8 after setViewModel passes every test.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isError
                        isError = viewModel.isError;
                    }
                    // Registration runs even when isError is null, moving listener slot 0 to
                    // whatever the view model now holds; later changes on it return through
                    // onFieldChange case 0.
                    updateRegistration(0, isError);


                    if (isError != null) {
                        // read viewModel.isError.get()
                        viewModelIsErrorGetIsLoading = isError.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isEmpty
                        isEmpty = viewModel.isEmpty;
                    }
                    updateRegistration(1, isEmpty);


                    if (isEmpty != null) {
                        // read viewModel.isEmpty.get()
                        viewModelIsEmptyGetIsLoading = isEmpty.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        isLoading = viewModel.isLoading;
                    }
                    updateRegistration(2, isLoading);


                    if (isLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGetIsLoading = isLoading.get();
                    }
            }
        }
        // Commands are rebound only on a view model change or a full refresh. searchCommand goes
        // to both mboundView2 and messageText.
        if ((dirtyFlags & 0x18L) != 0) {

            // menuImage gets historyCommand, searchImage gets downloadCommand and headerLayout
            // gets the view model's reloadCommand, each with false as the third argument.
            OooO00o.OooO0O0(this.menuImage, historyCommand, false);
            OooO00o.OooO0O0(this.searchImage, downloadCommand, false);
            OooO00o.OooO0O0(this.mboundView2, searchCommand, false);
            OooO00o.OooO0O0(this.mboundView9, refreshCommand, false);
            OooO00o.OooO0O0(this.messageText, searchCommand, false);
            OooO00o.OooO0O0(this.headerLayout, headViewCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // mboundView6 follows isError alone; with no view model or no field, null is passed.
            OooO00o.OooO00o(this.mboundView6, viewModelIsErrorGetIsLoading);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            OooO00o.OooO00o(this.mboundView7, viewModelIsLoadingGetIsLoading);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // mboundView8 follows isEmpty. The update order differs from the read order because
            // each update depends only on its own bits.
            OooO00o.OooO00o(this.mboundView8, viewModelIsEmptyGetIsLoading);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.isError
        flag 1 (0x2L): viewModel.isEmpty
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
