/*
 * Binds a layout whose only mapped view is its RelativeLayout root and which has no bound
 * expressions. A FeedbackFirstItemViewModel can be passed as variable 12, but it is dropped. The
 * dirty-flag cycle still runs: the constructor's invalidateAll sets 0x2 and requests a rebind, and
 * executeBindings only clears the flags, so hasPendingBindings becomes false after the first pass.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ys.resemble.ui.mine.feedback.FeedbackFirstItemViewModel;

public class ItemFeedbackRecordFirstBindingImpl extends ItemFeedbackRecordFirstBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout layoutRoot;

    private long mDirtyFlags = -1L;

    public ItemFeedbackRecordFirstBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot holds the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemFeedbackRecordFirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered.
        super(bindingComponent, root, 0
            );
        this.layoutRoot = (android.widget.RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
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
        // Id 12 still returns true, so a caller that sets this variable sees success even though
        // nothing is stored or drawn.
        if (12 == variableId) {
            setViewModel((FeedbackFirstItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable FeedbackFirstItemViewModel ViewModel) {
        // the layout binds no expressions to this variable
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables, no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no views to update, so clearing the flags completes the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
