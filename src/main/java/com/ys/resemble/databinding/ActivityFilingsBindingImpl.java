/*
 * Binds the filings screen layout to a FilingsViewModle and to an included back bar. Setting the
 * view model (variable id 12) or invalidating everything sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the lock and reads the view
 * model's openAgreementCommand and self. It passes self to the included bar's binding and the
 * command to filingText, then runs the bar's own pending bindings. Changes reported by the
 * included bar only mark bit 0x1, which leaves this layout's own views untouched.
 */
package com.ys.resemble.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bbucl.snailuu.kky.R;

public class ActivityFilingsBindingImpl extends ActivityFilingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // mapBindings fills a 4-slot array: 0 the root RelativeLayout, 1 filingText, 2 the
        // included actionbar_back binding, 3 the view found by the id tv_filings_number.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_back"},
            new int[] {2},
            new int[] {com.bbucl.snailuu.kky.R.layout.actionbar_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bbucl.snailuu.kky.R.id.tv_filings_number, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityFilingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFilingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the included bar observer slot 0, the only slot
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.ys.resemble.databinding.ActionbarBackBinding) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        setContainedBinding(this.actionbar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags on the root and filingText removes the markers mapBindings used to
        // locate them.
        this.mboundView0.setTag(null);
        this.filingText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x4 rather than ORing it in; 0x4 falls inside the 0x6
                // mask in executeBindings, so the next pass re-reads everything, and the bar is
                // invalidated as well.
                mDirtyFlags = 0x4L;
        }
        actionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included bar counts as pending here, because executeBindings ends by
        // running it.
        if (actionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((com.ys.resemble.ui.mine.FilingsViewModle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ys.resemble.ui.mine.FilingsViewModle ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: with no other pending bits the next pass sees dirtyFlags 0x2, and 0x2 & 0x6
            // is nonzero, so both values are re-read; a null view model passes null to both
            // targets.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionbar((com.ys.resemble.databinding.ActionbarBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionbar(com.ys.resemble.databinding.ActionbarBackBinding Actionbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only fieldId 0 from the bar marks dirty; bit 0x1 lies outside mask 0x6,
                        // so the pass only forwards to executeBindingsOn(actionbar).
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means changes arriving during the pass set fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ys.resemble.ui.mine.FilingsViewModle viewModel = mViewModel;
        com.ys.resemble.ui.toolbar.ToolbarViewModel viewModelViewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOpenAgreementCommand = null;

        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.openAgreementCommand
                    viewModelOpenAgreementCommand = viewModel.openAgreementCommand;
                    // read viewModel.toolbarViewModel
                    viewModelViewModel = viewModel.self;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.actionbar.setViewModel(viewModelViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.filingText, viewModelOpenAgreementCommand, false);
        }
        // Runs after setViewModel on the bar, so the bar binds the new toolbar model in this same
        // pass.
        executeBindingsOn(actionbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
