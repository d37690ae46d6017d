/*
 * Binds one hot-video list row to a HomeContentHotVideoItem. It fills the rounded cover image, an
 * icon, a name, remarks, a score text and a subtitle, and wires the row's click command. Setters
 * and observable-field callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and pushes only the affected
 * values to the views. The stored bits are 0x1 for a score text change, 0x2 for a subtitle change,
 * 0x4 for a replaced item and 0x8 for a full invalidation.
 */
package com.ys.resemble.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.ui.homecontent.HomeContentHotVideoItem;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

/**
 * The view references are fixed at construction. Only the item and its two observable fields,
 * scoreText and subtitle, drive later updates.
 */
public class ItemHomeContentMultipleListItemHotBindingImpl extends ItemHomeContentMultipleListItemHotBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Row root, which receives the item's click command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Icon view: its visibility follows the entity's icon_type and its drawable is
     * item.iconDrawable.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Receives the score text and the type_pid == 1 flag.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Receives the subtitle and the type_pid != 1 flag.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemHomeContentMultipleListItemHotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 7 views indexed 0 to 6 by their binding
        // tags. Index 1 is the cover image handed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHomeContentMultipleListItemHotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable listener slots, matching the scoreText (slot 0) and
        // subtitle (slot 1) registrations in executeBindings.
        super(bindingComponent, root, 2
            , (com.ys.resemble.widgets.cardbanner.view.RoundedImageView) bindings[1]
            );
        // Clearing each tag frees the tags that mapBindings read, leaving the views' tags
        // available for other use.
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        setRootTag(root);
        // Marks everything dirty so the first pass binds even if setItem is never called. With no
        // item, every text is null and the icon is GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, because 0x8 alone satisfies every mask
                // tested in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or field change until the next executeBindings resets the
            // flags to 0.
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
            // A value of the wrong type for this id throws ClassCastException here rather than
            // returning false.
            setItem((com.ys.resemble.ui.homecontent.HomeContentHotVideoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.ys.resemble.ui.homecontent.HomeContentHotVideoItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps any pending score or subtitle bits. 0x4 makes executeBindings re-read
            // the entity, click command and icon and re-register both observable fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 is scoreText and 1 is
        // subtitle. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemScoreText((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 1 :
                return onChangeItemSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemScoreText(androidx.databinding.ObservableField<android.text.SpannableString> ItemScoreText, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            // ObservableField.set notifies with field id 0, so a new score value sets only 0x1,
            // and the next pass rewrites just mboundView3.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing under the lock means a change that arrives during binding
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeContentHotVideoItem item = mItem;
        BindingCommand itemClickCommand = null;
        Drawable itemIconDrawable = null;
        boolean itemEntityTypePidNotOne = false;
        boolean itemEntityTypePidIsOne = false;
        SpannableString itemScoreText = null;
        String itemSubtitle = null;
        int itemIconVisibility = 0;
        String itemEntityVodName = null;
        String itemEntityVodPic = null;
        String itemEntityRemarks = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xc means the item was replaced (0x4) or everything was invalidated (0x8). These are
            // the only cases where the non-observable values are re-read.
            if ((dirtyFlags & 0xcL) != 0) {
                RecommandVideosEntity itemEntity = null;
                if (item != null) {
                    itemEntity = item.entity;
                    itemClickCommand = item.clickCommand;
                    itemIconDrawable = item.iconDrawable;
                }
                // These defaults apply when the item or its entity is null. A pid of 0 makes
                // itemEntityTypePidNotOne true, and an icon type of 0 hides the icon.
                int itemEntityTypePid = 0;
                int itemEntityIconType = 0;
                if (itemEntity != null) {
                    itemEntityTypePid = itemEntity.getType_pid();
                    itemEntityRemarks = itemEntity.getRemarks();
                    itemEntityIconType = itemEntity.getIcon_type();
                    itemEntityVodName = itemEntity.getVod_name();
                    itemEntityVodPic = itemEntity.getVod_pic();
                }
                // Example: type_pid 1 gives isOne true and notOne false. Any other value,
                // including the default 0, gives the reverse.
                itemEntityTypePidNotOne = itemEntityTypePid != 1;
                itemEntityTypePidIsOne = itemEntityTypePid == 1;
                boolean itemEntityIconTypeIsZero = itemEntityIconType == 0;
                if ((dirtyFlags & 0xcL) != 0) {
                    dirtyFlags |= itemEntityIconTypeIsZero ? 0x20L : 0x10L;
                }
                // icon_type 0 gives GONE, while any other value, such as 3, gives VISIBLE.
                itemIconVisibility = itemEntityIconTypeIsZero ? View.GONE : View.VISIBLE;
            }
            // 0xd is a score text change, a replaced item or an invalidation.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<SpannableString> itemScoreTextField = null;
                if (item != null) {
                    itemScoreTextField = item.scoreText;
                }
                // Re-points listener slot 0 at the current item's scoreText, so the field of a
                // previously bound item no longer triggers this row.
                updateRegistration(0, itemScoreTextField);
                if (itemScoreTextField != null) {
                    itemScoreText = itemScoreTextField.get();
                }
            }
            // 0xe is a subtitle change, a replaced item or an invalidation. Slot 1 then follows
            // item.subtitle in the same way.
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> itemSubtitleField = null;
                if (item != null) {
                    itemSubtitleField = item.subtitle;
                }
                updateRegistration(1, itemSubtitleField);
                if (itemSubtitleField != null) {
                    itemSubtitle = itemSubtitleField.get();
                }
            }
        }
        // Entity-derived views are written only on 0xc. A scoreText tick alone leaves the image,
        // click command, icon and name untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.setImageUri(this.imageView, itemEntityVodPic, R.drawable.ic_video_default_smart_horiz);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemClickCommand, false);
            this.mboundView2.setVisibility(itemIconVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, itemIconDrawable);
            // mboundView3 and mboundView4 receive opposite flags, so exactly one of the pair is
            // passed true for any given type_pid.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.OooO00o(this.mboundView3, itemEntityTypePidIsOne);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.OooO00o(this.mboundView4, itemEntityTypePidNotOne);
            TextViewBindingAdapter.setText(this.mboundView5, itemEntityVodName);
            TextViewBindingAdapter.setText(this.mboundView6, itemEntityRemarks);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The score text goes into mboundView3, the same view that got the isOne flag above.
            TextViewBindingAdapter.setText(this.mboundView3, itemScoreText);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The subtitle goes into mboundView4, the view that got the notOne flag.
            TextViewBindingAdapter.setText(this.mboundView4, itemSubtitle);
        }
    }
    /**
     * All bits start set until the constructor's invalidateAll replaces them with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
