/*
 * Binds one recommend-list row of six views to a RecommendVideoSimpleItemViewModel. setItem and
 * the two field observers only set bits in mDirtyFlags under a lock on this and request a rebind.
 * executeBindings then snapshots and clears those bits and reads only what they call for. It
 * re-registers observers on the current model's doubanScore and episodeText fields, then writes
 * the cover, click command, icon, name and the two paired text views. Compared with the hot row,
 * it shows no remarks and passes R.drawable.ic_video_default for the cover.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bbucl.snailuu.kky.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemHomeRecommendMultipleListItemMultipleBindingImpl extends ItemHomeRecommendMultipleListItemMultipleBinding  {

    /**
     * Null include and id tables: no included layouts and no id-only views, so mapBindings
     * collects only tagged views.
     */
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
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows item.iconDrawable; item.video.icon_type decides whether it is visible.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Receives the doubanScore text and the vodIsSeries flag.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Receives the episodeText text and the vodIsNotSeries flag.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // runtime flag, make sure not conflict with your own java code.
    // bits: 0x1 item.doubanScore, 0x2 item.episodeText, 0x4 item, 0x8 full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings gathers the six tagged views, indices 0 to 5, from the inflated root.
     */
    public ItemHomeRecommendMultipleListItemMultipleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[1] is the cover image, stored by the base class as roundedImageView; the other five
     * views are kept here.
     */
    private ItemHomeRecommendMultipleListItemMultipleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: slot 0 is item.doubanScore and slot 1 is item.episodeText.
        super(bindingComponent, root, 2
            , (com.ys.resemble.widgets.cardbanner.view.RoundedImageView) bindings[1]
            );
        // Drops the binding tag that let mapBindings locate each view.
        this.roundedImageView.setTag(null);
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
        // Registers this binding on the root view so the binding can be found from it.
        setRootTag(root);
        // Overwrites the initial -1 flags with 0x8 and requests the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x8 is part of 0xc, 0xd and 0xe, so every
                // view group is written.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit remains, for example right after setItem sets 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is bound here; any other id returns false and leaves the binding
        // unchanged. A wrong model type throws ClassCastException at the cast, while null is
        // accepted.
        if (12 == variableId) {
            setItem((com.ys.resemble.ui.homecontent.recommend.RecommendVideoSimpleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.ys.resemble.ui.homecontent.recommend.RecommendVideoSimpleItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // A new item, or null, sets 0x4, which every write-out mask contains, so all views are
            // refreshed and both observers move to the new model's fields.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding about variable 12, then schedules the rebind.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 are the ones registered with updateRegistration in executeBindings; any
        // other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTitle((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 1 :
                return onChangeItemSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTitle(androidx.databinding.ObservableField<android.text.SpannableString> ItemTitle, int fieldId) {
        // Field id 0 is the id ObservableField uses when its value is set; other ids do not mark
        // the binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSubtitle(androidx.databinding.ObservableField<java.lang.String> ItemSubtitle, int fieldId) {
        // Same rule for episodeText, which marks bit 0x2.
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
            // The snapshot and reset happen together under the lock, so bits set by another thread
            // during the pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ys.resemble.ui.homecontent.recommend.RecommendVideoSimpleItemViewModel item = mItem;
        int vodIconVisibility = 0;
        int vodType = 0;
        boolean vodIsSeries = false;
        boolean vodIsNotSeries = false;
        int vodIconType = 0;
        androidx.databinding.ObservableField<android.text.SpannableString> itemTitle = null;
        java.lang.String itemSubtitleGet = null;
        java.lang.String vodPic = null;
        androidx.databinding.ObservableField<java.lang.String> itemSubtitle = null;
        java.lang.String vodName = null;
        android.graphics.drawable.Drawable itemIconDrawable = null;
        com.ys.resemble.entity.RecommandVideosEntity itemVideo = null;
        BindingCommand itemOnClickCommand = null;
        android.text.SpannableString itemTitleGet = null;

        // Nothing is read unless at least one of the four known bits is set.
        if ((dirtyFlags & 0xfL) != 0) {



            // Runs when the item changed or a full rebind is due. A null item or video keeps the
            // defaults: type_pid 0, so vodIsSeries is false and vodIsNotSeries true, and icon_type
            // 0, so the icon gets visibility 8 (View.GONE); any non-zero icon_type gives 0
            // (View.VISIBLE).
            if ((dirtyFlags & 0xcL) != 0) {

                    if (item != null) {
                        // read item.video
                        itemVideo = item.video;
                        // read item.onClickCommand
                        itemOnClickCommand = item.onClickCommand;
                        // read item.iconDrawable
                        itemIconDrawable = item.iconDrawable;
                    }


                    if (itemVideo != null) {
                        // read item.video.type_pid
                        vodType = itemVideo.getType_pid();
                        // read item.video.icon_type
                        vodIconType = itemVideo.getIcon_type();
                        // read item.video.vod_name
                        vodName = itemVideo.getVod_name();
                        // read item.video.vod_pic
                        vodPic = itemVideo.getVod_pic();
                    }


                    // read (item.video.type_pid) == (1)
                    vodIsSeries = (vodType) == (1);

                    // read (item.video.type_pid) != (1)
                    vodIsNotSeries = (vodType) != (1);


                    // read (item.video.icon_type) == (0)
                    boolean itemVideoIconTypeEq0 = (vodIconType) == (0);
                if((dirtyFlags & 0xcL) != 0) {
                    if(itemVideoIconTypeEq0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read itemVideoIconTypeEq0 ? 8 : 0
                    vodIconVisibility = ((itemVideoIconTypeEq0) ? (8) : (0));
            }
            // Bits 0x1, 0x4 or 0x8. Registering slot 0 on the current item's doubanScore replaces
            // any earlier observer, and null removes it.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (item != null) {
                        // read item.doubanScore
                        itemTitle = item.doubanScore;
                    }
                    updateRegistration(0, itemTitle);


                    // Without a field, itemTitleGet stays null and null text is written to
                    // mboundView3.
                    if (itemTitle != null) {
                        // read item.doubanScore.get()
                        itemTitleGet = itemTitle.get();
                    }
            }
            // Bits 0x2, 0x4 or 0x8: the same steps for episodeText in slot 1.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (item != null) {
                        // read item.episodeText
                        itemSubtitle = item.episodeText;
                    }
                    updateRegistration(1, itemSubtitle);


                    if (itemSubtitle != null) {
                        // read item.episodeText.get()
                        itemSubtitleGet = itemSubtitle.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // The cover receives vod_pic and R.drawable.ic_video_default; with no video, vod_pic
            // is null.
            ViewAdapter.setImageUri(roundedImageView, vodPic, R.drawable.ic_video_default);
            // The root LinearLayout takes item.onClickCommand, which is null when there is no
            // item.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemOnClickCommand, false);
            this.mboundView2.setVisibility(vodIconVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, itemIconDrawable);
            // The pair always receives complementary booleans: type_pid 1 gives true to
            // mboundView3, and any other value gives true to mboundView4.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.OooO00o(this.mboundView3, vodIsSeries);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.OooO00o(this.mboundView4, vodIsNotSeries);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vodName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Written apart from the 0xc group, so a doubanScore change (0x1) updates only this
            // text without re-reading the video.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // An episodeText change (0x2) reaches only this setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemSubtitleGet);
        }
    }
}
