/*
 * Binds one special-list entry, a single root TextView, to a HomeContentSpecialItem. It sets the
 * block name as text, the icon drawable as background, the click command, and a text color picked
 * from item.index modulo 4. Only two bits are stored: 0x1 when the item is set and 0x2 for full
 * invalidation. Bits 0x4 to 0x80 are added only to the local copy inside executeBindings to route
 * the color choice. No observable fields exist, so onFieldChange always returns false.
 */
package com.ys.resemble.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.entity.BlockListEntry;
import com.ys.resemble.ui.homecontent.HomeContentSpecialItem;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemHomeContentMultipleListItemSpecialListBindingImpl extends ItemHomeContentMultipleListItemSpecialListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemHomeContentMultipleListItemSpecialListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one bound view, the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemHomeContentMultipleListItemSpecialListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots, so changes to index or entry on an already bound item appear only
        // after setItem or invalidateAll.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 satisfies the 0x3 mask that guards every view write.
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
        // 12 is the id of the item variable
        if (12 == variableId) {
            setItem((com.ys.resemble.ui.homecontent.HomeContentSpecialItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.ys.resemble.ui.homecontent.HomeContentSpecialItem Item) {
        this.item = Item;
        synchronized(this) {
            // 0x1 alone re-derives every value, because all of them come from the item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeContentSpecialItem item = this.item;
        int itemIndexMod4 = 0;
        boolean itemIndexIsZero = false;
        boolean itemIndexIsOne = false;
        int itemIndex = 0;
        BindingCommand itemClickCommand = null;
        Drawable itemIconDrawable = null;
        String itemEntryBlockName = null;
        int textColor;

        // 0x3 means the item was set or everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {
            BlockListEntry itemEntry = null;
            if (item != null) {
                itemEntry = item.entry;
                itemIconDrawable = item.iconDrawable;
                itemClickCommand = item.clickCommand;
                itemIndex = item.index;
            }
            // A null item leaves index 0 and a null name, so the row shows no text and takes the
            // index-0 color.
            itemEntryBlockName = itemEntry != null ? itemEntry.getBlock_name() : null;
            itemIndexMod4 = itemIndex % 4;
            itemIndexIsZero = itemIndexMod4 == 0;
            if ((dirtyFlags & 0x3L) != 0) {
                // A remainder of 0 takes the 0x20 route. Any other remainder takes 0x10, which
                // leads into the next check.
                if (itemIndexIsZero) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Re-reads item.index, or uses the 0 default, because this block is reached only
            // through the 0x10 route.
            itemIndexMod4 = (item != null ? item.index : itemIndex) % 4;
            itemIndexIsOne = itemIndexMod4 == 1;
            if ((dirtyFlags & 0x10L) != 0) {
                if (itemIndexIsOne) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        // the text color cycles through four colors by index % 4
        if ((dirtyFlags & 0x4L) != 0) {
            // Example: index 6 gives remainder 2 and color_72A3FF; index 7 gives remainder 3 and
            // color_42BD56. A negative index gives a negative remainder, such as -1 % 4 = -1,
            // which also lands on color_42BD56.
            boolean itemIndexIsTwo = itemIndexMod4 == 2;
            if ((dirtyFlags & 0x4L) != 0) {
                dirtyFlags |= itemIndexIsTwo ? 0x80L : 0x40L;
            }
            textColor = ViewDataBinding.getColorFromResource(mboundView0,
                    itemIndexIsTwo ? R.color.color_72A3FF : R.color.color_42BD56);
        } else {
            textColor = 0;
        }
        // These three blocks run in order, and each later one either overwrites or zeroes
        // textColor. For index 5, the 0x4 block is skipped, leaving 0, and this block sets
        // color_CB4BC1.
        if ((dirtyFlags & 0x10L) != 0) {
            if (itemIndexIsOne) {
                textColor = ViewDataBinding.getColorFromResource(mboundView0, R.color.color_CB4BC1);
            }
        } else {
            textColor = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // For index 4, the 0x10 route was never taken, so the block above zeroed textColor,
            // and this block sets color_FF6262.
            if (itemIndexIsZero) {
                textColor = ViewDataBinding.getColorFromResource(mboundView0, R.color.color_FF6262);
            }
        } else {
            textColor = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, itemEntryBlockName);
            ViewBindingAdapter.setBackground(this.mboundView0, itemIconDrawable);
            // The color is applied together with the text, background and click command, and only
            // on 0x3.
            this.mboundView0.setTextColor(textColor);
            ViewAdapter.onClickCommand(this.mboundView0, itemClickCommand, false);
        }
    }
    /**
     * All bits start set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
