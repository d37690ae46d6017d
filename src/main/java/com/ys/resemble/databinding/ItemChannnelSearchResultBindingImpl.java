/*
 * Binds a ChannelVideoItemViewModel to a six-view search result row: cover image, clickable
 * container, type icon, score title, subtitle and name. Setters and observable-field callbacks OR
 * bits into mDirtyFlags and request a rebind; executeBindings later snapshots and clears those
 * bits, reads only the model values behind set bits, and pushes them into the views. The score and
 * subtitle ObservableFields are re-registered on each pass that reads them, so their later changes
 * flow back through onFieldChange. Bit 0x1 tracks score, 0x2 subtitle, 0x4 the item and 0x8 a full
 * invalidation.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bbucl.snailuu.kky.R;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemChannnelSearchResultBindingImpl extends ItemChannnelSearchResultBinding {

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
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.TextView spanTitle;
    @NonNull
    private final android.widget.TextView subtitle;
    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll replaces it with
     * 0x8; hasPendingBindings reports any nonzero value.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.ImageView typeIcon;


    public ItemChannnelSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects six views into an array indexed as the private
        // constructor expects; no included layouts or id-only views are declared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemChannnelSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves registration slots 0 (score) and 1 (subtitle) used by
        // updateRegistration and onFieldChange; bindings[1] and bindings[5] become the inherited
        // coverImage and titleView.
        super(bindingComponent, root, 2
                , (com.ys.resemble.widgets.cardbanner.view.RoundedImageView) bindings[1]
                , (android.widget.TextView) bindings[5]
        );
        this.coverImage.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.typeIcon = (android.widget.ImageView) bindings[2];
        this.typeIcon.setTag(null);
        this.spanTitle = (android.widget.TextView) bindings[3];
        this.spanTitle.setTag(null);
        this.subtitle = (android.widget.TextView) bindings[4];
        this.subtitle.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is covered by all three masks 0xc, 0xd and 0xe, so a full invalidation
                // rebinds every view in one pass.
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
        // 12 is the id for the item variable; any other id leaves the binding unchanged and
        // returns false.
        if (12 == variableId) {
            setItem((com.ys.resemble.ui.channelcontent.ChannelVideoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.ys.resemble.ui.channelcontent.ChannelVideoItemViewModel Item) {
        this.item = Item;
        synchronized(this) {
            // Marking 0x4 rebinds the item-derived views and, because 0x4 is inside 0xd and 0xe,
            // also re-reads score and subtitle from the new item.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 for item.score, 1
        // for item.subtitle; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onSpanChanged((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 1 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onSpanChanged(androidx.databinding.ObservableField<android.text.SpannableString> Item, int fieldId) {
        // Only fieldId 0, a change to the whole ObservableField value, marks the score dirty;
        // returning true tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> Item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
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
            // Copying and clearing under the lock means flags set by another thread during the
            // view updates land in mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read from item.
        com.ys.resemble.ui.channelcontent.ChannelVideoItemViewModel item1 = item;
        java.lang.String videoPicUrl = null;
        java.lang.String videoName = null;
        java.lang.String subtitleText = null;
        android.graphics.drawable.Drawable itemIconDrawable = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand itemClickCommand = null;
        // spanTitle is shown for type_pid 1, subtitle for every other type
        boolean itemTypePidIsOne = false;
        boolean itemTypePidNotOne = false;
        int typeIconVisibility = 0;
        // Read from item.subtitle
        androidx.databinding.ObservableField<java.lang.String> item1Subtitle = null;
        // Read from item.score
        androidx.databinding.ObservableField<android.text.SpannableString> item1Score = null;
        // Read from item.score != null ? item.score.get() : null
        android.text.SpannableString item1ScoreScore = null;

        // 0xf is the union of all four bits; with none set nothing is read or applied.
        if ((dirtyFlags & 0xfL) != 0) {


            // Item-derived values are read only when the item was replaced (0x4) or everything was
            // invalidated (0x8).
            if ((dirtyFlags & 0xcL) != 0) {
                    com.ys.resemble.entity.RecommandVideosEntity video = null;

                    if (item1 != null) {
                        // read item.video
                        video = item1.video;
                        // read item.iconDrawable
                        itemIconDrawable = item1.iconDrawable;
                        // read item.clickCommand
                        itemClickCommand = item1.clickCommand;
                    }

                    // With a null item or null video, typePid and topType stay 0, so the subtitle
                    // branch is chosen and the type icon is hidden, while the name and cover URL
                    // stay null.
                    int topType = 0;
                    int typePid = 0;
                    if (video != null) {
                        videoPicUrl = video.getVod_pic();
                        typePid = video.getType_pid();
                        videoName = video.getVod_name();
                        topType = video.getTopType();
                    }

                    itemTypePidNotOne = typePid != 1;
                    itemTypePidIsOne = typePid == 1;

                    // the type icon is hidden when the video has no top type
                    boolean hideTypeIcon = topType == 0;
                    // 0x20 and 0x10 are set only on the local copy, and no later mask in this
                    // method includes them, so they do not change which views are updated.
                    if ((dirtyFlags & 0xcL) != 0) {
                        if (hideTypeIcon) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    // Example: topType 3 gives VISIBLE, topType 0 gives GONE.
                    typeIconVisibility = hideTypeIcon ? android.view.View.GONE : android.view.View.VISIBLE;
            }


            // 0xd is the score bit 0x1 plus 0x4 and 0x8. Example: a new score value sets only 0x1,
            // so 0x1 & 0xc is 0 and item-derived views are skipped, 0x1 & 0xd is nonzero so only
            // spanTitle's text is refreshed, and 0x1 & 0xe is 0.
            if ((dirtyFlags & 0xdL) != 0) {



                    if (item1 != null) {
                        // read item.score
                        item1Score = item1.score;
                    }
                    // Registering slot 0 even with null drops the listener on a previous item's
                    // score; with a non-null field it subscribes so later set calls reach
                    // onSpanChanged.
                    updateRegistration(0, item1Score);


                    if (item1Score != null) {
                        // read item.score.get()
                        item1ScoreScore = item1Score.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {



                    if (item1 != null) {
                        // read item.subtitle
                        item1Subtitle = item1.subtitle;
                    }
                    // Same re-registration for slot 1, so subtitle changes arrive in
                    // onSubtitleChanged.
                    updateRegistration(1, item1Subtitle);


                    if (item1Subtitle != null) {
                        // read item.subtitle.get()
                        subtitleText = item1Subtitle.get();
                    }
            }
        }
        // Applied under the same 0xc condition as the reads above, so the locals filled there are
        // the ones used here.
        if ((dirtyFlags & 0xcL) != 0) {

            com.ys.resemble.widgets.cardbanner.view.RoundedImageView viewObject001 = this.coverImage;
            // The cover URL is passed with the ic_video_default drawable resource as the third
            // argument.
            ViewAdapter.setImageUri(viewObject001, videoPicUrl, R.drawable.ic_video_default);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.container, itemClickCommand, false);
            this.typeIcon.setVisibility(typeIconVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.typeIcon, itemIconDrawable);
            // The two flags are complements, so for any typePid exactly one of spanTitle and
            // subtitle gets true; example: typePid 2 gives spanTitle false and subtitle true.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.OooO00o(this.spanTitle, itemTypePidIsOne);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.OooO00o(this.subtitle, itemTypePidNotOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, videoName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // spanTitle's text comes from item.score, while the video name goes to titleView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spanTitle, item1ScoreScore);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, subtitleText);
        }
    }
}
