/*
 * Binds the second splash ad layout to a SplashSecondAdViewModel, whose only observed value is
 * splashVisible. The constructor maps a 5-slot view array and schedules a full bind. setViewModel
 * and changes to splashVisible set dirty bits under the object lock, and executeBindings snapshots
 * them, re-registers the listener on splashVisible and passes its Boolean value to mboundView1.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bbucl.snailuu.kky.R;

public class ActivitySecondAdSplashBindingImpl extends ActivitySecondAdSplashBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2, 3 and 4 hold views with ids but no expressions; the constructor hands them to
        // the superclass as container, skipView and ivTop.
        sViewsWithIds.put(R.id.flContainer, 2);
        sViewsWithIds.put(R.id.skipView, 3);
        sViewsWithIds.put(R.id.iv_top, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivitySecondAdSplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 5 views indexed by layout slot, which the private constructor casts
        // to fixed types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySecondAdSplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: slot 0 is splashVisible.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // mDirtyFlags, declared at the end of the class with every bit set, is initialized once
        // the superclass constructor returns; this call then replaces it with 0x4 and schedules
        // the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 is splashVisible, 0x2 a new view model and 0x4 a full invalidation.
                // Both checks in executeBindings use 0x7, so any one of these re-reads and
                // re-applies the single binding.
                mDirtyFlags = 0x4L;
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
        // Id 12 is the only variable this layout accepts; any other id returns false, and a wrong
        // type fails its cast.
        if (12 == variableId) {
            setViewModel((com.ys.resemble.ui.login.splash.SplashSecondAdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ys.resemble.ui.login.splash.SplashSecondAdViewModel ViewModel) {
        // Stores into the superclass's protected viewModel field and marks bit 0x2; requestRebind
        // only schedules the bind.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSplashVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSplashVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSplashVisible, int fieldId) {
        // Only the whole-value notification, fieldId 0, marks bit 0x1.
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
        // Copying and zeroing the bits under the lock means a change made during this pass
        // triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelSplashVisibleGet = null;
        com.ys.resemble.ui.login.splash.SplashSecondAdViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSplashVisible = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.splashVisible
                    viewModelSplashVisible = viewModel.splashVisible;
                }
                // Registration runs even for a null observable, which drops the slot-0 listener
                // left from an earlier model.
                updateRegistration(0, viewModelSplashVisible);


                if (viewModelSplashVisible != null) {
                    // read viewModel.splashVisible.get()
                    viewModelSplashVisibleGet = viewModelSplashVisible.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when the view model, splashVisible or its value is null.
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO00o(this.mboundView1, viewModelSplashVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
