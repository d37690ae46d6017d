/*
 * Connects the logout dialog layout to a SettingViewModel. The constructor gathers the views,
 * setModel stores the model and marks it dirty, and executeBindings hooks
 * logoutDialogDismissCommand and logoutDialogShowCommand to clicks on two text views. setModel,
 * invalidateAll and executeBindings change the bits in mDirtyFlags under a lock on this, and those
 * bits record work pending for the next rebind.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bbucl.snailuu.kky.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class DialogSettingLogoutBindingImpl extends DialogSettingLogoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sSettingLogoutIncludedLayouts = null;
    /**
     * tv_message takes slot 3 and ll slot 4; slots 0 to 2 are the root and the two text views.
     */
    @Nullable
    private static final android.util.SparseIntArray sSettingLogoutViewIds = new android.util.SparseIntArray();
    static {
        sSettingLogoutViewIds.put(R.id.tv_message, 3);
        sSettingLogoutViewIds.put(R.id.ll, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mSettingLogoutRootLayout;
    @NonNull
    private final android.widget.TextView mSettingLogoutTextOne;
    @NonNull
    private final android.widget.TextView mSettingLogoutTextTwo;

    public DialogSettingLogoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are requested because indices 0 through 4 are read below; there are no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sSettingLogoutIncludedLayouts, sSettingLogoutViewIds));
    }
    private DialogSettingLogoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mDirtyFlags = -1;
        this.mSettingLogoutRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mSettingLogoutRootLayout.setTag(null);
        this.mSettingLogoutTextOne = (android.widget.TextView) bindings[1];
        this.mSettingLogoutTextOne.setTag(null);
        this.mSettingLogoutTextTwo = (android.widget.TextView) bindings[2];
        this.mSettingLogoutTextTwo.setTag(null);
        setRootTag(root);
        // Replaces the -1 flags with 0x2 and requests the first rebind, which binds null commands
        // if no model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 is the only accepted variable; other ids return false.
        if (12 == variableId) {
            setModel((com.ys.resemble.ui.mine.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ys.resemble.ui.mine.SettingViewModel Model) {
        this.mSettingLogoutModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ys.resemble.ui.mine.SettingViewModel model = mSettingLogoutModel;
        BindingCommand modelLogoutDialogShowCommand = null;
        if ((dirtyFlags & 0x3L) != 0) {
            BindingCommand modelLogoutDialogDismissCommand = null;
            if (model != null) {
                // read model.logoutDialogDismissCommand
                modelLogoutDialogDismissCommand = model.logoutDialogDismissCommand;
                // read model.logoutDialogShowCommand
                modelLogoutDialogShowCommand = model.logoutDialogShowCommand;
            }


            if ((dirtyFlags & 0x3L) != 0) {

                // TextOne gets the dismiss command and TextTwo the show command.
                ViewAdapter.onClickCommand(this.mSettingLogoutTextOne, modelLogoutDialogDismissCommand, false);
                ViewAdapter.onClickCommand(this.mSettingLogoutTextTwo, modelLogoutDialogShowCommand, false);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
