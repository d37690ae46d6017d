/*
 * Keeps one recommend-list row in step with a RecommendVideoTextItemViewModel. setItem stores the
 * model and marks it dirty, and observer callbacks on its doubanScore and episodeText fields set
 * their own dirty bits. executeBindings later reads the model and writes every affected view. The
 * dirty bits live in mDirtyFlags, which all these methods share under a lock on this. Each pass
 * copies and clears the bits, re-registers observers on the current model's two fields, and pushes
 * the cover image, click command, icon, the two paired text views, the name and the remarks to the
 * row's seven views.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bbucl.snailuu.kky.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemHomeRecommendMultipleListItemHotBindingImpl extends ItemHomeRecommendMultipleListItemHotBinding  {

    /**
     * Both tables are null: the layout has no included layouts and no extra id-only views, so
     * mapBindings collects only tagged views.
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
     * Shows item.iconDrawable; its visibility comes from item.video.icon_type.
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
    /**
     * Shows item.video.remarks; the other row bindings in this package have no such view.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // runtime flag, make sure not conflict with your own java code.
    // bits: 0x1 item.doubanScore, 0x2 item.episodeText, 0x4 item, 0x8 full rebind
    private long mDirtyFlags = -1L;

    /**
     * Collects the seven tagged views of the inflated root, indices 0 to 6, and hands the array to
     * the private constructor.
     */
    public ItemHomeRecommendMultipleListItemHotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHomeRecommendMultipleListItemHotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, 0 for item.doubanScore and 1 for item.episodeText, match the cases
        // in onFieldChange; bindings[1] becomes roundedImageView in the base class.
        super(bindingComponent, root, 2
            , (com.ys.resemble.widgets.cardbanner.view.RoundedImageView) bindings[1]
            );
        // Clears the binding tag that each view carried so that mapBindings could find it.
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
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Links the root view to this binding so that the binding can be looked up from the view.
        setRootTag(root);
        // Schedules the first full pass and replaces the initial -1 flags with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed: 0x8 lies inside every mask that executeBindings tests (0xc,
                // 0xd, 0xe), so other pending bits would add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; reading under the lock sees the latest value
            // written by other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the only variable id this layout accepts; other ids return false and change
        // nothing. A model of another type fails the cast with ClassCastException, while null is
        // passed through.
        if (12 == variableId) {
            setItem((com.ys.resemble.ui.homecontent.recommend.RecommendVideoTextItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.ys.resemble.ui.homecontent.recommend.RecommendVideoTextItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x4 lies inside 0xc, 0xd and 0xe, so a new item, or null, refreshes every view and
            // moves both field observers to its fields.
            mDirtyFlags |= 0x4L;
        }
        // Listeners of this binding hear of variable 12 before the rebind is requested.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; true tells the
        // base class a rebind is needed, and false that the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTitle((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 1 :
                return onChangeItemSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTitle(androidx.databinding.ObservableField<android.text.SpannableString> ItemTitle, int fieldId) {
        // ObservableField reports a newly set value with field id 0; any other id is ignored.
        if (fieldId == 0) {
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
        synchronized(this) {
            // Copied and cleared under the lock, so a change arriving mid-pass sets fresh bits and
            // brings another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ys.resemble.ui.homecontent.recommend.RecommendVideoTextItemViewModel item = mItem;
        androidx.databinding.ObservableField<android.text.SpannableString> itemTitle = null;
        int vodIconVisibility = 0;
        int vodType = 0;
        boolean vodIsSeries = false;
        int vodIconType = 0;
        boolean vodIsNotSeries = false;
        java.lang.String vodRemarks = null;
        java.lang.String itemSubtitleGet = null;
        java.lang.String vodPic = null;
        androidx.databinding.ObservableField<java.lang.String> itemSubtitle = null;
        java.lang.String vodName = null;
        android.graphics.drawable.Drawable itemIconDrawable = null;
        com.ys.resemble.entity.RecommandVideosEntity itemVideo = null;
        BindingCommand itemOnClickCommand = null;
        android.text.SpannableString itemTitleGet = null;

        // 0xf covers every bit that can be set outside this method; if none is set, nothing is
        // read.
        if ((dirtyFlags & 0xfL) != 0) {



            // Runs on a new item or a full rebind (0x4 or 0x8). If item or item.video is null, the
            // defaults stand: type_pid 0 gives vodIsSeries false and vodIsNotSeries true, and
            // icon_type 0 gives visibility 8 (View.GONE). By contrast, icon_type 3 gives 0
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
                        // read item.video.remarks
                        vodRemarks = itemVideo.getRemarks();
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
            // 0xd means a doubanScore change, a new item or a full rebind. Re-registering slot 0
            // moves the observer to the current item's field; a null item passes null and drops
            // the observer.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (item != null) {
                        // read item.doubanScore
                        itemTitle = item.doubanScore;
                    }
                    updateRegistration(0, itemTitle);


                    // A null field leaves itemTitleGet null, and that null is written to
                    // mboundView3.
                    if (itemTitle != null) {
                        // read item.doubanScore.get()
                        itemTitleGet = itemTitle.get();
                    }
            }
            // Same as the block above, but for episodeText in slot 1, driven by bit 0x2.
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

            // Each write-out uses the same mask as its reads, so views get only values computed in
            // this pass. The cover takes vod_pic together with
            // R.drawable.ic_video_default_smart_horiz.
            ViewAdapter.setImageUri(roundedImageView, vodPic, R.drawable.ic_video_default_smart_horiz);
            // The click command goes on the root LinearLayout, with false as the third argument.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemOnClickCommand, false);
            this.mboundView2.setVisibility(vodIconVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, itemIconDrawable);
            // mboundView3 and mboundView4 receive opposite booleans from type_pid: 1 gives true
            // and false, and any other value gives false and true.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.OooO00o(this.mboundView3, vodIsSeries);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.OooO00o(this.mboundView4, vodIsNotSeries);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vodName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vodRemarks);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With dirty bits 0x1 alone, the 0xc write-out above is skipped and only this setText
            // runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // episodeText goes to mboundView4, the view paired with vodIsNotSeries.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemSubtitleGet);
        }
    }
}
