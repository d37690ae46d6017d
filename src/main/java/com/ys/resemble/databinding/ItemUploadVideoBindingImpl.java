/*
 * Binds one uploaded-video row to an UploadVideoItemViewModel set through setItem. Seven
 * ObservableFields of the item (actor, score, episodeInfo, typeName, director, area, year) sit in
 * listener slots 0 to 6, and a change to one sets only its own dirty bit, so executeBindings
 * rewrites only the matching text view. Setting the item (0x80) or invalidating (0x100) matches
 * every mask and refreshes all views, including the thumbnail, click command, icon and the values
 * derived from item.entity. The setters only set bits and request a rebind; executeBindings takes
 * and clears the bits, then writes to the views.
 */
package com.ys.resemble.databinding;

import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.ui.mine.upload.UploadVideoItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemUploadVideoBindingImpl extends ItemUploadVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // rl_left is the only view found by id rather than by tag; mapBindings places it at index
        // 11, which is why 12 views are requested.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_left, 11);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ItemUploadVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemUploadVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local slots match the seven ObservableFields watched in executeBindings;
        // bindings[1] is the thumbnail and bindings[11] is rl_left, which the base class does not
        // keep.
        super(bindingComponent, root, 7
                , (com.ys.resemble.widgets.cardbanner.view.RoundedImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[11]
        );
        this.thumbnail.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x100 in place of its all-ones start value, so the first pass runs
        // every read and every view update.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is part of every mask in executeBindings, so a full invalidation rereads the
            // item and rewrites all views.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 12 is the only variable this layout takes; any other id returns false and leaves item
        // unchanged.
        if (12 == variableId) {
            setItem((UploadVideoItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable UploadVideoItemViewModel item) {
        this.item = item;
        synchronized (this) {
            // 0x80 is also part of every mask, so replacing the item, even with null, re-points
            // all seven slots and rewrites every view.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the updateRegistration slot in executeBindings and sets dirty bit 1
        // << slot. For example, slot 3 (item.typeName) sets 0x8.
        switch (localFieldId) {
            case 0:
                return onTitleChanged((ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onSpannableChanged((ObservableField<SpannableString>) object, fieldId);
            case 2:
                return onSubtitleChanged((ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onDurationChanged((ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onAuthorChanged((ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onDateChanged((ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onRemarkChanged((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onTitleChanged(ObservableField<java.lang.String> RemarkChanged, int fieldId) {
        // Slot 0 is item.actor. Setting 0x1 rebinds only mboundView6.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 is item.score; bit 0x2 rebinds only mboundView3 with the SpannableString.
     */
    private boolean onSpannableChanged(ObservableField<SpannableString> SpannableChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 is item.episodeInfo; bit 0x4 rebinds only mboundView10.
     */
    private boolean onSubtitleChanged(ObservableField<java.lang.String> SubtitleChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 rebinds only mboundView9.
     */
    private boolean onDurationChanged(ObservableField<java.lang.String> DurationChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 is item.director; bit 0x10 rewrites the text of mboundView4 but does not rerun the
     * OooO00o call on that view.
     */
    private boolean onAuthorChanged(ObservableField<java.lang.String> AuthorChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 is item.area. Example: a new area value gives flags 0x20, which matches mask 0x1a0
     * and no other text mask, so only mboundView7 gets new text.
     */
    private boolean onDateChanged(ObservableField<java.lang.String> DateChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 is item.year; bit 0x40 rebinds only mboundView8.
     */
    private boolean onRemarkChanged(ObservableField<java.lang.String> RemarkChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags inside the lock means a field change during this pass
            // sets new bits for a later pass rather than being dropped.
            mDirtyFlags = 0;
        }
        java.lang.String ItemGetVodName = null;
        java.lang.String ItemDurationGet = null;
        boolean ItemGetIconTypecomReseMbleLValue0 = false;
        int ItemGetIconTypecomReseMbleEViewGONEVISIBLE = 0;
        java.lang.String ItemInfoGetValue = null;
        RecommandVideosEntity ItemGetVod = null;
        java.lang.String ItemGetVodPic = null;
        BindingCommand ItemClickCommand = null;
        android.graphics.drawable.Drawable ItemCoverDrawableGetValue = null;
        int ItemGetIconType = 0;
        android.text.SpannableString ItemTitleGetValue = null;
        UploadVideoItemViewModel item = this.item;
        java.lang.String ItemSubtitleGetValue = null;
        boolean ItemGetIconTypecomReseMbleLValue0ItemGetTypeComReseMbleLNUM0 = false;
        java.lang.String ItemAuthorGetValue = null;
        java.lang.String ItemDateGetValue = null;
        int ItemGetTypePid = 0;
        java.lang.String ItemRemarkGetValue = null;
        ObservableField<java.lang.String> ItemInfo = null;
        ObservableField<SpannableString> ItemTitle = null;
        ObservableField<java.lang.String> ItemSubtitle = null;
        ObservableField<java.lang.String> ItemDuration = null;
        ObservableField<java.lang.String> ItemAuthor = null;
        ObservableField<java.lang.String> ItemDate = null;
        ObservableField<java.lang.String> ItemRemark = null;

        // 0x1ff covers every bit that setters and listeners can set, so with no pending change all
        // reads are skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each read block tests its own bit together with 0x180, so an item swap or full
            // invalidation rereads every field, while a single field change rereads only that one.
            if ((dirtyFlags & 0x181L) != 0) {

                if (item != null) {
                    // read item.actor
                    ItemInfo = item.actor;
                }
                // Pointing slot 0 at the field the current item holds keeps the listener on the
                // right object after the item is replaced; with a null item the slot is given
                // null.
                updateRegistration(0, ItemInfo);

                if (ItemInfo != null) {
                    ItemInfoGetValue = ItemInfo.get();
                }
            }

            if ((dirtyFlags & 0x182L) != 0) {

                if (item != null) {
                    // read item.score
                    ItemTitle = item.score;
                }
                updateRegistration(1, ItemTitle);

                if (ItemTitle != null) {
                    ItemTitleGetValue = ItemTitle.get();
                }
            }

            if ((dirtyFlags & 0x184L) != 0) {

                if (item != null) {
                    // read item.episodeInfo
                    ItemSubtitle = item.episodeInfo;
                }
                updateRegistration(2, ItemSubtitle);

                if (ItemSubtitle != null) {
                    ItemSubtitleGetValue = ItemSubtitle.get();
                }
            }

            if ((dirtyFlags & 0x188L) != 0) {

                if (item != null) {
                    // read item.typeName
                    ItemDuration = item.typeName;
                }
                updateRegistration(3, ItemDuration);

                if (ItemDuration != null) {
                    ItemDurationGet = ItemDuration.get();
                }
            }

            if ((dirtyFlags & 0x190L) != 0) {

                if (item != null) {
                    // read item.director
                    ItemAuthor = item.director;
                }
                updateRegistration(4, ItemAuthor);

                if (ItemAuthor != null) {
                    ItemAuthorGetValue = ItemAuthor.get();
                }
            }

            if ((dirtyFlags & 0x1a0L) != 0) {

                if (item != null) {
                    // read item.area
                    ItemDate = item.area;
                }
                updateRegistration(5, ItemDate);

                if (ItemDate != null) {
                    ItemDateGetValue = ItemDate.get();
                }
            }

            if ((dirtyFlags & 0x1c0L) != 0) {

                if (item != null) {
                    // read item.year
                    ItemRemark = item.year;
                }
                updateRegistration(6, ItemRemark);

                if (ItemRemark != null) {
                    ItemRemarkGetValue = ItemRemark.get();
                }
            }
            // The entity, click command and icon drawable are not observed, so they are read only
            // when the item is set or everything is invalidated; later changes to them show only
            // after setItem or invalidateAll.
            if ((dirtyFlags & 0x180L) != 0) {

                if (item != null) {
                    // read item.entity
                    ItemGetVod = item.entity;
                    // read item.itemClickCommand
                    ItemClickCommand = item.itemClickCommand;
                    // read item.icon
                    ItemCoverDrawableGetValue = item.icon;
                }


                // With a null item or entity, the ints stay 0 and the strings stay null. Example:
                // type_pid 0 then gives true for the OooO00o flag, and icon_type 0 hides
                // mboundView2.
                if (ItemGetVod != null) {
                    // read item.entity.type_pid
                    ItemGetTypePid = ItemGetVod.getType_pid();
                    // read item.entity.icon_type
                    ItemGetIconType = ItemGetVod.getIcon_type();
                    // read item.entity.vod_name
                    ItemGetVodName = ItemGetVod.getVod_name();
                    // read item.entity.vod_pic
                    ItemGetVodPic = ItemGetVod.getVod_pic();
                }


                // True for every type_pid except 1; for example, type_pid 2 gives true and
                // type_pid 1 gives false. The result is passed to OooO00o for mboundView4.
                ItemGetIconTypecomReseMbleLValue0ItemGetTypeComReseMbleLNUM0 = (ItemGetTypePid) != (1);


                // icon_type 0 hides mboundView2 with GONE; any other value, such as 3, makes it
                // VISIBLE.
                ItemGetIconTypecomReseMbleLValue0 = (ItemGetIconType) == (0);
                if ((dirtyFlags & 0x180L) != 0) {
                    if (ItemGetIconTypecomReseMbleLValue0) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }


                // read item.entity.icon_type == 0 ? View.GONE : View.VISIBLE
                ItemGetIconTypecomReseMbleEViewGONEVISIBLE = ItemGetIconTypecomReseMbleLValue0 ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        // These six updates depend only on the item itself and use the same 0x180 mask as the
        // reads that feed them; setImageUri receives R.drawable.ic_video_default as its third
        // argument for the thumbnail.
        if ((dirtyFlags & 0x180L) != 0) {

            ViewAdapter.setImageUri(this.thumbnail, ItemGetVodPic, R.drawable.ic_video_default);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, ItemClickCommand, false);
            // Both visibility and drawable come from the item, so icon_type decides whether
            // item.icon is shown in mboundView2.
            this.mboundView2.setVisibility(ItemGetIconTypecomReseMbleEViewGONEVISIBLE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, ItemCoverDrawableGetValue);
            // mboundView4 receives both this OooO00o call and, further down under mask 0x190, the
            // director text, so a change to director alone leaves this call's value as it was.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.OooO00o(this.mboundView4, ItemGetIconTypecomReseMbleLValue0ItemGetTypeComReseMbleLNUM0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ItemGetVodName);
        }
        // Each remaining text view has its own mask of one field bit plus 0x180, matching the read
        // block that computed its value.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, ItemSubtitleGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ItemTitleGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ItemAuthorGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ItemInfoGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, ItemDateGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, ItemRemarkGetValue);
        }
        // mboundView9 shows item.typeName from slot 3.
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, ItemDurationGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item.actor
        0x2L: item.score
        0x4L: item.episodeInfo
        0x8L: item.typeName
        0x10L: item.director
        0x20L: item.area
        0x40L: item.year
        0x80L: item
        0x100L: invalidate all
        0x200L, 0x400L: item.entity.icon_type == 0 ? View.GONE : View.VISIBLE
    */
}
