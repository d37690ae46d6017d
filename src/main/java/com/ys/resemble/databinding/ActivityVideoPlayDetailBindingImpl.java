/*
 * Binds the video detail screen's views to a VideoPlayDetailViewModel: the constructor fills a
 * 64-slot array of views, and executeBindings copies view-model values, list adapters and click
 * commands onto them. All change tracking runs through the single long mDirtyFlags. Bits 0 to 28
 * belong to the 29 observable fields and lists registered with updateRegistration, bit 33 marks a
 * newly set view model and bit 34 a full rebind from invalidateAll. A change to a registered
 * observable reaches onFieldChange, which sets one bit and lets the base class schedule
 * executeBindings; that pass snapshots and clears the flags, then touches only the views whose
 * mask meets the snapshot. Two inverse listeners carry text typed into commentInput and
 * searchInput back into viewModel.tagText and viewModel.subtitleText.
 */
package com.ys.resemble.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.ui.homecontent.videodetail.VideoPlayDetailViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.OooO00o;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivityVideoPlayDetailBindingImpl extends ActivityVideoPlayDetailBinding  {

    /**
     * No included layouts are declared, so mapBindings receives null here and resolves no include
     * tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view resource id to its slot in the bindings array, for views that have an id but no
     * binding expression. Slots 44 to 63 are filled through this table; the lower slots 0 to 43
     * are not in it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_no_net, 44);
        sViewsWithIds.put(R.id.rl_video_top, 45);
        sViewsWithIds.put(R.id.exo_play_context_id, 46);
        sViewsWithIds.put(R.id.iv_back, 47);
        sViewsWithIds.put(R.id.refresh_layout, 48);
        // Unlike the rest of the table, this id comes from another package's R class. If no view
        // in the layout carries it, slot 49 stays null and the parent receives a null scroll view.
        sViewsWithIds.put(com.beizi.ad.R.id.scrollView, 49);
        sViewsWithIds.put(R.id.tv_source_name, 50);
        sViewsWithIds.put(R.id.iv_image_share, 51);
        sViewsWithIds.put(R.id.iv_video_set_right, 52);
        sViewsWithIds.put(R.id.iv_video_set_right_variety, 53);
        sViewsWithIds.put(R.id.rl_comment, 54);
        sViewsWithIds.put(R.id.tv1, 55);
        sViewsWithIds.put(R.id.img_loading, 56);
        sViewsWithIds.put(R.id.iv_comment_head, 57);
        sViewsWithIds.put(R.id.rl_content, 58);
        sViewsWithIds.put(R.id.progressBar1, 59);
        sViewsWithIds.put(R.id.wb_verify, 60);
        sViewsWithIds.put(R.id.rl_content1, 61);
        sViewsWithIds.put(R.id.tv_verify_getcode, 62);
        sViewsWithIds.put(R.id.bt_verify_submit, 63);
    }
    // views

    @NonNull
    private final android.widget.LinearLayout linearLayoutTop;
    /**
     * Each mboundViewN field holds bindings[N] and is cast from the array in the constructor.
     * These views have binding expressions but are not passed to the parent class, so this class
     * keeps them privately.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final com.ys.resemble.widgets.CircularImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.RelativeLayout mboundView22;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final com.ys.resemble.widgets.rv.ScrollRecyclerView mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView29;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final android.widget.RelativeLayout mboundView35;
    @NonNull
    private final android.widget.RelativeLayout mboundView36;
    @NonNull
    private final android.widget.RelativeLayout mboundView37;
    @NonNull
    private final android.widget.RelativeLayout mboundView38;
    @NonNull
    private final android.widget.ImageView mboundView39;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView40;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Starts at -1L (all bits set), but the constructor's invalidateAll overwrites it with bit 34
     * before any pass runs. Every read and write happens inside synchronized(this), because
     * observable callbacks and setViewModel can set bits while executeBindings is clearing them.
     */
    private long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener titleListener = new androidx.databinding.InverseBindingListener() {
        // Runs when commentInput's text changes; executeBindings attaches it on bit 34. It copies
        // the new text into viewModel.tagText, the same field that executeBindings writes into
        // commentInput.
        @Override
        public void onChange() {
            // Inverse of viewModel.tagText.get()
            //         is viewModel.tagText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(commentInput);
            // localize variables for thread safety
            // viewModel.tagText
            androidx.databinding.ObservableField<java.lang.String> viewModelTagText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ys.resemble.ui.homecontent.videodetail.VideoPlayDetailViewModel viewModel = mViewModel;
            // viewModel.tagText != null
            boolean viewModelTagTextJavaLangObjectNull = false;



            // With no view model, or with a null tagText field, the typed text stays only in the
            // view; nothing is queued for a later write.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTagText = viewModel.tagText;
                viewModelTagTextJavaLangObjectNull = ((viewModelTagText) != (null));
                if (viewModelTagTextJavaLangObjectNull) {




                    // If the stored reference changes, set() notifies slot 24, onFieldChange marks
                    // bit 0x1000000, and the next pass calls TextViewBindingAdapter.setText on
                    // commentInput with the same content. That adapter returns early when the text
                    // has not changed, which stops the two-way loop from repeating.
                    viewModelTagText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener subtitleListener = new androidx.databinding.InverseBindingListener() {
        // Mirror of the listener above, for searchInput. Typed text goes into
        // viewModel.subtitleText (slot 11, bit 0x800), which executeBindings writes back into
        // searchInput.
        @Override
        public void onChange() {
            // Inverse of viewModel.subtitleText.get()
            //         is viewModel.subtitleText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            // localize variables for thread safety
            // viewModel.subtitleText != null
            boolean viewModelSubtitleTextJavaLangObjectNull = false;
            // viewModel.subtitleText
            androidx.databinding.ObservableField<java.lang.String> viewModelSubtitleText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ys.resemble.ui.homecontent.videodetail.VideoPlayDetailViewModel viewModel = mViewModel;



            // Same null rule as for tagText: with no view model or no subtitleText field, the text
            // is kept only by the view.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSubtitleText = viewModel.subtitleText;
                viewModelSubtitleTextJavaLangObjectNull = ((viewModelSubtitleText) != (null));
                if (viewModelSubtitleTextJavaLangObjectNull) {




                    viewModelSubtitleText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ActivityVideoPlayDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Inflation entry point. mapBindings walks root and fills a 64-element array indexed the
        // way the private constructor reads it, using sViewsWithIds for slots 44 to 63.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    private ActivityVideoPlayDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 29 is the number of observable slots the base class tracks, matching the local field ids
        // 0 to 28 handled in onFieldChange. The remaining arguments are positional, so a slot
        // index paired with the wrong parameter would cast the wrong view or throw
        // ClassCastException.
        super(bindingComponent, root, 29
            , (android.widget.Button) bindings[63]
            , (com.ys.resemble.widgets.ClearableEditText) bindings[41]
            , (android.widget.EditText) bindings[42]
            , (chuangyuan.ycj.videolibrary.widget.VideoPlayerView) bindings[46]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[17]
            , (com.ys.resemble.widgets.CircularImageView) bindings[57]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.ProgressBar) bindings[59]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.ys.resemble.widgets.ObservableScrollView) bindings[49]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[19]
            , (android.webkit.WebView) bindings[60]
            );
        // Clears the tags left on bound views by the lookup, so the views carry no leftover
        // binding tags; the root gets its own tag through setRootTag below.
        this.commentInput.setTag(null);
        this.searchInput.setTag(null);
        this.ivSubscribe.setTag(null);
        this.like.setTag(null);
        this.collectIcon.setTag(null);
        this.message.setTag(null);
        this.play.setTag(null);
        this.adContainer.setTag(null);
        this.linearLayoutTop = (android.widget.LinearLayout) bindings[0];
        this.linearLayoutTop.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.ys.resemble.widgets.CircularImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.RelativeLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.RelativeLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (com.ys.resemble.widgets.rv.ScrollRecyclerView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (androidx.recyclerview.widget.RecyclerView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView35 = (android.widget.RelativeLayout) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.RelativeLayout) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.RelativeLayout) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.RelativeLayout) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.ImageView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (android.widget.RelativeLayout) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.topSee.setTag(null);
        this.commentList.setTag(null);
        this.episodeList.setTag(null);
        this.relatedList.setTag(null);
        this.tagList.setTag(null);
        this.titleText.setTag(null);
        this.authorText.setTag(null);
        this.watchNumber.setTag(null);
        // Stores this binding on root, so lookups from the view, such as
        // DataBindingUtil.getBinding, find it.
        setRootTag(root);
        // Schedules the first full pass. Until executeBindings runs, no text watcher, adapter or
        // click command is attached to any view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: bit 34 alone is enough, because every mask in
                // executeBindings includes it, and it is the only bit that also reattaches the
                // text watchers and the RecyclerView setup. Example: after this call, 0x61fffffffL
                // & 0x400000000L is nonzero, so the main branch runs and every field is re-read
                // and re-registered.
                mDirtyFlags = 17179869184L;
        }
        // requestRebind posts the pass instead of running it here, so several invalidations before
        // the pass runs lead to one executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still set, including bits from observable changes that
            // executeBindings has not drained yet. There are no included child bindings to
            // consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by variable id. Ids 1, 2, 9, 11 and 12 are accepted, and the cast
     * happens before the call, so an object of the wrong type for one of those ids throws
     * ClassCastException. Of the five setters, only setViewModel stores its argument and schedules
     * work.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setCommentAdapter((com.ys.resemble.ui.homecontent.videodetail.CommentListAdapter) variable);
        }
        else if (9 == variableId) {
            setTvComicAdapter((com.ys.resemble.ui.homecontent.videodetail.TvAndComicAdapter) variable);
        }
        else if (11 == variableId) {
            setVarietyAdapter((com.ys.resemble.ui.homecontent.videodetail.VarietyAdapter) variable);
        }
        else if (1 == variableId) {
            setBindingAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.ys.resemble.ui.homecontent.videodetail.VideoPlayDetailViewModel) variable);
        }
        else {
            // An unknown id returns false, so the caller can tell that the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setCommentAdapter(@Nullable com.ys.resemble.ui.homecontent.videodetail.CommentListAdapter CommentAdapter) {
    }
    public void setTvComicAdapter(@Nullable com.ys.resemble.ui.homecontent.videodetail.TvAndComicAdapter TvComicAdapter) {
    }
    public void setVarietyAdapter(@Nullable com.ys.resemble.ui.homecontent.videodetail.VarietyAdapter VarietyAdapter) {
    }
    public void setBindingAdapter(@Nullable BindingRecyclerViewAdapter BindingAdapter) {
    }
    /**
     * Replaces the view model and marks bit 33. Every mask in executeBindings includes bits 33 and
     * 34, so the next pass re-reads each field and list from the new object, moves all 29
     * registrations over to it and re-pushes every click command.
     */
    public void setViewModel(@Nullable com.ys.resemble.ui.homecontent.videodetail.VideoPlayDetailViewModel ViewModel) {
        // Written outside the lock. executeBindings copies mViewModel into a local once, so a
        // single pass never mixes two view models.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000000L;
        }
        // Id 12 is the same id that setVariable routes here, so observers of this binding's
        // viewModel property hear about the swap.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from registered slot localFieldId to its handler. Slots are assigned by
        // updateRegistration in executeBindings; for example, slot 0 holds viewModel.videoInfoText
        // and slot 28 holds viewModel.isLiked.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsExpanded((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCommentCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsCommentEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelCollectIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeViewModelUserImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCommentList((androidx.databinding.ObservableList<com.ys.resemble.ui.homecontent.videodetail.CommentItemViewModel>) object, fieldId);
            case 7 :
                return onChangeViewModelShowVipPage((androidx.databinding.ObservableField) object, fieldId);
            case 8 :
                return onChangeViewModelTvList((androidx.databinding.ObservableList<com.ys.resemble.ui.homecontent.videodetail.ExtraItemViewModel>) object, fieldId);
            case 9 :
                return onChangeViewModelIsPlayerShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelSubtitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelVideoList((androidx.databinding.ObservableList<com.ys.resemble.ui.homecontent.videodetail.VideoItemViewModel>) object, fieldId);
            case 13 :
                return onChangeViewModelCommentText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelClickSelectText((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelOtherList((androidx.databinding.ObservableList<com.ys.resemble.ui.homecontent.videodetail.SpecialItemViewModel>) object, fieldId);
            case 16 :
                return onChangeViewModelLabelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelVarietyList((androidx.databinding.ObservableList<com.ys.resemble.ui.homecontent.videodetail.VarietyItemViewModel>) object, fieldId);
            case 19 :
                return onChangeViewModelShowCheckPage((androidx.databinding.ObservableField) object, fieldId);
            case 20 :
                return onChangeViewModelIsVideoShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangeViewModelIsDownloadShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 22 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 23 :
                return onChangeViewModelRecommendList((androidx.databinding.ObservableList<com.ys.resemble.ui.homecontent.videodetail.RecommendVideoItemViewModel>) object, fieldId);
            case 24 :
                return onChangeViewModelTagText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeViewModelIsRecommendShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 26 :
                return onChangeViewModelScore((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeViewModelShowErrorView((androidx.databinding.ObservableField) object, fieldId);
            case 28 :
                return onChangeViewModelIsVarietyShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // No registration in this binding uses an id outside 0 to 28. Returning false means no
        // rebind is requested.
        return false;
    }
    /**
     * Every handler below follows one rule. fieldId 0, which ObservableField.set and every
     * ObservableList change report, sets the slot's bit (here bit 0, for viewModel.videoInfoText)
     * and returns true so the base class requests a rebind. Any other fieldId is ignored and
     * triggers nothing.
     */
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsExpanded(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentCount(androidx.databinding.ObservableField<java.lang.String> ViewModelCommentCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCommentEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCommentEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCollectIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelCollectIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserImage(androidx.databinding.ObservableField<java.lang.String> ViewModelUserImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * List slot 6 is viewModel.commentItems. An insert, remove, move or range change lands here
     * and sets bit 0x40, which leads to another setAdapter call on commentList.
     */
    private boolean onChangeViewModelCommentList(androidx.databinding.ObservableList<com.ys.resemble.ui.homecontent.videodetail.CommentItemViewModel> ViewModelCommentList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raw ObservableField. executeBindings later casts its value to Boolean, so the field must
     * hold a Boolean or null.
     */
    private boolean onChangeViewModelShowVipPage(androidx.databinding.ObservableField ViewModelShowVipPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTvList(androidx.databinding.ObservableList<com.ys.resemble.ui.homecontent.videodetail.ExtraItemViewModel> ViewModelTvList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPlayerShow(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsPlayerShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoList(androidx.databinding.ObservableList<com.ys.resemble.ui.homecontent.videodetail.VideoItemViewModel> ViewModelVideoList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentText(androidx.databinding.ObservableField<java.lang.String> ViewModelCommentText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickSelectText(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelClickSelectText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtherList(androidx.databinding.ObservableList<com.ys.resemble.ui.homecontent.videodetail.SpecialItemViewModel> ViewModelOtherList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabelText(androidx.databinding.ObservableField<java.lang.String> ViewModelLabelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVarietyList(androidx.databinding.ObservableList<com.ys.resemble.ui.homecontent.videodetail.VarietyItemViewModel> ViewModelVarietyList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCheckPage(androidx.databinding.ObservableField ViewModelShowCheckPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVideoShow(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsVideoShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDownloadShow(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsDownloadShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecommendList(androidx.databinding.ObservableList<com.ys.resemble.ui.homecontent.videodetail.RecommendVideoItemViewModel> ViewModelRecommendList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000000 is set both when code calls viewModel.tagText.set and when titleListener
     * writes text typed into commentInput.
     */
    private boolean onChangeViewModelTagText(androidx.databinding.ObservableField<java.lang.String> ViewModelTagText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRecommendShow(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsRecommendShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScore(androidx.databinding.ObservableField<java.lang.String> ViewModelScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowErrorView(androidx.databinding.ObservableField ViewModelShowErrorView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 28 is registered to viewModel.isLiked. Its bit drives the visibility of mboundView20
     * and relatedList.
     */
    private boolean onChangeViewModelIsVarietyShow(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsVarietyShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs when a scheduled rebind fires or pending bindings are executed. It reads every needed
     * value first, under masks that join each source's own bit with bits 33 and 34, and only then
     * writes to views under the same masks, so a view is touched only when one of its inputs
     * changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the pending bits and clears them in one locked step. A change that lands
            // during this pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so a concurrent setViewModel cannot mix two view models within one pass; the
        // swap is picked up through bit 33 on the next pass.
        VideoPlayDetailViewModel viewModel = mViewModel;
        ObservableList commentList;
        ObservableList varietyList;
        Object showVipPageValue;
        ItemBinding videoItemBinding;
        ItemBinding otherItemBinding;
        ObservableList videoList;
        ObservableList otherList;
        Object showCheckPageValue;
        Object showErrorViewValue;
        BindingCommand downloadCommand;
        BindingCommand detailCommand;
        ItemBinding tvItemBinding;
        String title;
        int isExpandedVisibility;
        ObservableList recommendList;
        String userImage;
        ObservableList tvList;
        Boolean isPlayerShow;
        String subtitleText;
        Boolean clickSelectText;
        String labelText;
        String tagText;
        String score;
        int isLoadingVisibility;
        BindingCommand selectCommand;
        BindingCommand layoutCommand;
        ItemBinding commentItemBinding;
        ItemBinding varietyItemBinding;
        ItemBinding recommendItemBinding;
        Drawable collectIconDrawable;
        Boolean isVideoShow;
        BindingCommand moreCommand;
        BindingCommand playerCommand;
        String commentCount;
        Boolean isCommentEmpty;
        BindingCommand playCommand;
        BindingCommand collectCommand;
        BindingCommand confirmCommand;
        String commentText;
        BindingCommand commentTextCommand;
        BindingCommand userInfoCommand;
        Boolean isRecommendShow;
        BindingCommand varietyCommand;
        BindingCommand commentCommand;
        BindingCommand favoriteCommand;
        String text;
        BindingCommand reloadCommand;
        BindingCommand downloadEntryCommand;
        BindingCommand nameCommand;
        int isVarietyShowVisibility;
        int isDownloadShowVisibility;
        String name;
        // 0x400000000L marks a full rebind, 0x200000000L a newly set view model
        if ((0x61fffffffL & dirtyFlags) != 0L) {
            // Commands are plain fields, not observables, so they are read only when the view
            // model is set or everything is invalidated. A new BindingCommand assigned to one of
            // these fields later takes effect only after one of those happens.
            if ((dirtyFlags & 0x600000000L) != 0L && viewModel != null) {
                playCommand = viewModel.playCommand;
                // The locals do not carry the view model's field names. As read here,
                // commentsCommand ends up on mboundView20, loginCommand on mboundView9,
                // onStartCommand on three views, shareCommand on two, commentDetailCommand on
                // topSee, replyCommand on titleText and commentReplyCommand on authorText.
                varietyCommand = viewModel.commentsCommand;
                moreCommand = viewModel.loginCommand;
                commentCommand = viewModel.onStartCommand;
                nameCommand = viewModel.shareCommand;
                downloadEntryCommand = viewModel.subscribeCommand;
                playerCommand = viewModel.commentDetailCommand;
                commentTextCommand = viewModel.shareSelectCommand;
                userInfoCommand = viewModel.reloadCommand;
                selectCommand = viewModel.replyCommand;
                confirmCommand = viewModel.commentReplyCommand;
                reloadCommand = viewModel.loadDetailCommand;
                layoutCommand = viewModel.episodeCommand;
                downloadCommand = viewModel.downloadCommand;
                detailCommand = viewModel.detailCommand;
                collectCommand = viewModel.collectCommand;
                favoriteCommand = viewModel.refreshCommand;
            } else {
                // The command block below is gated by bits 33 and 34 alone. These nulls reach
                // views only when one of those bits is set while the view model is null.
                confirmCommand = null;
                favoriteCommand = null;
                reloadCommand = null;
                playCommand = null;
                varietyCommand = null;
                commentTextCommand = null;
                userInfoCommand = null;
                selectCommand = null;
                moreCommand = null;
                downloadEntryCommand = null;
                playerCommand = null;
                commentCommand = null;
                nameCommand = null;
                layoutCommand = null;
                downloadCommand = null;
                detailCommand = null;
                collectCommand = null;
            }
            // Slot 0 is viewModel.videoInfoText, shown as text in mboundView8. It is re-read when
            // its own bit 0x1 is set or when bit 33 or 34 is set.
            if ((dirtyFlags & 0x600000001L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.videoInfoText;
                } else {
                    field = null;
                }
                // updateRegistration moves slot 0's listener to this field and unregisters any
                // previous one. Passing null, when there is no view model, just drops the old
                // listener.
                updateRegistration(0, field);
                if (field != null) {
                    title = field.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            // isExpanded decides the visibility of episodeList. The masked value is kept in a
            // local for the test below.
            long isExpandedFlags = dirtyFlags & 0x600000002L;
            if (isExpandedFlags != 0L) {
                ObservableField<Boolean> field;
                if (viewModel != null) {
                    field = viewModel.isExpanded;
                } else {
                    field = null;
                }
                updateRegistration(1, field);
                // safeUnbox turns a null field or a null value into false, so a missing isExpanded
                // hides episodeList. Example: get() returns Boolean.TRUE, safeUnbox gives true and
                // the visibility becomes 0 (View.VISIBLE); null or FALSE gives 8 (View.GONE).
                boolean safeUnbox = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
                if (isExpandedFlags != 0L) {
                    dirtyFlags |= safeUnbox ? 1099511627776L : 549755813888L;
                }
                if (!safeUnbox) {
                    isExpandedVisibility = 8;
                } else {
                    isExpandedVisibility = 0;
                }
            } else {
                isExpandedVisibility = 0;
            }
            // The ItemBinding is read under the list's bit but is not observed itself. Replacing
            // viewModel.commentBinding alone is seen only after the list notifies, the view
            // model is set, or invalidateAll runs.
            if ((dirtyFlags & 0x600000040L) != 0L) {
                if (viewModel != null) {
                    commentItemBinding = viewModel.commentBinding;
                    commentList = viewModel.commentItems;
                } else {
                    commentList = null;
                    commentItemBinding = null;
                }
                // Only the list is registered, so adding, removing or moving items sets bit 6 and
                // re-runs the adapter call on commentList.
                updateRegistration(6, commentList);
            } else {
                commentList = null;
                commentItemBinding = null;
            }
            // Slot 2 is viewModel.commentCountText, written into mboundView31.
            if ((dirtyFlags & 0x600000004L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.commentCountText;
                } else {
                    field = null;
                }
                updateRegistration(2, field);
                if (field != null) {
                    commentCount = field.get();
                } else {
                    commentCount = null;
                }
            } else {
                commentCount = null;
            }
            // Slot 18 is viewModel.varietyItems. Together with varietyBinding it supplies
            // episodeList's items, while that list's visibility comes separately from isExpanded.
            if ((dirtyFlags & 0x600040000L) != 0L) {
                if (viewModel != null) {
                    varietyItemBinding = viewModel.varietyBinding;
                    varietyList = viewModel.varietyItems;
                } else {
                    varietyList = null;
                    varietyItemBinding = null;
                }
                updateRegistration(18, varietyList);
            } else {
                varietyList = null;
                varietyItemBinding = null;
            }
            // Slot 3 is viewModel.isCommentEmpty, passed to mboundView35 as a Boolean that may be
            // null.
            if ((dirtyFlags & 0x600000008L) != 0L) {
                ObservableField<Boolean> field;
                if (viewModel != null) {
                    field = viewModel.isCommentEmpty;
                } else {
                    field = null;
                }
                updateRegistration(3, field);
                if (field != null) {
                    isCommentEmpty = field.get();
                } else {
                    isCommentEmpty = null;
                }
            } else {
                isCommentEmpty = null;
            }
            // Slot 23 is viewModel.tvSetItems, paired with tvSetBinding; they fill mboundView27,
            // the ScrollRecyclerView.
            if ((dirtyFlags & 0x600800000L) != 0L) {
                if (viewModel != null) {
                    recommendItemBinding = viewModel.tvSetBinding;
                    recommendList = viewModel.tvSetItems;
                } else {
                    recommendList = null;
                    recommendItemBinding = null;
                }
                updateRegistration(23, recommendList);
            } else {
                recommendList = null;
                recommendItemBinding = null;
            }
            // Slot 4 is viewModel.collectIcon, a Drawable shown in ivSubscribe. A null value
            // passes through to setImageDrawable, which clears the image.
            if ((dirtyFlags & 0x600000010L) != 0L) {
                ObservableField<Drawable> field;
                if (viewModel != null) {
                    field = viewModel.collectIcon;
                } else {
                    field = null;
                }
                updateRegistration(4, field);
                if (field != null) {
                    collectIconDrawable = field.get();
                } else {
                    collectIconDrawable = null;
                }
            } else {
                collectIconDrawable = null;
            }
            // Slot 5 is viewModel.uploadUserHeadImg, a String handed to the image adapter for
            // mboundView11.
            if ((dirtyFlags & 0x600000020L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.uploadUserHeadImg;
                } else {
                    field = null;
                }
                updateRegistration(5, field);
                if (field != null) {
                    userImage = field.get();
                } else {
                    userImage = null;
                }
            } else {
                userImage = null;
            }
            // Slot 7 is viewModel.showVipPage. The raw field yields an Object, which is cast to
            // Boolean only when it is applied to mboundView40.
            if ((dirtyFlags & 0x600000080L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.showVipPage;
                } else {
                    field = null;
                }
                updateRegistration(7, field);
                if (field != null) {
                    showVipPageValue = field.get();
                } else {
                    showVipPageValue = null;
                }
            } else {
                showVipPageValue = null;
            }
            // Slot 8 is viewModel.collectionItems, paired with collectionBinding; together they
            // fill relatedList.
            if ((dirtyFlags & 0x600000100L) != 0L) {
                if (viewModel != null) {
                    tvList = viewModel.collectionItems;
                    tvItemBinding = viewModel.collectionBinding;
                } else {
                    tvList = null;
                    tvItemBinding = null;
                }
                updateRegistration(8, tvList);
            } else {
                tvList = null;
                tvItemBinding = null;
            }
            // Slot 9 is viewModel.isPlayerShown, applied to topSee.
            if ((dirtyFlags & 0x600000200L) != 0L) {
                ObservableField<Boolean> field;
                if (viewModel != null) {
                    field = viewModel.isPlayerShown;
                } else {
                    field = null;
                }
                updateRegistration(9, field);
                if (field != null) {
                    isPlayerShow = field.get();
                } else {
                    isPlayerShow = null;
                }
            } else {
                isPlayerShow = null;
            }
            // Slot 10 is viewModel.videoName; the same string goes to both mboundView4 and
            // watchNumber.
            if ((dirtyFlags & 0x600000400L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.videoName;
                } else {
                    field = null;
                }
                updateRegistration(10, field);
                if (field != null) {
                    name = field.get();
                } else {
                    name = null;
                }
            } else {
                name = null;
            }
            // Slot 11 is viewModel.subtitleText, the two-way partner of searchInput.
            if ((dirtyFlags & 0x600000800L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.subtitleText;
                } else {
                    field = null;
                }
                // Re-registering on every view-model swap keeps subtitleListener's writes and this
                // read pointed at the same field object.
                updateRegistration(11, field);
                if (field != null) {
                    subtitleText = field.get();
                } else {
                    subtitleText = null;
                }
            } else {
                subtitleText = null;
            }
            // Slot 12 is viewModel.episodeItems, paired with episodeBinding; together they fill
            // tagList.
            if ((dirtyFlags & 0x600001000L) != 0L) {
                if (viewModel != null) {
                    videoList = viewModel.episodeItems;
                    videoItemBinding = viewModel.episodeBinding;
                } else {
                    videoList = null;
                    videoItemBinding = null;
                }
                updateRegistration(12, videoList);
            } else {
                videoItemBinding = null;
                videoList = null;
            }
            // Slot 15 is viewModel.specialItems, paired with specialBinding; together they fill
            // mboundView29.
            if ((dirtyFlags & 0x600008000L) != 0L) {
                if (viewModel != null) {
                    otherItemBinding = viewModel.specialBinding;
                    otherList = viewModel.specialItems;
                } else {
                    otherList = null;
                    otherItemBinding = null;
                }
                updateRegistration(15, otherList);
            } else {
                otherList = null;
                otherItemBinding = null;
            }
            // Slot 13 is viewModel.commentTabText, the text of mboundView13.
            if ((dirtyFlags & 0x600002000L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.commentTabText;
                } else {
                    field = null;
                }
                updateRegistration(13, field);
                if (field != null) {
                    commentText = field.get();
                } else {
                    commentText = null;
                }
            } else {
                commentText = null;
            }
            // Slot 14 is viewModel.hasSpecialList, passed to mboundView28 as a Boolean.
            if ((dirtyFlags & 0x600004000L) != 0L) {
                ObservableField<Boolean> field;
                if (viewModel != null) {
                    field = viewModel.hasSpecialList;
                } else {
                    field = null;
                }
                updateRegistration(14, field);
                if (field != null) {
                    clickSelectText = field.get();
                } else {
                    clickSelectText = null;
                }
            } else {
                clickSelectText = null;
            }
            // Slot 16 is viewModel.episodeStatusText, written to mboundView21.
            if ((dirtyFlags & 0x600010000L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.episodeStatusText;
                } else {
                    field = null;
                }
                updateRegistration(16, field);
                if (field != null) {
                    labelText = field.get();
                } else {
                    labelText = null;
                }
            } else {
                labelText = null;
            }
            // Slot 17 is viewModel.uploadUserName, written to mboundView12.
            if ((dirtyFlags & 0x600020000L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.uploadUserName;
                } else {
                    field = null;
                }
                updateRegistration(17, field);
                if (field != null) {
                    text = field.get();
                } else {
                    text = null;
                }
            } else {
                text = null;
            }
            // Slot 19 is viewModel.showCheckPage. Like showVipPage it is a raw field, cast to
            // Boolean for mboundView38.
            if ((dirtyFlags & 0x600080000L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.showCheckPage;
                } else {
                    field = null;
                }
                updateRegistration(19, field);
                if (field != null) {
                    showCheckPageValue = field.get();
                } else {
                    showCheckPageValue = null;
                }
            } else {
                showCheckPageValue = null;
            }
            // Slot 20 is viewModel.isVideoShown, applied to mboundView36.
            if ((dirtyFlags & 0x600100000L) != 0L) {
                ObservableField<Boolean> field;
                if (viewModel != null) {
                    field = viewModel.isVideoShown;
                } else {
                    field = null;
                }
                updateRegistration(20, field);
                if (field != null) {
                    isVideoShow = field.get();
                } else {
                    isVideoShow = null;
                }
            } else {
                isVideoShow = null;
            }
            // Slot 21 is viewModel.isDownloading. It becomes a visibility value for mboundView22
            // and tagList, with null counted as false as for isExpanded.
            long isDownloadShowFlags = dirtyFlags & 0x600200000L;
            if (isDownloadShowFlags != 0L) {
                ObservableField<Boolean> field;
                if (viewModel != null) {
                    field = viewModel.isDownloading;
                } else {
                    field = null;
                }
                updateRegistration(21, field);
                boolean safeUnbox = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
                if (isDownloadShowFlags != 0L) {
                    dirtyFlags |= safeUnbox ? 4398046511104L : 2199023255552L;
                }
                if (!safeUnbox) {
                    isDownloadShowVisibility = 8;
                } else {
                    isDownloadShowVisibility = 0;
                }
            } else {
                isDownloadShowVisibility = 0;
            }
            // Slot 22 is viewModel.isLoadingVisible, which drives adContainer: true gives 0
            // (View.VISIBLE), while false or null gives 8 (View.GONE).
            long isLoadingFlags = dirtyFlags & 0x600400000L;
            if (isLoadingFlags != 0L) {
                ObservableField<Boolean> field;
                if (viewModel != null) {
                    field = viewModel.isLoadingVisible;
                } else {
                    field = null;
                }
                updateRegistration(22, field);
                boolean safeUnbox = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
                if (isLoadingFlags != 0L) {
                    dirtyFlags |= safeUnbox ? 68719476736L : 34359738368L;
                }
                if (!safeUnbox) {
                    isLoadingVisibility = 8;
                } else {
                    isLoadingVisibility = 0;
                }
            } else {
                isLoadingVisibility = 0;
            }
            // Slot 24 is viewModel.tagText, the two-way partner of commentInput.
            if ((dirtyFlags & 0x601000000L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.tagText;
                } else {
                    field = null;
                }
                updateRegistration(24, field);
                if (field != null) {
                    tagText = field.get();
                } else {
                    tagText = null;
                }
            } else {
                tagText = null;
            }
            // Slot 25 is viewModel.hasRecommendations, passed to mboundView26 as a Boolean.
            if ((dirtyFlags & 0x602000000L) != 0L) {
                ObservableField<Boolean> field;
                if (viewModel != null) {
                    field = viewModel.hasRecommendations;
                } else {
                    field = null;
                }
                updateRegistration(25, field);
                if (field != null) {
                    isRecommendShow = field.get();
                } else {
                    isRecommendShow = null;
                }
            } else {
                isRecommendShow = null;
            }
            // Slot 26 is the view model's score text field, written to mboundView7.
            if ((dirtyFlags & 0x604000000L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.doubanScoreText;
                } else {
                    field = null;
                }
                updateRegistration(26, field);
                if (field != null) {
                    score = field.get();
                } else {
                    score = null;
                }
            } else {
                score = null;
            }
            // Slot 27 is viewModel.showErrorView, cast to Boolean and applied to mboundView1.
            if ((dirtyFlags & 0x608000000L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.showErrorView;
                } else {
                    field = null;
                }
                updateRegistration(27, field);
                if (field != null) {
                    showErrorViewValue = field.get();
                } else {
                    showErrorViewValue = null;
                }
            } else {
                showErrorViewValue = null;
            }
            // Slot 28 is viewModel.isLiked, unboxed with null counted as false.
            long isVarietyShowFlags = dirtyFlags & 0x610000000L;
            if (isVarietyShowFlags != 0L) {
                ObservableField<Boolean> field;
                if (viewModel != null) {
                    field = viewModel.isLiked;
                } else {
                    field = null;
                }
                updateRegistration(28, field);
                boolean safeUnbox = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
                if (isVarietyShowFlags != 0L) {
                    dirtyFlags |= safeUnbox ? 274877906944L : 137438953472L;
                }
                // Example: isLiked.get() returns true, so the visibility is 0 and both
                // mboundView20 and relatedList show; false or null gives 8 and hides both.
                isVarietyShowVisibility = safeUnbox ? 0 : 8;
            } else {
                isVarietyShowVisibility = 0;
            }
        } else {
            // When none of bits 0 to 28, 33 or 34 is set, every local gets a default only to
            // satisfy Java's definite-assignment rule. None of the apply blocks below can run
            // then, since each mask lies inside that set of bits.
            subtitleText = null;
            tagText = null;
            collectIconDrawable = null;
            downloadCommand = null;
            collectCommand = null;
            commentCommand = null;
            userInfoCommand = null;
            varietyCommand = null;
            reloadCommand = null;
            playCommand = null;
            commentTextCommand = null;
            downloadEntryCommand = null;
            favoriteCommand = null;
            isRecommendShow = null;
            isDownloadShowVisibility = 0;
            recommendList = null;
            labelText = null;
            isVarietyShowVisibility = 0;
            commentText = null;
            text = null;
            clickSelectText = null;
            userImage = null;
            isLoadingVisibility = 0;
            commentList = null;
            isVideoShow = null;
            isCommentEmpty = null;
            varietyList = null;
            commentCount = null;
            confirmCommand = null;
            selectCommand = null;
            playerCommand = null;
            moreCommand = null;
            recommendItemBinding = null;
            showVipPageValue = null;
            nameCommand = null;
            layoutCommand = null;
            commentItemBinding = null;
            varietyItemBinding = null;
            videoItemBinding = null;
            otherItemBinding = null;
            videoList = null;
            otherList = null;
            showCheckPageValue = null;
            showErrorViewValue = null;
            name = null;
            score = null;
            title = null;
            isPlayerShow = null;
            isExpandedVisibility = 0;
            tvItemBinding = null;
            tvList = null;
            detailCommand = null;
        }
        // On a full rebind this setText runs before titleListener is attached in the next block,
        // so the first fill of commentInput does not write back into tagText on that pass.
        if ((dirtyFlags & 0x601000000L) != 0L) {
            // The text is applied on bit 24 (tagText) or on bits 33 and 34. A change to
            // viewModel.videoInfoText does not touch commentInput; title is shown in mboundView8.
            TextViewBindingAdapter.setText(this.commentInput, tagText);
        }
        // Only bit 34 opens this block, so it runs on the first pass and after invalidateAll, but
        // not when setViewModel swaps the model. The listeners read mViewModel at call time and
        // need no reattaching.
        if ((dirtyFlags & 0x400000000L) != 0L) {
            // setTextWatcher with only the after-change listener replaces the watcher it installed
            // before, so repeated full rebinds do not stack watchers on the two inputs.
            TextViewBindingAdapter.setTextWatcher(this.commentInput, null, null, null, titleListener);
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, subtitleListener);
            // Five of these RecyclerViews get ViewAdapter.OooO0O0 with the value of
            // OooO00o.OooO0OO(0, false), while commentList alone gets OooO00o.OooO0O0(). They are
            // set once per full rebind, not on each list change.
            ViewAdapter.OooO0O0(this.mboundView27, OooO00o.OooO0OO(0, false));
            ViewAdapter.OooO0O0(this.mboundView29, OooO00o.OooO0OO(0, false));
            ViewAdapter.OooO0O0(this.episodeList, OooO00o.OooO0OO(0, false));
            ViewAdapter.OooO0O0(this.commentList, OooO00o.OooO0O0());
            ViewAdapter.OooO0O0(this.relatedList, OooO00o.OooO0OO(0, false));
            ViewAdapter.OooO0O0(this.tagList, OooO00o.OooO0OO(0, false));
        }
        // searchInput follows slot 11 (subtitleText), and also bits 33 and 34.
        if ((dirtyFlags & 0x600000800L) != 0L) {
            TextViewBindingAdapter.setText(this.searchInput, subtitleText);
        }
        // ivSubscribe shows viewModel.collectIcon, while the view named collectIcon gets
        // collectCommand in the next block.
        if ((dirtyFlags & 0x600000010L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.ivSubscribe, collectIconDrawable);
        }
        // Click commands are pushed only on bits 33 and 34. Each call passes the view, the command
        // and false to view.OooO00o.OooO0O0, and a null command (no view model) is passed through
        // as is.
        if ((dirtyFlags & 0x600000000L) != 0L) {
            // Command-to-view pairs as read above: refreshCommand on ivSubscribe, downloadCommand
            // on like, collectCommand on collectIcon, playCommand on play, reloadCommand on
            // mboundView10, shareSelectCommand on mboundView13 and loadDetailCommand on
            // mboundView3.
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.ivSubscribe, favoriteCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.like, downloadCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.collectIcon, collectCommand, false);
            // onStartCommand is attached to three views: message here, then mboundView2 and
            // mboundView39 below.
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.message, commentCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.play, playCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.mboundView10, userInfoCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.mboundView13, commentTextCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.mboundView2, commentCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.mboundView20, varietyCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.mboundView22, downloadEntryCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.mboundView3, reloadCommand, false);
            // episodeCommand goes to mboundView37 and subscribeCommand to mboundView22;
            // commentsCommand is on mboundView20.
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.mboundView37, layoutCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.mboundView39, commentCommand, false);
            // shareCommand is set on both mboundView4 and mboundView6, with detailCommand on
            // mboundView5 between them.
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.mboundView4, nameCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.mboundView5, detailCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.mboundView6, nameCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.mboundView9, moreCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.topSee, playerCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.titleText, selectCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.authorText, confirmCommand, false);
        }
        // adContainer's visibility is decided by slot 22 alone, apart from the full-rebind bits.
        if ((dirtyFlags & 0x600400000L) != 0L) {
            this.adContainer.setVisibility(isLoadingVisibility);
        }
        // The cast needs showErrorView to hold a Boolean or null; any other type throws
        // ClassCastException here, during the pass.
        if ((dirtyFlags & 0x608000000L) != 0L) {
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO00o(this.mboundView1, (Boolean) showErrorViewValue);
        }
        // Runs whenever slot 5 changes, and the same drawable resource is passed as the third
        // argument on every call.
        if ((dirtyFlags & 0x600000020L) != 0L) {
            me.goldze.mvvmhabit.binding.viewadapter.image.OooO00o.OooO00o(this.mboundView11, userImage, R.drawable.ic_mine_head_default);
        }
        // mboundView12 shows uploadUserName (slot 17).
        if ((0x600020000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView12, text);
        }
        // mboundView13 shows commentTabText (slot 13) and also carries shareSelectCommand from the
        // command block.
        if ((0x600002000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView13, commentText);
        }
        // One flag drives two views. mboundView20 and relatedList are always shown or hidden together
        // by isVarietyShow.
        if ((0x610000000L & dirtyFlags) != 0L) {
            this.mboundView20.setVisibility(isVarietyShowVisibility);
            this.relatedList.setVisibility(isVarietyShowVisibility);
        }
        // mboundView21 shows episodeStatusText (slot 16).
        if ((0x600010000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView21, labelText);
        }
        // isDownloadShow hides or shows mboundView22 and tagList together. A null or false value
        // hides both.
        if ((0x600200000L & dirtyFlags) != 0L) {
            this.mboundView22.setVisibility(isDownloadShowVisibility);
            this.tagList.setVisibility(isDownloadShowVisibility);
        }
        // mboundView26 follows hasRecommendations (slot 25); a null Boolean is passed through as
        // is.
        if ((0x602000000L & dirtyFlags) != 0L) {
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO00o(this.mboundView26, isRecommendShow);
        }
        // mboundView27 is rebuilt from tvSetItems and tvSetBinding. The four trailing nulls leave
        // the adapter, item ids, view-holder factory and diff config to the library's defaults.
        if ((dirtyFlags & 0x600800000L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.mboundView27, recommendItemBinding, recommendList, null, null, null, null);
        }
        // mboundView28 follows hasSpecialList (slot 14).
        if ((0x600004000L & dirtyFlags) != 0L) {
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO00o(this.mboundView28, clickSelectText);
        }
        // mboundView29 lists specialItems using specialBinding, both read under bit 15.
        if ((0x600008000L & dirtyFlags) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.mboundView29, otherItemBinding, otherList, null, null, null, null);
        }
        // mboundView31 shows commentCountText (slot 2).
        if ((dirtyFlags & 0x600000004L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView31, commentCount);
        }
        // mboundView35 follows isCommentEmpty (slot 3).
        if ((dirtyFlags & 0x600000008L) != 0L) {
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO00o(this.mboundView35, isCommentEmpty);
        }
        // mboundView36 follows isVideoShown (slot 20).
        if ((0x600100000L & dirtyFlags) != 0L) {
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO00o(this.mboundView36, isVideoShow);
        }
        // The same Boolean cast rule as for showErrorView applies to showCheckPage on
        // mboundView38.
        if ((0x600080000L & dirtyFlags) != 0L) {
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO00o(this.mboundView38, (Boolean) showCheckPageValue);
        }
        // Both views show videoName, so one change to slot 10 rewrites two texts.
        if ((0x600000400L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, name);
            TextViewBindingAdapter.setText(this.watchNumber, name);
        }
        // showVipPage (slot 7) is cast to Boolean for mboundView40.
        if ((0x600000080L & dirtyFlags) != 0L) {
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO00o(this.mboundView40, (Boolean) showVipPageValue);
        }
        // mboundView7 shows the slot 26 score text.
        if ((0x604000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView7, score);
        }
        // mboundView8 shows videoInfoText (slot 0).
        if ((dirtyFlags & 0x600000001L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView8, title);
        }
        if ((0x600000200L & dirtyFlags) != 0L) {
            // isPlayerShow and playerCommand both target topSee. The command is refreshed only on
            // bits 33 and 34, while the flag follows bit 9.
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO00o(this.topSee, isPlayerShow);
        }
        // episodeList (the horizontal list) takes its visibility from isExpanded; its content is set
        // below.
        if ((dirtyFlags & 0x600000002L) != 0L) {
            // The visibility comes from slot 1, while the adapter data comes from slot 18, so
            // either can change without the other being reapplied.
            this.episodeList.setVisibility(isExpandedVisibility);
        }
        // commentList is given a new setAdapter call whenever slot 6 or bit 33 or 34 is set.
        if ((dirtyFlags & 0x600000040L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.commentList, commentItemBinding, commentList, null, null, null, null);
        }
        // episodeList shows varietyItems with varietyBinding.
        if ((dirtyFlags & 0x600040000L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.episodeList, varietyItemBinding, varietyList, null, null, null, null);
        }
        // relatedList shows collectionItems with collectionBinding, while its visibility is driven
        // by isLiked above.
        if ((0x600000100L & dirtyFlags) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.relatedList, tvItemBinding, tvList, null, null, null, null);
        }
        // tagList shows episodeItems with episodeBinding, and its visibility follows
        // isDownloading.
        if ((dirtyFlags & 0x600001000L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.tagList, videoItemBinding, videoList, null, null, null, null);
        }
    }
}
