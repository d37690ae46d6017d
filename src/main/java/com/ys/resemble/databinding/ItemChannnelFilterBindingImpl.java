/*
 * Binds a channel filter item, a RelativeLayout with one TextView, to a ChannelCategoryItem. The
 * category's type name and the click command go to the TextView, and the observable isSelected
 * flag picks both the text color and the background drawable. Bit 0x1 of mDirtyFlags records an
 * isSelected change, 0x2 a new item and 0x4 invalidateAll. executeBindings takes and clears these
 * bits and reads the item once. It applies color and background for any of these bits, but text
 * and click only for 0x2 or 0x4.
 */
package com.ys.resemble.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beizi.ad.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o;

public class ItemChannnelFilterBindingImpl extends ItemChannnelFilterBinding  {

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
    public ItemChannnelFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemChannnelFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: isSelected, registered as slot 0.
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
        // Only id 12 maps to a variable here; other ids return false.
        if (12 == variableId) {
            setFilterItemViewModel((com.ys.resemble.ui.channelcontent.ChannelCategoryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFilterItemViewModel(@Nullable com.ys.resemble.ui.channelcontent.ChannelCategoryItem FilterItemViewModel) {
        this.mFilterItemViewModel = FilterItemViewModel;
        synchronized(this) {
            // 0x2 lies in both masks 0x7 and 0x6, so a new item reapplies text, click, color and
            // background.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFilterItemViewModelIsSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterItemViewModelIsSelected(androidx.databinding.ObservableField<java.lang.Boolean> FilterItemViewModelIsSelected, int fieldId) {
        // Only fieldId 0 counts; other ids return false and schedule nothing.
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
        int filterItemViewModelIsSelectedViewDataBindingSafeUnboxFilterItemViewModelIsSelectedGet = 0;
        android.graphics.drawable.Drawable javaLangObjectNullFilterItemViewModelIsSelectedGetAndroidDrawableBgCommonSelectorAndroidDrawableBgCommonNormal = null;
        synchronized(this) {
            // Snapshot and clear under the lock, so a selection change arriving mid-pass sets a
            // fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand filterItemViewModelClickCommand = null;
        com.ys.resemble.ui.channelcontent.ChannelCategoryItem FilterItemViewModel = mFilterItemViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxFilterItemViewModelIsSelectedGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> FilterItemViewModelIsSelected = null;
        java.lang.Boolean filterItemViewModelIsSelectedGet = null;
        java.lang.String filterItemViewModelCategoryTypeName = null;
        com.ys.resemble.entity.VideoTypeCategoryEntry filterItemViewModelCategoryGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // All three fields are read on any dirty bit, including a selection-only change,
                // but text and click are applied only under 0x6 below.
                if (FilterItemViewModel != null) {
                    // read FilterItemViewModel.clickCommand
                    filterItemViewModelClickCommand = FilterItemViewModel.clickCommand;
                    // read FilterItemViewModel.category
                    filterItemViewModelCategoryGet = FilterItemViewModel.category;
                    // read FilterItemViewModel.isSelected
                    FilterItemViewModelIsSelected = FilterItemViewModel.isSelected;
                }


                // A null category leaves the type name null, which then reaches setText as null.
                if (filterItemViewModelCategoryGet != null) {
                    // read FilterItemViewModel.category.typeName
                    filterItemViewModelCategoryTypeName = filterItemViewModelCategoryGet.getTypeName();
                }
                // Re-registering slot 0 follows the current isSelected field; with a null item it
                // registers null and stops listening to the old field.
                updateRegistration(0, FilterItemViewModelIsSelected);


                if (FilterItemViewModelIsSelected != null) {
                    // read FilterItemViewModel.isSelected.get()
                    filterItemViewModelIsSelectedGet = FilterItemViewModelIsSelected.get();
                }


                // unbox FilterItemViewModel.isSelected.get(), null counting as false
                androidxDatabindingViewDataBindingSafeUnboxFilterItemViewModelIsSelectedGet = androidx.databinding.ViewDataBinding.safeUnbox(filterItemViewModelIsSelectedGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxFilterItemViewModelIsSelectedGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // text color: white when selected
                filterItemViewModelIsSelectedViewDataBindingSafeUnboxFilterItemViewModelIsSelectedGet = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView1, androidxDatabindingViewDataBindingSafeUnboxFilterItemViewModelIsSelectedGet ? R.color.white : com.bbucl.snailuu.kky.R.color.black);

                // background: bg_channel_filter_type_selector when selected, bg_channel_filter_type_normal otherwise
                javaLangObjectNullFilterItemViewModelIsSelectedGetAndroidDrawableBgCommonSelectorAndroidDrawableBgCommonNormal = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), androidxDatabindingViewDataBindingSafeUnboxFilterItemViewModelIsSelectedGet ? com.bbucl.snailuu.kky.R.drawable.bg_channel_filter_type_selector : com.bbucl.snailuu.kky.R.drawable.bg_channel_filter_type_normal);
        }
        // Worked case: isSelected null or false unboxes to false, giving black text and
        // bg_channel_filter_type_normal; true gives white text and
        // bg_channel_filter_type_selector.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setTextColor(filterItemViewModelIsSelectedViewDataBindingSafeUnboxFilterItemViewModelIsSelectedGet);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, javaLangObjectNullFilterItemViewModelIsSelectedGetAndroidDrawableBgCommonSelectorAndroidDrawableBgCommonNormal);
        }
        // Type name and click command are not observed, so a selection change alone (dirtyFlags
        // 0x1, and 0x1 & 0x6 = 0) skips this block and keeps the current text and click handler.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, filterItemViewModelCategoryTypeName);
            OooO00o.OooO0O0(this.mboundView1, filterItemViewModelClickCommand, false);
        }
    }
}
