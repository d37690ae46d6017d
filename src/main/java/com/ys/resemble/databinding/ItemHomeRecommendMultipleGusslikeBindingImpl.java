/*
 * Binds one recommended-video item layout to a RecommendVideoActorItemViewModel. It pushes the
 * item's video fields, icon, click command and four observable fields into nine views. setVariable
 * or setItem stores the model and marks it dirty. onFieldChange sets one bit when a registered
 * observable field reports a change. executeBindings later takes and clears the accumulated bits
 * under the lock, then updates only the views those bits cover. The long mDirtyFlags is the shared
 * state, guarded by synchronized(this), and the flag mapping at the end of the class names each
 * bit.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bbucl.snailuu.kky.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemHomeRecommendMultipleGusslikeBindingImpl extends ItemHomeRecommendMultipleGusslikeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null: the layout has no included layouts and no views tracked by id
        // alone, so mapBindings finds all nine views through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.ys.resemble.widgets.OvalImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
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

    /**
     * mapBindings walks the inflated root and returns an array of 9 views indexed by binding tags
     * 0 through 8, which the private constructor then casts in that order.
     */
    public ItemHomeRecommendMultipleGusslikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemHomeRecommendMultipleGusslikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed up is the number of local observable slots, matching registration ids 0 to
        // 3 in executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 4
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the binding marker the layout placed on the view once
        // mapBindings has used it to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.ys.resemble.widgets.OvalImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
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
        // Ties the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with the single full-refresh bit and schedules
        // the first pass, so every view gets filled once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask executeBindings tests (0x3f, 0x30, 0x31, 0x32, 0x34,
                // 0x38), so one pass after this rewrites all views. It overwrites rather than ORs
                // because a full refresh covers any pending bits.
                mDirtyFlags = 0x20L;
        }
        // Schedules a later pass instead of binding now, so several changes in a row collapse into
        // one executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit left by the constructor, means views are
            // stale until executeBindings resets mDirtyFlags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the variable id this layout uses for its item; other ids return false so the
        // caller knows this binding does not hold them. A value of any other type than
        // RecommendVideoActorItemViewModel makes the cast throw ClassCastException.
        if (12 == variableId) {
            setItem((com.ys.resemble.ui.homecontent.recommend.RecommendVideoActorItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.ys.resemble.ui.homecontent.recommend.RecommendVideoActorItemViewModel Item) {
        // Bit 0x10 falls in every mask below, so a new item, null included, refreshes all views.
        // With null, the defaults in executeBindings apply: type_pid 0 and icon_type 0, so
        // mboundView3 becomes GONE and mboundView5's type_pid test gets true.
        this.mViewModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 hasRemarks, 1 doubanScore, 2
        // actorText, 3 episodeText; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemHasRemarks((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemDoubanScore((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 2 :
                return onChangeItemActorText((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 3 :
                return onChangeItemEpisodeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemHasRemarks(androidx.databinding.ObservableField<java.lang.Boolean> ItemHasRemarks, int fieldId) {
        // fieldId 0 is the whole-object change an ObservableField sends on set, so only that sets
        // bit 0x1 and returns true; other ids leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDoubanScore(androidx.databinding.ObservableField<android.text.SpannableString> ItemDoubanScore, int fieldId) {
        // Same rule, setting bit 0x2 so the next pass redoes only the doubanScore text on
        // mboundView4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemActorText(androidx.databinding.ObservableField<android.text.SpannableString> ItemActorText, int fieldId) {
        // Same rule, setting bit 0x4 so only mboundView7's actor text is redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemEpisodeText(androidx.databinding.ObservableField<java.lang.String> ItemEpisodeText, int fieldId) {
        // Same rule, setting bit 0x8 so only mboundView5's episode text is redone.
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
        // Copies and clears mDirtyFlags in one locked step, so a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when Item or Item.video is null: 0 for ints, false
        // for tests, null for objects and strings.
        int ItemVideoType_pid = 0;
        com.ys.resemble.entity.RecommandVideosEntity ItemVideo = null;
        android.graphics.drawable.Drawable ItemIconDrawable = null;
        com.ys.resemble.ui.homecontent.recommend.RecommendVideoActorItemViewModel Item = mViewModel;
        java.lang.String ItemVideoRemarks = null;
        java.lang.String ItemVideoVod_name = null;
        java.lang.String ItemVideoVod_pic = null;
        int ItemVideoIcon_type = 0;
        boolean ItemVideoType_pidEq1 = false;
        boolean ItemVideoType_pidNotEq1 = false;
        boolean ItemVideoIcon_typeEq0 = false;
        int ItemVideoIcon_typeEq0ViewGONEViewVISIBLE = 0;
        BindingCommand ItemOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ItemHasRemarks = null;
        java.lang.Boolean ItemHasRemarksGet = null;
        androidx.databinding.ObservableField<android.text.SpannableString> ItemDoubanScore = null;
        android.text.SpannableString ItemDoubanScoreGet = null;
        androidx.databinding.ObservableField<android.text.SpannableString> ItemActorText = null;
        android.text.SpannableString ItemActorTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> ItemEpisodeText = null;
        java.lang.String ItemEpisodeTextGet = null;


        if ((dirtyFlags & 0x3fL) != 0) {


            // Video, icon drawable and click command are plain fields, not observables, so they
            // are reread only when the item changed (0x10) or a full refresh is due (0x20).
            if ((dirtyFlags & 0x30L) != 0) {

                    if (Item != null) {
                        // read Item.video
                        ItemVideo = Item.video;
                        // read Item.iconDrawable
                        ItemIconDrawable = Item.iconDrawable;
                        // read Item.onClickCommand
                        ItemOnClickCommand = Item.onClickCommand;
                    }


                    // A null video leaves type_pid and icon_type at 0 and every string null, and
                    // the tests below still run on those defaults.
                    if (ItemVideo != null) {
                        // read Item.video.type_pid
                        ItemVideoType_pid = ItemVideo.getType_pid();
                        // read Item.video.remarks
                        ItemVideoRemarks = ItemVideo.getRemarks();
                        // read Item.video.icon_type
                        ItemVideoIcon_type = ItemVideo.getIcon_type();
                        // read Item.video.vod_name
                        ItemVideoVod_name = ItemVideo.getVod_name();
                        // read Item.video.vod_pic
                        ItemVideoVod_pic = ItemVideo.getVod_pic();
                    }


                    // read Item.video.type_pid != 1
                    ItemVideoType_pidNotEq1 = (ItemVideoType_pid) != (1);
                    // read Item.video.type_pid == 1
                    ItemVideoType_pidEq1 = (ItemVideoType_pid) == (1);
                    // read Item.video.icon_type == 0
                    ItemVideoIcon_typeEq0 = (ItemVideoIcon_type) == (0);
                // Records which branch of the icon_type test applies in the local copy: bit 0x80
                // for icon_type 0, 0x40 otherwise.
                if((dirtyFlags & 0x30L) != 0) {
                    if(ItemVideoIcon_typeEq0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read Item.video.icon_type == 0 ? View.GONE : View.VISIBLE
                    ItemVideoIcon_typeEq0ViewGONEViewVISIBLE = ((ItemVideoIcon_typeEq0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Each observable gets its own mask: its bit ORed with 0x30. For example, a change to
        // hasRemarks alone (dirtyFlags 0x1) passes 0x3f and 0x31 but fails 0x30. That pass rereads
        // only hasRemarks and rebinds only mboundView8.
        if ((dirtyFlags & 0x31L) != 0) {



                if (Item != null) {
                    // read Item.hasRemarks
                    ItemHasRemarks = Item.hasRemarks;
                }
                // Registers a listener on this field under slot 0, replacing any earlier one
                // there, so a later set on it reaches onFieldChange with localFieldId 0; a null
                // field leaves slot 0 without a listener.
                updateRegistration(0, ItemHasRemarks);


                // A null field leaves ItemHasRemarksGet null, and that null is what mboundView8
                // receives at the end.
                if (ItemHasRemarks != null) {
                    // read Item.hasRemarks.get()
                    ItemHasRemarksGet = ItemHasRemarks.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {



                if (Item != null) {
                    // read Item.doubanScore
                    ItemDoubanScore = Item.doubanScore;
                }
                // Slot 1 must match case 1 in onFieldChange, which sets bit 0x2.
                updateRegistration(1, ItemDoubanScore);


                if (ItemDoubanScore != null) {
                    // read Item.doubanScore.get()
                    ItemDoubanScoreGet = ItemDoubanScore.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {



                if (Item != null) {
                    // read Item.actorText
                    ItemActorText = Item.actorText;
                }
                // Slot 2 must match case 2 in onFieldChange, which sets bit 0x4.
                updateRegistration(2, ItemActorText);


                if (ItemActorText != null) {
                    // read Item.actorText.get()
                    ItemActorTextGet = ItemActorText.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {



                if (Item != null) {
                    // read Item.episodeText
                    ItemEpisodeText = Item.episodeText;
                }
                // Slot 3 must match case 3 in onFieldChange, which sets bit 0x8.
                updateRegistration(3, ItemEpisodeText);


                if (ItemEpisodeText != null) {
                    // read Item.episodeText.get()
                    ItemEpisodeTextGet = ItemEpisodeText.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // Views tied only to the item or its video are rebound together here. OooO00o.OooO0O0
            // receives the click command and false, and the image call receives vod_pic and
            // R.drawable.ic_default_varical.
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.mboundView1, ItemOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.image.OooO00o.OooO00o(this.mboundView2, ItemVideoVod_pic, R.drawable.ic_default_varical);
            // icon_type 0 gives GONE and any other value VISIBLE; for example, icon_type 3 shows
            // mboundView3 with the drawable set on the next line.
            this.mboundView3.setVisibility(ItemVideoIcon_typeEq0ViewGONEViewVISIBLE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, ItemIconDrawable);
            // mboundView4 gets the type_pid == 1 result and mboundView5 the opposite, so exactly
            // one receives true. For example, type_pid 2 sends false to mboundView4 and true to
            // mboundView5. Their texts come from the separate blocks below.
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO00o(this.mboundView4, ItemVideoType_pidEq1);
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO00o(this.mboundView5, ItemVideoType_pidNotEq1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ItemVideoVod_name);
            // mboundView8 also receives hasRemarks in the last block; on a full pass both calls
            // run, the remarks text first.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, ItemVideoRemarks);
        }
        // The text blocks run doubanScore, episodeText, actorText, then hasRemarks, each gated by
        // its own bit plus 0x30.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ItemDoubanScoreGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ItemEpisodeTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, ItemActorTextGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO00o(this.mboundView8, ItemHasRemarksGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item.hasRemarks
        flag 1 (0x2L): Item.doubanScore
        flag 2 (0x4L): Item.actorText
        flag 3 (0x8L): Item.episodeText
        flag 4 (0x10L): item
        flag 5 (0x20L): null
        flag 6 (0x40L): Item.video.icon_type == 0 ? View.GONE : View.VISIBLE
        flag 7 (0x80L): Item.video.icon_type == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
