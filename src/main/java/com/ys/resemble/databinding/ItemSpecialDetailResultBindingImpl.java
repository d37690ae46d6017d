/*
 * Binds a SpecialDetailVideoItemViewModel to a LinearLayout item. The item shows a cover from
 * vod_pic, the click command on the root, an icon hidden when topType is 0, the video's name in
 * nameView and the observable score in mboundView3. Dirty bits are 0x1 for a score change, 0x2 for
 * a new model and 0x4 for a full invalidation. executeBindings takes and clears them under the
 * lock and refreshes only the views whose masks match. Only score is observed, so changes to video
 * or iconDrawable appear after setViewModel or invalidateAll.
 */
package com.ys.resemble.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.ys.resemble.ui.channelcontent.SpecialDetailVideoItemViewModel;
import com.ys.resemble.widgets.cardbanner.view.RoundedImageView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemSpecialDetailResultBindingImpl extends ItemSpecialDetailResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views located only by id, so mapBindings collects
        // just the five tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * Every bit is set (-1) until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemSpecialDetailResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSpecialDetailResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, slot 0 for score. bindings[1] and bindings[4] become coverImage and
        // nameView in the base class.
        super(bindingComponent, root, 1
            , (RoundedImageView) bindings[1]
            , (TextView) bindings[4]
            );
        this.coverImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both the 0x6 and the 0x7 mask, so every view is refreshed.
                mDirtyFlags = 0x4L;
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
        // Only variable id 12 is accepted and cast to SpecialDetailVideoItemViewModel; any other
        // id returns false and changes nothing.
        if (12 == variableId) {
            setViewModel((SpecialDetailVideoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model (null is allowed) and sets 0x2, which is in both masks, so every view
     * refreshes on the next executeBindings.
     */
    public void setViewModel(@Nullable SpecialDetailVideoItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScore((ObservableField<SpannableString>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (fieldId 0) of the score field sets 0x1. That bit lies only in the
     * 0x7 mask, so only mboundView3's text is rebound.
     */
    private boolean onChangeViewModelScore(ObservableField<SpannableString> ViewModelScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes made during binding set new bits
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecommandVideosEntity viewModelVideo = null;
        String viewModelVideoName = null;
        SpannableString viewModelScoreGet = null;
        String viewModelVideoVodPic = null;
        int viewModelVideoTopType = 0;
        boolean viewModelVideoTopType0 = false;
        SpecialDetailVideoItemViewModel viewModel = mViewModel;
        Drawable viewModelIconDrawable = null;
        ObservableField<SpannableString> viewModelScore = null;
        int viewModelVideoTopTypeVisibility = 0;
        BindingCommand viewModelClickCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // The video, drawable and click command are unobserved, so they are reread only for
            // 0x2 (new model) or 0x4 (invalidation).
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.video
                        viewModelVideo = viewModel.video;
                        // read viewModel.iconDrawable
                        viewModelIconDrawable = viewModel.iconDrawable;
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }

                    // A null video leaves the name and vod_pic null and topType 0, so the icon
                    // becomes GONE.
                    if (viewModelVideo != null) {
                        // read viewModel.video.name
                        viewModelVideoName = viewModelVideo.getName();
                        // read viewModel.video.vod_pic
                        viewModelVideoVodPic = viewModelVideo.getVod_pic();
                        // read viewModel.video.topType
                        viewModelVideoTopType = viewModelVideo.getTopType();
                    }

                    // read viewModel.video.topType == 0
                    viewModelVideoTopType0 = (viewModelVideoTopType) == (0);
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelVideoTopType0) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    // read viewModel.video.topType == 0 ? View.GONE : View.VISIBLE
                    viewModelVideoTopTypeVisibility = (viewModelVideoTopType0) ? (View.GONE) : (View.VISIBLE);
            }

                    // Score is read for any bit in 0x7. A score change alone (0x1) reaches here
                    // and skips the video block above.
                    if (viewModel != null) {
                        // read viewModel.score
                        viewModelScore = viewModel.score;
                    }
                    // Moves the slot-0 listener to the current model's score field, or drops it
                    // when the field is null.
                    updateRegistration(0, viewModelScore);

                    if (viewModelScore != null) {
                        // read viewModel.score.get()
                        viewModelScoreGet = viewModelScore.get();
                    }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // Loads the cover from vod_pic, passing R.drawable.ic_video_default as the third
            // argument.
            ViewAdapter.setImageUri(this.coverImage, viewModelVideoVodPic, R.drawable.ic_video_default);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelClickCommand, false);
            this.mboundView2.setVisibility(viewModelVideoTopTypeVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewModelIconDrawable);
            TextViewBindingAdapter.setText(this.nameView, viewModelVideoName);
        }
        // For example, a score change alone gives dirtyFlags 0x1. Then 0x1 & 0x6 is 0 and 0x1 &
        // 0x7 is nonzero, so only this text is updated.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelScoreGet);
        }
    }
}
