/*
 * Binds one completed-download row to a DownloadCompleteSecondItemViewModel held in mItem. The
 * entity's name, its cover and the size text fill the views, the item's selected flag stays in
 * step with the check box both ways, and the view model's isEditing decides whether the inherited
 * rootLayout is shown. setItem and the three watched observables each set a bit in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock and redoes
 * only the view updates whose masks they hit. The check-box listener is installed only on a full
 * invalidation.
 */
package com.ys.resemble.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.entity.table.VideoDownloadEntity;
import com.ys.resemble.ui.mine.DownloadCompleteSecondViewModel;
import com.ys.resemble.ui.mine.DownloadCompleteSecondItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o;

public class ItemDownloadCompleteSecondBindingImpl extends ItemDownloadCompleteSecondBinding {

    /**
     * Both lookup tables are null, so mapBindings is given no included layouts and no views found
     * by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.CheckBox checkBox;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener checkedListener = new InverseBindingListener() {
        // Copies the check box state into item.selected after it changes; with no item or no
        // selected field the value is dropped. Setting selected reports a change to slot 0, so the
        // next pass calls setChecked with the value just read.
        @Override
        public void onChange() {
            // Inverse of item.selected.get()
            //         is item.selected.set((boolean) callbackArg_0)
            boolean callbackArg_0 = checkBox.isChecked();
            // localize variables for thread safety
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item.selected
            androidx.databinding.ObservableField<java.lang.Boolean> itemSelected = null;
            // item.selected != null
            boolean itemSelectedJavaLangObjectNull = false;
            // item
            com.ys.resemble.ui.mine.DownloadCompleteSecondItemViewModel item = mItem;

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {

                itemSelected = item.selected;

                itemSelectedJavaLangObjectNull = (itemSelected) != (null);
                if (itemSelectedJavaLangObjectNull) {

                    itemSelected.set((boolean) callbackArg_0);
                }
            }
        }
    };
    /**
     * Bits: 0x1 item.selected, 0x2 item.sizeText, 0x4 item.viewModel.isEditing, 0x8 the item
     * variable, 0x10 full invalidation. It starts with every bit set, then the constructor's
     * invalidateAll replaces that with 0x10. It is only read or written inside synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemDownloadCompleteSecondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of views mapped into the bindings array, indices 0 to 5, which the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDownloadCompleteSecondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching the indices 0 to 2 used by
        // updateRegistration and onFieldChange; bindings[1] and bindings[3] become the inherited
        // rootLayout and coverImage.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[1]
            , (com.ys.resemble.widgets.cardbanner.view.RoundedImageView) bindings[3]
            );
        super.rootLayout.setTag(null);
        // This private rootLayout (bindings[0]) hides the inherited one (bindings[1]), so code
        // here must write super.rootLayout to reach the other view; the two get different
        // commands.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkBox = (android.widget.CheckBox) bindings[2];
        this.checkBox.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[4];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[5];
        this.mboundView4.setTag(null);
        this.coverImage.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which fills every view and installs the check-box listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x10 is inside every mask executeBindings
                // tests, so this single bit redoes every view.
                mDirtyFlags = 0x10L;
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
        // 12 is the id this binding treats as item; any other id returns false to report that the
        // variable is not part of this layout.
        if (12 == variableId) {
            setItem((com.ys.resemble.ui.mine.DownloadCompleteSecondItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.ys.resemble.ui.mine.DownloadCompleteSecondItemViewModel Item) {
        // Bit 0x8 makes the next pass reread every field of the new item and re-register its
        // observables, replacing the listeners on the old item's fields; a null item leaves texts
        // null, the box unchecked and super.rootLayout GONE.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemSizeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemViewModelIsEditing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSelected(androidx.databinding.ObservableField<java.lang.Boolean> ItemSelected, int fieldId) {
        // Only field id 0, the whole-value change that ObservableField.set reports, marks the bit;
        // any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSizeText(androidx.databinding.ObservableField<java.lang.String> ItemSizeText, int fieldId) {
        // Same rule as onChangeItemSelected; bit 0x2 only redoes the size text.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelIsEditing(androidx.databinding.ObservableBoolean ItemViewModelIsEditing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets changes that arrive during this
            // pass set fresh bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // item
        DownloadCompleteSecondItemViewModel item = mItem;
        // item.viewModel.isEditing.get() ? View.VISIBLE : View.GONE
        int itemViewModelIsEditingViewVISIBLEViewGONE = 0;
        // item.selectCommand
        BindingCommand itemSelectCommand = null;
        // item.openCommand
        BindingCommand itemOpenCommand = null;
        // item.entity.getComplete_name()
        java.lang.String itemEntityCompleteName = null;
        // item.entity.getCoverUrl()
        java.lang.String itemEntityCoverUrl = null;
        // item.selected.get()
        boolean itemSelectedGet = false;
        // item.sizeText.get()
        java.lang.String itemSizeText = null;

        // 0x1f is the union of all five bits; with none set nothing is read and no view is
        // touched.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x1cL) != 0) {
                // read item.viewModel
                DownloadCompleteSecondViewModel itemViewModel = (item != null) ? item.viewModel : null;
                // read item.viewModel.isEditing
                ObservableBoolean itemViewModelIsEditing = (itemViewModel != null) ? itemViewModel.isEditing : null;
                // Slot 2 now watches the current isEditing, or nothing when it is null, replacing
                // any earlier one, so later toggles arrive as onFieldChange(2, ...).
                updateRegistration(2, itemViewModelIsEditing);
                // read item.viewModel.isEditing.get()
                boolean itemViewModelIsEditingGet = (itemViewModelIsEditing != null) ? itemViewModelIsEditing.get() : false;
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (itemViewModelIsEditingGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // A missing item, viewModel or isEditing counts as false, so super.rootLayout is GONE.
                itemViewModelIsEditingViewVISIBLEViewGONE = (itemViewModelIsEditingGet) ? (View.VISIBLE) : (View.GONE);
            }
            // 0x18 is item or full invalidation only: entity and the commands are plain fields, so
            // replacing them on the same item is not seen until setItem or invalidateAll.
            if ((dirtyFlags & 0x18L) != 0) {
                // read item.entity
                VideoDownloadEntity itemEntity = null;
                if (item != null) {
                    itemEntity = item.entity;
                    itemSelectCommand = item.selectCommand;
                    itemOpenCommand = item.openCommand;
                }
                if (itemEntity != null) {
                    itemEntityCompleteName = itemEntity.getComplete_name();
                    itemEntityCoverUrl = itemEntity.getCoverUrl();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                // read item.selected
                ObservableField<Boolean> itemSelected = (item != null) ? item.selected : null;
                updateRegistration(0, itemSelected);
                // safeUnbox turns a null Boolean into false, so an unset selected leaves the box
                // unchecked.
                itemSelectedGet = ViewDataBinding.safeUnbox((itemSelected != null) ? itemSelected.get() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read item != null ? item.sizeText : null
                    ObservableField<String> itemSizeText1 = (item != null) ? item.sizeText : null;
                    updateRegistration(1, itemSizeText1);
                    itemSizeText = (itemSizeText1 != null) ? itemSizeText1.get() : null;
            }
        }
        // Example: a toggle of isEditing sets only 0x4, so only this setVisibility runs; the 0x18,
        // 0x19, 0x10 and 0x1a blocks below are skipped.
        if ((dirtyFlags & 0x1cL) != 0) {

            super.rootLayout.setVisibility(itemViewModelIsEditingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The inherited rootLayout gets the select command and this binding's own rootLayout
            // the open command, both passed to OooO00o.OooO0O0 with false; with no item both are
            // null.
            OooO00o.OooO0O0(super.rootLayout, itemSelectCommand, false);
            OooO00o.OooO0O0(this.rootLayout, itemOpenCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemEntityCompleteName);
            // The cover URL is null when there is no item or entity; it goes to the image adapter
            // together with R.drawable.ic_video_default.
            me.goldze.mvvmhabit.binding.viewadapter.image.OooO00o.OooO00o(this.coverImage, itemEntityCoverUrl, R.drawable.ic_video_default);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, itemSelectedGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full invalidation; passing a null plain listener means the box's
            // change callback only forwards to checkedListener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkedListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemSizeText);
        }
    }
}
