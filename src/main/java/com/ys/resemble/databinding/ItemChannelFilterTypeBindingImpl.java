/*
 * Binds a list item made of a RelativeLayout and a TextView to a FilterTypeItemViewModel. The view
 * model's observable title becomes the TextView text, and its click command is passed to
 * OooO00o.OooO0O0 with the TextView. mDirtyFlags uses bit 0x1 for a title change, 0x2 for a new
 * view model and 0x4 for invalidateAll. Setters and listeners only set bits and request a rebind,
 * and executeBindings applies the pending work in one pass.
 */
package com.ys.resemble.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o;

public class ItemChannelFilterTypeBindingImpl extends ItemChannelFilterTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    // dirty flag
    private  long mDirtyFlags = -1L;
    public ItemChannelFilterTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemChannelFilterTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the title observable registered as slot 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 12 is known to this layout; any other id returns false and leaves the binding
        // unchanged.
        if (12 == variableId) {
            setFilterTypeViewModel((com.ys.resemble.ui.channelcontent.FilterTypeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFilterTypeViewModel(@Nullable com.ys.resemble.ui.channelcontent.FilterTypeItemViewModel FilterTypeViewModel) {
        this.mFilterTypeViewModel = FilterTypeViewModel;
        synchronized(this) {
            // 0x2 is in both masks of executeBindings, so a new view model re-reads the title and
            // command and reapplies both.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFilterTypeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterTypeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> FilterTypeViewModelTitle, int fieldId) {
        // Any fieldId other than 0 is ignored and reported as no change.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are taken and cleared under the lock so a title change during the pass
            // schedules a new pass.
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand filterTypeViewModelClickCommand = null;
        com.ys.resemble.ui.channelcontent.FilterTypeItemViewModel FilterTypeViewModel = mFilterTypeViewModel;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxFilterTypeViewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> FilterTypeViewModelTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (FilterTypeViewModel != null) {
                    // read FilterTypeViewModel.clickCommand
                    filterTypeViewModelClickCommand = FilterTypeViewModel.clickCommand;
                    // read FilterTypeViewModel.title
                    FilterTypeViewModelTitle = FilterTypeViewModel.title;
                }
                // Registering slot 0 on each pass moves the listener to the current title field;
                // with a null view model it registers null and stops observing the old one.
                updateRegistration(0, FilterTypeViewModelTitle);


                if (FilterTypeViewModelTitle != null) {
                    // read FilterTypeViewModel.title.get()
                    androidxDatabindingViewDataBindingSafeUnboxFilterTypeViewModelTitleGet = FilterTypeViewModelTitle.get();
                }
        }
        // The command is not observed, so a title-only change does not rebind the click:
        // dirtyFlags 0x1 gives 0x1 & 0x6 = 0, and only setText below runs.
        if ((dirtyFlags & 0x6L) != 0) {
            OooO00o.OooO0O0(this.mboundView1, filterTypeViewModelClickCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null view model or title field passes null text here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxFilterTypeViewModelTitleGet);
        }
    }
}
