/*
 * Binds the splash ad layout to a SplashADSetViewModel by watching one ObservableField<Boolean>,
 * splashVisible, and passing its value to a helper for mboundView1. The mDirtyFlags bits are 1 for
 * a splashVisible change, 2 for a new view model and 4 for a full invalidation, and every access
 * is inside synchronized(this). Setters and callbacks only set bits and request a rebind, and
 * executeBindings takes and clears them.
 */
package com.ys.resemble.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.ui.login.splash.SplashADSetViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o;

public class ActivitySplashAdSetBindingImpl extends ActivitySplashAdSetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    private long mDirtyFlags;

    public ActivitySplashAdSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 and 1 are located by binding tag, and 2 and 3 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivitySplashAdSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable is tracked, as local id 0; slot 3 is ivTop and slot 2 is splashContainer.
        super(bindingComponent, root, 1, (ImageView) bindings[3], (FrameLayout) bindings[2]);
        // Overwritten right away by invalidateAll, which sets 4.
        this.mDirtyFlags = -1;
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-invalidation mark; the single mask 7 in executeBindings covers it.
            this.mDirtyFlags = 4;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 12 is accepted; any other id returns false.
        if (12 == variableId) {
            this.setViewModel((SplashADSetViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable SplashADSetViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 2 forces splashVisible to be reread from the new view model and re-registered.
            this.mDirtyFlags |= 2;
        }

        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onSplashVisibleChanged((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * fieldId 0 is the whole-value change ObservableField reports on set; only that case sets bit
     * 1 and returns true, which makes the base class request a rebind.
     */
    private boolean onSplashVisibleChanged(ObservableField<Boolean> ObservableFieldsplashVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;

                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        Boolean androidXDatabindingObservableFieldBooleanGet = null;
        // Takes the bits and clears them under the lock, so a change arriving during the pass sets
        // a fresh bit.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }




        // 7 is 1 | 2 | 4, every bit in use. For example, after setViewModel the flags are 2 and 2
        // & 7 = 2, so the block runs.
        long dirtyFlagsForWholeBlock = dirtyFlags & 7;
        if (dirtyFlagsForWholeBlock != 0) {

            SplashADSetViewModel viewModelIsVisible = viewModel;
            ObservableField<Boolean> viewModelObservableFieldBoolean = null;
            if (viewModelIsVisible != null) {
                viewModelObservableFieldBoolean = viewModelIsVisible.splashVisible;
            }
            // Listens to the current splashVisible under local id 0, or drops the listener when
            // the view model or field is null.
            updateRegistration(0, viewModelObservableFieldBoolean);


            if (viewModelObservableFieldBoolean != null) {
                androidXDatabindingObservableFieldBooleanGet = viewModelObservableFieldBoolean.get();
            }
        }

        if ((dirtyFlags & 7) != 0) {

            // With a null view model or field, null is passed to the helper for mboundView1.
            OooO00o.OooO00o(this.mboundView1, androidXDatabindingObservableFieldBooleanGet);
        }

    }

    static {
        // Slots 2 and 3 hold views with ids but no binding expressions.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.splash_container, 2);
        sViewsWithIds.put(R.id.iv_top, 3);
    }
}
