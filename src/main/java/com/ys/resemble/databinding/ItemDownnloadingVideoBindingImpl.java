/*
 * Binds one downloading-video row layout to a DownloadItemViewModel. setItemModel stores the item,
 * and each observable field read during binding is registered in a numbered slot, so a change to
 * it sets a bit in mDirtyFlags. requestRebind later runs executeBindings, which snapshots and
 * clears the bits. It then rereads only the fields whose own bit, the item bit or the
 * full-invalidate bit is set, and writes just those views. The check box is two-way: item.checked
 * drives it, and checkedListener writes user toggles back. Every read and write of mDirtyFlags
 * inside the methods is done under synchronized(this), because field callbacks and the binding
 * pass share it.
 */
package com.ys.resemble.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.ui.mine.DownloadVideoViewModel;
import com.ys.resemble.ui.mine.DownloadItemViewModel;
import com.ys.resemble.widgets.cardbanner.view.RoundedImageView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o;

/**
 * The superclass receives the progressBar and container views through the super constructor, and
 * this class also reads and writes its item field.
 */
public class ItemDownnloadingVideoBindingImpl extends ItemDownnloadingVideoBinding  {

    /**
     * Both tables are null, so mapBindings has no included layouts and no id-only views to
     * resolve; all nine views come from their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // writes the check box state back into item.checked
    private InverseBindingListener checkedListener = new InverseBindingListener() {
        // Reads this.item each time it fires, so it keeps working after setItemModel swaps the
        // item without being attached again. A null item or null checked field silently drops the
        // toggle.
        @Override
        public void onChange() {
            // Despite its name, this holds the box's current, already-toggled state, which is the
            // value written back.
            boolean old = checkBox.isChecked();
            // item
            DownloadItemViewModel item = ItemDownnloadingVideoBindingImpl.this.item;
            // item.checked
            ObservableField<Boolean> itemChecked = null;

            if (item != null) {
                itemChecked = item.checked;
                if (itemChecked != null) {
                    // The set notifies slot 4, which sets bit 0x10 and rebinds.
                    // CompoundButtonBindingAdapter.setChecked skips an unchanged value, so the
                    // write-back does not loop.
                    itemChecked.set(old);
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final CheckBox checkBox;
    @NonNull
    private final RoundedImageView coverImage;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView subtitleText;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView sizeText;

    /**
     * Nine view slots: bindings[0] to bindings[8] are cast below.
     */
    public ItemDownnloadingVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemDownnloadingVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten local fields match observable slots 0 to 9 in onFieldChange. bindings[5] and
        // bindings[1] become the base's progressBar and container.
        super(bindingComponent, root, 10
            , (ProgressBar) bindings[5]
            , (RelativeLayout) bindings[1]
            );
        this.containerLayout = (LinearLayout) bindings[0];
        // Clearing each tag drops the marker mapBindings used to locate the view, so the tag is
        // free for other use.
        this.containerLayout.setTag(null);
        this.checkBox = (CheckBox) bindings[2];
        this.checkBox.setTag(null);
        this.coverImage = (RoundedImageView) bindings[3];
        this.coverImage.setTag(null);
        this.container.setTag(null);
        this.progressBar.setTag(null);
        this.subtitleText = (TextView) bindings[6];
        this.subtitleText.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        this.nameText = (TextView) bindings[7];
        this.nameText.setTag(null);
        this.sizeText = (TextView) bindings[8];
        this.sizeText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x800 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x800 alone is part of every mask in
                // executeBindings. It therefore rebinds every view and also attaches the check box
                // listener, which only 0x800 triggers.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted. Any other id returns false to report that the variable
        // was not set.
        if (12 == variableId) {
            setItemModel((DownloadItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemModel(@Nullable DownloadItemViewModel ItemModel) {
        this.item = ItemModel;
        synchronized(this) {
            // Bit 0x400 is in every per-field mask, so a new item rereads all its fields and moves
            // each slot's registration to the new observables.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Slots 0 to 9 map to bits 0x1
        // through 0x200 in the same order: rateText, status, statusText, enabled, checked,
        // percent, videoModel.editing, coverUrl, sizeText, title.
        switch (localFieldId) {
            case 0 :
                return onNameChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onStateChanged((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onClickableChanged((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onCheckedChanged((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onProgressChanged((ObservableField<Integer>) object, fieldId);
            case 6 :
                return onEnabledChanged((ObservableBoolean) object, fieldId);
            case 7 :
                return onImageUrlChanged((ObservableField<String>) object, fieldId);
            case 8 :
                return onSizeChanged((ObservableField<String>) object, fieldId);
            case 9 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onNameChanged(ObservableField<String> ItemName, int fieldId) {
        // ObservableField.set notifies with fieldId 0. Any other id is ignored and returns false,
        // so it causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onStateChanged(ObservableField<Integer> ItemState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(ObservableField<String> ItemSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onClickableChanged(ObservableField<Boolean> ItemClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onCheckedChanged(ObservableField<Boolean> ItemChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onProgressChanged(ObservableField<Integer> ItemProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * This observable hangs off item.videoModel rather than the item itself, yet it is still
     * tracked in slot 6.
     */
    private boolean onEnabledChanged(ObservableBoolean videoModelEditing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onImageUrlChanged(ObservableField<String> ItemImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onSizeChanged(ObservableField<String> ItemSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(ObservableField<String> ItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A change arriving mid-pass sets
        // fresh bits and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DownloadItemViewModel item = this.item;
        String ItemTitleGet = null;
        BindingCommand selectCommand = null;
        Drawable progressBarProgressDrawable = null;
        int videoModelEditingViewVISIBLEViewGONE = 0;
        String ItemImageUrlGet = null;
        String ItemSizeGet = null;
        int itemProgressGetValue = 0;
        boolean ItemCheckedGet = false;
        boolean ItemClickableGet = false;
        String ItemNameGet = null;
        BindingCommand pauseResumeCommand = null;
        BindingCommand placeholderCommand = null;
        boolean itemStateNotFinish = false;
        boolean itemStateFinish = false;
        String ItemSubtitleGet = null;

        // 0xfff covers all twelve stored bits. The view writes below test the same masks, so they
        // run even when this block is skipped.
        if ((dirtyFlags & 0xfffL) != 0) {

            // 0xc40 is 0x800 | 0x400 | 0x40: full invalidate, new item, or an editing change.
            if ((dirtyFlags & 0xc40L) != 0) {
                    DownloadVideoViewModel videoModel = null;
                    if (item != null) {
                        // read item.videoModel
                        videoModel = item.videoModel;
                    }

                    ObservableBoolean videoModelEditing = null;
                    if (videoModel != null) {
                        // read videoModel.editing
                        videoModelEditing = videoModel.editing;
                    }
                    // Passing null clears slot 6's old registration. With no videoModel or editing
                    // field, the container falls to GONE.
                    updateRegistration(6, videoModelEditing);

                    boolean videoModelEditingGet = false;
                    if (videoModelEditing != null) {
                        // read videoModel.editing.get()
                        videoModelEditingGet = videoModelEditing.get();
                    }
                if((dirtyFlags & 0xc40L) != 0) {
                    if(videoModelEditingGet) {
                            // These bits only mark the local copy. They are never stored back into
                            // mDirtyFlags.
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // read videoModel.editing.get() ? View.VISIBLE : View.GONE
                    videoModelEditingViewVISIBLEViewGONE = ((videoModelEditingGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc01L) != 0) {
                    ObservableField<String> itemName = null;
                    if (item != null) {
                        // read item.rateText
                        itemName = item.rateText;
                    }
                    updateRegistration(0, itemName);

                    if (itemName != null) {
                        // read item.rateText.get()
                        ItemNameGet = itemName.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                    ObservableField<Integer> itemState = null;
                    if (item != null) {
                        // read item.status
                        itemState = item.status;
                    }
                    updateRegistration(1, itemState);

                    // read item.status.get()
                    int ItemStateGet = ViewDataBinding.safeUnbox(itemState != null ? itemState.get() : null);
                    // State 2 is downloading (rate and coloured bar shown); any other state shows
                    // its status text. A null state unboxes to 0, so exactly one flag is true.
                    itemStateNotFinish = ItemStateGet != 2;
                    itemStateFinish = ItemStateGet == 2;
                if((dirtyFlags & 0xc02L) != 0) {
                    if(itemStateFinish) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // For example, status 2 picks the coloured shape, while status 0, 5 or null
                    // picks the grey one.
                    progressBarProgressDrawable = AppCompatResources.getDrawable(this.progressBar.getContext(),
                            itemStateFinish ? R.drawable.shape_download_video_progress : R.drawable.shape_download_video_progress_grey);
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                    ObservableField<String> itemSubtitle = null;
                    if (item != null) {
                        // read item.statusText
                        itemSubtitle = item.statusText;
                    }
                    updateRegistration(2, itemSubtitle);

                    if (itemSubtitle != null) {
                        // read item.statusText.get()
                        ItemSubtitleGet = itemSubtitle.get();
                    }
            }
            // The three commands are plain fields, not observables. Only a new item or a full
            // invalidate refreshes them, so replacing a command on the same item is not picked up.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (item != null) {
                        // read item.selectCommand
                        selectCommand = item.selectCommand;
                        // read item.pauseResumeCommand
                        pauseResumeCommand = item.pauseResumeCommand;
                        // read item.placeholderCommand
                        placeholderCommand = item.placeholderCommand;
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                    ObservableField<Boolean> itemClickable = null;
                    if (item != null) {
                        // read item.enabled
                        itemClickable = item.enabled;
                    }
                    updateRegistration(3, itemClickable);

                    // read item.enabled.get()
                    ItemClickableGet = ViewDataBinding.safeUnbox(itemClickable != null ? itemClickable.get() : null);
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                    ObservableField<Boolean> itemChecked = null;
                    if (item != null) {
                        // read item.checked
                        itemChecked = item.checked;
                    }
                    updateRegistration(4, itemChecked);

                    // read item.checked.get()
                    ItemCheckedGet = ViewDataBinding.safeUnbox(itemChecked != null ? itemChecked.get() : null);
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                    ObservableField<Integer> itemProgress = null;
                    if (item != null) {
                        // read item.percent
                        itemProgress = item.percent;
                    }
                    updateRegistration(5, itemProgress);

                    // read item.percent.get()
                    itemProgressGetValue = ViewDataBinding.safeUnbox(itemProgress != null ? itemProgress.get() : null);
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                    ObservableField<String> itemImageUrl = null;
                    if (item != null) {
                        // read item.coverUrl
                        itemImageUrl = item.coverUrl;
                    }
                    updateRegistration(7, itemImageUrl);

                    if (itemImageUrl != null) {
                        // read item.coverUrl.get()
                        ItemImageUrlGet = itemImageUrl.get();
                    }
            }
            // 0xd00 is 0x800 | 0x400 | 0x100, and the title mask 0xe00 follows the same pattern
            // with 0x200.
            if ((dirtyFlags & 0xd00L) != 0) {
                    ObservableField<String> itemSize = null;
                    if (item != null) {
                        // read item.sizeText
                        itemSize = item.sizeText;
                    }
                    updateRegistration(8, itemSize);

                    if (itemSize != null) {
                        // read item.sizeText.get()
                        ItemSizeGet = itemSize.get();
                    }
            }
            if ((dirtyFlags & 0xe00L) != 0) {
                    ObservableField<String> itemTitle = null;
                    if (item != null) {
                        // read item.title
                        itemTitle = item.title;
                    }
                    updateRegistration(9, itemTitle);

                    if (itemTitle != null) {
                        // read item.title.get()
                        ItemTitleGet = itemTitle.get();
                    }
            }
        }
        // View writes come after all reads. Each write is gated by the same mask as its read, so
        // views whose inputs did not change are left untouched.
        if ((dirtyFlags & 0xc20L) != 0) {
            this.progressBar.setProgress(itemProgressGetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            this.progressBar.setProgressDrawable(progressBarProgressDrawable);
            // Exactly one of subtitleText and nameText receives true, because the two flags are
            // complements.
            OooO00o.OooO00o(this.subtitleText, itemStateNotFinish);
            OooO00o.OooO00o(this.nameText, itemStateFinish);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            this.container.setVisibility(videoModelEditingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            OooO00o.OooO0O0(this.container, selectCommand, false);
            OooO00o.OooO0OO(this.containerLayout, placeholderCommand);
            OooO00o.OooO0O0(this.containerLayout, pauseResumeCommand, false);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            this.containerLayout.setClickable(ItemClickableGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, ItemCheckedGet);
        }
        // The listener is attached only on a full invalidate, not on item changes, since it looks
        // up the item when it fires.
        if ((dirtyFlags & 0x800L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkedListener);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // The cover URL is passed together with a default drawable resource.
            me.goldze.mvvmhabit.binding.viewadapter.image.OooO00o.OooO00o(this.coverImage, ItemImageUrlGet, R.drawable.ic_video_default);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, ItemTitleGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, ItemSubtitleGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, ItemNameGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            TextViewBindingAdapter.setText(this.sizeText, ItemSizeGet);
        }
    }
}
