/*
 * Binds a VideoDetailItemViewModel to a list item rooted at a RelativeLayout. The item shows a
 * cover image, a click target on the root, an icon whose visibility follows the video's icon_type,
 * and text views filled from the model's observable fields and its video entity. Setting the
 * model, or a change in any of the seven observed ObservableFields, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears those bits under the lock and updates only
 * the views whose masks match.
 */
package com.ys.resemble.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.ui.channelcontent.VideoDetailItemViewModel;
import com.ys.resemble.widgets.cardbanner.view.RoundedImageView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemSpecialDetailNewItemResultBindingImpl extends ItemSpecialDetailNewItemResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only rl_left is located by id, and it goes into slot 11, past the tagged views in slots
        // 0 to 10. mapBindings therefore leaves it where the constructor reads bindings[11] for
        // the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_left, 11);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    /**
     * Starts at -1 with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll replaces it with 0x100. Bits 0x1 to 0x40 are the seven observed fields, 0x80
     * is a new view model and 0x100 is a full invalidation. It is read and written only inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ItemSpecialDetailNewItemResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects 12 views into an array indexed by binding slot,
        // which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemSpecialDetailNewItemResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observable slots, matching localFieldIds 0 to 6 in
        // updateRegistration and onFieldChange. Slots 1, 11, 9 and 10 become coverImage, the
        // rl_left layout, titleText and subtitleText in the base class.
        super(bindingComponent, root, 7
            , (RoundedImageView) bindings[1]
            , (RelativeLayout) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        // Clearing each bound view's tag removes the binding tag mapBindings used to find it.
        this.coverImage.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 lies outside the per-field and model bits but inside every mask
                // executeBindings tests, since all of them include 0x180. A full invalidation
                // therefore rebinds all views.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pending rebind, including the initial -1 before the constructor
            // finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted. It is cast to VideoDetailItemViewModel, so an object of
        // another type throws ClassCastException. Any other id leaves the binding unchanged and
        // returns false.
        if (12 == variableId) {
            setItemViewModel((VideoDetailItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model (null is allowed) and sets 0x80, which is inside every mask, so all
     * model-derived views refresh. It then notifies property 12 and schedules a rebind; the views
     * change only when executeBindings runs.
     */
    public void setItemViewModel(@Nullable VideoDetailItemViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and each case
        // maps it to its own dirty bit. Returning true tells the base class a rebind is needed;
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeItemViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeItemViewModelScore((ObservableField<SpannableString>) object, fieldId);
            case 3 :
                return onChangeItemViewModelActors((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeItemViewModelDirector((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeItemViewModelCaption((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeItemViewModelArea((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is registered on itemViewModel.year. Only fieldId 0, a whole-value change of the
     * ObservableField, sets bit 0x1, which later refreshes mboundView8 alone.
     */
    private boolean onChangeItemViewModelTitle(ObservableField<String> ItemViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is registered on itemViewModel.subtitle; a whole-value change sets 0x2, which
     * refreshes subtitleText.
     */
    private boolean onChangeItemViewModelSubtitle(ObservableField<String> ItemViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is registered on itemViewModel.score; a whole-value change sets 0x4, which refreshes
     * mboundView3's text.
     */
    private boolean onChangeItemViewModelScore(ObservableField<SpannableString> ItemViewModelScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is registered on itemViewModel.actors; a whole-value change sets 0x8, which refreshes
     * mboundView7.
     */
    private boolean onChangeItemViewModelActors(ObservableField<String> ItemViewModelActors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is registered on itemViewModel.director; a whole-value change sets 0x10, which
     * refreshes mboundView6.
     */
    private boolean onChangeItemViewModelDirector(ObservableField<String> ItemViewModelDirector, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is registered on itemViewModel.tags; a whole-value change sets 0x20, which refreshes
     * mboundView4's text.
     */
    private boolean onChangeItemViewModelCaption(ObservableField<String> ItemViewModelCaption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is registered on itemViewModel.area; a whole-value change sets 0x40, which refreshes
     * titleText.
     */
    private boolean onChangeItemViewModelArea(ObservableField<String> ItemViewModelArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared inside the lock. A change that arrives while views are
        // being set then marks fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so this whole pass uses one consistent model even
        // if setItemViewModel runs meanwhile.
        VideoDetailItemViewModel itemViewModel = mItemViewModel;
        // The locals start as null, 0 or false. A null model or null video still binds the views,
        // to empty or default values, rather than skipping them.
        ObservableField<String> itemViewModelTitle = null;
        ObservableField<String> itemViewModelSubtitle = null;
        ObservableField<SpannableString> itemViewModelScore = null;
        ObservableField<String> itemViewModelActors = null;
        ObservableField<String> itemViewModelDirector = null;
        ObservableField<String> itemViewModelCaption = null;
        ObservableField<String> itemViewModelArea = null;
        String ItemViewModelTitleGet = null;
        String ItemViewModelSubtitleGet2 = null;
        SpannableString ItemViewModelScoreGet = null;
        String ItemViewModelActorsGet = null;
        String ItemViewModelDirectorGet = null;
        String ItemViewModelCaption = null;
        String ItemViewModelArea = null;
        RecommandVideosEntity ItemViewModelVideo = null;
        BindingCommand ItemViewModelClickCommand = null;
        Drawable ItemViewModelIconDrawable = null;
        String videoVod_pic = null;
        String ItemViewModelVideoVodName = null;
        int videoType_pid = 0;
        int ItemViewModelVideoIconType = 0;
        boolean ItemViewModelVideoType_pidInt1 = false;
        boolean ItemViewModelTypePidInt1BooleanFalse = false;
        boolean ItemViewModelVideoIconType0 = false;
        int ItemViewModelVideoIconTypeVisibility = 0;

        // 0x1ff covers all nine bits; when none is set there is nothing to read.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x181 is 0x100 | 0x80 | 0x1, so year is read on a full invalidation, a new model or
            // a year change. For example, a year change alone gives dirtyFlags 0x1, and 0x1 &
            // 0x181 is nonzero. Only this block and the mboundView8 update then run.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.year
                        itemViewModelTitle = itemViewModel.year;
                    }
                    // Moves the slot-0 listener onto the current year field, or to nothing when it
                    // is null. A new model's field is then watched, and the previous model's field
                    // no longer sets bits.
                    updateRegistration(0, itemViewModelTitle);

                    if (itemViewModelTitle != null) {
                        // read itemViewModel.year.get()
                        ItemViewModelTitleGet = itemViewModelTitle.get();
                    }
            }
            // video, clickCommand and iconDrawable are plain fields, not observed, so they are
            // reread only on 0x80 or 0x100.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.video
                        ItemViewModelVideo = itemViewModel.video;
                        // read itemViewModel.clickCommand
                        ItemViewModelClickCommand = itemViewModel.clickCommand;
                        // read itemViewModel.iconDrawable
                        ItemViewModelIconDrawable = itemViewModel.iconDrawable;
                    }

                    // With a null video, type_pid and icon_type stay 0. The icon then becomes
                    // GONE, mboundView3 gets false and mboundView4 gets true, and the name and
                    // picture are null.
                    if (ItemViewModelVideo != null) {
                        // read itemViewModel.video.type_pid
                        videoType_pid = ItemViewModelVideo.getType_pid();
                        // read itemViewModel.video.icon_type
                        ItemViewModelVideoIconType = ItemViewModelVideo.getIcon_type();
                        // read itemViewModel.video.vod_name
                        ItemViewModelVideoVodName = ItemViewModelVideo.getVod_name();
                        // read itemViewModel.video.vod_pic
                        videoVod_pic = ItemViewModelVideo.getVod_pic();
                    }

                    // read itemViewModel.video.type_pid != 1
                    ItemViewModelTypePidInt1BooleanFalse = (videoType_pid) != (1);
                    // read itemViewModel.video.type_pid == 1
                    ItemViewModelVideoType_pidInt1 = (videoType_pid) == (1);
                    // read itemViewModel.video.icon_type == 0
                    ItemViewModelVideoIconType0 = (ItemViewModelVideoIconType) == (0);
                if((dirtyFlags & 0x180L) != 0) {
                    if(ItemViewModelVideoIconType0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read itemViewModel.video.icon_type == 0 ? View.GONE : View.VISIBLE
                    ItemViewModelVideoIconTypeVisibility = (ItemViewModelVideoIconType0) ? (View.GONE) : (View.VISIBLE);
            }
            // 0x182 covers a subtitle change (0x2) plus a new model or full invalidation.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.subtitle
                        itemViewModelSubtitle = itemViewModel.subtitle;
                    }
                    updateRegistration(1, itemViewModelSubtitle);

                    if (itemViewModelSubtitle != null) {
                        // read itemViewModel.subtitle.get()
                        ItemViewModelSubtitleGet2 = itemViewModelSubtitle.get();
                    }
            }
            // 0x184 covers a score change (0x4). The value is kept as a SpannableString so its
            // spans reach setText.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.score
                        itemViewModelScore = itemViewModel.score;
                    }
                    updateRegistration(2, itemViewModelScore);

                    if (itemViewModelScore != null) {
                        // read itemViewModel.score.get()
                        ItemViewModelScoreGet = itemViewModelScore.get();
                    }
            }
            // 0x188 covers an actors change (0x8).
            if ((dirtyFlags & 0x188L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.actors
                        itemViewModelActors = itemViewModel.actors;
                    }
                    updateRegistration(3, itemViewModelActors);

                    if (itemViewModelActors != null) {
                        // read itemViewModel.actors.get()
                        ItemViewModelActorsGet = itemViewModelActors.get();
                    }
            }
            // 0x190 covers a director change (0x10).
            if ((dirtyFlags & 0x190L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.director
                        itemViewModelDirector = itemViewModel.director;
                    }
                    updateRegistration(4, itemViewModelDirector);

                    if (itemViewModelDirector != null) {
                        // read itemViewModel.director.get()
                        ItemViewModelDirectorGet = itemViewModelDirector.get();
                    }
            }
            // 0x1a0 covers a tags change (0x20), read from itemViewModel.tags through slot 5.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.tags
                        itemViewModelCaption = itemViewModel.tags;
                    }
                    updateRegistration(5, itemViewModelCaption);

                    if (itemViewModelCaption != null) {
                        // read itemViewModel.tags.get()
                        ItemViewModelCaption = itemViewModelCaption.get();
                    }
            }
            // 0x1c0 covers an area change (0x40), read through slot 6.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.area
                        itemViewModelArea = itemViewModel.area;
                    }
                    updateRegistration(6, itemViewModelArea);

                    if (itemViewModelArea != null) {
                        // read itemViewModel.area.get()
                        ItemViewModelArea = itemViewModelArea.get();
                    }
            }
        }

        // These views depend only on unobserved values, so they update only on a new model or full
        // invalidation.
        if ((dirtyFlags & 0x180L) != 0) {

            // Loads the cover from vod_pic, passing R.drawable.ic_video_default as the third
            // argument to setImageUri.
            ViewAdapter.setImageUri(this.coverImage, videoVod_pic, R.drawable.ic_video_default);
            // Binds the model's clickCommand to the root view with false as the third argument; a
            // null model passes a null command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, ItemViewModelClickCommand, false);
            this.mboundView2.setVisibility(ItemViewModelVideoIconTypeVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, ItemViewModelIconDrawable);
            // mboundView3 and mboundView4 receive opposite booleans derived from type_pid.
            // type_pid 1 gives true and false; any other value, including 0 from a null video,
            // gives false and true.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.OooO00o(this.mboundView3, ItemViewModelVideoType_pidInt1);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.OooO00o(this.mboundView4, ItemViewModelTypePidInt1BooleanFalse);
            TextViewBindingAdapter.setText(this.mboundView5, ItemViewModelVideoVodName);
        }
        // mboundView3 also gets its text from score, and that text is refreshed on its own bit,
        // independently of the boolean above.
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, ItemViewModelScoreGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, ItemViewModelCaption);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, ItemViewModelDirectorGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, ItemViewModelActorsGet);
        }
        // mboundView8 shows the value read from itemViewModel.year.
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, ItemViewModelTitleGet);
        }
        // titleText shows the value read from itemViewModel.area.
        if ((dirtyFlags & 0x1c0L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, ItemViewModelArea);
        }
        // subtitleText shows the value read from itemViewModel.subtitle.
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, ItemViewModelSubtitleGet2);
        }
    }
}
