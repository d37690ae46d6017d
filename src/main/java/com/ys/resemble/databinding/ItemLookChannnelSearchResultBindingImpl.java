/*
 * Fills one search-result row from a LookVideoItemViewModel. This covers the cover image, the
 * title, an icon shown or hidden by topType, titleView and subtitleView each passed to
 * ViewAdapter.OooO00o with a type_pid test, and a click command on the whole row. The scoreText
 * and subtitle fields are watched, so a change to either redraws only its own text view. A
 * lock-guarded mask holds one bit per source: 0x1 for scoreText, 0x2 for subtitle, 0x4 for a new
 * item and 0x8 for full invalidation. executeBindings takes and clears the mask, then updates each
 * view group whose mask overlaps it.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bbucl.snailuu.kky.R;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemLookChannnelSearchResultBindingImpl extends ItemLookChannnelSearchResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView imageView;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView subtitleView;

    public ItemLookChannnelSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: root layout 0, cover 1, icon image 2, titleView 3, subtitleView 4 and title 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLookChannnelSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: local id 0 is item.scoreText and 1 is item.subtitle.
        super(bindingComponent, root, 2
            , (com.ys.resemble.widgets.cardbanner.view.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.cover.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[2];
        this.imageView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[4];
        this.subtitleView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 overlaps 0xc, 0xd and 0xe, so this single bit is enough to redo every view.
                mDirtyFlags = 0x8L;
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
        // 12 is the item variable, the same id setItem notifies; other ids return false, and a
        // value that is not a LookVideoItemViewModel fails the cast.
        if (12 == variableId) {
            setItem((com.ys.resemble.ui.channelcontent.lookcategory.LookVideoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.ys.resemble.ui.channelcontent.lookcategory.LookVideoItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x4 falls in all three masks 0xc, 0xd and 0xe, so a new item rereads the entity data
            // and moves both field watchers to the new item.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings, 0 for scoreText and 1
        // for subtitle; each handler marks only its own bit.
        switch (localFieldId) {
            case 0 :
                return onChangeItemScoreSpannable((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 1 :
                return onChangeItemVodName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemScoreSpannable(androidx.databinding.ObservableField<android.text.SpannableString> ItemScoreSpannable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemVodName(androidx.databinding.ObservableField<java.lang.String> ItemVodName, int fieldId) {
        // Marks bit 0x2, which only the 0xe subtitle step reads.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken and cleared together under the lock, so a change made during
            // this pass leaves its bits for the next one.
            mDirtyFlags = 0;
        }
        com.ys.resemble.ui.channelcontent.lookcategory.LookVideoItemViewModel item = mItem;
        int itemDetailType = 0;
        com.ys.resemble.entity.RecommandVideosEntity itemDetail = null;
        android.text.SpannableString itemScoreSpannable = null;
        android.graphics.drawable.Drawable itemTop = null;
        int itemTopType = 0;
        java.lang.String itemVodName = null;
        boolean itemDetailTypePidEqualTo1 = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand itemClick = null;
        boolean itemTopTypeIsZero = false;
        int imageViewVisibility = 0;
        boolean itemDetailTypePidNotEqualTo11 = false;
        java.lang.String itemVodPic = null;
        androidx.databinding.ObservableField<android.text.SpannableString> item_score_spannable = null;
        androidx.databinding.ObservableField<java.lang.String> itemVodName1 = null;
        java.lang.String itemSubTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Entity data is reread only for a new item or a full invalidation; a scoreText or
            // subtitle change alone skips this step.
            if ((dirtyFlags & 0xcL) != 0) {

                if (item != null) {
                    // read item.entity
                    itemDetail = item.entity;
                    // read item.iconDrawable
                    itemTop = item.iconDrawable;
                    // read item.clickCommand
                    itemClick = item.clickCommand;
                }


                // With no entity, type_pid and topType stay 0 and the strings stay null. The icon
                // is then hidden, titleView's call gets false and subtitleView's call gets true.
                if (itemDetail != null) {
                    // read item.entity.vod_pic
                    itemVodPic = itemDetail.getVod_pic();
                    // read item.entity.type_pid
                    itemDetailType = itemDetail.getType_pid();
                    // read item.entity.vod_name
                    itemVodName = itemDetail.getVod_name();
                    // read item.entity.topType
                    itemTopType = itemDetail.getTopType();
                }


                // read item.entity.type_pid != 1
                itemDetailTypePidNotEqualTo11 = itemDetailType != 1;
                // read item.entity.type_pid == 1
                itemDetailTypePidEqualTo1 = itemDetailType == 1;
                // read item.entity.topType == 0
                itemTopTypeIsZero = itemTopType == 0;
                if((dirtyFlags & 0xcL) != 0) {
                    if(itemTopTypeIsZero) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read item.entity.topType == 0 ? View.GONE : View.VISIBLE
                imageViewVisibility = itemTopTypeIsZero ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // 0xd covers a scoreText change (0x1) plus a new item or full invalidation, so slot 0
            // keeps watching the current item's scoreText.
            if ((dirtyFlags & 0xdL) != 0) {

                if (item != null) {
                    // read item.scoreText
                    item_score_spannable = item.scoreText;
                }
                // A null item or a null scoreText passes null here, which ends the watch on slot 0
                // and leaves titleView's text null.
                updateRegistration(0, item_score_spannable);


                if (item_score_spannable != null) {
                    // read item.scoreText.get()
                    itemScoreSpannable = item_score_spannable.get();
                }
            }
            // Example: subtitle.set gives mask 0x2. Both 0x2 & 0xc and 0x2 & 0xd are 0, while 0x2
            // & 0xe is 0x2, so only subtitleView is rewritten.
            if ((dirtyFlags & 0xeL) != 0) {

                if (item != null) {
                    // read item.subtitle
                    itemVodName1 = item.subtitle;
                }
                updateRegistration(1, itemVodName1);


                if (itemVodName1 != null) {
                    // read item.subtitle.get()
                    itemSubTitle = itemVodName1.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The cover gets vod_pic together with R.drawable.ic_video_default, and the click
            // command is attached to the row root instead of a single child.
            ViewAdapter.setImageUri(this.cover, itemVodPic, R.drawable.ic_video_default);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, itemClick, false);
            // The icon is shown only when topType is non-zero, and it displays item.iconDrawable.
            this.imageView.setVisibility(imageViewVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, itemTop);
            // type_pid == 1 goes with titleView and type_pid != 1 with subtitleView, so exactly
            // one of the two calls receives true.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.OooO00o(this.titleView, itemDetailTypePidEqualTo1);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.OooO00o(this.subtitleView, itemDetailTypePidNotEqualTo11);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemVodName);
        }
        // titleView shows item.scoreText and is rewritten on a score change (0x1) or item change; the
        // vod name goes to title.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemScoreSpannable);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, itemSubTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
