/*
 * Binds a completed-download video row to a DownloadCompleteItemViewModel held in mItem. The
 * title, subtitle and size text fill three text views, and the first entry of entityList gives the
 * cover. selected stays in step with the check box both ways, and the view model's hasItems
 * decides whether container is shown. setItem and the five watched observables each set a bit in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the lock and
 * redoes only the updates whose masks they hit, installing the check-box listener only on a full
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
import com.ys.resemble.ui.mine.DownloadCompleteViewModel;
import com.ys.resemble.ui.mine.DownloadCompleteItemViewModel;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o;

public class ItemDownnloadCompleteVideoBindingImpl extends ItemDownnloadCompleteVideoBinding {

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
    private final android.widget.LinearLayout container5;
    @NonNull
    private final android.widget.CheckBox checkBox;
    @NonNull
    private final com.ys.resemble.widgets.cardbanner.view.RoundedImageView coverImage;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener checkedListener = new InverseBindingListener() {
        // Writes the check box state into item.selected, dropping it when item or selected is
        // null; that write comes back as a slot 0 change, so the next pass sets the box to the
        // value just read.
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
            com.ys.resemble.ui.mine.DownloadCompleteItemViewModel item = mItem;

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
     * Bits: 0x1 selected, 0x2 subtitle, 0x4 sizeText, 0x8 viewModel.hasItems, 0x10 title, 0x20 the
     * item variable, 0x40 full invalidation. It starts all set and the constructor's invalidateAll
     * narrows it to 0x40; access is only inside synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemDownnloadCompleteVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of views mapped into bindings, indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDownnloadCompleteVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots match registration indices 0 to 4; bindings[1] becomes the inherited
        // container, while bindings[0] is the LinearLayout container5.
        super(bindingComponent, root, 5
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.container.setTag(null);
        this.container5 = (android.widget.LinearLayout) bindings[0];
        this.container5.setTag(null);
        this.checkBox = (android.widget.CheckBox) bindings[2];
        this.checkBox.setTag(null);
        this.coverImage = (com.ys.resemble.widgets.cardbanner.view.RoundedImageView) bindings[3];
        this.coverImage.setTag(null);
        // The mboundView numbers do not follow bindings indices: mboundView2 is bindings[4],
        // mboundView3 bindings[5], mboundView4 bindings[6].
        this.mboundView2 = (android.widget.TextView) bindings[4];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[5];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[6];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies in every mask executeBindings tests, so assigning it alone redoes
                // every view.
                mDirtyFlags = 0x40L;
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
        // 12 is the id handled as item; other ids return false.
        if (12 == variableId) {
            setItem((com.ys.resemble.ui.mine.DownloadCompleteItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.ys.resemble.ui.mine.DownloadCompleteItemViewModel Item) {
        // Bit 0x20 makes the next pass reread all of the new item's fields and move the five
        // registrations to its observables; a null item leaves texts and cover URL null, the box
        // unchecked and container GONE.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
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
                return onChangeItemSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemSizeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemViewModelHasItems((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSelected(androidx.databinding.ObservableField<java.lang.Boolean> ItemSelected, int fieldId) {
        // Only field id 0, the whole-value change that ObservableField.set reports, counts; the
        // other four handlers keep the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSubtitle(androidx.databinding.ObservableField<java.lang.String> ItemSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSizeText(androidx.databinding.ObservableField<java.lang.String> ItemSizeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelHasItems(androidx.databinding.ObservableBoolean ItemViewModelHasItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTitle(androidx.databinding.ObservableField<java.lang.String> ItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock, so a change arriving during this pass
            // sets a new bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // item
        DownloadCompleteItemViewModel item = mItem;
        // item.viewModel.hasItems.get() ? View.VISIBLE : View.GONE
        int itemViewModelHasItemsViewVISIBLEViewGONE = 0;
        // item.selectCommand
        BindingCommand itemSelectCommand = null;
        // item.openCommand
        BindingCommand itemOpenCommand = null;
        // item.playCommand
        BindingCommand itemPlayCommand = null;
        // item.entityList.get(0).getCoverUrl()
        java.lang.String itemEntityListGet0CoverUrl = null;
        // item.selected.get()
        boolean itemSelectedGet = false;
        // item.subtitle.get()
        java.lang.String itemSubtitle = null;
        // item.sizeText.get()
        java.lang.String itemSizeText = null;
        // item.title.get()
        java.lang.String itemTitle = null;

        // 0x7f is the union of all seven bits; with none set nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x68L) != 0) {
                // read item.viewModel
                DownloadCompleteViewModel itemViewModel = (item != null) ? item.viewModel : null;
                // read item.viewModel.hasItems
                ObservableBoolean itemViewModelHasItems = (itemViewModel != null) ? itemViewModel.hasItems : null;
                // Slot 3 now tracks the current hasItems, or nothing when it is null, so toggles
                // come back as onFieldChange(3, ...).
                updateRegistration(3, itemViewModelHasItems);
                // read item.viewModel.hasItems.get()
                boolean itemViewModelHasItemsGet = (itemViewModelHasItems != null) ? itemViewModelHasItems.get() : false;
                if ((dirtyFlags & 0x68L) != 0) {
                    if (itemViewModelHasItemsGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // A missing item, viewModel or hasItems reads as false, so container is GONE.
                itemViewModelHasItemsViewVISIBLEViewGONE = (itemViewModelHasItemsGet) ? (View.VISIBLE) : (View.GONE);
            }
            // 0x60 is item or full invalidation: entityList and the three commands are plain
            // fields, so swapping them on the same item is not seen until setItem or
            // invalidateAll.
            if ((dirtyFlags & 0x60L) != 0) {
                // read item.entityList
                List<VideoDownloadEntity> itemEntityList = null;
                if (item != null) {
                    itemSelectCommand = item.selectCommand;
                    itemEntityList = item.entityList;
                    itemOpenCommand = item.openCommand;
                    itemPlayCommand = item.playCommand;
                }
                // read item.entityList.get(0)
                VideoDownloadEntity itemEntityListGet0 = (itemEntityList != null) ? itemEntityList.get(0) : null;
                // A null list or null first entry leaves the cover URL null; a non-null list is
                // expected to hold at least one entry, since get(0) is called without a size
                // check.
                itemEntityListGet0CoverUrl = (itemEntityListGet0 != null) ? itemEntityListGet0.getCoverUrl() : null;
            }
            if ((dirtyFlags & 0x61L) != 0) {
                // read item.selected
                ObservableField<Boolean> itemSelected = (item != null) ? item.selected : null;
                updateRegistration(0, itemSelected);
                // safeUnbox maps a null Boolean to false, leaving the box unchecked.
                itemSelectedGet = ViewDataBinding.safeUnbox((itemSelected != null) ? itemSelected.get() : null);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    // read item != null ? item.subtitle : null
                    ObservableField<String> itemSubtitle1 = (item != null) ? item.subtitle : null;
                    updateRegistration(1, itemSubtitle1);
                    itemSubtitle = (itemSubtitle1 != null) ? itemSubtitle1.get() : null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    // read item != null ? item.sizeText : null
                    ObservableField<String> itemSizeText1 = (item != null) ? item.sizeText : null;
                    updateRegistration(2, itemSizeText1);
                    itemSizeText = (itemSizeText1 != null) ? itemSizeText1.get() : null;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    // read item != null ? item.title : null
                    ObservableField<String> itemTitle1 = (item != null) ? item.title : null;
                    updateRegistration(4, itemTitle1);
                    itemTitle = (itemTitle1 != null) ? itemTitle1.get() : null;
            }
        }
        // Example: hasItems turning false sets only 0x8, so the value reads false and only this
        // call runs, hiding container; every other block needs a different bit.
        if ((dirtyFlags & 0x68L) != 0) {

            this.container.setVisibility(itemViewModelHasItemsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // container gets the select command; container5 gets the play command through
            // OooO00o.OooO0OO and the open command through OooO00o.OooO0O0 with false.
            OooO00o.OooO0O0(this.container, itemSelectCommand, false);
            OooO00o.OooO0OO(this.container5, itemPlayCommand);
            OooO00o.OooO0O0(this.container5, itemOpenCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.image.OooO00o.OooO00o(this.coverImage, itemEntityListGet0CoverUrl, R.drawable.ic_video_default);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, itemSelectedGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Only a full invalidation installs checkedListener; the null plain listener means the
            // box's callback only forwards to it.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkedListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Subtitle, title and size text each redo only their own view, keyed by bits 0x2, 0x10
            // and 0x4 plus item or full.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemSubtitle);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTitle);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemSizeText);
        }
    }
}
