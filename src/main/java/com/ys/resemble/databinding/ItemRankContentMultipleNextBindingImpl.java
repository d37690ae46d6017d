/*
 * Binds a RankVideoItemViewModel to a ranked video row. The cover picture, click handler, badge
 * background, type icon and title come from plain view-model fields, which are reread only when
 * the view model is replaced or everything is invalidated. Eight ObservableField texts each drive
 * one TextView and are watched one by one. Changes are recorded as bits in mDirtyFlags under a
 * lock: setViewModel sets 0x100, invalidateAll sets 0x200, and onFieldChange sets one bit from 0x1
 * to 0x80 for each observed field. executeBindings takes and clears those bits, then reads and
 * writes only the views whose masks match, so a change to one field touches one view.
 */
package com.ys.resemble.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.ui.ranklist.RankVideoItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemRankContentMultipleNextBindingImpl extends ItemRankContentMultipleNextBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // rl_left has an id but no binding expression; it is placed at index 12 of the bindings
        // array, after the twelve bound views at indices 0–11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_left, 12);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout contentLayout;
    @NonNull
    private final android.widget.TextView tvSubtitle;
    @NonNull
    private final android.widget.TextView tvTag;
    @NonNull
    private final android.widget.TextView tvBadge;
    @NonNull
    private final android.widget.ImageView ivCover;
    @NonNull
    private final android.widget.TextView tvScore;
    @NonNull
    private final android.widget.TextView tvDuration;
    @NonNull
    private final android.widget.TextView tvTitle;
    @NonNull
    private final android.widget.TextView tvName;
    @NonNull
    private final android.widget.TextView tvUpdate;
    @NonNull
    private final android.widget.TextView tvCount;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x200.
     */
    private long mDirtyFlags = -1L;

    public ItemRankContentMultipleNextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 13-slot array, indexed as the casts
        // in the private constructor expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ItemRankContentMultipleNextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of local observable fields, matching registration ids 0–7 in
        // executeBindings and the cases in onFieldChange; bindings[1] becomes the base class's
        // imageView and bindings[12] the rl_left layout.
        super(bindingComponent, root, 8
                , (com.ys.resemble.widgets.cardbanner.view.RoundedImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[12]
        );
        // Clears the binding marker tags that mapBindings used to find each bound view.
        this.imageView.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.tvSubtitle = (android.widget.TextView) bindings[10];
        this.tvSubtitle.setTag(null);
        this.tvTag = (android.widget.TextView) bindings[11];
        this.tvTag.setTag(null);
        this.tvBadge = (android.widget.TextView) bindings[2];
        this.tvBadge.setTag(null);
        this.ivCover = (android.widget.ImageView) bindings[3];
        this.ivCover.setTag(null);
        this.tvScore = (android.widget.TextView) bindings[4];
        this.tvScore.setTag(null);
        this.tvDuration = (android.widget.TextView) bindings[5];
        this.tvDuration.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[6];
        this.tvTitle.setTag(null);
        this.tvName = (android.widget.TextView) bindings[7];
        this.tvName.setTag(null);
        this.tvUpdate = (android.widget.TextView) bindings[8];
        this.tvUpdate.setTag(null);
        this.tvCount = (android.widget.TextView) bindings[9];
        this.tvCount.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so the row is populated even if no view model is ever set;
        // every value is then read as null or zero.
        invalidateAll();
    }

    // ------------------------------------------------------------------------
    // 绑定刷新逻辑
    // ------------------------------------------------------------------------

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x200 alone is enough because every mask in executeBindings
            // contains it, so all views are rewritten.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change has been flagged and executeBindings has not yet cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // ------------------------------------------------------------------------
    // 变量绑定
    // ------------------------------------------------------------------------

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 12 is accepted; any other id returns false, and a non-null object of
        // the wrong type makes the cast throw ClassCastException.
        if (12 == variableId) {
            setViewModel((RankVideoItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable RankVideoItemViewModel viewModel) {
        // Stores into the base class's item field, which executeBindings reads; 0x100 is in the
        // 0x300 mask and in every per-field mask, so a new view model rereads all values and
        // re-registers all eight observers.
        this.item = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells listeners on this binding that variable 12 changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 yearText, 1
        // rankText, 2 scoreText, 3 actorText, 4 directorText, 5 episodeText, 6 typeText, 7
        // areaText.
        switch (localFieldId) {
            case 0:
                return onNameChanged((ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onBadgeChanged((ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onScoreChanged((ObservableField<android.text.SpannableString>) object, fieldId);
            case 3:
                return onCountChanged((ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onSubtitleChanged((ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onDurationChanged((ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onUpdateChanged((ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onTagChanged((ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown id returns false, so the base class schedules no rebind for it.
        return false;
    }

    private boolean onNameChanged(ObservableField<String> item, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports from set(); other
        // property ids are ignored. Setting 0x1 and returning true schedules a rebind that
        // refreshes tvName only.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onBadgeChanged(ObservableField<String> item, int fieldId) {
        // Bit 0x2: rankText changed, which rewrites only tvBadge's text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onScoreChanged(ObservableField<SpannableString> item, int fieldId) {
        // Bit 0x4: scoreText changed, which rewrites tvScore.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    // ------------------------------------------------------------------------
    // 脏标记监听
    // ------------------------------------------------------------------------

    private boolean onCountChanged(ObservableField<String> item, int fieldId) {
        // Bit 0x8: actorText changed, which rewrites tvTag.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onSubtitleChanged(ObservableField<String> item, int fieldId) {
        // Bit 0x10: directorText changed, which rewrites tvSubtitle.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onDurationChanged(ObservableField<String> item, int fieldId) {
        // Bit 0x20: episodeText changed, which rewrites tvDuration's text but not its visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onUpdateChanged(ObservableField<String> item, int fieldId) {
        // Bit 0x40: typeText changed, which rewrites tvUpdate.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onTagChanged(ObservableField<String> item, int fieldId) {
        // Bit 0x80: areaText changed, which rewrites tvCount.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    // ------------------------------------------------------------------------
    // 绑定数据投递
    // ------------------------------------------------------------------------

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed inside the lock, so a field change that lands while views
        // are being written sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // ---------------------------------------------------------------------
        // 临时变量
        // ---------------------------------------------------------------------
        String itemYear = null;
        // These defaults are what the views receive when item or its entity is null: null texts
        // and picture, no click command or icons, and type and icon values of 0.
        int itemIconType = 0;
        int itemType = 0;
        boolean itemTypePidBoolean = false;
        String itemVideoPic = null;
        RecommandVideosEntity itemVideoEntity = null;
        boolean itemIconTypeNone = false;
        int itemFlagType = 0;
        String itemRank = null;
        Drawable itemTypeIcon = null;
        BindingCommand itemClickCommand = null;
        String itemVideoName = null;
        String itemActor = null;
        String itemDirector = null;
        String itemEpisode = null;
        String itemTypeText = null;
        Drawable itemRankIcon = null;
        String itemArea = null;
        SpannableString itemScore = null;
        RankVideoItemViewModel item = this.item;
        ObservableField<String> itemYearText = null;
        ObservableField<String> itemRankText = null;
        ObservableField<SpannableString> itemScoreText = null;
        ObservableField<String> itemActorText = null;
        ObservableField<String> itemDirectorText = null;
        ObservableField<String> itemEpisodeText = null;
        ObservableField<String> itemTypeText1 = null;
        ObservableField<String> itemAreaText = null;


        // 0x3ff covers the ten bits that can be set here (eight fields, setViewModel and
        // invalidateAll); with none of them set, nothing is read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Plain fields are read only for 0x100 or 0x200; a change to one observable text skips
            // this block, and the cover, title, icons and click handler are left as they are.
            if ((dirtyFlags & 0x300L) != 0) {
                // read item != null ? item.videoEntity : null

                if (item != null) {
                    // read item.videoEntity
                    itemVideoEntity = item.videoEntity;
                    // read item.rankIcon
                    itemRankIcon = item.rankIcon;
                    // read item.clickCommand
                    itemClickCommand = item.clickCommand;
                    // read item.typeIcon
                    itemTypeIcon = item.typeIcon;
                }


                // With no entity, type_pid 0 makes itemTypePidBoolean true and icon_type 0 makes
                // itemFlagType View.GONE. An entity with type_pid 1 and icon_type 3 gives false
                // and View.VISIBLE.
                if (itemVideoEntity != null) {
                    // read item.videoEntity.type_pid
                    itemType = itemVideoEntity.getType_pid();
                    // read item.videoEntity.icon_type
                    itemIconType = itemVideoEntity.getIcon_type();
                    // read item.videoEntity.vod_name
                    itemVideoName = itemVideoEntity.getVod_name();
                    // read item.videoEntity.vod_pic
                    itemVideoPic = itemVideoEntity.getVod_pic();
                }


                // read item.videoEntity.type_pid != 1
                itemTypePidBoolean = itemType != 1;
                // read item.videoEntity.icon_type == 0
                itemIconTypeNone = itemIconType == 0;

                if ((dirtyFlags & 0x300L) != 0) {
                    if (itemIconTypeNone) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }


                // read item.videoEntity.icon_type == 0 ? View.GONE : View.VISIBLE
                itemFlagType = itemIconTypeNone ? View.GONE : View.VISIBLE;
            }


            // Each block below runs for its own bit or for 0x300. updateRegistration attaches a
            // listener to the current ObservableField under that local id, moves it off a field
            // from an earlier view model, and detaches it when the field is null.
            if ((dirtyFlags & 0x301L) != 0) {

                // read item != null ? item.yearText : null
                itemYearText = item != null ? item.yearText : null;
                updateRegistration(0, itemYearText);


                if (itemYearText != null) {
                    // read item.yearText.get()
                    itemYear = itemYearText.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                // read item != null ? item.rankText : null
                itemRankText = item != null ? item.rankText : null;
                updateRegistration(1, itemRankText);


                if (itemRankText != null) {
                    // read item.rankText.get()
                    itemRank = itemRankText.get();
                }
            }
            // scoreText holds a SpannableString, so any spans the view model builds carry through
            // to tvScore.
            if ((dirtyFlags & 0x304L) != 0) {

                // read item != null ? item.scoreText : null
                itemScoreText = item != null ? item.scoreText : null;
                updateRegistration(2, itemScoreText);


                if (itemScoreText != null) {
                    // read item.scoreText.get()
                    itemScore = itemScoreText.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                // read item != null ? item.actorText : null
                itemActorText = item != null ? item.actorText : null;
                updateRegistration(3, itemActorText);


                if (itemActorText != null) {
                    // read item.actorText.get()
                    itemActor = itemActorText.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                // read item != null ? item.directorText : null
                itemDirectorText = item != null ? item.directorText : null;
                updateRegistration(4, itemDirectorText);


                if (itemDirectorText != null) {
                    // read item.directorText.get()
                    itemDirector = itemDirectorText.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                // read item != null ? item.episodeText : null
                itemEpisodeText = item != null ? item.episodeText : null;
                updateRegistration(5, itemEpisodeText);


                if (itemEpisodeText != null) {
                    // read item.episodeText.get()
                    itemEpisode = itemEpisodeText.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                // read item != null ? item.typeText : null
                itemTypeText1 = item != null ? item.typeText : null;
                updateRegistration(6, itemTypeText1);


                if (itemTypeText1 != null) {
                    // read item.typeText.get()
                    itemTypeText = itemTypeText1.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                // read item != null ? item.areaText : null
                itemAreaText = item != null ? item.areaText : null;
                updateRegistration(7, itemAreaText);


                if (itemAreaText != null) {
                    // read item.areaText.get()
                    itemArea = itemAreaText.get();
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x300L) != 0) {

            // The picture URL vod_pic is passed to the mvvmhabit adapter along with
            // ic_video_default, and the click command is bound to the whole content layout rather
            // than a child view.
            ViewAdapter.setImageUri(this.imageView, itemVideoPic, R.drawable.ic_video_default);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.contentLayout, itemClickCommand, false);
            // tvBadge takes its background from rankIcon here and its text from rankText further
            // down, so the two update independently.
            ViewBindingAdapter.setBackground(this.tvBadge, itemRankIcon);
            // ivCover is hidden when icon_type is 0 and otherwise shows typeIcon.
            this.ivCover.setVisibility(itemFlagType);
            ImageViewBindingAdapter.setImageDrawable(this.ivCover, itemTypeIcon);
            // tvDuration's visibility follows type_pid != 1, while its text comes from episodeText
            // below.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.tvDuration, itemTypePidBoolean);
            TextViewBindingAdapter.setText(this.tvTitle, itemVideoName);
        }
        // Each text write uses the same mask as the block that read its value, so a view is
        // written only when its value was recomputed in this pass.
        if ((dirtyFlags & 0x310L) != 0) {

            TextViewBindingAdapter.setText(this.tvSubtitle, itemDirector);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            TextViewBindingAdapter.setText(this.tvTag, itemActor);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            TextViewBindingAdapter.setText(this.tvBadge, itemRank);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            TextViewBindingAdapter.setText(this.tvScore, itemScore);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            TextViewBindingAdapter.setText(this.tvDuration, itemEpisode);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            TextViewBindingAdapter.setText(this.tvName, itemYear);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            TextViewBindingAdapter.setText(this.tvUpdate, itemTypeText);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            TextViewBindingAdapter.setText(this.tvCount, itemArea);
        }
    }

}
