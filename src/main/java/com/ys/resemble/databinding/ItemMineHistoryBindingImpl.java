/*
 * Renders one HistoryItemViewModel into a six-view row and keeps the row current. setItem,
 * invalidateAll and four observable callbacks put bits into mDirtyFlags, and executeBindings takes
 * and clears them and refreshes only the views whose masks overlap. item.entry is registered as an
 * observable itself, so a whole-entry change refreshes cover and name. item.selected, item.text
 * and item.viewModel.isEditMode drive the checkbox, the text and the container's visibility.
 * Ticking the checkbox writes the new state back into item.selected.
 */
package com.ys.resemble.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.entity.table.VideoLookHistoryEntry;
import com.ys.resemble.ui.mine.HistoryItemViewModel;
import com.ys.resemble.ui.mine.HistoryViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemMineHistoryBindingImpl extends ItemMineHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout includes no other layouts, and every bound view is
        // found by its binding tag rather than by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The checkbox at binding index 2. Its checked state mirrors item.selected in both directions.
     */
    @NonNull
    private final android.widget.CheckBox mboundView2;
    /**
     * Shows the name read from item.entry.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows the value of item.text.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // writes the checkbox state back into item.selected
    private InverseBindingListener mboundView2androidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the checked state changes. It reads mItem at that moment, so one listener
        // serves any item bound later. A null item or selected field drops the new state.
        @Override
        public void onChange() {
            // Inverse of item.selected
            //         is item.selected.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView2.isChecked();
            // localize variables for thread safety
            // item
            HistoryItemViewModel item = mItem;
            // item.selected
            ObservableField<Boolean> itemSelected = null;
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item.selected != null
            boolean itemSelectedJavaLangObjectNull = false;

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {

                itemSelected = item.selected;

                itemSelectedJavaLangObjectNull = (itemSelected) != (null);
                if (itemSelectedJavaLangObjectNull) {

                    // This set notifies slot 1, so onChangeItemSelected marks 0x2 and the rebind
                    // calls setChecked with the value just read. The adapter skips that call when
                    // the checkbox already matches.
                    itemSelected.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Every bit starts set, but the constructor's invalidateAll narrows it to 0x20. Zero means no
     * binding is pending.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings fills a six-slot array from the layout's binding tags, with the root
     * RelativeLayout at index 0.
     */
    public ItemMineHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMineHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed up is the number of observable slots, 0 to 3, used by updateRegistration.
        // The trailing invalidateAll makes the first bind fill every view.
        super(bindingComponent, root, 4
            , (com.ys.resemble.widgets.cardbanner.view.RoundedImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Removes the binding tags that mapBindings matched on. setRootTag then tags the root so
        // this binding can be found from it.
        this.coverImage.setTag(null);
        this.container.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x20 overlaps every mask in executeBindings (0x38, 0x31, 0x30, 0x32, 0x34 and 0x20), so it
     * forces a full refresh. It is also the only bit that attaches the checkbox listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, including right after construction.
     */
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
        // 12 is the variable id of item
        if (12 == variableId) {
            setItem((HistoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 overlaps every section mask except the listener's 0x20, so a new item rereads
     * entry, commands, selection, text and edit mode.
     */
    public void setItem(@Nullable HistoryItemViewModel item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * localFieldId is the updateRegistration slot: 0 is entry, 1 is selected, 2 is text and 3 is
     * isEditMode. Returning true makes the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEntry((com.ys.resemble.entity.table.VideoLookHistoryEntry) object, fieldId);
            case 1 :
                return onChangeItemSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItemText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEditMode((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, the whole-object notification. A change reported for one property
     * id of the entry returns false, so cover and name are not refreshed for it.
     */
    private boolean onChangeEntry(com.ys.resemble.entity.table.VideoLookHistoryEntry Entry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 overlaps only mask 0x32, so a selection change only resets the checkbox.
     */
    private boolean onChangeItemSelected(androidx.databinding.ObservableField<java.lang.Boolean> ItemSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 overlaps only mask 0x34, which rewrites just the text view.
     */
    private boolean onChangeItemText(androidx.databinding.ObservableField<java.lang.String> ItemText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 overlaps only mask 0x38, which rereads isEditMode and resets the container's
     * visibility.
     */
    private boolean onChangeViewModelEditMode(androidx.databinding.ObservableBoolean ViewModelEditMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, so changes that arrive mid-pass set bits for the
     * next pass rather than being lost. Sections read values only when their mask overlaps the
     * snapshot, and the updates below reuse those masks. For example, an entry change alone gives
     * 0x1: 0x1 & 0x31 is 1 while 0x38, 0x30, 0x32 and 0x34 all give 0, so only the cover and the
     * name are rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // item
        HistoryItemViewModel item = mItem;
        // item.viewModel.isEditMode ? View.VISIBLE : View.GONE
        int viewModelEditModeViewVISIBLEViewGONE = 0;
        // entry.coverUrl
        java.lang.String entryCoverUrl = null;
        // item.selectCommand
        BindingCommand itemSelectCommand = null;
        // item.deleteCommand
        BindingCommand itemDeleteCommand = null;
        // safeUnbox maps a null Boolean to false, so a missing selected value leaves the checkbox
        // unchecked.
        boolean androidDatabindingViewDataBindingSafeUnboxItemSelectedGet = false;
        // item.text.get()
        java.lang.String itemTextGet = null;
        // entry.name
        java.lang.String entryName = null;

        if ((dirtyFlags & 0x3fL) != 0) {

            // Runs on 0x8 (isEditMode changed), 0x10 or 0x20.
            if ((dirtyFlags & 0x38L) != 0) {
                    // item.viewModel
                    HistoryViewModel viewModel = null;
                    // item.viewModel.isEditMode
                    ObservableBoolean viewModelEditMode = null;
                    boolean viewModelEditModeGet = false;

                    if (item != null) {
                        // read item.viewModel
                        viewModel = item.viewModel;
                    }
                    if (viewModel != null) {
                        // read viewModel.isEditMode
                        viewModelEditMode = viewModel.isEditMode;
                    }
                    // Pointing slot 3 at the current isEditMode moves the listener off a previous
                    // view model. A null observable just drops the registration.
                    updateRegistration(3, viewModelEditMode);

                    if (viewModelEditMode != null) {
                        // read viewModel.isEditMode.get()
                        viewModelEditModeGet = viewModelEditMode.get();
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelEditModeGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // the selection box is only shown in edit mode
                    viewModelEditModeViewVISIBLEViewGONE = ((viewModelEditModeGet) ? (View.VISIBLE) : (View.GONE));
            }

            // Runs on 0x1 (entry changed), 0x10 or 0x20.
            if ((dirtyFlags & 0x31L) != 0) {
                    // entry
                    VideoLookHistoryEntry entry = null;

                    if (item != null) {
                        // read item.entry
                        entry = item.entry;
                    }
                    // Slot 0 listens to the current item's entry object. A null item or entry
                    // leaves name and cover URL null.
                    updateRegistration(0, entry);

                    if (entry != null) {
                        // read item.entry.name
                        entryName = entry.getName();
                        // read item.entry.coverUrl
                        entryCoverUrl = entry.getCoverUrl();
                    }
            }

            // The commands are plain fields of the item and are reread only on 0x10 or 0x20. With
            // a null item both stay null.
            if ((dirtyFlags & 0x30L) != 0 && item != null) {
                    // read item.selectCommand
                    itemSelectCommand = item.selectCommand;
                    // read item.deleteCommand
                    itemDeleteCommand = item.deleteCommand;
            }

            // Runs on 0x2 (selected changed), 0x10 or 0x20.
            if ((dirtyFlags & 0x32L) != 0) {
                    // item.selected
                    ObservableField<Boolean> itemSelected = null;

                    if (item != null) {
                        // read item.selected
                        itemSelected = item.selected;
                    }
                    // Slot 1 routes later set calls on selected to onChangeItemSelected.
                    updateRegistration(1, itemSelected);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(item.selected.get())
                    androidDatabindingViewDataBindingSafeUnboxItemSelectedGet = ViewDataBinding.safeUnbox(itemSelected != null ? itemSelected.get() : null);
            }

            // Runs on 0x4 (text changed), 0x10 or 0x20.
            if ((dirtyFlags & 0x34L) != 0) {
                    // item.text
                    ObservableField<String> itemText = null;

                    if (item != null) {
                        // read item.text
                        itemText = item.text;
                    }
                    // Slot 2 routes later set calls on text to onChangeItemText. A null field
                    // leaves the text null.
                    updateRegistration(2, itemText);

                if (itemText != null) {
                    // read item.text.get()
                    itemTextGet = itemText.get();
                }
            }
        }
        // The drawable resource is passed to setImageUri along with the entry's cover URL.
        if ((dirtyFlags & 0x31L) != 0) {
            ViewAdapter.setImageUri(this.coverImage, entryCoverUrl, R.drawable.ic_video_default);
            TextViewBindingAdapter.setText(this.mboundView4, entryName);
        }
        // Uses the visibility computed in the isEditMode section.
        if ((dirtyFlags & 0x38L) != 0) {
            this.container.setVisibility(viewModelEditModeViewVISIBLEViewGONE);
        }
        // A tap on the selection container runs selectCommand, and a tap on the whole row
        // (mboundView0) runs deleteCommand.
        if ((dirtyFlags & 0x30L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.container, itemSelectCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemDeleteCommand, false);
        }
        // setChecked receives false when the item, its selected field or its value is null.
        if ((dirtyFlags & 0x32L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView2, androidDatabindingViewDataBindingSafeUnboxItemSelectedGet);
        }
        // The write-back listener reads mItem itself, so it is attached only after invalidateAll
        // rather than on every setItem.
        if ((dirtyFlags & 0x20L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.mboundView2, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView2androidCheckedAttrChanged);
        }
        // Receives null when the item or its text field is missing.
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, itemTextGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item.entry
        flag 1 (0x2L): item.selected
        flag 2 (0x4L): item.text
        flag 3 (0x8L): item.viewModel.isEditMode
        flag 4 (0x10L): item
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
