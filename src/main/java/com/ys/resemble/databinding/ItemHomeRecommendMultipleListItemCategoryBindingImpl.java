/*
 * Fills a video card from a RecommendVideoItemPlaceholder: the cover image, a click command on the
 * root, an optional badge icon, a score or episode label chosen by the video's type_pid, and the
 * video name. setViewModel and the two ObservableField listeners only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and rewrites only the views
 * whose inputs they cover. doubanScore and episodeText are watched through listener slots 0 and 1,
 * which are re-registered on every pass that reads them.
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
import com.ys.resemble.ui.homecontent.recommend.RecommendVideoItemPlaceholder;
import com.ys.resemble.widgets.cardbanner.view.RoundedImageView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemHomeRecommendMultipleListItemCategoryBindingImpl extends ItemHomeRecommendMultipleListItemCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 6);
    }

    // Dirty bits: 1 = doubanScore, 2 = episodeText, 4 = view model, 8 = invalidate all
    private long mDirtyFlags = -1L;
    /**
     * Root layout, which carries the card's click command.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Badge icon, set to GONE when icon_type is 0.
     */
    @NonNull
    private final ImageView mboundView2;
    /**
     * Score label, visible only when type_pid is 1.
     */
    @NonNull
    private final TextView mboundView3;
    /**
     * Episode label, visible whenever type_pid is not 1, including when no video is set.
     */
    @NonNull
    private final TextView mboundView4;
    /**
     * Video name label.
     */
    @NonNull
    private final TextView mboundView5;

    /**
     * mapBindings walks root into an array of 7 views, the bound ones by their layout tags and
     * rl_top by id, and the private constructor unpacks that array.
     */
    public ItemHomeRecommendMultipleListItemCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemHomeRecommendMultipleListItemCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 2, one listener slot each for doubanScore and episodeText;
        // index 1 is the cover image and index 6 is rl_top.
        super(bindingComponent, root, 2, (RoundedImageView) bindings[1], (RelativeLayout) bindings[6]);
        // Clears the tag markers that mapBindings matched on when it collected these views.
        this.roundedImageView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views keep their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: bit 8 alone passes every mask in executeBindings (0xc,
            // 0xd, 0xe), so this one bit redraws the whole card.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means executeBindings has views left to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 12 is accepted and routed to setViewModel; any other id returns false
        // and changes nothing. A value of the wrong type fails at the cast.
        if (12 == variableId) {
            setViewModel((RecommendVideoItemPlaceholder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable RecommendVideoItemPlaceholder viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 makes the next pass reread every model field and move both listeners onto the
            // new model's observables.
            mDirtyFlags |= 4L;
        }
        // Notifies observers of this binding's bindable property 12 that the model was replaced.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for doubanScore and 1 for
        // episodeText. Other slots are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDoubanScore((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelEpisodeText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelDoubanScore(ObservableField<SpannableString> doubanScore, int doubanScoreFieldId) {
        // Field id 0 is the whole-value change an ObservableField reports on set. Only then is bit
        // 1 set, and returning true makes the binding request a rebind.
        if (doubanScoreFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEpisodeText(ObservableField<String> episodeText, int EpisodeTextFieldId) {
        // Same as the score handler but sets bit 2, so only the episode label is rewritten.
        if (EpisodeTextFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear the bits under the lock, so changes that arrive while views are being set
        // mark a new pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecommendVideoItemPlaceholder viewModel = this.viewModel;
        int viewModelIconVisibility = 0;
        SpannableString viewModelDoubanScoreGet = null;
        String viewModelVideoVod_pic = null;
        String viewModelVideoName = null;
        boolean viewModelVideoTypePidNotOne = false;
        boolean viewModelVideoTypePidIsOne = false;
        BindingCommand viewModelOnClickCommand = null;
        Drawable viewModelIconDrawable = null;
        String viewModelEpisodeTextGet = null;

        // 0xf covers all four bits; each group below reads only the inputs its own mask names.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xc means a model swap or a full invalidate, so the plain fields read straight from
            // the model and its video are recomputed.
            if ((dirtyFlags & 0xcL) != 0) {
                RecommandVideosEntity viewModelVideo = null;
                if (viewModel != null) {
                    viewModelVideo = viewModel.video;
                    viewModelOnClickCommand = viewModel.onClickCommand;
                    viewModelIconDrawable = viewModel.iconDrawable;
                }
                int viewModelVideoTypePid = 0;
                int viewModelVideoIconType = 0;
                // With no model or no video, type_pid and icon_type stay 0. The episode label then
                // shows, the score label hides, the badge is GONE, and the name and picture stay
                // null.
                if (viewModelVideo != null) {
                    viewModelVideoTypePid = viewModelVideo.getType_pid();
                    viewModelVideoName = viewModelVideo.getName();
                    viewModelVideoIconType = viewModelVideo.getIcon_type();
                    viewModelVideoVod_pic = viewModelVideo.getVod_pic();
                }
                viewModelVideoTypePidNotOne = viewModelVideoTypePid != 1;
                viewModelVideoTypePidIsOne = viewModelVideoTypePid == 1;
                boolean viewModelVideoIconTypeIsZero = viewModelVideoIconType == 0;
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModelVideoIconTypeIsZero) {
                        dirtyFlags |= 32L;
                    } else {
                        dirtyFlags |= 16L;
                    }
                }
                // Example: icon_type 3 gives VISIBLE; icon_type 0 gives GONE.
                viewModelIconVisibility = viewModelVideoIconTypeIsZero ? View.GONE : View.VISIBLE;
            }
            // 0xd means a score change, a model swap or a full invalidate.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<SpannableString> viewModelDoubanScore = null;
                if (viewModel != null) {
                    viewModelDoubanScore = viewModel.doubanScore;
                }
                // Moves listener slot 0 onto the current doubanScore field and drops the previous
                // one; a null field only clears the slot, so a replaced model no longer triggers
                // rebinds.
                updateRegistration(0, viewModelDoubanScore);
                if (viewModelDoubanScore != null) {
                    viewModelDoubanScoreGet = viewModelDoubanScore.get();
                }
            }
            // 0xe follows the same pattern for episodeText on slot 1.
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> viewModelEpisodeText = null;
                if (viewModel != null) {
                    viewModelEpisodeText = viewModel.episodeText;
                }
                updateRegistration(1, viewModelEpisodeText);
                if (viewModelEpisodeText != null) {
                    viewModelEpisodeTextGet = viewModelEpisodeText.get();
                }
            }
        }
        // Example: a lone episodeText change leaves dirtyFlags at 2, which fails 0xc and 0xd, so
        // only the episode label below is rewritten.
        if ((dirtyFlags & 0xcL) != 0) {
            // ic_video_default is passed as the placeholder resource together with the picture
            // address, which may be null.
            ViewAdapter.setImageUri(this.roundedImageView, viewModelVideoVod_pic, R.drawable.ic_video_default);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelOnClickCommand, false);
            this.mboundView2.setVisibility(viewModelIconVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewModelIconDrawable);
            // The score and episode labels get opposite results of the same type_pid test, so
            // exactly one of them is visible.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView3, viewModelVideoTypePidIsOne);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView4, viewModelVideoTypePidNotOne);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelVideoName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelDoubanScoreGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelEpisodeTextGet);
        }
    }
}
