/*
 * Binds two TextViews in a dialog to commands from a VideoPlayDetailViewModel: mboundView1 gets
 * unsubscribeCommand and mboundView2 gets selectCommand. Setting the view model sets bit 0x1 and
 * full invalidation sets 0x2. executeBindings reads both commands whenever either bit is set. No
 * observable fields are watched, so only a new view model or invalidateAll causes a rebind.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogAderrorCodeBindingImpl extends DialogAderrorCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two looked-up views fill slots 3 and 4 of the five-slot array; slot 0 is the root
        // and slots 1 and 2 are the tagged TextViews.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bbucl.snailuu.kky.R.id.tv_message, 3);
        sViewsWithIds.put(com.bbucl.snailuu.kky.R.id.ll, 4);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public DialogAderrorCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogAderrorCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are declared, so there is nothing to register. Slot 4 (ll) and slot 3
        // (tv_message) go to the base constructor.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts fully dirty so the first pass reads both commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. Together with 0x1 from setViewModel, both bits
                // fall under the 0x3 mask in executeBindings.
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
            // Only id 12 is accepted; any other id returns false.
            if (12 == variableId) {
                setViewModel((com.ys.resemble.ui.homecontent.videodetail.VideoPlayDetailViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ys.resemble.ui.homecontent.videodetail.VideoPlayDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is ever registered here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so a change made
            // during binding sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ys.resemble.ui.homecontent.videodetail.VideoPlayDetailViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelUnsbuListCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSelectionCommand = null;

        // Example: after only setViewModel, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so both
        // commands are re-read. With a null view model both stay null, and null is passed on.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.unsubscribeCommand
                    viewModelUnsbuListCommand = viewModel.unsubscribeCommand;
                    // read viewModel.selectCommand
                    viewModelSelectionCommand = viewModel.selectCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each TextView gets its command through OooO00o.OooO0O0, with false as the third
            // argument.
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.mboundView1, viewModelUnsbuListCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.mboundView2, viewModelSelectionCommand, false);
        }
    }
}
