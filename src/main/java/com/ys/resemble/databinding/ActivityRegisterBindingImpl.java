/*
 * Keeps the registration screen's views and a RegisterViewModel in step in both directions. The
 * model's userName, password and confirmPassword observables are pushed into three edit texts, and
 * typing flows back through three inverse listeners that write into those same observables. Click
 * commands from the model go to the button, two images and a text view, and the model's toolbar
 * model is handed to the included action bar binding. setViewModel, invalidateAll and the
 * field-change callbacks only set bits in mDirtyFlags and request a rebind; executeBindings then
 * takes those bits and redoes only the matching work, finishing with the included binding.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    /**
     * Describes one include: the root at binding index 0 holds an actionbar_back layout stored at
     * index 8, out of 9 binding slots in all.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_back"},
            new int[] {8},
            new int[] {com.bbucl.snailuu.kky.R.layout.actionbar_back});
        // Null because every view this class touches is reached through the tagged bindings array,
        // not looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding slot 7, the one bound view that the parent class does not expose.
     */
    @NonNull
    private final android.widget.TextView registerTextView;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener firstEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text watcher installed on editTextFirst sees an edit; it copies the text
        // into viewModel.password so the model tracks the field.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextFirst);
            // localize variables for thread safety
            // viewModel
            com.ys.resemble.ui.login.RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;



            // With no view model bound yet, the typed text is dropped instead of failing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPassword = viewModel.password;

                boolean viewModelPasswordJavaLangObjectNull = false;



                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    // Setting the field fires its change callback, which sets dirty bit 0x8 and
                    // schedules a rebind that writes the same text back to editTextFirst.
                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow as the password listener, but from editTextSecond into viewModel.confirmPassword,
     * whose change later sets bit 0x2.
     */
    private androidx.databinding.InverseBindingListener secondEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword.get()
            //         is viewModel.confirmPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextSecond);
            // localize variables for thread safety
            // viewModel.confirmPassword
            androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = null;
            // viewModel
            com.ys.resemble.ui.login.RegisterViewModel viewModel = mViewModel;
            // viewModel.confirmPassword != null
            boolean viewModelConfirmPasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelConfirmPassword = viewModel.confirmPassword;

                viewModelConfirmPasswordJavaLangObjectNull = (viewModelConfirmPassword) != (null);
                if (viewModelConfirmPasswordJavaLangObjectNull) {




                    viewModelConfirmPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow again, from clearableEditText into viewModel.userName, whose change later sets bit
     * 0x1.
     */
    private androidx.databinding.InverseBindingListener thirdEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.get()
            //         is viewModel.userName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(clearableEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ys.resemble.ui.login.RegisterViewModel viewModel = mViewModel;
            // viewModel.userName != null
            boolean viewModelUserNameJavaLangObjectNull = false;
            // viewModel.userName
            androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelUserName = viewModel.userName;

                viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {




                    viewModelUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Dirty Flags
    private  long mDirtyFlags = -1L;
    /**
     * Public entry point; mapBindings walks the inflated root and fills the 9-slot array used by
     * the private constructor.
     */
    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, ids 0 to 3, used by onFieldChange; each
        // cast picks the view from its fixed slot in the bindings array.
        super(bindingComponent, root, 4
            , (com.ys.resemble.databinding.ActionbarBackBinding) bindings[8]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (com.ys.resemble.widgets.ClearableEditText) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            );



        // Registers the included action bar so its changes reach onFieldChange as local field 2.
        setContainedBinding(this.actionbarBack);
        // Clearing the binding tags marks these views as already resolved, so they are not picked
        // up again as unbound views.
        this.clearableEditText.setTag(null);
        this.editTextFirst.setTag(null);
        this.editTextSecond.setTag(null);
        this.imageViewFirst.setTag(null);
        this.imageViewSecond.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.button.setTag(null);
        this.registerTextView = (android.widget.TextView) bindings[7];
        this.registerTextView.setTag(null);
        setRootTag(root);
        // Sets the dirty bits so the first executeBindings pass fills every view, replacing the -1
        // the flags start with.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is contained in every mask that executeBindings tests except the action
                // bar bit 0x4, so one bit forces all reads, setters and the text watcher setup.
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own dirty state, so it must be invalidated separately.
        actionbarBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included action bar also counts as pending for this screen.
        if (actionbarBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id it does not own, which lets the caller know the variable was
     * ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id of the viewModel variable
        if (12 == variableId) {
            setViewModel((com.ys.resemble.ui.login.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.ys.resemble.ui.login.RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 falls inside masks 0x30, 0x31, 0x32 and 0x38, so a new model rereads the
            // commands, all three observables and their texts.
            mDirtyFlags |= 0x10L;
        }
        // Lets anything observing this binding's viewModel property know it was replaced.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData bindings inside the action bar follow the same lifecycle.
        actionbarBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration or setContainedBinding: 0 userName, 1
        // confirmPassword, 2 action bar, 3 password; returning true tells the base class a rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelConfirmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeActionbarBack((com.ys.resemble.databinding.ActionbarBackBinding) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole object changed
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        // Each handler maps one field to its own dirty bit, 0x1, 0x2, 0x4 or 0x8, so only that
        // field's reads and setters rerun.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelConfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionbarBack(com.ys.resemble.databinding.ActionbarBackBinding ActionbarBack, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving while the views
        // update sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.privacyCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPrivacyCommand = null;
        // viewModel.userName.get()
        java.lang.String viewModelUserNameGet = null;
        // viewModel.userName
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        // viewModel.toolbarViewModel
        com.ys.resemble.ui.toolbar.ToolbarViewModel viewModelToolbarViewModel = null;
        // viewModel.confirmPassword
        androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = null;
        // viewModel
        com.ys.resemble.ui.login.RegisterViewModel viewModel = mViewModel;
        // viewModel.backCommand2
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackCommand2 = null;
        // viewModel.confirmPassword.get()
        java.lang.String viewModelConfirmPasswordGet = null;
        // viewModel.agreementCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAgreementCommand = null;
        // viewModel.password.get()
        java.lang.String viewModelPasswordGet = null;
        // viewModel.finishCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFinishCommand = null;
        // viewModel.password
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;

        // 0x3b covers every bit except the action bar's 0x4; a change only inside the action bar
        // skips all model reads here.
        if ((dirtyFlags & 0x3bL) != 0) {

            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    viewModelPrivacyCommand = viewModel.privacyCommand;
                    viewModelAgreementCommand = viewModel.agreementCommand;
                    // The toolbar model handed to the action bar is read from the model's self
                    // field.
                    viewModelToolbarViewModel = viewModel.self;
                    viewModelBackCommand2 = viewModel.backCommand2;
                    viewModelFinishCommand = viewModel.finishCommand;
                }
            }
            // For example, a userName change sets only 0x1: 0x1 & 0x31 is nonzero, while 0x1 &
            // 0x32 and 0x1 & 0x38 are zero, so only userName is reread and only clearableEditText
            // is updated.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.userName;
                }
                // Re-registering under id 0 moves the listener to the current observable, or drops
                // it when the model or field is null, so replaced fields stop reporting changes.
                updateRegistration(0, viewModelUserName);

                if (viewModelUserName != null) {
                    // read viewModel.userName.get()
                    viewModelUserNameGet = viewModelUserName.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.confirmPassword
                    viewModelConfirmPassword = viewModel.confirmPassword;
                }
                updateRegistration(1, viewModelConfirmPassword);

                if (viewModelConfirmPassword != null) {
                    // read viewModel.confirmPassword.get()
                    viewModelConfirmPasswordGet = viewModelConfirmPassword.get();
                }
            }
            // Mask 0x38 joins the password bit 0x8 with the model and full-refresh bits 0x10 and
            // 0x20.
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.password;
                }
                updateRegistration(3, viewModelPassword);

                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
        }
        // Commands and the toolbar model are rebound only when the model is replaced or everything
        // is invalidated; with a null model they are passed as null.
        if ((dirtyFlags & 0x30L) != 0) {

            this.actionbarBack.setViewModel(viewModelToolbarViewModel);
            ViewAdapter.onClickCommand(this.button, viewModelFinishCommand, false);
            ViewAdapter.onClickCommand(this.imageViewFirst, viewModelAgreementCommand, false);
            ViewAdapter.onClickCommand(this.imageViewSecond, viewModelPrivacyCommand, false);
            ViewAdapter.onClickCommand(this.registerTextView, viewModelBackCommand2, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextFirst, viewModelPasswordGet);
        }
        // Watchers are installed only on a full refresh, which happens once from the constructor
        // unless invalidateAll is called again; they feed the three inverse listeners above.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.clearableEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, thirdEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextFirst, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextSecond, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextSecond, viewModelConfirmPasswordGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clearableEditText, viewModelUserNameGet);
        }
        // Runs the included action bar's own pending bindings after this screen's views are set.
        executeBindingsOn(actionbarBack);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.userName
        flag 1 (0x2L): viewModel.confirmPassword
        flag 2 (0x4L): actionbarBack
        flag 3 (0x8L): viewModel.password
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
