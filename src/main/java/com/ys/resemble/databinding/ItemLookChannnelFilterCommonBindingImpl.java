/*
 * Keeps one filter row's TextView in step with a LookFilterOptionViewModel. The text and click
 * command come from the item, while the text color and background follow the item's observable
 * selected flag. All pending work sits in one lock-guarded bit mask: 0x1 means selected changed,
 * 0x2 means a new item was set, and 0x4 means everything is stale. Setters and change callbacks
 * only set bits and get a rebind scheduled. executeBindings later takes and clears the mask in one
 * step and rewrites only the parts whose bits are set.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bbucl.snailuu.kky.R;

public class ItemLookChannnelFilterCommonBindingImpl extends ItemLookChannnelFilterCommonBinding {

    /**
     * There are no included layouts and no id-only views, so mapBindings fills slots only for the
     * bound root and text view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView textView;

    public ItemLookChannnelFilterCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 2 slots, with the root layout at 0
        // and the text view at 1; the private constructor then casts these slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemLookChannnelFilterCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is how many observable fields this binding may watch; only local id 0, the item's
        // selected field, uses it.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (android.widget.TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        // Schedules the first bind by replacing the all-ones start value with 0x4, which every
        // mask in executeBindings includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x4 falls under both the 0x7 and
                // 0x6 masks and so forces every view update.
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
        // 12 is the filterItem variable, the same id that setFilterItem notifies; any other id is
        // refused with false. A value of another type fails the cast with ClassCastException.
        if (12 == variableId) {
            setFilterItem((com.ys.resemble.ui.channelcontent.lookcategory.LookFilterOptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFilterItem(@Nullable com.ys.resemble.ui.channelcontent.lookcategory.LookFilterOptionViewModel FilterItem) {
        this.mFilterItem = FilterItem;
        synchronized(this) {
            // 0x2 makes the next bind reread the text, click command and selected field, and it
            // moves the watcher from the old item's selected field to the new one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFilterItemOption((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterItemOption(androidx.databinding.ObservableField<java.lang.Boolean> FilterItemOption, int fieldId) {
        // Field id 0 is the whole-value change that ObservableField.set reports. Returning true
        // has the library schedule a rebind, while false leaves the mask untouched.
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
        // Reading and clearing under the same lock means a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean filterItemOptionGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> FilterItemOption = null;
        com.ys.resemble.ui.channelcontent.lookcategory.LookFilterOptionViewModel filterItem = mFilterItem;
        boolean filterItemOption = false;
        java.lang.String filterItemOPname = null;
        int textViewAndroidColorBlackFilterItemOptionInt0xff42bd56 = 0;
        android.graphics.drawable.Drawable filterItemOptionInt1BgChannelFilterTypeSelectorAndroidDrawableFilterItemOptionInt1BgChannelFilterTypeNormalDrawableAndroidxAppcompatContentResResourcesGetDrawableTextViewGetContextBgChannelFilterTypeSelectorBgChannelFilterTypeSelector = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand filterItemOnCheckedChangeCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Example: a selected change alone gives mask 0x1, and 0x1 & 0x6 is 0, so the text and
            // click command are neither reread nor rewritten. A new item (0x2) or a full
            // invalidation (0x4) passes this test.
            if ((dirtyFlags & 0x6L) != 0
                    && filterItem != null) {
                // read filterItem.text
                filterItemOPname = filterItem.text;
                // read filterItem.clickCommand
                filterItemOnCheckedChangeCommand = filterItem.clickCommand;
            }
            if (filterItem != null) {
                // read filterItem.selected
                FilterItemOption = filterItem.selected;
            }
            // Runs on every pass through this block, so slot 0 always watches the current item's
            // selected field; a null item passes null and stops the watch.
            updateRegistration(0, FilterItemOption);


            // With a null item, a null field or a null value, safeUnbox turns the Boolean into
            // false, which gives the unselected look.
            if (FilterItemOption != null) {
                // read filterItem.selected.get()
                filterItemOptionGet = FilterItemOption.get();
            }


            // read safeUnbox(filterItem.selected.get())
            filterItemOption = androidx.databinding.ViewDataBinding.safeUnbox(filterItemOptionGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(filterItemOption) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


            // read filterItem.selected ? @color/color_42BD56 : @color/black
            textViewAndroidColorBlackFilterItemOptionInt0xff42bd56 = filterItemOption ? androidx.databinding.ViewDataBinding.getColorFromResource(textView, R.color.color_42BD56) : androidx.databinding.ViewDataBinding.getColorFromResource(textView, R.color.black);
            // read filterItem.selected ? bg_channel_filter_type_selector : bg_channel_filter_type_normal
            filterItemOptionInt1BgChannelFilterTypeSelectorAndroidDrawableFilterItemOptionInt1BgChannelFilterTypeNormalDrawableAndroidxAppcompatContentResResourcesGetDrawableTextViewGetContextBgChannelFilterTypeSelectorBgChannelFilterTypeSelector = filterItemOption ? androidx.appcompat.content.res.AppCompatResources.getDrawable(textView.getContext(), R.drawable.bg_channel_filter_type_selector) : androidx.appcompat.content.res.AppCompatResources.getDrawable(textView.getContext(), R.drawable.bg_channel_filter_type_normal);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, filterItemOPname);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textView, filterItemOnCheckedChangeCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Selected gives color_42BD56 with bg_channel_filter_type_selector, and anything else
            // gives black with bg_channel_filter_type_normal. Both are reapplied whenever any bit
            // in 0x7 is set.
            this.textView.setTextColor(textViewAndroidColorBlackFilterItemOptionInt0xff42bd56);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textView, filterItemOptionInt1BgChannelFilterTypeSelectorAndroidDrawableFilterItemOptionInt1BgChannelFilterTypeNormalDrawableAndroidxAppcompatContentResResourcesGetDrawableTextViewGetContextBgChannelFilterTypeSelectorBgChannelFilterTypeSelector);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
