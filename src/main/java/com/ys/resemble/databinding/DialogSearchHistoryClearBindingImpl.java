/*
 * Connects the search-history dialog layout to a SearchContentVideoViewModel. The constructor
 * gathers the views, setModel stores the model and marks it dirty, and executeBindings hooks
 * hideHotSearchCommand and extendShowCommand to clicks on the two text views. setModel,
 * invalidateAll and executeBindings change mDirtyFlags under a lock on this, and its bits carry
 * pending work to the next rebind.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bbucl.snailuu.kky.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class DialogSearchHistoryClearBindingImpl extends DialogSearchHistoryClearBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sSearchHistoryIncludedLayouts = null;
    /**
     * tv_message maps to slot 3 and ll to slot 4; slots 0 to 2 are the root and the two text
     * views.
     */
    @Nullable
    private static final android.util.SparseIntArray sSearchHistoryViewIds = new android.util.SparseIntArray();
    static {
        sSearchHistoryViewIds.put(R.id.tv_message, 3);
        sSearchHistoryViewIds.put(R.id.ll, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mSearchHistoryRootLayout;
    @NonNull
    private final android.widget.TextView mSearchHistoryTextOne;
    @NonNull
    private final android.widget.TextView mSearchHistoryTextTwo;

    public DialogSearchHistoryClearBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots match the indices 0 through 4 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sSearchHistoryIncludedLayouts, sSearchHistoryViewIds));
    }
    private DialogSearchHistoryClearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mDirtyFlags = -1;
        this.mSearchHistoryRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mSearchHistoryRootLayout.setTag(null);
        this.mSearchHistoryTextOne = (android.widget.TextView) bindings[1];
        this.mSearchHistoryTextOne.setTag(null);
        this.mSearchHistoryTextTwo = (android.widget.TextView) bindings[2];
        this.mSearchHistoryTextTwo.setTag(null);
        setRootTag(root);
        // Resets the flags from -1 to 0x2 and requests the first rebind, which proceeds even with
        // no model yet.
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
        // Accepts only id 12; other ids return false without side effects.
        if (12 == variableId) {
            setModel((com.ys.resemble.ui.homecontent.videosearch.SearchContentVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ys.resemble.ui.homecontent.videosearch.SearchContentVideoViewModel Model) {
        this.mSearchHistoryModel = Model;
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
        com.ys.resemble.ui.homecontent.videosearch.SearchContentVideoViewModel model = mSearchHistoryModel;
        BindingCommand modelHideHotSearchCommand = null;
        if ((dirtyFlags & 0x3L) != 0) {
            BindingCommand modelExtendShowCommand = null;
            if (model != null) {
                // read model.extendShowCommand
                modelExtendShowCommand = model.extendShowCommand;
                // read model.hideHotSearchCommand
                modelHideHotSearchCommand = model.hideHotSearchCommand;
            }


            if ((dirtyFlags & 0x3L) != 0) {

                // TextOne gets hideHotSearchCommand and TextTwo gets extendShowCommand.
                ViewAdapter.onClickCommand(this.mSearchHistoryTextOne, modelHideHotSearchCommand, false);
                ViewAdapter.onClickCommand(this.mSearchHistoryTextTwo, modelExtendShowCommand, false);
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
