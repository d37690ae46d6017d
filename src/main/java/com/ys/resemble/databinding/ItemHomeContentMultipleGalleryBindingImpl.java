/*
 * Binds a gallery section to a HomeContentMultipleVideoModel. The entry's module name fills the
 * title, and the item's clickCommand is attached to the image layout. The ViewPager and iv_right
 * are only looked up by id, and no value is bound to them in this binding. Bit 0x1 (new item) and
 * bit 0x2 (full rebind) share the 0x3 mask, so either one causes the same full update in
 * executeBindings.
 */
package com.ys.resemble.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.ui.homecontent.HomeContentMultipleVideoModel;

public class ItemHomeContentMultipleGalleryBindingImpl extends ItemHomeContentMultipleGalleryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final RelativeLayout imageLayout;

    static {
        // Neither view has a binding expression, so ids place them in slots 3 and 4, after the
        // tagged root, image layout and title in slots 0 to 2.
        sViewsWithIds.put(R.id.iv_right, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }

    public ItemHomeContentMultipleGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHomeContentMultipleGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: nothing is ever registered, which is why onFieldChange below
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.imageLayout = (RelativeLayout) bindings[1];
        this.imageLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces the initial all-ones value and still matches the 0x3 mask, so the
                // first pass sets both views.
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
        // 12 is the variable id of the item
        if (12 == variableId) {
            // Any id but 12 returns false, and a wrong type for 12 throws ClassCastException.
            setItem((com.ys.resemble.ui.homecontent.HomeContentMultipleVideoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable HomeContentMultipleVideoModel Item) {
        this.item = Item;
        synchronized(this) {
            // 0x1 alone is enough: executeBindings tests 0x3, so a new item rebinds the title and
            // the click command together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing registered, later edits inside the item or its entry show only after
        // setItem or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under one lock, so a setItem during binding leaves a bit
        // set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ys.resemble.entity.HomeMultipleVideoEntry ItemEntry = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemEntryModuleName = null;
        HomeContentMultipleVideoModel Item = item;
        me.goldze.mvvmhabit.binding.command.BindingCommand ItemClickCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null item leaves both the command and the entry null, so the title text and the
            // click command are cleared.
            if (Item != null) {
                // read Item.clickCommand
                ItemClickCommand = Item.clickCommand;
                // read Item.entry
                ItemEntry = Item.entry;
            }

            if((dirtyFlags & 0x3L) != 0) {
                // A null entry leaves the title null while clickCommand is still attached.
                if(ItemEntry != null) {
                    // read Item.entry.moduleName
                    androidxDatabindingViewDataBindingSafeUnboxItemEntryModuleName = ItemEntry.getModuleName();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The command goes on imageLayout, not on the root container; the values passed are
            // the command and false.
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.imageLayout, ItemClickCommand, false);
            // Sets the title to the module name, or to null when the item or entry is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, androidxDatabindingViewDataBindingSafeUnboxItemEntryModuleName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
