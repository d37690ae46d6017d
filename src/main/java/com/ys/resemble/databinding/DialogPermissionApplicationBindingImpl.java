/*
 * Connects a two-button dialog layout to a MainSmallVideoViewModel. The constructor collects the
 * views, setViewModel stores the model and marks it dirty, and executeBindings attaches the
 * model's dismiss and grant commands as click handlers. mDirtyFlags is read and written while
 * locked on this, and it carries pending changes from each request to the rebind that consumes
 * them.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bbucl.snailuu.kky.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class DialogPermissionApplicationBindingImpl extends DialogPermissionApplicationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sPermissionIncludedLayouts = null;
    /**
     * mapBindings puts the view with id tv_message in slot 3 and ll in slot 4, while slots 0 to 2
     * hold the root and the two text views read in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sPermissionViewIds = new android.util.SparseIntArray();
    static {
        sPermissionViewIds.put(R.id.tv_message, 3);
        sPermissionViewIds.put(R.id.ll, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mPermissionRootLayout;
    @NonNull
    private final android.widget.TextView mPermissionTextOne;
    @NonNull
    private final android.widget.TextView mPermissionTextTwo;

    public DialogPermissionApplicationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are requested because the private constructor reads indices 0 through 4; the
        // null table means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sPermissionIncludedLayouts, sPermissionViewIds));
    }
    private DialogPermissionApplicationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mDirtyFlags = -1;
        this.mPermissionRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mPermissionRootLayout.setTag(null);
        this.mPermissionTextOne = (android.widget.TextView) bindings[1];
        this.mPermissionTextOne.setTag(null);
        this.mPermissionTextTwo = (android.widget.TextView) bindings[2];
        this.mPermissionTextTwo.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the -1 set above with 0x2, so the first rebind runs even with no
        // model and passes null commands to both click handlers.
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
        if (12 == variableId) {
            setViewModel((com.ys.resemble.ui.smallvideo.MainSmallVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ys.resemble.ui.smallvideo.MainSmallVideoViewModel ViewModel) {
        this.viewModel = ViewModel;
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
        com.ys.resemble.ui.smallvideo.MainSmallVideoViewModel viewModel = this.viewModel;
        BindingCommand viewModelDismissCommand = null;
        if ((dirtyFlags & 0x3L) != 0) {
            BindingCommand viewModelGrantCommand = null;
            if (viewModel != null) {
                // read viewModel.grantCommand
                viewModelGrantCommand = viewModel.grantCommand;
                // read viewModel.dismissCommand
                viewModelDismissCommand = viewModel.dismissCommand;
            }


            if ((dirtyFlags & 0x3L) != 0) {

                // The first text view gets dismissCommand and the second gets grantCommand.
                ViewAdapter.onClickCommand(this.mPermissionTextOne, viewModelDismissCommand, false);
                ViewAdapter.onClickCommand(this.mPermissionTextTwo, viewModelGrantCommand, false);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
