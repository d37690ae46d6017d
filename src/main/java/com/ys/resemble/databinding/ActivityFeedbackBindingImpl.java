/*
 * Connects the feedback screen's layout to a FeedBackViewModel. The constructor finds the views
 * through mapBindings. After that, setViewModel and the observable callbacks set bits in
 * mDirtyFlags, and executeBindings reads those bits to copy only the affected values and commands
 * onto the views. Each observable the view model exposes is registered under a local field id from
 * 0 to 5, and onFieldChange sends a change on that id to a handler that sets one dirty bit. The
 * included action bar binding is invalidated, checked for pending work and executed together with
 * this one. Dirty bits are read and cleared while holding the lock on this object, so setters and
 * callbacks on other threads can mark work while executeBindings runs.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bbucl.snailuu.kky.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {

    /**
     * Slot table of 14 entries shared by every instance; the layout in slot 1 includes
     * actionbar_back, and that binding goes into slot 10 of the array mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped to slots 11 to 13 so the constructor
     * can hand them to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"actionbar_back"},
            new int[] {10},
            new int[] {com.bbucl.snailuu.kky.R.layout.actionbar_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bbucl.snailuu.kky.R.id.scrollview, 11);
        sViewsWithIds.put(com.bbucl.snailuu.kky.R.id.et_input, 12);
        sViewsWithIds.put(com.bbucl.snailuu.kky.R.id.iv_image_select, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    /**
     * Gets the layout manager only on a full invalidation, and the adapter whenever the type list,
     * its item binding or the view model changes.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    /**
     * Gets closeCommand, and also the Boolean from the view model's imageSelected field through
     * OooO00o.OooO00o.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    /**
     * Shows wordCountText; it rebinds when bit 0x1, 0x80 or 0x100 is set, since mask 0x181 is
     * their union.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Shows the SpannableStringBuilder from styledText, which setText takes as a CharSequence.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Bound to submitCommand through OooO00o.OooO0O0.
     */
    @NonNull
    private final android.widget.Button mboundView9;

    /**
     * mapBindings walks root and fills a 14-slot array with the tagged views, the id-only views
     * and the included binding; the private constructor then unpacks that array.
     */
    public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable slots and matches cases 0 to 5 in onFieldChange;
        // each cast index must match the slot given in the static tables.
        super(bindingComponent, root, 6
            , (com.ys.resemble.databinding.ActionbarBackBinding) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ScrollView) bindings[11]
            );
        // Registers the action bar binding as a child, so its lifecycle follows this binding.
        setContainedBinding(this.actionbar);
        // Clears the tag that mapBindings used to find each view, now that the fields hold the
        // views directly.
        this.imageView.setTag(null);
        this.secondImageView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones value the field started with by 0x100, so the first
        // executeBindings pushes every value, including the one-time layout manager and the TRUE
        // passed for mboundView8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 alone matches every mask in
                // executeBindings; each of those masks contains 0x100.
                mDirtyFlags = 0x100L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        actionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included action bar also counts, because executeBindings runs it
        // through executeBindingsOn.
        if (actionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 takes a BindingRecyclerViewAdapter and id 12 takes the view model; any other id
        // returns false, which tells the caller the variable is not part of this layout.
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.ys.resemble.ui.mine.feedback.FeedBackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
    }
    /**
     * Stores the view model, marks bit 0x80 and schedules a rebind. For example, a new view model
     * gives flags 0x80, which matches every mask except the 0x100-only block, so all view-model
     * values are read again while the layout manager is left alone.
     */
    public void setViewModel(@Nullable com.ys.resemble.ui.mine.feedback.FeedBackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells listeners of variable id 12 that it changed.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTextFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onListChanged((androidx.databinding.ObservableList<com.ys.resemble.ui.mine.feedback.FeedbackTypeItemViewModel>) object, fieldId);
            case 2 :
                return onSubmitEnabledChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onContentChanged((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 4 :
                return onActionbarChanged((com.ys.resemble.databinding.ActionbarBackBinding) object, fieldId);
            case 5 :
                return onLoadingChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onTextFieldChanged(androidx.databinding.ObservableField<java.lang.String> TextField, int fieldId) {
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
    private boolean onListChanged(androidx.databinding.ObservableList<com.ys.resemble.ui.mine.feedback.FeedbackTypeItemViewModel> List, int fieldId) {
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
    private boolean onSubmitEnabledChanged(androidx.databinding.ObservableField<java.lang.Boolean> SubmitEnabled, int fieldId) {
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
    private boolean onContentChanged(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> Content, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onActionbarChanged(com.ys.resemble.databinding.ActionbarBackBinding Actionbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x10 is in no mask of executeBindings; it only makes
                        // hasPendingBindings report work, and the action bar itself is run through
                        // executeBindingsOn.
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.databinding.ObservableField<java.lang.Boolean> Loading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives while the views
        // are being updated sets a fresh bit and leads to another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoadingGet = null;
        android.text.SpannableStringBuilder viewModelStyledTextGet = null;
        // Reads mViewModel once so every block below works from the same instance.
        com.ys.resemble.ui.mine.feedback.FeedBackViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelSubmitEnabledGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoading = null;
        java.lang.String viewModelWordCountTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWordCountText = null;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> viewModelStyledText = null;
        com.ys.resemble.ui.toolbar.ToolbarViewModel viewModelToolbarViewModel = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSubmitEnabled = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPhotoCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClearImageCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCloseCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSubmitCommand = null;
        androidx.databinding.ObservableList viewModelTypes = null;

        // 0x1af is the union of every mask below that reads the view model, so nothing is fetched
        // when only the action bar bit 0x10 is set.
        if ((dirtyFlags & 0x1afL) != 0) {

            if ((dirtyFlags & 0x180L) != 0) {

                // With a null view model every local stays null, and the views receive null
                // commands and values.
                if (viewModel != null) {
                    viewModelClearImageCommand = viewModel.clearImageCommand;
                    viewModelPhotoCommand = viewModel.photoCommand;
                    viewModelToolbarViewModel = viewModel.self;
                    viewModelCloseCommand = viewModel.closeCommand;
                    viewModelSubmitCommand = viewModel.submitCommand;
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    viewModelItemBinding = viewModel.itemBinding;
                    viewModelTypes = viewModel.feedbackTypes;
                }
                // Moves slot 1's listener from the previous list to the current one, or drops it
                // when the list is null, so later list changes reach onListChanged.
                updateRegistration(1, viewModelTypes);
            }
            if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    viewModelWordCountText = viewModel.wordCountText;
                }
                updateRegistration(0, viewModelWordCountText);

                // A null field leaves the word count text null.
                if (viewModelWordCountText != null) {
                    viewModelWordCountTextGet = viewModelWordCountText.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // The submitEnabled slot is fed from imageSelected and marked by bit 0x4; its
                    // value goes to mboundView5 further down.
                    viewModelSubmitEnabled = viewModel.imageSelected;
                }
                updateRegistration(2, viewModelSubmitEnabled);

                if (viewModelSubmitEnabled != null) {
                    viewModelSubmitEnabledGet = viewModelSubmitEnabled.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    viewModelStyledText = viewModel.styledText;
                }
                updateRegistration(3, viewModelStyledText);

                if (viewModelStyledText != null) {
                    viewModelStyledTextGet = viewModelStyledText.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                }
                updateRegistration(5, viewModelLoading);

                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.get();
                }
            }
        }
        // Commands and the toolbar view model are plain fields, so they are rebound only on bits
        // 0x80 or 0x100.
        if ((dirtyFlags & 0x180L) != 0) {

            this.actionbar.setViewModel(viewModelToolbarViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.imageView, viewModelPhotoCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.secondImageView, viewModelClearImageCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.mboundView5, viewModelCloseCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.mboundView9, viewModelSubmitCommand, false);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO00o(this.mboundView2, viewModelLoadingGet);
        }
        // Only a full invalidation applies these fixed settings: the RecyclerView gets the result
        // of OooO00o.OooO00o(3), and mboundView8 gets Boolean.TRUE through OooO0Oo.
        if ((dirtyFlags & 0x100L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.OooO0O0(this.mboundView3, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.OooO00o.OooO00o(3));
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0Oo(this.mboundView8, java.lang.Boolean.TRUE);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Rebinds the adapter from the item binding and the type list; the four trailing nulls
            // leave the optional arguments unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView3, viewModelItemBinding, viewModelTypes, null, null, null, null);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO00o(this.mboundView5, viewModelSubmitEnabledGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelWordCountTextGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelStyledTextGet);
        }
        // Runs the included action bar's pending bindings after this layout's own views are
        // updated.
        executeBindingsOn(actionbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wordCountText
        flag 1 (0x2L): types
        flag 2 (0x4L): submitEnabled
        flag 3 (0x8L): styledText
        flag 4 (0x10L): actionbar
        flag 5 (0x20L): loading
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
