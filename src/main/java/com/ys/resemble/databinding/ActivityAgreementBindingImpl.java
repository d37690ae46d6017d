/*
 * Binds the agreement screen's layout. It maps the root RelativeLayout, an included actionbar_back
 * layout, a progress bar and a web view, then passes the view model's self value into the included
 * toolbar binding. Setters and change callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits under the same lock and re-applies
 * only what they mark. The included actionbar is observed as local field 0, so its changes dirty
 * this binding too, and invalidate and lifecycle-owner calls are passed on to it.
 */
package com.ys.resemble.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bbucl.snailuu.kky.R;

public class ActivityAgreementBindingImpl extends ActivityAgreementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes actionbar_back into slot 1. The size 4 matches the slot count
        // given to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_back"},
            new int[] {1},
            new int[] {com.bbucl.snailuu.kky.R.layout.actionbar_back});
        // Views with ids but no expressions still get slots, 2 and 3, so mapBindings can hand them
        // to the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bbucl.snailuu.kky.R.id.progressBar1, 2);
        sViewsWithIds.put(com.bbucl.snailuu.kky.R.id.webView, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. The included actionbar is that single
        // field, id 0, which is the case onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.ys.resemble.databinding.ActionbarBackBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        setContainedBinding(this.actionbar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x4 alone already satisfies the 0x6 masks in
                // executeBindings, so finer bits add nothing.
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
        // Pending work in the included layout counts as pending here, because executeBindings
        // finishes it through executeBindingsOn.
        if (actionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 is the viewModel variable. Any other id returns false, so the caller can tell the
        // value was not applied.
        if (12 == variableId) {
            setViewModel((com.ys.resemble.ui.mine.AreementViewModle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ys.resemble.ui.mine.AreementViewModle ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x6 mask, so the next pass re-reads self and resends it to
            // the actionbar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.actionbar.setLifecycleOwner(lifecycleOwner);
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
        // Only field id 0, a change to the whole included binding, sets bit 0x1. Any other
        // property id returns false and dirties nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ys.resemble.ui.toolbar.ToolbarViewModel androidxDatabindingViewDataBindingSafeUnboxViewModelSelf = null;
        com.ys.resemble.ui.mine.AreementViewModle viewModel = mViewModel;

        // Mask 0x6 covers a new viewModel (0x2) and full invalidation (0x4). A pass flagged only
        // 0x1 skips both blocks and just reruns the included binding. With a null viewModel, the
        // actionbar receives null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.self
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSelf = viewModel.self;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.actionbar.setViewModel(androidxDatabindingViewDataBindingSafeUnboxViewModelSelf);
        }
        // This runs on every pass, after any new view model has been set on the actionbar, so the
        // included views bind against the current value.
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
