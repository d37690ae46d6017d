/*
 * Redraws a collection row from a lock-guarded dirty mask with one bit per input: 0x1 selected,
 * 0x2 scoreText, 0x4 episodeText, 0x8 editMode, 0x10 a new item and 0x20 full invalidation.
 * Observable changes and setItem only set bits. executeBindings then snapshots and clears the
 * mask, points the four field watchers at the current item, and rewrites only the views whose mask
 * overlaps the snapshot. For the checkbox, setChecked pushes selected into the view, checkListener
 * writes user toggles back into selected, and that write returns here as bit 0x1.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bbucl.snailuu.kky.R;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

/**
 * Binds one collection row: cover, texts, badge, a checkbox kept in two-way sync with
 * item.selected, and an edit overlay shown while the view model is in edit mode.
 */
public class ItemMineCollectionBindingImpl extends ItemMineCollectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // rl_item has an id but no binding expression, so it is mapped to slot 8, after the eight
        // bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_item, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.CheckBox checkBox;
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final android.widget.TextView timeView;
    @NonNull
    private final android.widget.TextView typeView;
    @NonNull
    private final android.widget.ImageView imageView;
    // writes the checkbox state back into item.selected
    private androidx.databinding.InverseBindingListener checkListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads mItem when the event fires, so the listener installed once keeps working after
            // setItem swaps the item. With a null item or a null selected field, the toggle is
            // dropped.
            boolean isChecked = checkBox.isChecked();
            com.ys.resemble.ui.mine.collection.CollectionVideoItem item = mItem;
            if (item != null) {
                androidx.databinding.ObservableField<java.lang.Boolean> itemChecked = item.selected;
                if (itemChecked != null) {
                    // set notifies the watcher on slot 0, which marks 0x1 and leads to setChecked
                    // with the same value. CompoundButtonBindingAdapter.setChecked skips a value
                    // equal to the current state, so the round trip stops there.
                    itemChecked.set(isChecked);
                }
            }
        }
    };

    public ItemMineCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: root 0, layout 1, checkBox 2, cover 3, nameView 4, timeView 5, typeView 6,
        // imageView 7 and rl_item 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMineCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed fields: 0 item.selected, 1 item.scoreText, 2 item.episodeText, 3
        // item.viewModel.editMode.
        super(bindingComponent, root, 4
            , (com.ys.resemble.widgets.cardbanner.view.RoundedImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            );
        this.cover.setTag(null);
        this.layout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkBox = (android.widget.CheckBox) bindings[2];
        this.checkBox.setTag(null);
        this.nameView = (android.widget.TextView) bindings[4];
        this.nameView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[5];
        this.timeView.setTag(null);
        this.typeView = (android.widget.TextView) bindings[6];
        this.typeView.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[7];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every mask of executeBindings and is the only bit that installs the
                // checkbox listener.
                mDirtyFlags = 0x20L;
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
        // 12 is the item variable, matching the id that setItem notifies; any other id returns
        // false, and a value of another type fails the cast.
        if (12 == variableId) {
            setItem((com.ys.resemble.ui.mine.collection.CollectionVideoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.ys.resemble.ui.mine.collection.CollectionVideoItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x10 is in every mask except the 0x20 listener step. A new item therefore redraws
            // every view and moves all four watchers, but keeps the listener that is already
            // installed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration slots: 0 selected, 1 scoreText, 2 episodeText, 3
        // the view model's editMode. The four handlers mark 0x1, 0x2, 0x4 and 0x8 in that order.
        switch (localFieldId) {
            case 0 :
                return onChangeItemSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemName((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 2 :
                return onChangeItemPic((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemViewModelEditMode((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSelected(androidx.databinding.ObservableField<java.lang.Boolean> ItemSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemName(androidx.databinding.ObservableField<android.text.SpannableString> ItemName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPic(androidx.databinding.ObservableField<java.lang.String> ItemPic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelEditMode(androidx.databinding.ObservableBoolean ItemViewModelEditMode, int fieldId) {
        // Field id 0 is the whole-value change that ObservableBoolean.set reports; returning true
        // has the library schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under one lock keeps a change made during this pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int layoutVisibility = 0;
        android.graphics.drawable.Drawable itemTop = null;
        android.text.SpannableString itemScoreSpannable = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand itemOnItemLongClick = null;
        com.ys.resemble.entity.VideoCollectionBeanEntry itemDetail = null;
        com.ys.resemble.ui.mine.collection.CollectionVideoItem item = mItem;
        boolean itemDetailTypePidEqualTo1 = false;
        boolean itemDetailTypePidNotEqualTo12 = false;
        boolean itemSelectedGetBooleanUnbox = false;
        com.ys.resemble.ui.mine.collection.CollectionViewModel itemViewModel = null;
        androidx.databinding.ObservableBoolean itemViewModelEditMode = null;
        boolean itemViewModelEditModeGet = false;
        java.lang.String itemDetailVodName = null;
        int itemDetailTypePid = 0;
        androidx.databinding.ObservableField<java.lang.String> item_pic = null;
        androidx.databinding.ObservableField<java.lang.Boolean> item_selected = null;
        androidx.databinding.ObservableField<android.text.SpannableString> item_name = null;
        java.lang.String itemName = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand itemBgClick = null;
        java.lang.String itemPic = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // The entry data and the two commands are reread only for a new item or a full
            // invalidation.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (item != null) {
                        // read item.entry
                        itemDetail = item.entry;
                        // read item.selectCommand
                        itemOnItemLongClick = item.selectCommand;
                        // read item.icon
                        itemTop = item.icon;
                        // read item.openCommand
                        itemBgClick = item.openCommand;
                    }


                    // With no entry, type_pid stays 0, so nameView's call gets false and
                    // timeView's call gets true, while the name and cover URL stay null.
                    if (itemDetail != null) {
                        // read item.entry.type_pid
                        itemDetailTypePid = itemDetail.getType_pid();
                        // read item.entry.vod_name
                        itemDetailVodName = itemDetail.getVod_name();
                        // read item.entry.vod_pic
                        itemPic = itemDetail.getVod_pic();
                    }


                    // read item.entry.type_pid != 1
                    itemDetailTypePidNotEqualTo12 = itemDetailTypePid != 1;
                    // read item.entry.type_pid == 1
                    itemDetailTypePidEqualTo1 = itemDetailTypePid == 1;
            }
            // Example: editMode.set gives mask 0x8. Only 0x38 overlaps it, so only layout's
            // visibility is recomputed and applied.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (item != null) {
                        // read item.viewModel
                        itemViewModel = item.viewModel;
                    }


                    if (itemViewModel != null) {
                        // read item.viewModel.editMode
                        itemViewModelEditMode = itemViewModel.editMode;
                    }
                    // Slot 3 follows the current item's view model; a null item or a null view
                    // model stops the watch, and the overlay goes GONE.
                    updateRegistration(3, itemViewModelEditMode);


                    if (itemViewModelEditMode != null) {
                        // read item.viewModel.editMode.get()
                        itemViewModelEditModeGet = itemViewModelEditMode.get();
                    }
                    if((dirtyFlags & 0x38L) != 0) {
                            if(itemViewModelEditModeGet) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                    }


                    // read item.viewModel.editMode.get() ? View.VISIBLE : View.GONE
                    layoutVisibility = itemViewModelEditModeGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x31 covers a selected change plus a new item or full invalidation; a null field or
            // null value unboxes to false and leaves the checkbox unchecked.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (item != null) {
                        // read item.selected
                        item_selected = item.selected;
                    }
                    updateRegistration(0, item_selected);


                    // read safeUnbox(item.selected.get())
                    itemSelectedGetBooleanUnbox = androidx.databinding.ViewDataBinding.safeUnbox(item_selected != null ? item_selected.get() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (item != null) {
                        // read item.scoreText
                        item_name = item.scoreText;
                    }
                    updateRegistration(1, item_name);


                    if (item_name != null) {
                        // read item.scoreText.get()
                        itemScoreSpannable = item_name.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (item != null) {
                        // read item.episodeText
                        item_pic = item.episodeText;
                    }
                    updateRegistration(2, item_pic);


                    if (item_pic != null) {
                        // read item.episodeText.get()
                        itemName = item_pic.get();
                    }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.layout.setVisibility(layoutVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            ViewAdapter.setImageUri(this.cover, itemPic, R.drawable.ic_video_default);
            // layout, which is shown only in edit mode, runs selectCommand on click, while the row
            // root runs openCommand.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layout, itemOnItemLongClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, itemBgClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.OooO00o(this.nameView, itemDetailTypePidEqualTo1);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.OooO00o(this.timeView, itemDetailTypePidNotEqualTo12);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeView, itemDetailVodName);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, itemTop);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, itemSelectedGetBooleanUnbox);
        }
        // Only a full invalidation reaches this step, so the listener is installed at construction
        // and whenever invalidateAll runs, never on a plain item change.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // nameView shows item.scoreText, and timeView below shows item.episodeText; the vod name goes
            // to typeView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemScoreSpannable);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Redone only for an episodeText change, a new item or a full invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
