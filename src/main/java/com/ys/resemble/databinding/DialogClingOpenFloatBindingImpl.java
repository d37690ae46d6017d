/*
 * Connects two TextViews in a dialog to VideoPlayDetailViewModel commands: postIndexCommand goes
 * to mboundView1 and collectDoneCommand to mboundView2. A new view model sets bit 0x1 and
 * invalidateAll sets 0x2. Either bit makes executeBindings read both commands again and hand them
 * to the views. With no local fields registered, nothing else triggers a rebind.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogClingOpenFloatBindingImpl extends DialogClingOpenFloatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_message and ll take slots 3 and 4 of the five-slot array; slot 0 is the root and
        // slots 1 and 2 are tagged views.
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

    public DialogClingOpenFloatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogClingOpenFloatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares zero local fields; slots 4 and 3 are passed up to the base constructor.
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
        // The first pass then sees the invalidation bit and binds both commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x2 bit sits inside the 0x3 mask, so a full invalidation always re-reads the
                // commands.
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
            // Variable id 12 is the only one accepted; all others make this return false.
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
        // Returns false because this binding registers no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset inside the lock so updates that arrive during binding
            // wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ys.resemble.ui.homecontent.videodetail.VideoPlayDetailViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPostIndexCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCollectDoneCommand = null;

        // Example: a call to invalidateAll leaves dirtyFlags at 0x2, and 0x2 & 0x3 is nonzero, so
        // both commands are read. A null view model leaves them null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.postIndexCommand
                    viewModelPostIndexCommand = viewModel.postIndexCommand;
                    // read viewModel.collectDoneCommand
                    viewModelCollectDoneCommand = viewModel.collectDoneCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views go through OooO00o.OooO0O0 with their command and false as the third
            // argument.
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.mboundView1, viewModelPostIndexCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.mboundView2, viewModelCollectDoneCommand, false);
        }
    }
}
