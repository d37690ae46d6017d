/*
 * Renders one CollectionSpecialItem into a row of six views and keeps that row current. setItem,
 * invalidateAll and the three observable callbacks each put bits into mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits and refreshes only the views whose
 * masks overlap them. During that pass it registers listeners on item.selected, item.countText and
 * item.viewModel.editMode, so later set calls on these come back through onFieldChange. The
 * checkbox also writes back: ticking it stores the new state into item.selected, and that marks
 * the field dirty again.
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
import com.ys.resemble.entity.SpecialMineCollectionEntry;
import com.ys.resemble.ui.mine.collection.CollectionSpecialItem;
import com.ys.resemble.ui.mine.collection.CollectionSpecialViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemMineCollectionSpecialBindingImpl extends ItemMineCollectionSpecialBinding  {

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
     * Shows the value of item.countText.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // writes the checkbox state back into item.selected
    private InverseBindingListener mboundView2androidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the checked state of the checkbox changes. It reads mItem at that moment, so
        // one listener serves whatever item is bound later. If the item or its selected field is
        // null, the new state is dropped.
        @Override
        public void onChange() {
            // Inverse of item.selected
            //         is item.selected.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView2.isChecked();
            // localize variables for thread safety
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item
            CollectionSpecialItem item = mItem;
            // item.selected
            ObservableField<Boolean> itemSelected = null;
            // item.selected != null
            boolean itemSelectedJavaLangObjectNull = false;

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {

                itemSelected = item.selected;

                itemSelectedJavaLangObjectNull = (itemSelected) != (null);
                if (itemSelectedJavaLangObjectNull) {

                    // This set notifies the registration in slot 0, so onChangeItemSelected marks
                    // 0x1 and the rebind calls setChecked with the same value. The adapter skips
                    // that call when the checkbox already matches, so no feedback loop follows.
                    itemSelected.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with just 0x10.
     * Zero means nothing is waiting to be bound.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks root and fills a six-slot array indexed by the binding tags in the layout.
     * Index 0 is the root RelativeLayout.
     */
    public ItemMineCollectionSpecialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMineCollectionSpecialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up is the number of observable slots that updateRegistration uses, 0 to 2.
        // The constructor ends with invalidateAll so that the first executeBindings fills every
        // view.
        super(bindingComponent, root, 3
            , (com.ys.resemble.widgets.cardbanner.view.RoundedImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Clears the binding tags that mapBindings matched on. setRootTag then tags the root so
        // this binding can be found from the view.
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
     * Assigns rather than ORs. 0x10 alone overlaps every mask in executeBindings (0x18, 0x1c,
     * 0x19, 0x1a and 0x10), so it forces a full refresh. It is also the only bit that attaches the
     * checkbox listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True whenever any dirty bit is waiting, including right after construction until the first
     * bind.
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
            setItem((CollectionSpecialItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 overlaps masks 0x18, 0x1c, 0x19 and 0x1a. A new item therefore rereads name, icon,
     * commands, visibility, checkbox and count. notifyPropertyChanged tells observers of this
     * binding that its item property changed.
     */
    public void setItem(@Nullable CollectionSpecialItem item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings: 0 is selected, 1 is
     * countText and 2 is editMode. Returning true makes the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEditMode((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change that ObservableField reports on set, marks bit 0x1.
     * Any other id returns false and schedules nothing.
     */
    private boolean onChangeItemSelected(androidx.databinding.ObservableField<java.lang.Boolean> ItemSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 overlaps only mask 0x1a, so a countText change rewrites just the count text view.
     */
    private boolean onChangeItemCountText(androidx.databinding.ObservableField<java.lang.String> ItemCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 overlaps only mask 0x1c, which rereads editMode and resets the container's
     * visibility.
     */
    private boolean onChangeViewModelEditMode(androidx.databinding.ObservableBoolean ViewModelEditMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, so a change that arrives during this pass sets
     * fresh bits for the next pass instead of being wiped. Each section reads its values only when
     * its mask overlaps the snapshot, and the view updates below reuse the same masks. For
     * example, with only 0x2 set, 0x2 & 0x18, 0x2 & 0x1c and 0x2 & 0x19 are zero and 0x2 & 0x1a is
     * 2, so only the count text is rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // item
        CollectionSpecialItem item = mItem;
        // item.selectCommand
        BindingCommand itemSelectCommand = null;
        // item.openCommand
        BindingCommand itemOpenCommand = null;
        // item.entry.icon
        String itemEntryIcon = null;
        // item.viewModel.editMode ? View.VISIBLE : View.GONE
        int itemViewModelEditModeViewVISIBLEViewGONE = 0;
        // safeUnbox turns a null Boolean into false, so a missing selected value or field leaves
        // the checkbox unchecked.
        boolean androidDatabindingViewDataBindingSafeUnboxItemSelectedGet = false;
        // item.countText.get()
        String itemCountTextGet = null;
        // item.entry.name
        String itemEntryName = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Entry and commands are plain fields of the item. They are reread only when the item
            // itself is replaced (0x8) or everything is invalidated (0x10).
            if ((dirtyFlags & 0x18L) != 0) {
                    // item.entry
                    SpecialMineCollectionEntry itemEntry = null;
                    // A null item or entry leaves name, icon and both commands null for the view
                    // updates below.
                    if (item != null) {
                        // read item.entry
                        itemEntry = item.entry;
                        // read item.selectCommand
                        itemSelectCommand = item.selectCommand;
                        // read item.openCommand
                        itemOpenCommand = item.openCommand;
                    }

                    if (itemEntry != null) {
                        // read item.entry.name
                        itemEntryName = itemEntry.getName();
                        // read item.entry.icon
                        itemEntryIcon = itemEntry.getIcon();
                    }
            }

            // Runs on 0x4 (editMode changed), 0x8 or 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {
                    // item.viewModel
                    CollectionSpecialViewModel itemViewModel = null;
                    // item.viewModel.editMode
                    ObservableBoolean itemViewModelEditMode = null;
                    boolean itemViewModelEditModeGet = false;

                    if (item != null) {
                        // read item.viewModel
                        itemViewModel = item.viewModel;
                    }
                    if (itemViewModel != null) {
                        // read item.viewModel.editMode
                        itemViewModelEditMode = itemViewModel.editMode;
                    }
                    // Pointing slot 2 at the current editMode moves the listener off a previous
                    // item's view model. A null observable just drops the registration.
                    updateRegistration(2, itemViewModelEditMode);

                    if (itemViewModelEditMode != null) {
                        // read item.viewModel.editMode.get()
                        itemViewModelEditModeGet = itemViewModelEditMode.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(itemViewModelEditModeGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // the selection box is only shown in edit mode
                    itemViewModelEditModeViewVISIBLEViewGONE = ((itemViewModelEditModeGet) ? (View.VISIBLE) : (View.GONE));
            }

            // Runs on 0x1 (selected changed), 0x8 or 0x10.
            if ((dirtyFlags & 0x19L) != 0) {
                    // item.selected
                    ObservableField<Boolean> itemSelected = null;

                    if (item != null) {
                        // read item.selected
                        itemSelected = item.selected;
                    }
                    // Slot 0 routes later set calls on the current item's selected field to
                    // onChangeItemSelected.
                    updateRegistration(0, itemSelected);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(item.selected.get())
                    androidDatabindingViewDataBindingSafeUnboxItemSelectedGet = ViewDataBinding.safeUnbox(itemSelected != null ? itemSelected.get() : null);
            }

            // Runs on 0x2 (countText changed), 0x8 or 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {
                    // item.countText
                    ObservableField<String> itemCountText = null;

                    if (item != null) {
                        // read item.countText
                        itemCountText = item.countText;
                    }
                    // Slot 1 routes later set calls on countText to onChangeItemCountText. A null
                    // countText leaves the text null.
                    updateRegistration(1, itemCountText);

                    if (itemCountText != null) {
                        // read item.countText.get()
                        itemCountTextGet = itemCountText.get();
                    }
            }
        }
        // A tap on the selection container runs selectCommand, and a tap on the whole row
        // (mboundView0) runs openCommand. The drawable resource is handed to setImageUri together
        // with the entry icon.
        if ((dirtyFlags & 0x18L) != 0) {
            ViewAdapter.setImageUri(this.coverImage, itemEntryIcon, R.drawable.ic_video_default_horizontal);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.container, itemSelectCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemOpenCommand, false);
            TextViewBindingAdapter.setText(this.mboundView4, itemEntryName);
        }
        // Uses the visibility computed in the editMode section, so it changes only on 0x4, 0x8 or
        // 0x10.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.container.setVisibility(itemViewModelEditModeViewVISIBLEViewGONE);
        }
        // setChecked receives false when the item, its selected field or its value is null.
        if ((dirtyFlags & 0x19L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView2, androidDatabindingViewDataBindingSafeUnboxItemSelectedGet);
        }
        // The write-back listener does not depend on the bound item, so it is attached only when
        // invalidateAll has run, not on every setItem.
        if ((dirtyFlags & 0x10L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.mboundView2, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView2androidCheckedAttrChanged);
        }
        // Receives null when the item or countText is missing.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, itemCountTextGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item.selected
        flag 1 (0x2L): item.countText
        flag 2 (0x4L): item.viewModel.editMode
        flag 3 (0x8L): item
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
