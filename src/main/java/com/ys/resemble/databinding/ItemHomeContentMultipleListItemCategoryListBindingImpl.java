/*
 * Binds one category tab as a single TextView that shows item.title and carries item.clickCommand.
 * setViewModel sets bit 1 and invalidateAll sets bit 2, and executeBindings rewrites both the text
 * and the click command whenever either bit is set. Nothing is observed, so onFieldChange returns
 * false and the super constructor gets a local field count of 0.
 */
package com.ys.resemble.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ys.resemble.ui.homecontent.HomeContentTabItem;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o;

public class ItemHomeContentMultipleListItemCategoryListBindingImpl extends ItemHomeContentMultipleListItemCategoryListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final TextView mboundView0;

    public ItemHomeContentMultipleListItemCategoryListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        HomeContentTabItem item = this.viewModel;
        BindingCommand clickCommand = null;
        String title = null;
        // title and clickCommand are plain fields read only here; changing them on the same item
        // has no effect until setViewModel or invalidateAll marks the binding dirty again. A null
        // item clears the text and passes a null command.
        if ((dirtyFlags & 3L) != 0L && item != null) {
            clickCommand = item.clickCommand;
            title = item.title;
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView0, title);
            OooO00o.OooO0O0(this.mboundView0, clickCommand, false);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Value 2 passes mask 3, so the call from the constructor leads to a first pass that
            // fills the text.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Only id 12 is consumed; any other id returns false.
        if (12 == variableId) {
            this.setViewModel((HomeContentTabItem)variable);
        } else {
            handled = false;
        }

        return handled;
    }

    public void setViewModel(@Nullable HomeContentTabItem item) {
        this.viewModel = item;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    private ItemHomeContentMultipleListItemCategoryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (TextView)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
