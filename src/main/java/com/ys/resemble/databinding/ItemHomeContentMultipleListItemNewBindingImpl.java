/*
 * Binds one new-video list row to a HomeContentNewVideoItem, setting the cover image, icon, name,
 * score text and subtitle, and wiring the row click command. setItem and observable-field changes
 * set bits in mDirtyFlags and request a rebind; executeBindings then snapshots, clears and applies
 * them. The bits are 0x1 for score text, 0x2 for subtitle, 0x4 for the item and 0x8 for full
 * invalidation. Unlike the hot row, it reads no remarks and passes a type_pid flag only to
 * mboundView4.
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
import com.ys.resemble.ui.homecontent.HomeContentNewVideoItem;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

/**
 * The subclass holds the five non-cover views. Its update logic is driven by item, item.scoreText
 * and item.subtitle.
 */
public class ItemHomeContentMultipleListItemNewBindingImpl extends ItemHomeContentMultipleListItemNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemHomeContentMultipleListItemNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six bound views are indexed 0 to 5. Index 1 is the cover image given to the base
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemHomeContentMultipleListItemNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for scoreText and 1 for subtitle.
        super(bindingComponent, root, 2
            , (com.ys.resemble.widgets.cardbanner.view.RoundedImageView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate each view.
        this.coverImage.setTag(null);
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
        setRootTag(root);
        // Forces the first bind. With no item set, the name and texts are null and the icon is
        // GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches every mask in executeBindings, so earlier partial bits are not
                // needed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any dirty bit until executeBindings zeroes the flags.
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
            // A non-matching type for id 12 fails with ClassCastException.
            setItem((com.ys.resemble.ui.homecontent.HomeContentNewVideoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.ys.resemble.ui.homecontent.HomeContentNewVideoItem Item) {
        this.item = Item;
        synchronized(this) {
            // Setting 0x4 refreshes the entity-derived views and re-points both observable slots
            // at the new item's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the updateRegistration calls: 0 is scoreText and 1 is
                // subtitle.
                return onChangeItemScoreText((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 1 :
                return onChangeItemSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemScoreText(androidx.databinding.ObservableField<android.text.SpannableString> ItemScoreText, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            // A whole-value set on the field reports id 0, so only mboundView3 is rebound next
            // pass.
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
        // The snapshot-and-clear under the lock lets changes made during binding queue another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeContentNewVideoItem item = this.item;
        BindingCommand itemClickCommand = null;
        Drawable itemIconDrawable = null;
        boolean itemEntityTypePidNotOne = false;
        SpannableString itemScoreText = null;
        int itemIconVisibility = 0;
        String itemEntityVodName = null;
        String itemEntityVodPic = null;
        String itemSubtitle = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xc means the item was replaced or everything was invalidated. Only then are the
            // entity, click command and icon re-read.
            if ((dirtyFlags & 0xcL) != 0) {
                RecommandVideosEntity itemEntity = null;
                if (item != null) {
                    itemEntity = item.entity;
                    itemClickCommand = item.clickCommand;
                    itemIconDrawable = item.iconDrawable;
                }
                // These defaults cover a null item or entity: pid 0 yields a true notOne flag and
                // icon type 0 yields GONE.
                int itemEntityTypePid = 0;
                int itemEntityIconType = 0;
                if (itemEntity != null) {
                    itemEntityTypePid = itemEntity.getType_pid();
                    itemEntityIconType = itemEntity.getIcon_type();
                    itemEntityVodName = itemEntity.getVod_name();
                    itemEntityVodPic = itemEntity.getVod_pic();
                }
                // Example: type_pid 2 gives true and type_pid 1 gives false.
                itemEntityTypePidNotOne = itemEntityTypePid != 1;
                boolean itemEntityIconTypeIsZero = itemEntityIconType == 0;
                if ((dirtyFlags & 0xcL) != 0) {
                    dirtyFlags |= itemEntityIconTypeIsZero ? 0x20L : 0x10L;
                }
                // Any non-zero icon_type shows the icon.
                itemIconVisibility = itemEntityIconTypeIsZero ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<SpannableString> itemScoreTextField = null;
                if (item != null) {
                    itemScoreTextField = item.scoreText;
                }
                // Slot 0 follows the current item's scoreText. A null field leaves the slot
                // unwatched.
                updateRegistration(0, itemScoreTextField);
                if (itemScoreTextField != null) {
                    itemScoreText = itemScoreTextField.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> itemSubtitleField = null;
                if (item != null) {
                    itemSubtitleField = item.subtitle;
                }
                // The subtitle is observed through slot 1 and is refreshed on 0x2, 0x4 or 0x8.
                updateRegistration(1, itemSubtitleField);
                if (itemSubtitleField != null) {
                    itemSubtitle = itemSubtitleField.get();
                }
            }
        }
        // Cover, click, icon, flag and name are written only on 0xc, never on an observable tick.
        if ((dirtyFlags & 0xcL) != 0) {
            // This passes ic_video_default as the third argument, where the hot row passes
            // ic_video_default_smart_horiz.
            ViewAdapter.setImageUri(this.coverImage, itemEntityVodPic, R.drawable.ic_video_default);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemClickCommand, false);
            this.mboundView2.setVisibility(itemIconVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, itemIconDrawable);
            // Only mboundView4 gets a type_pid flag; mboundView3 receives none here.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.OooO00o(this.mboundView4, itemEntityTypePidNotOne);
            TextViewBindingAdapter.setText(this.mboundView5, itemEntityVodName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The score text lands in mboundView3 on 0x1, 0x4 or 0x8.
            TextViewBindingAdapter.setText(this.mboundView3, itemScoreText);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, itemSubtitle);
        }
    }
    /**
     * All bits start set until the constructor's invalidateAll replaces them with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
