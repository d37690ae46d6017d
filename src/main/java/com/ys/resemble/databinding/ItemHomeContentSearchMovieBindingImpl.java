/*
 * Binds one search-result row to a RegionVideoItemViewModel. setViewModel and invalidateAll set
 * bits in mDirtyFlags and ask for a rebind. The seven observable text fields come back through
 * onFieldChange, and each one sets its own bit. executeBindings then takes a copy of the bits,
 * clears them, and refreshes only the views whose mask overlaps that copy. The view-model bit
 * drives the cover image, the icon badge and the two click targets, and each observable drives one
 * TextView. Every flag update locks on the instance, so listener callbacks and a binding pass
 * never change the flags at the same time.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.ui.homecontent.videosearch.RegionVideoItemViewModel;
import com.ys.resemble.widgets.cardbanner.view.RoundedImageView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

/**
 * The super call fills the base class fields coverImage, tagText, ratingText and the rest; this
 * class adds four views that the base does not expose.
 */
public class ItemHomeContentSearchMovieBindingImpl extends ItemHomeContentSearchMovieBinding  {

    /**
     * There are no included layouts, so mapBindings resolves only the views of this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {

        // rl_top has no binding expression, so it is found by id and placed in slot 12, after the
        // tagged views in slots 0 to 11; the constructor casts that slot to RelativeLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final android.widget.LinearLayout infoLayout;
    @NonNull
    private final android.widget.ImageView coverImage4;
    @NonNull
    private final android.widget.TextView titleText;

    public ItemHomeContentSearchMovieBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: tagged views 0 to 11 plus rl_top at 12. If it does not match the
        // layout, the casts below fail or pick up the wrong view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemHomeContentSearchMovieBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable fields this binding listens to, matching local ids 0 to 6
        // in onFieldChange and updateRegistration.
        super(bindingComponent, root, 7
            , (RoundedImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Data binding tags each bound view so mapBindings can find it; once the view is held in a
        // field, the tag is cleared.
        this.coverImage.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.infoLayout = (android.widget.LinearLayout) bindings[1];
        this.infoLayout.setTag(null);
        this.coverImage4 = (android.widget.ImageView) bindings[3];
        this.coverImage4.setTag(null);
        this.titleText = (android.widget.TextView) bindings[4];
        this.titleText.setTag(null);
        this.tagText.setTag(null);
        this.ratingText.setTag(null);
        this.scoreText.setTag(null);
        this.timeText.setTag(null);
        this.descText.setTag(null);
        this.updateText.setTag(null);
        this.nameText.setTag(null);
        // Links the root view to this binding so a later lookup from the root returns this
        // instance.
        setRootTag(root);
        // Schedules the first pass; the full-rebind bit alone is enough to run every block in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 alone passes every mask below; for
                // example, 0x100 & 0x181 is not 0.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x80 set by setViewModel, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the variable id this layout declares, and setViewModel announces the same id. Any
        // other id returns false, which tells the caller that this layout lacks that variable.
        if (12 == variableId) {
            setViewModel((RegionVideoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 is part of every mask in executeBindings, so the next pass rebinds every view from
     * the new model and moves the seven listener slots onto its fields.
     */
    public void setViewModel(@Nullable RegionVideoItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells anyone observing this binding that variable 12 changed, then asks for a pass that
        // uses the new bits.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, whatever the handler names say: 0
        // categoryText, 1 areaYearText, 2 doubanScoreText, 3 actorText, 4 directorText, 5
        // nameText, 6 regionText.
        switch (localFieldId) {
            case 0 :
                return onNameChanged((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSubtitleChanged((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onTimeChanged((ObservableField<android.text.SpannableString>) object, fieldId);
            case 3 :
                return onStatusChanged((ObservableField<android.text.SpannableString>) object, fieldId);
            case 4 :
                return onCountChanged((ObservableField<android.text.SpannableString>) object, fieldId);
            case 5 :
                return onRatingChanged((ObservableField<android.text.SpannableString>) object, fieldId);
            case 6 :
                return onTagChanged((ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is scheduled.
        return false;
    }
    /**
     * Slot 0 is categoryText. fieldId 0 is the whole-value change that ObservableField.set
     * reports; other ids return false. Returning true makes the base class schedule a pass, and
     * bit 0x1 appears only in mask 0x181, so only updateText is refreshed.
     */
    private boolean onNameChanged(ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is areaYearText; bit 0x2 appears only in mask 0x182, so only nameText is refreshed.
     */
    private boolean onSubtitleChanged(ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is doubanScoreText; bit 0x4 refreshes titleText alone.
     */
    private boolean onTimeChanged(ObservableField<android.text.SpannableString> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is actorText; bit 0x8 refreshes tagText alone.
     */
    private boolean onStatusChanged(ObservableField<android.text.SpannableString> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is directorText; bit 0x10 refreshes scoreText alone.
     */
    private boolean onCountChanged(ObservableField<android.text.SpannableString> ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is nameText; bit 0x20 refreshes timeText alone.
     */
    private boolean onRatingChanged(ObservableField<android.text.SpannableString> ViewModelRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is regionText; bit 0x40 refreshes ratingText alone.
     */
    private boolean onTagChanged(ObservableField<java.lang.String> ViewModelTag, int fieldId) {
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
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during the pass
        // sets fresh bits and causes another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once into a local so every block in this pass uses the same one; a later
        // setViewModel sets 0x80 again and is picked up on the next pass.
        RegionVideoItemViewModel viewModel = mViewModel;
        com.ys.resemble.entity.RecommandVideosEntity ViewModelVideoEntityGet = null;
        java.lang.String vodPic = null;
        android.graphics.drawable.Drawable ViewModelIconDrawableGet = null;
        BindingCommand ViewModelOnPlayClickCommand = null;
        int videoEntityIconType = 0;
        boolean boolean0$visibilityViewGONEViewVISIBLE = false;
        int androidVisibilityGONEAndroidVISIBLE = 0;
        com.ys.resemble.entity.RecommandVideosEntity videosEntity = null;
        com.ys.resemble.entity.RecommandVideosEntity videosEntity1 = null;
        ObservableField<java.lang.String> ViewModelCategoryTextField = null;
        java.lang.String ViewModelCategoryText = null;
        ObservableField<java.lang.String> ViewModelAreaYearTextField = null;
        java.lang.String ViewModelAreaYearText = null;
        ObservableField<android.text.SpannableString> ViewModelDoubanScoreTextField = null;
        android.text.SpannableString ViewModelDoubanScoreText = null;
        ObservableField<android.text.SpannableString> ViewModelActorTextField = null;
        android.text.SpannableString ViewModelActorText = null;
        ObservableField<android.text.SpannableString> ViewModelDirectorTextField = null;
        android.text.SpannableString ViewModelDirectorText = null;
        ObservableField<android.text.SpannableString> ViewModelNameText = null;
        android.text.SpannableString ViewModelName = null;
        ObservableField<java.lang.String> ViewModelRegionTextField = null;
        java.lang.String ViewModelRegionText = null;

        // 0x1ff covers bits 0 to 8. Bits 9 and 10 are set only inside this pass, so they never
        // cause these reads.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // playCommand, videoEntity and iconDrawable are plain fields, not observables, so they
            // are read again only when the model is replaced or everything is invalidated (mask
            // 0x180).
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.onPlayClick
                        ViewModelOnPlayClickCommand = viewModel.playCommand;
                        // read ViewModel.videoEntity
                        ViewModelVideoEntityGet = viewModel.videoEntity;
                        // read ViewModel.iconDrawable
                        ViewModelIconDrawableGet = viewModel.iconDrawable;
                    }


                    // With a null model or a null video entity, the icon type stays 0 and vodPic
                    // stays null, so the badge is hidden and the cover is given null.
                    if (ViewModelVideoEntityGet != null) {
                        // read ViewModel.videoEntity.icon_type
                        videosEntity = ViewModelVideoEntityGet;
                        videoEntityIconType = videosEntity.getIcon_type();
                        // read ViewModel.videoEntity.vod_pic
                        videosEntity1 = ViewModelVideoEntityGet;
                        vodPic = videosEntity1.getVod_pic();
                    }


                    // read ViewModel.videoEntity.icon_type == 0
                    boolean0$visibilityViewGONEViewVISIBLE = (videoEntityIconType) == 0;
                if((dirtyFlags & 0x180L) != 0) {
                    if(boolean0$visibilityViewGONEViewVISIBLE) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read (ViewModel.videoEntity.icon_type == 0) ? View.GONE : View.VISIBLE
                    androidVisibilityGONEAndroidVISIBLE = ((boolean0$visibilityViewGONEViewVISIBLE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Each block reads one observable when its own bit or 0x180 is set. For example, dirty
            // value 0x1 passes 0x181 but fails every other mask, so only the category text is read
            // again.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.categoryText
                        ViewModelCategoryTextField = viewModel.categoryText;
                    }
                    // Moves slot 0's listener to the current model's field, so later set() calls
                    // on that field arrive as onFieldChange(0, ...).
                    updateRegistration(0, ViewModelCategoryTextField);


                    // A null field leaves the text null, and the matching setText call below
                    // receives null.
                    if (ViewModelCategoryTextField != null) {
                        // read ViewModel.categoryText.get()
                        ViewModelCategoryText = ViewModelCategoryTextField.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.areaYearText
                        ViewModelAreaYearTextField = viewModel.areaYearText;
                    }
                    updateRegistration(1, ViewModelAreaYearTextField);


                    if (ViewModelAreaYearTextField != null) {
                        // read ViewModel.areaYearText.get()
                        ViewModelAreaYearText = ViewModelAreaYearTextField.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.doubanScoreText
                        ViewModelDoubanScoreTextField = viewModel.doubanScoreText;
                    }
                    updateRegistration(2, ViewModelDoubanScoreTextField);


                    if (ViewModelDoubanScoreTextField != null) {
                        // read ViewModel.doubanScoreText.get()
                        ViewModelDoubanScoreText = ViewModelDoubanScoreTextField.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.actorText
                        ViewModelActorTextField = viewModel.actorText;
                    }
                    updateRegistration(3, ViewModelActorTextField);


                    if (ViewModelActorTextField != null) {
                        // read ViewModel.actorText.get()
                        ViewModelActorText = ViewModelActorTextField.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.directorText
                        ViewModelDirectorTextField = viewModel.directorText;
                    }
                    updateRegistration(4, ViewModelDirectorTextField);


                    if (ViewModelDirectorTextField != null) {
                        // read ViewModel.directorText.get()
                        ViewModelDirectorText = ViewModelDirectorTextField.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.nameText
                        ViewModelNameText = viewModel.nameText;
                    }
                    updateRegistration(5, ViewModelNameText);


                    if (ViewModelNameText != null) {
                        // read ViewModel.nameText.get()
                        ViewModelName = ViewModelNameText.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.regionText
                        ViewModelRegionTextField = viewModel.regionText;
                    }
                    updateRegistration(6, ViewModelRegionTextField);


                    if (ViewModelRegionTextField != null) {
                        // read ViewModel.regionText.get()
                        ViewModelRegionText = ViewModelRegionTextField.get();
                    }
            }
        }
        // Runs when the model changed or on a full rebind; the values used here were all read in
        // the 0x180 block above.
        if ((dirtyFlags & 0x180L) != 0) {

            ViewAdapter.setImageUri(this.coverImage, vodPic, R.drawable.ic_video_default);
            // infoLayout and descText are both wired to the same playCommand, which is null when
            // there is no model.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.infoLayout, ViewModelOnPlayClickCommand, false);
            // For example, icon_type 0 gives GONE; any other value, such as 2, gives VISIBLE with
            // iconDrawable as the image.
            this.coverImage4.setVisibility(androidVisibilityGONEAndroidVISIBLE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.coverImage4, ViewModelIconDrawableGet);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.descText, ViewModelOnPlayClickCommand, false);
        }
        // The text targets do not follow the field names: doubanScoreText goes to titleText,
        // actorText to tagText, regionText to ratingText, directorText to scoreText, nameText to
        // timeText, categoryText to updateText, and areaYearText to nameText.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ViewModelDoubanScoreText);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, ViewModelActorText);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingText, ViewModelRegionText);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, ViewModelDirectorText);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, ViewModelName);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateText, ViewModelCategoryText);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, ViewModelAreaYearText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.categoryText
        flag 1 (0x2L): viewModel.areaYearText
        flag 2 (0x4L): viewModel.doubanScoreText
        flag 3 (0x8L): viewModel.actorText
        flag 4 (0x10L): viewModel.directorText
        flag 5 (0x20L): viewModel.nameText
        flag 6 (0x40L): viewModel.regionText
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): full rebind
        flag 9 (0x200L): videoEntity.icon_type == 0 is false
        flag 10 (0x400L): videoEntity.icon_type == 0 is true
    flag mapping end*/
}
