/*
 * Binds a common filter item, a RelativeLayout with one TextView, to a ChannelFilterItemViewModel.
 * categoryName becomes the text, and clickCommand is handed to OooO00o.OooO0O0 with the TextView.
 * The observable visible flag selects the text color and background. Bit 0x1 marks a visible
 * change, 0x2 a new view model and 0x4 invalidateAll. executeBindings clears these bits and
 * re-reads the view model. It applies text and click only for 0x2 or 0x4, but color and background
 * for any of the three.
 */
package com.ys.resemble.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bbucl.snailuu.kky.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o;

public class ItemChannnelFilterCommonBindingImpl extends ItemChannnelFilterCommonBinding  {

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
    public ItemChannnelFilterCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemChannnelFilterCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Single observable slot, for the visible field.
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
    public boolean setVariable(int variableId, @Nullable java.lang.Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is handled; others return false.
        if (12 == variableId) {
            setCommonFilterViewModel((com.ys.resemble.ui.channelcontent.ChannelFilterItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCommonFilterViewModel(@Nullable com.ys.resemble.ui.channelcontent.ChannelFilterItemViewModel CommonFilterViewModel) {
        this.mCommonFilterViewModel = CommonFilterViewModel;
        synchronized(this) {
            // 0x2 matches both masks in executeBindings, so replacing the view model rebinds text,
            // click, color and background.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonFilterViewModelVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonFilterViewModelVisible(androidx.databinding.ObservableField<java.lang.Boolean> CommonFilterViewModelVisible, int fieldId) {
        // A fieldId other than 0 is ignored and returns false.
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
        int commonFilterViewModelVisibleViewDataBindingSafeUnboxCommonFilterViewModelVisibleGet = 0;
        android.graphics.drawable.Drawable javaLangObjectNullCommonFilterViewModelVisibleGetAndroidDrawableBgCommonSelectorAndroidDrawableBgCommonNormal = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing under the lock means a visible change during the pass is queued
            // for the next one.
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand commonFilterViewModelClickCommand = null;
        com.ys.resemble.ui.channelcontent.ChannelFilterItemViewModel CommonFilterViewModel = mCommonFilterViewModel;
        java.lang.Boolean commonFilterViewModelVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> CommonFilterViewModelVisible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxCommonFilterViewModelVisibleGet = false;
        java.lang.String commonFilterViewModelCategoryName = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null view model leaves text, command and visible field null; the text is then
                // set to null and the flag counts as false.
                if (CommonFilterViewModel != null) {
                    // read CommonFilterViewModel.clickCommand
                    commonFilterViewModelClickCommand = CommonFilterViewModel.clickCommand;
                    // read CommonFilterViewModel.categoryName
                    commonFilterViewModelCategoryName = CommonFilterViewModel.categoryName;
                    // read CommonFilterViewModel.visible
                    CommonFilterViewModelVisible = CommonFilterViewModel.visible;
                }
                // Registering slot 0 on each pass tracks the current visible field and, when given
                // null, stops listening to the previous one.
                updateRegistration(0, CommonFilterViewModelVisible);


                if (CommonFilterViewModelVisible != null) {
                    // read CommonFilterViewModel.visible.get()
                    commonFilterViewModelVisibleGet = CommonFilterViewModelVisible.get();
                }


                // unbox CommonFilterViewModel.visible.get(), null counting as false
                androidxDatabindingViewDataBindingSafeUnboxCommonFilterViewModelVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(commonFilterViewModelVisibleGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxCommonFilterViewModelVisibleGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // text color: color_42BD56 when selected
                commonFilterViewModelVisibleViewDataBindingSafeUnboxCommonFilterViewModelVisibleGet = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView1, androidxDatabindingViewDataBindingSafeUnboxCommonFilterViewModelVisibleGet ? R.color.color_42BD56 : R.color.black);

                // background: bg_channel_filter_type_selector when selected, bg_channel_filter_type_normal otherwise
                javaLangObjectNullCommonFilterViewModelVisibleGetAndroidDrawableBgCommonSelectorAndroidDrawableBgCommonNormal = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), androidxDatabindingViewDataBindingSafeUnboxCommonFilterViewModelVisibleGet ? R.drawable.bg_channel_filter_type_selector : R.drawable.bg_channel_filter_type_normal);
        }
        // Name and command are plain fields, so dirtyFlags 0x1 from a visible change skips this
        // block (0x1 & 0x6 = 0), and only the color and background below are updated.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, commonFilterViewModelCategoryName);
            OooO00o.OooO0O0(this.mboundView1, commonFilterViewModelClickCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: visible null or false gives black text with bg_channel_filter_type_normal;
            // true gives color_42BD56 with bg_channel_filter_type_selector.
            this.mboundView1.setTextColor(commonFilterViewModelVisibleViewDataBindingSafeUnboxCommonFilterViewModelVisibleGet);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, javaLangObjectNullCommonFilterViewModelVisibleGetAndroidDrawableBgCommonSelectorAndroidDrawableBgCommonNormal);
        }
    }
}
