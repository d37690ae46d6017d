/*
 * Binds a SerialVideoItemViewModel to a search result item layout: text views, a cover picture, an
 * icon, click commands and a nested RecyclerView of EpisodeItemViewModel entries. Bits in
 * mDirtyFlags record what is stale. setVideoSearchItem, invalidateAll and the onChange handlers
 * set bits and ask for a rebind, and executeBindings later reads and clears them, pulls values
 * from the item's observable fields and writes only the views whose bits are set. Each observable
 * it reads is registered under a local field id from 0 to 7, so a later change to that field comes
 * back through onFieldChange and marks only its own bit.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.ui.homecontent.videosearch.SerialVideoItemViewModel;
import com.ys.resemble.ui.homecontent.videosearch.EpisodeItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.OooO00o;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ItemHomeContentSearchComicBindingImpl extends ItemHomeContentSearchComicBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rl_top has an id but no binding expression; mapping it to index 13 makes mapBindings put
        // it in the bindings array so it can be handed to the superclass constructor.
        sViewsWithIds.put(R.id.rl_top, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Nested list whose adapter is fed from the item's episodeItems and episodeItemBinding in
     * executeBindings.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView12;
    /**
     * Icon view; its visibility follows the entity's icon type and its drawable comes from the
     * item's iconDrawable.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Receives both the areaYearText string and the type_pid check, under different dirty masks.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemHomeContentSearchComicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the number of view slots mapBindings fills, indexes 0 to 13, matching the casts
        // below and the rl_top entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemHomeContentSearchComicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of local observable fields, the ids 0 to 7 used with updateRegistration
        // and handled in onFieldChange.
        super(bindingComponent, root, 8
            , (com.ys.resemble.widgets.cardbanner.view.RoundedImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // The binding tags the layout placed on the bound views are cleared once mapBindings has
        // used them to find those views.
        this.coverImage.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[1];
        this.mboundView2.setTag(null);
        this.mboundView12 = (androidx.recyclerview.widget.RecyclerView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tagText.setTag(null);
        this.ratingText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.dateText.setTag(null);
        this.countText.setTag(null);
        this.statusText.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Starts the first full bind; without it no view would be filled until something else
        // marks a dirty bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is part of every mask tested in executeBindings, so this one bit makes the
                // next pass refresh every view, including the RecyclerView setup that only this
                // bit triggers; it replaces any earlier bits rather than adding to them.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from field changes that have not yet
            // been bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 is the adapter and 12 is the item; any other id returns false and changes nothing,
        // while a value of the wrong type for a known id fails in the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (12 == variableId) {
            setVideoSearchItem((com.ys.resemble.ui.homecontent.videosearch.SerialVideoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // The adapter variable is accepted but not used by this layout.
    }
    public void setVideoSearchItem(@Nullable com.ys.resemble.ui.homecontent.videosearch.SerialVideoItemViewModel VideoSearchItem) {
        this.mVideoSearchItem = VideoSearchItem;
        // Bit 0x200 is in every mask in executeBindings, so a new item, including null, refreshes
        // every derived value; with null, the text views receive null.
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // 12 is the same variable id that setVariable routes to this setter.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 categoryText, 1
        // episodeText, 2 directorText, 3 actorText, 4 subtitleText, 5 episodeItems, 6
        // areaYearText, 7 nameText; a true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVideoSearchItemEntityName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVideoSearchItemEntityUpdate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVideoSearchItemEntityPriceSpan((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 3 :
                return onChangeVideoSearchItemEntityBadgeSpan((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 4 :
                return onChangeVideoSearchItemEntityDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVideoSearchItemEntityItems((androidx.databinding.ObservableList<com.ys.resemble.ui.homecontent.videosearch.EpisodeItemViewModel>) object, fieldId);
            case 6 :
                return onChangeVideoSearchItemEntityTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVideoSearchItemEntityCoverSpan((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
        }
        // Unknown ids report no change, so no rebind follows.
        return false;
    }
    // A field id of 0 stands for a change of the whole observable.
    private boolean onChangeVideoSearchItemEntityName(androidx.databinding.ObservableField<java.lang.String> VideoSearchItemEntityName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 reruns only the categoryText read and the countText update.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoSearchItemEntityUpdate(androidx.databinding.ObservableField<java.lang.String> VideoSearchItemEntityUpdate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 reruns only the episodeText read and the statusText update.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoSearchItemEntityPriceSpan(androidx.databinding.ObservableField<android.text.SpannableString> VideoSearchItemEntityPriceSpan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 reruns only the directorText read and the tagText update.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoSearchItemEntityBadgeSpan(androidx.databinding.ObservableField<android.text.SpannableString> VideoSearchItemEntityBadgeSpan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 reruns only the actorText read and the titleText update.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoSearchItemEntityDescription(androidx.databinding.ObservableField<java.lang.String> VideoSearchItemEntityDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 reruns only the subtitleText read and the ratingText update.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoSearchItemEntityItems(androidx.databinding.ObservableList<com.ys.resemble.ui.homecontent.videosearch.EpisodeItemViewModel> VideoSearchItemEntityItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 passes episodeItems and episodeItemBinding to the RecyclerView
                    // adapter again.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoSearchItemEntityTime(androidx.databinding.ObservableField<java.lang.String> VideoSearchItemEntityTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 reruns only the areaYearText read and the mboundView4 text update.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoSearchItemEntityCoverSpan(androidx.databinding.ObservableField<android.text.SpannableString> VideoSearchItemEntityCoverSpan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x80 reruns only the nameText read and the subtitleText update.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every block below uses the same item, even if
        // setVideoSearchItem runs during this pass.
        SerialVideoItemViewModel videoSearchItemEntity = mVideoSearchItem;
        // Each value stays null, 0 or false unless its block runs, and is then used only by the
        // view update guarded by the same mask.
        java.lang.String videoSearchItemEntityName = null;
        java.lang.String videoSearchItemEntityUpdate = null;
        android.text.SpannableString videoSearchItemEntityPriceSpan = null;
        android.text.SpannableString videoSearchItemEntityBadgeSpan = null;
        android.graphics.drawable.Drawable videoSearchItemCoverImg = null;
        java.lang.String videoItemIcon = null;
        boolean typePidHasSerial = false;
        int videoSerialFilmVisibility = 0;
        BindingCommand itemClick = null;
        java.lang.String videoSearchItemEntityDescription = null;
        androidx.databinding.ObservableList<EpisodeItemViewModel> videoSearchItemEntityItems = null;
        ItemBinding<EpisodeItemViewModel> itemBinding = null;
        java.lang.String videoSearchItemEntityTime = null;
        android.text.SpannableString videoSearchItemEntityCoverSpan = null;

        // 0x6ff covers bits 0x1 to 0x80 plus 0x200 and 0x400, so when none of them is set every
        // read is skipped.
        if ((dirtyFlags & 0x6ffL) != 0) {

            // Example: 0x601 is 0x400 | 0x200 | 0x1, so this block runs after invalidateAll, after
            // a new item, or after a categoryText change; if only categoryText changed, dirtyFlags
            // is 0x1 and only this block and the countText update run.
            if ((dirtyFlags & 0x601L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> nameField = null;
                if (videoSearchItemEntity != null) {
                    nameField = videoSearchItemEntity.categoryText;
                }
                // Registering under id 0 even when the field is null drops the listener on any
                // previous field, so a replaced item's field no longer triggers rebinds.
                updateRegistration(0, nameField);
                if (nameField != null) {
                    videoSearchItemEntityName = nameField.get();
                }
            }

            if ((dirtyFlags & 0x602L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> updateField = null;
                if (videoSearchItemEntity != null) {
                    updateField = videoSearchItemEntity.episodeText;
                }
                updateRegistration(1, updateField);
                if (updateField != null) {
                    videoSearchItemEntityUpdate = updateField.get();
                }
            }

            if ((dirtyFlags & 0x604L) != 0) {
                androidx.databinding.ObservableField<android.text.SpannableString> priceSpanField = null;
                if (videoSearchItemEntity != null) {
                    priceSpanField = videoSearchItemEntity.directorText;
                }
                updateRegistration(2, priceSpanField);
                if (priceSpanField != null) {
                    videoSearchItemEntityPriceSpan = priceSpanField.get();
                }
            }

            if ((dirtyFlags & 0x608L) != 0) {
                androidx.databinding.ObservableField<android.text.SpannableString> badgeSpanField = null;
                if (videoSearchItemEntity != null) {
                    badgeSpanField = videoSearchItemEntity.actorText;
                }
                updateRegistration(3, badgeSpanField);
                if (badgeSpanField != null) {
                    videoSearchItemEntityBadgeSpan = badgeSpanField.get();
                }
            }

            // Values read straight from the item and its videoEntity are not observed, so this
            // block reruns only on 0x400 or 0x200, that is, a full invalidation or a new item.
            if ((dirtyFlags & 0x600L) != 0) {
                RecommandVideosEntity videoSerialFilm = null;
                int typePid = 0;
                int iconType = 0;
                if (videoSearchItemEntity != null) {
                    videoSearchItemCoverImg = videoSearchItemEntity.iconDrawable;
                    videoSerialFilm = videoSearchItemEntity.videoEntity;
                    itemClick = videoSearchItemEntity.playCommand;
                }
                // With no videoEntity, typePid and iconType stay 0 and videoItemIcon stays null,
                // so the icon view ends up GONE.
                if (videoSerialFilm != null) {
                    typePid = videoSerialFilm.getType_pid();
                    videoItemIcon = videoSerialFilm.getVod_pic();
                    iconType = videoSerialFilm.getIcon_type();
                }
                // Example: a type_pid of 1 gives false, while 2 or a missing entity (typePid 0)
                // gives true; the value goes to mboundView4 below.
                typePidHasSerial = typePid != 1;
                // the icon view is hidden when the entity has no icon type
                boolean noIcon = iconType == 0;
                dirtyFlags |= noIcon ? 0x1000L : 0x800L;
                videoSerialFilmVisibility = noIcon ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x610L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> descriptionField = null;
                if (videoSearchItemEntity != null) {
                    descriptionField = videoSearchItemEntity.subtitleText;
                }
                updateRegistration(4, descriptionField);
                if (descriptionField != null) {
                    videoSearchItemEntityDescription = descriptionField.get();
                }
            }

            // Only the list is registered under id 5; a changed episodeItemBinding is picked up
            // only when 0x200 or 0x400 is set.
            if ((dirtyFlags & 0x620L) != 0) {
                if (videoSearchItemEntity != null) {
                    itemBinding = videoSearchItemEntity.episodeItemBinding;
                    videoSearchItemEntityItems = videoSearchItemEntity.episodeItems;
                }
                updateRegistration(5, videoSearchItemEntityItems);
            }

            if ((dirtyFlags & 0x640L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> timeField = null;
                if (videoSearchItemEntity != null) {
                    timeField = videoSearchItemEntity.areaYearText;
                }
                updateRegistration(6, timeField);
                if (timeField != null) {
                    videoSearchItemEntityTime = timeField.get();
                }
            }

            if ((dirtyFlags & 0x680L) != 0) {
                androidx.databinding.ObservableField<android.text.SpannableString> coverSpanField = null;
                if (videoSearchItemEntity != null) {
                    coverSpanField = videoSearchItemEntity.nameText;
                }
                updateRegistration(7, coverSpanField);
                if (coverSpanField != null) {
                    videoSearchItemEntityCoverSpan = coverSpanField.get();
                }
            }
        }
        // Runs only on a full invalidation or a new item: passes coverImage, videoItemIcon and
        // R.drawable.ic_video_default to OooO00o.OooO00o, passes playCommand to OooO0O0 for both
        // mboundView2 and dateText, and sets mboundView3's visibility and drawable.
        if ((dirtyFlags & 0x600L) != 0) {
            OooO00o.OooO00o(this.coverImage, videoItemIcon, R.drawable.ic_video_default);
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.mboundView2, itemClick, false);
            this.mboundView3.setVisibility(videoSerialFilmVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, videoSearchItemCoverImg);
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO00o(this.mboundView4, typePidHasSerial);
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.dateText, itemClick, false);
        }
        // Only invalidateAll sets 0x400, so this call with the value from OooO00o(6) runs on the
        // first bind and on later full invalidations, not on each item change.
        if ((dirtyFlags & 0x400L) != 0) {
            ViewAdapter.OooO0O0(this.mboundView12, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.OooO00o.OooO00o(6));
        }
        if ((dirtyFlags & 0x620L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView12, itemBinding, videoSearchItemEntityItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // mboundView4 gets its text here and the type_pid flag in the block above; each can
            // refresh without the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, videoSearchItemEntityTime);
        }
        // Field names and target views cross here: directorText feeds tagText, subtitleText feeds
        // ratingText, actorText feeds titleText, nameText feeds subtitleText, categoryText feeds
        // countText and episodeText feeds statusText.
        if ((dirtyFlags & 0x604L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, videoSearchItemEntityPriceSpan);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingText, videoSearchItemEntityDescription);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, videoSearchItemEntityBadgeSpan);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, videoSearchItemEntityCoverSpan);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, videoSearchItemEntityName);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, videoSearchItemEntityUpdate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoSearchItem.name
        flag 1 (0x2L): videoSearchItem.update
        flag 2 (0x4L): videoSearchItem.priceSpan
        flag 3 (0x8L): videoSearchItem.badgeSpan
        flag 4 (0x10L): videoSearchItem.description
        flag 5 (0x20L): videoSearchItem.items
        flag 6 (0x40L): videoSearchItem.time
        flag 7 (0x80L): videoSearchItem.coverSpan
        flag 9 (0x200L): videoSearchItem
        flag 10 (0x400L): null
        flag 11 (0x800L): icon type set
        flag 12 (0x1000L): icon type not set
    flag mapping end*/
}
