/*
 * Binds one video row to a HomeContentListVideoItem. The item's entity supplies the cover string,
 * name and description, and its clickCommand goes on the whole row. setItem and invalidateAll only
 * set a dirty bit and request a rebind. executeBindings later takes and clears the bits under the
 * object lock, then pushes the values to the four views. Both bits fall inside the single 0x3
 * mask, so either one causes the same full update.
 */
package com.ys.resemble.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.ui.homecontent.HomeContentListVideoItem;
import com.ys.resemble.widgets.cardbanner.view.RoundedImageView;

import me.goldze.mvvmhabit.binding.viewadapter.image.OooO00o;

public class ItemHomeContentListBindingImpl extends ItemHomeContentListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView descView;

    public ItemHomeContentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the layout's tags: slot 0 is the root
        // LinearLayout, 1 the cover, 2 the title and 3 the description. The private constructor's
        // casts depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeContentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[1]
            );
        // Once a view is captured in a field its binding tag has no further use here, so each tag
        // is reset to null.
        this.imageCover.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.descView = (TextView) bindings[3];
        this.descView.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set; this call replaces that with 0x2 and schedules
        // the first bind, so nothing is shown before executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs the bit. That is harmless because executeBindings
                // tests 0x3, so 0x2 produces the same full update as a new item (0x1).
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
        // Any id other than 12 returns false, so the caller can tell that the variable was not
        // taken by this layout.
        boolean variableSet = true;
        // 12 is the variable id of the item
        if (12 == variableId) {
            // A value of any other type throws ClassCastException at this cast.
            setItem((HomeContentListVideoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable HomeContentListVideoItem Item) {
        // Stored in viewModel, which executeBindings reads; bit 0x1 then marks it dirty.
        this.viewModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear that property 12 changed before the views are refreshed.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered. A change inside the item or its entity is not shown
        // until setItem or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then clearing the flags under the lock means a setItem that arrives during
        // binding sets a fresh bit and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemEntryCover = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemEntryVideoDesc = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickCommand = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemEntryName = null;
        com.ys.resemble.entity.RecommandVideosEntity ItemEntry = null;
        HomeContentListVideoItem ViewModel = viewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item every local stays null, yet the views below are still updated: both
            // texts get null and the row gets a null command.
            if (ViewModel != null) {
                // read Item.entry
                ItemEntry = ViewModel.entity;
                // read Item.clickCommand
                viewModelClickCommand = ViewModel.clickCommand;
            }


            if((dirtyFlags & 0x3L) != 0) {
                // A null entity leaves cover, name and description null, while the item's
                // clickCommand is still attached.
                if(ItemEntry != null) {
                    // read Item.entry.videoDesc
                    androidxDatabindingViewDataBindingSafeUnboxItemEntryVideoDesc = ItemEntry.getVideoDesc();
                    // read Item.entry.vod_pic
                    androidxDatabindingViewDataBindingSafeUnboxItemEntryCover = ItemEntry.getVod_pic();
                    // read Item.entry.name
                    androidxDatabindingViewDataBindingSafeUnboxItemEntryName = ItemEntry.getName();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Hands imageCover, the cover string (possibly null) and R.drawable.ic_video_default
            // to OooO00o.OooO00o.
            OooO00o.OooO00o(this.imageCover, androidxDatabindingViewDataBindingSafeUnboxItemEntryCover, R.drawable.ic_video_default);
            // Passes the row container, the item's clickCommand and false to OooO0O0.
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.containerLayout, viewModelClickCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, androidxDatabindingViewDataBindingSafeUnboxItemEntryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descView, androidxDatabindingViewDataBindingSafeUnboxItemEntryVideoDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
