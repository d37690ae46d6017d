/*
 * Connects the cache-deletion-complete dialog layout to a SettingViewModel by attaching the
 * model's shareCommand to clicks on a single text view. The constructor maps four views and
 * setModel stores the model and sets a dirty bit. executeBindings then consumes mDirtyFlags under
 * a lock on this and applies the handler.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bbucl.snailuu.kky.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class DialogSetCacheDeleteCompleteBindingImpl extends DialogSetCacheDeleteCompleteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sSetCacheDeleteIncludedLayouts = null;
    /**
     * tv_message goes to slot 2 and ll to slot 3; slot 0 is the root and slot 1 the clickable text
     * view.
     */
    @Nullable
    private static final android.util.SparseIntArray sSetCacheDeleteViewIds = new android.util.SparseIntArray();
    static {
        sSetCacheDeleteViewIds.put(R.id.tv_message, 2);
        sSetCacheDeleteViewIds.put(R.id.ll, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mSetCacheDeleteRootLayout;
    @NonNull
    private final android.widget.TextView mSetCacheDeleteTextOne;

    public DialogSetCacheDeleteCompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots match the indices 0 to 3 read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sSetCacheDeleteIncludedLayouts, sSetCacheDeleteViewIds));
    }
    private DialogSetCacheDeleteCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mDirtyFlags = -1;
        this.mSetCacheDeleteRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mSetCacheDeleteRootLayout.setTag(null);
        this.mSetCacheDeleteTextOne = (android.widget.TextView) bindings[1];
        this.mSetCacheDeleteTextOne.setTag(null);
        setRootTag(root);
        // The flags become 0x2 here, so the first rebind binds a null command if no model is set
        // yet.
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
        // Only id 12 is handled; other ids return false.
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
        this.mSetCacheDeleteModel = Model;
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
        BindingCommand modelShareCommand = null;
        com.ys.resemble.ui.mine.SettingViewModel model = mSetCacheDeleteModel;

        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                // read model.shareCommand
                modelShareCommand = model.shareCommand;
            }


            if ((dirtyFlags & 0x3L) != 0) {

                ViewAdapter.onClickCommand(this.mSetCacheDeleteTextOne, modelShareCommand, false);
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
