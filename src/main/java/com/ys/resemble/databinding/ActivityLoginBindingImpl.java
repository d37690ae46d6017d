/*
 * Keeps the login screen's views and a LoginViewModel in step in both directions. Changes to the
 * view model's username and password fields reach onFieldChange and set bits, and executeBindings
 * then copies them into accountEdit and passwordEdit. Typed text goes the other way through the
 * two InverseBindingListener fields, which the first full pass attaches as text watchers. The same
 * pass pairs seven views with seven commands read from the view model. Until a view model is set
 * through setViewModel or variable id 12, every read yields null.
 */
package com.ys.resemble.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bbucl.snailuu.kky.R;

/**
 * Binding for the login layout with two-way text: accountEdit ↔ viewModel.username (slot 0) and
 * passwordEdit ↔ viewModel.password (slot 1). The only variable accepted is 12.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_top has no binding expression, so it is found by id and stored at index 10, past the
        // tagged views at 0 to 9.
        sViewsWithIds.put(R.id.iv_top, 10);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener passwordEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called after the password text changes once the watcher is attached. The text is read
        // from passwordEdit and written into viewModel.password; if the view model or its password
        // field is null, the typed text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEdit);
            // localize variables for thread safety
            // viewModel
            com.ys.resemble.ui.login.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelInput = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelInput = viewModel.password;

                boolean viewModelInputJavaLangObjectNull = false;


                viewModelInputJavaLangObjectNull = (viewModelInput) != (null);
                if (viewModelInputJavaLangObjectNull) {




                    // ObservableField.set notifies slot 1, which sets 0x2 and schedules setText on
                    // passwordEdit; TextViewBindingAdapter.setText skips text that already
                    // matches, which keeps this round trip from repeating.
                    viewModelInput.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener accountEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path as the password listener, but from accountEdit into viewModel.username, whose
        // change then lands on slot 0 and bit 0x1.
        @Override
        public void onChange() {
            // Inverse of viewModel.username.get()
            //         is viewModel.username.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(accountEdit);
            // localize variables for thread safety
            // viewModel.username
            androidx.databinding.ObservableField<java.lang.String> viewModelUsername = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ys.resemble.ui.login.LoginViewModel viewModel = mViewModel;


            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelUsername = viewModel.username;

                boolean viewModelUsernameJavaLangObjectNull = false;


                viewModelUsernameJavaLangObjectNull = (viewModelUsername) != (null);
                if (viewModelUsernameJavaLangObjectNull) {




                    viewModelUsername.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: ten tagged views at 0 to 9, root among them at 0, and iv_top at 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (com.ys.resemble.widgets.ClearableEditText) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // The tags that mapBindings used to find each view are cleared once the references are
        // held.
        this.loginButton.setTag(null);
        this.passwordEdit.setTag(null);
        this.accountEdit.setTag(null);
        this.eyeIcon.setTag(null);
        this.hintText.setTag(null);
        this.agreementText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that attaches the text watchers, and it also sits in every
                // other mask, so a full pass re-reads and re-applies everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // There is no included binding here, so pending work means only a nonzero mDirtyFlags.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12 is accepted; any other id returns false and leaves mViewModel as it was.
        if (12 == variableId) {
            setViewModel((com.ys.resemble.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ys.resemble.ui.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: a new view model with no other pending bits gives dirtyFlags 0x4, which
            // matches 0xd, 0xc and 0xe but not 0x8 alone. Values and commands are re-read while
            // the watchers already attached stay. Those watchers read mViewModel on each change,
            // so they follow the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match updateRegistration(0, username) and updateRegistration(1, password)
        // in executeBindings; other slots or fieldIds return false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUsername((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUsername(androidx.databinding.ObservableField<java.lang.String> ViewModelUsername, int fieldId) {
        switch (fieldId) {
            case 0: {
                // fieldId 0 marks bit 0x1; mask 0xd then re-reads only the username group, and 0x1
                // alone matches no command or password mask.
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelInput(androidx.databinding.ObservableField<java.lang.String> ViewModelInput, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 matches only mask 0xe, so a password change touches passwordEdit
                        // alone.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The copy-and-clear under the lock means a text change made during this pass sets a
            // fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUsernameGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelUserAgreementCommand = null;
        java.lang.String viewModelInputGet = null;
        com.ys.resemble.ui.login.LoginViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelUsername = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelResetCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPrivacyCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRegisterCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLoginCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInput = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCloseCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSubmitCommand = null;

        // 0xf covers every bit, so any pending flag enters the read phase; the inner masks then
        // pick the groups.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.username
                        viewModelUsername = viewModel.username;
                    }
                    // Re-registering slot 0 on the current username field, or on null, detaches
                    // the observer from a field of an earlier view model.
                    updateRegistration(0, viewModelUsername);


                    if (viewModelUsername != null) {
                        // read viewModel.username.get()
                        viewModelUsernameGet = viewModelUsername.get();
                    }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userAgreementCommand
                        viewModelUserAgreementCommand = viewModel.userAgreementCommand;
                        // read viewModel.loginCommand
                        viewModelLoginCommand = viewModel.loginCommand;
                        // read viewModel.closeCommand
                        viewModelCloseCommand = viewModel.closeCommand;
                        // read viewModel.resetCommand
                        viewModelResetCommand = viewModel.resetCommand;
                        // read viewModel.privacyCommand
                        viewModelPrivacyCommand = viewModel.privacyCommand;
                        // read viewModel.submitCommand
                        viewModelSubmitCommand = viewModel.submitCommand;
                        // read viewModel.registerCommand
                        viewModelRegisterCommand = viewModel.registerCommand;
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelInput = viewModel.password;
                    }
                    updateRegistration(1, viewModelInput);


                    if (viewModelInput != null) {
                        // read viewModel.password.get()
                        viewModelInputGet = viewModelInput.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Each of the seven views is paired with one command, always with false as the third
            // argument; a null view model passes null commands.
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.loginButton, viewModelSubmitCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.eyeIcon, viewModelLoginCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.hintText, viewModelPrivacyCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.agreementText, viewModelUserAgreementCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.mboundView1, viewModelCloseCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.mboundView6, viewModelRegisterCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.mboundView7, viewModelResetCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs before the watchers are attached on the first pass, so the first password text
            // is set without reaching passwordEditandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, viewModelInputGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the inverse listener is given; the null before, on and after callbacks add
            // nothing else to the watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Unlike the password text, this is applied after the watchers are attached on the
            // first pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountEdit, viewModelUsernameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.username
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
