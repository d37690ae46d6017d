/*
 * Fills a video card from a RecommendVideoItemViewModel: cover image, click command on the root,
 * optional badge icon, a score or episode label chosen by type_pid, the vod_name text, and a pair
 * of views switched by the model's isEmpty flag. setViewModel and the three ObservableField
 * listeners only set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * the bits, then rewrites only the views those bits cover. isEmpty, doubanScore and episodeText
 * use listener slots 0, 1 and 2.
 */
package com.ys.resemble.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.ys.resemble.ui.homecontent.recommend.RecommendVideoItemViewModel;
import com.ys.resemble.widgets.cardbanner.view.RoundedImageView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemHomeRecommendMultipleListItemGusslikeHorizationBindingImpl extends ItemHomeRecommendMultipleListItemGusslikeHorizationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Puts rl_top at index 8 of the mapBindings array, found by id; indexes 0 to 7 hold the
        // bound views.
        sViewsWithIds.put(R.id.rl_top, 8);
    }

    // Dirty bits: 1 = isEmpty, 2 = doubanScore, 4 = episodeText, 8 = view model, 16 = invalidate all
    private long mDirtyFlags = -1L;
    /**
     * Root layout, which carries the click command.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Visibility follows the raw isEmpty value.
     */
    @NonNull
    private final ImageView mboundView1;
    /**
     * Visibility follows the negation of isEmpty, where null counts as false, so this view shows
     * when isEmpty is unset.
     */
    @NonNull
    private final RelativeLayout mboundView2;
    /**
     * Badge icon, set to GONE when icon_type is 0.
     */
    @NonNull
    private final ImageView mboundView4;
    /**
     * Score label, visible only when type_pid is 1.
     */
    @NonNull
    private final TextView mboundView5;
    /**
     * Episode label, visible whenever type_pid is not 1.
     */
    @NonNull
    private final TextView mboundView6;
    /**
     * Shows the video's vod_name.
     */
    @NonNull
    private final TextView mboundView7;

    public ItemHomeRecommendMultipleListItemGusslikeHorizationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 9 views, the bound ones by layout tag and rl_top by id, for the
        // private constructor to unpack.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemHomeRecommendMultipleListItemGusslikeHorizationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 gives slots for isEmpty, doubanScore and episodeText; the cover
        // image is at index 3 and rl_top at 8.
        super(bindingComponent, root, 3, (RoundedImageView) bindings[3], (RelativeLayout) bindings[8]);
        // Clears the tag markers mapBindings used to find each view.
        this.roundedImageView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Tags the root with this binding so it can be found from the view.
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone passes every mask in executeBindings (0x18, 0x19, 0x1a, 0x1c), so this
            // one bit redraws the whole card.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 12 is accepted and routed to setViewModel; any other id returns false. A value
        // of the wrong type fails at the cast.
        if (12 == variableId) {
            setViewModel((RecommendVideoItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable RecommendVideoItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 makes every group reread its inputs and re-register its listener on the new
            // model's observables.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch maps listener slots to handlers: 0 is isEmpty, 1 is doubanScore, 2 is
        // episodeText. Unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsEmpty((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelDoubanScore((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelEpisodeText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsEmpty(ObservableField<Boolean> viewModelIsEmpty, int viewModelIsEmptyFieldId) {
        // Field id 0 is a whole-value change; it sets bit 1, and returning true requests a rebind.
        if (viewModelIsEmptyFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDoubanScore(ObservableField<SpannableString> doubanScore, int doubanScoreFieldId) {
        // Sets bit 2, so only the score text is rewritten.
        if (doubanScoreFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEpisodeText(ObservableField<String> episodeText, int EpisodeTextFieldId) {
        // Sets bit 4, so only the episode text is rewritten.
        if (EpisodeTextFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear the bits under the lock so a change during binding starts a fresh pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecommendVideoItemViewModel viewModel = this.viewModel;
        String viewModelVideoVodName = null;
        int viewModelIconVisibility = 0;
        boolean viewModelVideoTypePidNotOne = false;
        boolean viewModelVideoTypePidIsOne = false;
        SpannableString viewModelDoubanScoreGet = null;
        String viewModelVideoVod_pic = null;
        Drawable viewModelIconDrawable = null;
        String viewModelEpisodeTextGet = null;
        Boolean viewModelIsEmptyGet = null;
        BindingCommand viewModelOnClickCommand = null;
        boolean viewModelIsEmptyNot = false;

        // 0x1f covers all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x18 means a model swap or a full invalidate: recompute the plain fields of the
            // model and its video.
            if ((dirtyFlags & 0x18L) != 0) {
                RecommandVideosEntity viewModelVideo = null;
                if (viewModel != null) {
                    viewModelVideo = viewModel.video;
                    viewModelOnClickCommand = viewModel.onClickCommand;
                    viewModelIconDrawable = viewModel.iconDrawable;
                }
                int viewModelVideoTypePid = 0;
                int viewModelVideoIconType = 0;
                // With no model or video, type_pid and icon_type stay 0. The episode label shows,
                // the score label hides, the badge is GONE, and the name and picture stay null.
                if (viewModelVideo != null) {
                    viewModelVideoTypePid = viewModelVideo.getType_pid();
                    viewModelVideoIconType = viewModelVideo.getIcon_type();
                    viewModelVideoVodName = viewModelVideo.getVod_name();
                    viewModelVideoVod_pic = viewModelVideo.getVod_pic();
                }
                viewModelVideoTypePidNotOne = viewModelVideoTypePid != 1;
                viewModelVideoTypePidIsOne = viewModelVideoTypePid == 1;
                boolean viewModelVideoIconTypeIsZero = viewModelVideoIconType == 0;
                if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModelVideoIconTypeIsZero) {
                        dirtyFlags |= 64L;
                    } else {
                        dirtyFlags |= 32L;
                    }
                }
                // Example: icon_type 2 gives VISIBLE; icon_type 0 gives GONE.
                viewModelIconVisibility = viewModelVideoIconTypeIsZero ? View.GONE : View.VISIBLE;
            }
            // 0x19 means an isEmpty change, a model swap or a full invalidate.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<Boolean> viewModelIsEmpty = null;
                if (viewModel != null) {
                    viewModelIsEmpty = viewModel.isEmpty;
                }
                // Moves slot 0 onto the current isEmpty field and drops any earlier one; a null
                // field only clears the slot.
                updateRegistration(0, viewModelIsEmpty);
                if (viewModelIsEmpty != null) {
                    viewModelIsEmptyGet = viewModelIsEmpty.get();
                }
                // safeUnbox turns a null Boolean into false, so with no model or an unset isEmpty,
                // isEmptyNot is true.
                viewModelIsEmptyNot = !ViewDataBinding.safeUnbox(viewModelIsEmptyGet);
            }
            // 0x1a uses the same pattern for doubanScore on slot 1.
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<SpannableString> viewModelDoubanScore = null;
                if (viewModel != null) {
                    viewModelDoubanScore = viewModel.doubanScore;
                }
                updateRegistration(1, viewModelDoubanScore);
                if (viewModelDoubanScore != null) {
                    viewModelDoubanScoreGet = viewModelDoubanScore.get();
                }
            }
            // 0x1c uses the same pattern for episodeText on slot 2.
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<String> viewModelEpisodeText = null;
                if (viewModel != null) {
                    viewModelEpisodeText = viewModel.episodeText;
                }
                updateRegistration(2, viewModelEpisodeText);
                if (viewModelEpisodeText != null) {
                    viewModelEpisodeTextGet = viewModelEpisodeText.get();
                }
            }
        }
        // Example: a lone isEmpty change leaves dirtyFlags at 1, which fails 0x18, 0x1a and 0x1c,
        // so only mboundView1 and mboundView2 are updated.
        if ((dirtyFlags & 0x18L) != 0) {
            ViewAdapter.setImageUri(this.roundedImageView, viewModelVideoVod_pic, R.drawable.ic_video_default);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelOnClickCommand, false);
            this.mboundView4.setVisibility(viewModelIconVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, viewModelIconDrawable);
            // The two labels get opposite results of one type_pid test, so exactly one is visible.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView5, viewModelVideoTypePidIsOne);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView6, viewModelVideoTypePidNotOne);
            TextViewBindingAdapter.setText(this.mboundView7, viewModelVideoVodName);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // mboundView1 receives the boxed value, possibly null, while mboundView2 receives the
            // unboxed negation.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView1, viewModelIsEmptyGet);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView2, viewModelIsEmptyNot);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelDoubanScoreGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelEpisodeTextGet);
        }
    }
}
