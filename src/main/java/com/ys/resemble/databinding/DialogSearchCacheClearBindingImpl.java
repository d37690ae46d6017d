/*
 * Connects the cache-clear dialog layout to a SettingViewModel. The constructor splits six mapped
 * views between this class and its parent, setModel stores the model and flags it dirty, and
 * executeBindings hooks cacheDialogShowCommand and cacheDialogDismissCommand to clicks on two text
 * views. mDirtyFlags is guarded by locking on this and holds pending changes until a rebind
 * consumes them.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bbucl.snailuu.kky.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class DialogSearchCacheClearBindingImpl extends DialogSearchCacheClearBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sSearchCacheClearIncludedLayouts = null;
    /**
     * tv_message, tv_hint and ll take slots 3, 4 and 5; slots 0 to 2 are the root, TextOne and
     * TextFour.
     */
    @Nullable
    private static final android.util.SparseIntArray sSearchCacheClearViewIds = new android.util.SparseIntArray();
    static {
        sSearchCacheClearViewIds.put(R.id.tv_message, 3);
        sSearchCacheClearViewIds.put(R.id.tv_hint, 4);
        sSearchCacheClearViewIds.put(R.id.ll, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mSearchCacheClearRootLayout;
    @NonNull
    private final android.widget.TextView mSearchCacheClearTextFour;

    public DialogSearchCacheClearBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are requested because indices 0 to 5 are read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sSearchCacheClearIncludedLayouts, sSearchCacheClearViewIds));
    }
    private DialogSearchCacheClearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives ll and three text views: slot 1 becomes TextOne, slot 4 TextTwo and
        // slot 3 TextThree.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mDirtyFlags = -1;
        this.mSearchCacheClearRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mSearchCacheClearRootLayout.setTag(null);
        this.mSearchCacheClearTextFour = (android.widget.TextView) bindings[2];
        this.mSearchCacheClearTextFour.setTag(null);
        // TextOne is held by the parent, so its tag is cleared here after the parent has stored
        // it.
        this.mSearchCacheClearTextOne.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2, so the first rebind runs even before setModel is called.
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
        this.mSearchCacheClearModel = Model;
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
        com.ys.resemble.ui.mine.SettingViewModel model = mSearchCacheClearModel;
        BindingCommand modelCacheDialogDismissCommand = null;
        if ((dirtyFlags & 0x3L) != 0) {
            BindingCommand modelCacheDialogShowCommand = null;
            if (model != null) {
                // read model.cacheDialogShowCommand
                modelCacheDialogShowCommand = model.cacheDialogShowCommand;
                // read model.cacheDialogDismissCommand
                modelCacheDialogDismissCommand = model.cacheDialogDismissCommand;
            }


            if ((dirtyFlags & 0x3L) != 0) {

                // TextFour (slot 2) gets the show command; TextOne (slot 1) gets the dismiss
                // command.
                ViewAdapter.onClickCommand(this.mSearchCacheClearTextFour, modelCacheDialogShowCommand, false);
                ViewAdapter.onClickCommand(this.mSearchCacheClearTextOne, modelCacheDialogDismissCommand, false);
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
