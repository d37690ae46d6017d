/*
 * Connects a two-button dialog layout to a MainViewModel. The constructor collects the views,
 * setModel stores the model and flags it dirty, and executeBindings hooks the model's hide-loading
 * and show-loading commands to clicks on the two text views. Pending changes live as bits in
 * mDirtyFlags, guarded by locking on this, until a rebind consumes them.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bbucl.snailuu.kky.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class DialogPermissionMainApplicationBindingImpl extends DialogPermissionMainApplicationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sPermissionMainIncludedLayouts = null;
    /**
     * tv_message lands in slot 3 and ll in slot 4; slots 0 to 2 are the root layout and the two
     * text views read below.
     */
    @Nullable
    private static final android.util.SparseIntArray sPermissionMainViewIds = new android.util.SparseIntArray();
    static {
        sPermissionMainViewIds.put(R.id.tv_message, 3);
        sPermissionMainViewIds.put(R.id.ll, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mPermissionMainRootLayout;
    @NonNull
    private final android.widget.TextView mPermissionMainTextOne;
    @NonNull
    private final android.widget.TextView mPermissionMainTextTwo;

    public DialogPermissionMainApplicationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are requested because indices 0 through 4 are read; no included layouts are
        // declared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sPermissionMainIncludedLayouts, sPermissionMainViewIds));
    }
    private DialogPermissionMainApplicationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mDirtyFlags = -1;
        this.mPermissionMainRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mPermissionMainRootLayout.setTag(null);
        this.mPermissionMainTextOne = (android.widget.TextView) bindings[1];
        this.mPermissionMainTextOne.setTag(null);
        this.mPermissionMainTextTwo = (android.widget.TextView) bindings[2];
        this.mPermissionMainTextTwo.setTag(null);
        setRootTag(root);
        // After this call the flags are 0x2 rather than -1, so the first rebind binds null
        // commands when no model is set yet.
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
        // Id 12 is the only variable accepted; any other id returns false.
        if (12 == variableId) {
            setModel((com.ys.resemble.ui.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ys.resemble.ui.MainViewModel Model) {
        this.mPermissionMainModel = Model;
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
        com.ys.resemble.ui.MainViewModel model = mPermissionMainModel;
        BindingCommand modelHideLoadingCommand = null;
        if ((dirtyFlags & 0x3L) != 0) {
            BindingCommand modelShowLoadingCommand = null;
            if (model != null) {
                // read model.showLoadingCommand
                modelShowLoadingCommand = model.showLoadingCommand;
                // read model.hideLoadingCommand
                modelHideLoadingCommand = model.hideLoadingCommand;
            }


            if ((dirtyFlags & 0x3L) != 0) {

                // TextOne gets hideLoadingCommand and TextTwo gets showLoadingCommand.
                ViewAdapter.onClickCommand(this.mPermissionMainTextOne, modelHideLoadingCommand, false);
                ViewAdapter.onClickCommand(this.mPermissionMainTextTwo, modelShowLoadingCommand, false);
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
