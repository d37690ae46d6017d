/*
 * Binds one search result card's views to a VideoCardItemViewModel. The constructor takes the 15
 * views that mapBindings found, clears their tags and calls invalidateAll, and executeBindings
 * later copies view model values into them. Ten ObservableField members of the view model are
 * registered as local fields 0 to 9. When one of them changes, onFieldChange sets only that
 * field's dirty bit, so the next pass rereads that one value and updates its one view. Setting a
 * view model or invalidating sets a bit that every block tests, so then every value is reread and
 * every view is rewritten.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bbucl.snailuu.kky.R;

public class ItemHomeContentSearchVarietyBindingImpl extends ItemHomeContentSearchVarietyBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null for them, and sViewsWithIds
     * supplies the one view located by id rather than by binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // R.id.rl_top goes to slot 14 of the bindings array, which the constructor casts to the
        // RelativeLayout handed to the base class; slots 0 to 13 are the other views, and the
        // constructor clears each of their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mContainer;
    /**
     * These private views come from fixed slots of the bindings array (mContainer 0, mFooterLayout
     * 1, mCoverImage2 3, mBadgeView 4, mTitleView2 12, mSubtitleView2 13), and executeBindings
     * writes to them directly.
     */
    @NonNull
    private final android.widget.LinearLayout mFooterLayout;
    @NonNull
    private final android.widget.TextView mTitleView2;
    @NonNull
    private final android.widget.TextView mSubtitleView2;
    @NonNull
    private final android.widget.ImageView mCoverImage2;
    @NonNull
    private final android.widget.TextView mBadgeView;

    public ItemHomeContentSearchVarietyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, one slot per mapped view from index 0 to 14, which
        // mapBindings fills by walking the root hierarchy before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemHomeContentSearchVarietyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable local fields; it matches cases 0 to 9 in onFieldChange
        // and dirty bits 0x1 to 0x200, while the nine views passed here are held by the base
        // class.
        super(bindingComponent, root, 10
            , (com.ys.resemble.widgets.cardbanner.view.RoundedImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing the tag removes the binding marker mapBindings used to find the view, so the
        // view's tag is empty once setup is done; the RelativeLayout from slot 14 was found by id
        // and is left as is.
        this.mCoverImage.setTag(null);
        this.mContainer = (android.widget.LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mFooterLayout = (android.widget.LinearLayout) bindings[1];
        this.mFooterLayout.setTag(null);
        this.mTitleView2 = (android.widget.TextView) bindings[12];
        this.mTitleView2.setTag(null);
        this.mSubtitleView2 = (android.widget.TextView) bindings[13];
        this.mSubtitleView2.setTag(null);
        this.mCoverImage2 = (android.widget.ImageView) bindings[3];
        this.mCoverImage2.setTag(null);
        this.mBadgeView = (android.widget.TextView) bindings[4];
        this.mBadgeView.setTag(null);
        this.mTitleView.setTag(null);
        this.mSubtitleView.setTag(null);
        this.mDurationView.setTag(null);
        this.mCountView.setTag(null);
        this.mTagView.setTag(null);
        this.mScoreView.setTag(null);
        this.mLabelView.setTag(null);
        setRootTag(root);
        // The first pass has to bind everything, so the constructor ends by setting the
        // full-rebind bit and scheduling a pass.
        invalidateAll();
    }

    // one bit per observed field (0x1..0x200), 0x400 for the view model, 0x800 for a full rebind
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because every block in
                // executeBindings also tests 0x800 and so covers any field bits that were already
                // pending.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as pending; the read happens under the
            // lock so that it sees bits set by listener callbacks.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted, the same id setViewModel passes to
        // notifyPropertyChanged; any other id returns false, which tells the caller the variable
        // does not belong to this layout.
        if (12 == variableId) {
            setViewModel((com.ys.resemble.ui.homecontent.videosearch.VideoCardItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ys.resemble.ui.homecontent.videosearch.VideoCardItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 is in every mask in executeBindings, so a new view model, or null, rereads
            // every value and moves every listener onto the new view model's observables.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings, so case n
        // belongs to the observable registered at n: 0 extraText, 1 areaYearText, 2
        // collectionTitle, 3 nameText, 4 actorText, 5 subtitleText, 6 categoryText, 7 updateText,
        // 8 isScoreVisible, 9 doubanScoreText.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onAuthorChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onDescriptionChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onHighlightChanged((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 4 :
                return onSpanTitleChanged((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 5 :
                return onTagChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onBadgeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onFavoriteChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onRatingChanged((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets bit 1 << localFieldId (field 0 gives 0x1, field 9 gives 0x200), but only
     * when fieldId is 0, the id an ObservableField reports when its value is set; returning true
     * makes the base class request a rebind, and returning false ignores the event.
     */
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onAuthorChanged(androidx.databinding.ObservableField<java.lang.String> viewModelAuthor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onDescriptionChanged(androidx.databinding.ObservableField<java.lang.String> viewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onHighlightChanged(androidx.databinding.ObservableField<android.text.SpannableString> viewModelHighlight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onSpanTitleChanged(androidx.databinding.ObservableField<android.text.SpannableString> viewModelSpanTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onTagChanged(androidx.databinding.ObservableField<java.lang.String> viewModelTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onBadgeChanged(androidx.databinding.ObservableField<java.lang.String> viewModelBadge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 8 holds isScoreVisible, a Boolean, and its bit 0x100 is tested only by mask 0xd00,
     * which feeds the second call on mSubtitleView2.
     */
    private boolean onFavoriteChanged(androidx.databinding.ObservableField<java.lang.Boolean> viewModelFavorite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onRatingChanged(androidx.databinding.ObservableField<android.text.SpannableString> viewModelRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock before any view work, so a change that
        // arrives during this pass sets fresh bits and schedules another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so the whole pass works on a single instance
        // even if setViewModel runs while it is in progress.
        com.ys.resemble.ui.homecontent.videosearch.VideoCardItemViewModel viewModel = this.viewModel;
        // These defaults are what the views receive when the view model or one of its observables
        // is null: null text, drawable, cover and click commands.
        java.lang.String viewModelTitle = null;
        android.graphics.drawable.Drawable viewModelIconDrawable = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTitleClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPlayerClick = null;
        int viewModelIconVisibility = 0;
        boolean viewModelVideoTypePidNotOne = false;
        android.text.SpannableString viewModelRating = null;
        java.lang.String viewModelHighlight = null;
        java.lang.String viewModelAuthor = null;
        android.text.SpannableString viewModelDescription = null;
        java.lang.String viewModelBadge = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSubTitleClick = null;
        java.lang.String viewModelCover = null;
        java.lang.Boolean viewModelFavorite = null;
        java.lang.String viewModelTag = null;
        java.lang.String viewModelSubtitle = null;
        android.text.SpannableString viewModelSpanTitle = null;

        // 0xfff covers every bit the handlers and setters use, so all reads are skipped when
        // nothing is dirty, and each inner mask adds 0xc00 so that a new view model or a full
        // rebind also runs it. For example, after nameText changes only 0x8 is set, so only the
        // 0xc08 block reads a value and only mTitleView gets new text.
        if ((dirtyFlags & 0xfffL) != 0) {
            if ((dirtyFlags & 0xc01L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelHighlightField = null;
                if (viewModel != null) {
                    viewModelHighlightField = viewModel.extraText;
                }
                // Registering before reading moves the listener for local field 0 to the current
                // extraText observable, or drops it when that observable is null, so later changes
                // come back to onFieldChange as field 0.
                updateRegistration(0, viewModelHighlightField);
                if (viewModelHighlightField != null) {
                    viewModelHighlight = viewModelHighlightField.get();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelAuthorField = null;
                if (viewModel != null) {
                    viewModelAuthorField = viewModel.areaYearText;
                }
                updateRegistration(1, viewModelAuthorField);
                if (viewModelAuthorField != null) {
                    viewModelAuthor = viewModelAuthorField.get();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTitleField = null;
                if (viewModel != null) {
                    viewModelTitleField = viewModel.collectionTitle;
                }
                updateRegistration(2, viewModelTitleField);
                if (viewModelTitleField != null) {
                    viewModelTitle = viewModelTitleField.get();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                androidx.databinding.ObservableField<android.text.SpannableString> viewModelSpanTitleField = null;
                if (viewModel != null) {
                    viewModelSpanTitleField = viewModel.nameText;
                }
                updateRegistration(3, viewModelSpanTitleField);
                if (viewModelSpanTitleField != null) {
                    viewModelSpanTitle = viewModelSpanTitleField.get();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                androidx.databinding.ObservableField<android.text.SpannableString> viewModelDescriptionField = null;
                if (viewModel != null) {
                    viewModelDescriptionField = viewModel.actorText;
                }
                updateRegistration(4, viewModelDescriptionField);
                if (viewModelDescriptionField != null) {
                    viewModelDescription = viewModelDescriptionField.get();
                }
            }
            // These are plain members, not observables, so they are reread only on a new view
            // model or a full rebind; replacing videoEntity or a command inside the same view
            // model does not refresh the card by itself.
            if ((dirtyFlags & 0xc00L) != 0) {
                com.ys.resemble.entity.RecommandVideosEntity viewModelVideo = null;
                int viewModelVideoTypePid = 0;
                int viewModelVideoIconType = 0;
                if (viewModel != null) {
                    viewModelIconDrawable = viewModel.iconDrawable;
                    viewModelSubTitleClick = viewModel.subscribeCommand;
                    viewModelVideo = viewModel.videoEntity;
                    viewModelTitleClick = viewModel.detailCommand;
                    viewModelPlayerClick = viewModel.playCommand;
                }
                // A null videoEntity leaves type_pid and icon_type at 0 and the cover at null,
                // which produces true for the mBadgeView flag and a hidden icon.
                if (viewModelVideo != null) {
                    viewModelVideoTypePid = viewModelVideo.getType_pid();
                    viewModelCover = viewModelVideo.getVod_pic();
                    viewModelVideoIconType = viewModelVideo.getIcon_type();
                }
                // For example, type_pid 1 gives false and type_pid 2 gives true, and the result is
                // passed with mBadgeView to ViewAdapter.OooO00o.
                viewModelVideoTypePidNotOne = viewModelVideoTypePid != 1;
                boolean viewModelVideoIconTypeZero = viewModelVideoIconType == 0;
            if((dirtyFlags & 0xc00L) != 0) {
                if(viewModelVideoIconTypeZero) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // the icon is hidden for videos without an icon type
                viewModelIconVisibility = viewModelVideoIconTypeZero ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelSubtitleField = null;
                if (viewModel != null) {
                    viewModelSubtitleField = viewModel.subtitleText;
                }
                updateRegistration(5, viewModelSubtitleField);
                if (viewModelSubtitleField != null) {
                    viewModelSubtitle = viewModelSubtitleField.get();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTagField = null;
                if (viewModel != null) {
                    viewModelTagField = viewModel.categoryText;
                }
                updateRegistration(6, viewModelTagField);
                if (viewModelTagField != null) {
                    viewModelTag = viewModelTagField.get();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelBadgeField = null;
                if (viewModel != null) {
                    viewModelBadgeField = viewModel.updateText;
                }
                updateRegistration(7, viewModelBadgeField);
                if (viewModelBadgeField != null) {
                    viewModelBadge = viewModelBadgeField.get();
                }
            }
            // The value read here may be null when isScoreVisible holds nothing, and that null is
            // passed on unchanged.
            if ((dirtyFlags & 0xd00L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelFavoriteField = null;
                if (viewModel != null) {
                    viewModelFavoriteField = viewModel.isScoreVisible;
                }
                updateRegistration(8, viewModelFavoriteField);
                if (viewModelFavoriteField != null) {
                    viewModelFavorite = viewModelFavoriteField.get();
                }
            }
            if ((dirtyFlags & 0xe00L) != 0) {
                androidx.databinding.ObservableField<android.text.SpannableString> viewModelRatingField = null;
                if (viewModel != null) {
                    viewModelRatingField = viewModel.doubanScoreText;
                }
                updateRegistration(9, viewModelRatingField);
                if (viewModelRatingField != null) {
                    viewModelRating = viewModelRatingField.get();
                }
            }
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // Every value taken from plain members is applied together in this block; the cover
            // view gets vod_pic with R.drawable.ic_video_default as the fallback argument.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mCoverImage, viewModelCover, R.drawable.ic_video_default);
            // playCommand is attached to both mFooterLayout and mTagView, detailCommand to
            // mTitleView2 and subscribeCommand to mSubtitleView2, each with the same false third
            // argument.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mFooterLayout, viewModelPlayerClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mTitleView2, viewModelTitleClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mSubtitleView2, viewModelSubTitleClick, false);
            // The icon view is shown or hidden according to icon_type, and it gets iconDrawable in
            // either case.
            this.mCoverImage2.setVisibility(viewModelIconVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mCoverImage2, viewModelIconDrawable);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.OooO00o(this.mBadgeView, viewModelVideoTypePidNotOne);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mTagView, viewModelPlayerClick, false);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleView2, viewModelTitle);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // mSubtitleView2 shows viewModel.categoryText. viewModel.subtitleText goes to mSubtitleView further
            // down.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSubtitleView2, viewModelTag);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            // This call depends only on bits 0x100, 0x400 and 0x800, so it can run without the
            // categoryText text update above, and the text update can run without it.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.OooO00o(this.mSubtitleView2, viewModelFavorite);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mBadgeView, viewModelBadge);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleView, viewModelSpanTitle);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSubtitleView, viewModelSubtitle);
        }
        // actorText fills mDurationView, doubanScoreText fills mCountView, extraText fills
        // mScoreView and areaYearText fills mLabelView, and each setText runs only when its own
        // bit, 0x400 or 0x800 is set.
        if ((dirtyFlags & 0xc10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mDurationView, viewModelDescription);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCountView, viewModelRating);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mScoreView, viewModelHighlight);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mLabelView, viewModelAuthor);
        }
    }
}
