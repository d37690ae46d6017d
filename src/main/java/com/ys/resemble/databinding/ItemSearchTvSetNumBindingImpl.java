/*
 * Binds an EpisodeItemViewModel to a layout whose root is a single TextView, attaching the view
 * model's clickCommand to it. There are no observable fields, so only setViewModel (bit 0x1) and
 * invalidateAll (bit 0x2) mark the binding dirty. executeBindings rebinds the click handler when
 * either bit is set.
 */
package com.ys.resemble.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.homecontent.videosearch.EpisodeItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemSearchTvSetNumBindingImpl extends ItemSearchTvSetNumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No views need lookup by id; the only view is the root, at index 0.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.TextView textView;

    private long mDirtyFlags = -1L;

    public ItemSearchTvSetNumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemSearchTvSetNumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields: no updateRegistration calls are made, so onFieldChange has
        // nothing to dispatch and returns false.
        super(bindingComponent, root, 0
        );
        this.textView = (android.widget.TextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // ------------------------------------------------------------------------
    // 绑定刷新逻辑
    // ------------------------------------------------------------------------

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside the 0x3 mask, so a full invalidation rebinds the click command.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // ------------------------------------------------------------------------
    // 变量绑定
    // ------------------------------------------------------------------------

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 12 is handled; other ids return false.
        if (12 == variableId) {
            setViewModel((EpisodeItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable EpisodeItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x1 also lies inside the 0x3 mask, so a new view model rebinds the click command on
            // the next pass.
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
        synchronized (this) {
            // Copy-and-clear under the lock, so a view model set during binding gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // ---------------------------------------------------------------------
        // 临时变量
        // ---------------------------------------------------------------------
        EpisodeItemViewModel viewModel = this.viewModel;
        BindingCommand viewModelClickCommand = null;


        // With no view model, null is passed to onClickCommand as the command.
        if ((dirtyFlags & 0x3L) != 0) {


            // read viewModel != null ? viewModel.clickCommand : null
            viewModelClickCommand = viewModel != null ? viewModel.clickCommand : null;
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {

            ViewAdapter.onClickCommand(this.textView, viewModelClickCommand, false);
        }
    }

}
