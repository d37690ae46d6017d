/*
 * Binds the share screen's six clickable views to commands from a ShareViwModel. The constructor
 * takes seven views from the inflated layout by index, then calls invalidateAll to schedule the
 * first pass. setViewModel and invalidateAll each set one bit in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock and, if either was set, reattaches
 * all six click commands together. No observable fields are watched, so only a new view model or a
 * full invalidate triggers a rebind.
 */
package com.ys.resemble.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.mine.share.ShareViwModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityShareBindingImpl extends ActivityShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0 marks a new view model and bit 1 a full invalidate. The value -1 keeps every bit set
     * until the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout share_root;
    @NonNull
    private final ImageView share_icon;
    @NonNull
    private final LinearLayout share_layout_2;
    @NonNull
    private final LinearLayout share_layout_3;
    @NonNull
    private final LinearLayout share_layout_4;
    @NonNull
    private final LinearLayout share_layout_5;
    @NonNull
    private final LinearLayout share_layout_6;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ActivityShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns seven slots. With no ID map and no includes, every view is found by
        // its binding tag, and index 0 is the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up means no observable fields are registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0);
        this.share_root = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view.
        this.share_root.setTag((Object) null);
        this.share_icon = (ImageView) bindings[1];
        this.share_icon.setTag((Object) null);
        this.share_layout_2 = (LinearLayout) bindings[2];
        this.share_layout_2.setTag((Object) null);
        this.share_layout_3 = (LinearLayout) bindings[3];
        this.share_layout_3.setTag((Object) null);
        this.share_layout_4 = (LinearLayout) bindings[4];
        this.share_layout_4.setTag((Object) null);
        this.share_layout_5 = (LinearLayout) bindings[5];
        this.share_layout_5.setTag((Object) null);
        this.share_layout_6 = (LinearLayout) bindings[6];
        this.share_layout_6.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a full invalidate replaces any pending bits. Bit 1 alone
            // still passes the executeBindings test, because 2 & 3 = 2.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only variable id 12 is accepted. Its value is cast to ShareViwModel, so a value of another
     * type throws ClassCastException. Any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            this.setViewModel((ShareViwModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable ShareViwModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // Notifies listeners of id 12 before requesting the rebind that will consume bit 0.
        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Snapshots and clears under the same lock the setters use. Bits set while bindings run
        // are therefore kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ShareViwModel viewModel = this.viewModel;
        BindingCommand layout3Click = null;
        BindingCommand iconClick = null;
        BindingCommand layout4Click = null;
        BindingCommand layout2Click = null;
        BindingCommand layout6Click = null;
        BindingCommand layout5Click = null;
        // With a null view model all six commands stay null and are passed to the adapter as null.
        if ((dirtyFlags & 3L) != 0L && viewModel != null) {
            layout3Click = viewModel.noopCommand;
            iconClick = viewModel.refreshCommand;
            layout4Click = viewModel.loadPicCommand;
            layout2Click = viewModel.copyCommand;
            layout6Click = viewModel.momentsShareCommand;
            layout5Click = viewModel.wechatShareCommand;
        }

        // Example: after setViewModel alone the flags are 1, and 1 & 3 = 1, so all six views get
        // their commands again.
        if ((dirtyFlags & 3L) != 0L) {
            ViewAdapter.onClickCommand(this.share_icon, iconClick, false);
            ViewAdapter.onClickCommand(this.share_layout_2, layout2Click, false);
            ViewAdapter.onClickCommand(this.share_layout_3, layout3Click, false);
            ViewAdapter.onClickCommand(this.share_layout_4, layout4Click, false);
            ViewAdapter.onClickCommand(this.share_layout_5, layout5Click, false);
            ViewAdapter.onClickCommand(this.share_layout_6, layout6Click, false);
        }
    }
}
