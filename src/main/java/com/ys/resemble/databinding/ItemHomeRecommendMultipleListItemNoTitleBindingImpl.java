/*
 * Writes one HomeContentVideoItem into a six-view item layout: the entity's picture, name and
 * type-dependent labels, an icon, a click command on the container, and two observable texts.
 * Setters and observable callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, reads only the values whose
 * masks are hit, and writes them to the views. Bit 0x1 is the scoreText slot, 0x2 subtitle, 0x4 a
 * new view model and 0x8 a full invalidate.
 */
package com.ys.resemble.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bbucl.snailuu.kky.R;

public class ItemHomeRecommendMultipleListItemNoTitleBindingImpl extends ItemHomeRecommendMultipleListItemNoTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // With no included layouts and no id-only views, mapBindings finds all six views by their
        // binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.ImageView icon;
    @NonNull
    private final android.widget.TextView firstLabel;
    @NonNull
    private final android.widget.TextView secondLabel;
    @NonNull
    private final android.widget.TextView title;
    // bit flags of the bindings that still have to be evaluated
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects the six tagged views under root into an array indexed by tag number,
     * which the private constructor then casts into fields.
     */
    public ItemHomeRecommendMultipleListItemNoTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemHomeRecommendMultipleListItemNoTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots, numbered as in onFieldChange: 0 is viewModel.scoreText and 1
        // is viewModel.subtitle.
        super(bindingComponent, root, 2

                , (com.ys.resemble.widgets.cardbanner.view.RoundedImageView) bindings[1]);
        // Each view's binding tag is cleared once it is mapped, and setRootTag marks root so this
        // binding can be looked up from the root later.
        this.picture.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.icon = (android.widget.ImageView) bindings[2];
        this.icon.setTag(null);
        this.firstLabel = (android.widget.TextView) bindings[3];
        this.firstLabel.setTag(null);
        this.secondLabel = (android.widget.TextView) bindings[4];
        this.secondLabel.setTag(null);
        this.title = (android.widget.TextView) bindings[5];
        this.title.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the single 0x8 bit, so the first executeBindings writes
        // every view even while the view model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR is enough here because every mask tested in
            // executeBindings (0xc, 0xd, 0xe) contains 0x8.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the one from the constructor, means the views are stale until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 12 is handled; any other id returns false, so the caller knows this
        // layout has no such variable.
        if (12 == variableId) {
            setViewModel((com.ys.resemble.ui.homecontent.HomeContentVideoItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.ys.resemble.ui.homecontent.HomeContentVideoItem Viewmodel) {
        this.viewModel = Viewmodel;
        synchronized (this) {
            // 0x4 is in masks 0xc, 0xd and 0xe, so a new view model re-reads the entity and
            // re-registers both observable slots.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown slots return false, which tells the base class that no rebind is needed.
        switch (localFieldId) {
            case 0:
                return onTitleChanged((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 1:
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onTitleChanged(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelTitle, int fieldId) {
        // ObservableField.set notifies with field id 0, so only whole-value changes set bit 0x1;
        // returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        // Same rule as onTitleChanged, for bit 0x2; other field ids return false and leave the
        // views alone.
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
        // Copying and zeroing under the lock means a change that arrives while views are being
        // written sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubtitleGet = null;
        com.ys.resemble.entity.RecommandVideosEntity ViewModelEntity = null;
        android.text.SpannableString viewModelTitleGet = null;
        java.lang.String viewModelEntityVodPic = null;
        androidx.databinding.ObservableField<android.text.SpannableString> ViewModelTitle = null;
        java.lang.String viewModelEntityVodName = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle = null;
        com.ys.resemble.ui.homecontent.HomeContentVideoItem viewModel = this.viewModel;
        android.graphics.drawable.Drawable viewModelIconDrawable = null;
        boolean viewModelEntityIconType0 = false;
        int viewModelEntityIconType = 0;
        int viewModelEntityTypePid = 0;
        int viewModelEntityIconTypeViewGONEViewVISIBLE = 0;
        boolean viewModelEntityTypePid1 = false;
        boolean viewModelEntityTypePidNot1 = false;

        // 0xf covers all four bits; the locals above default to null, 0 and false, so anything
        // missing reads as empty.
        if ((dirtyFlags & 0xfL) != 0) {


            // Entity values are read only when the view model was replaced or everything was
            // invalidated; a scoreText or subtitle change alone skips this block.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read ViewModel.entity
                    ViewModelEntity = viewModel.entity;
                    // read ViewModel.clickCommand
                    ViewModelClickCommand = viewModel.clickCommand;
                    // read ViewModel.iconDrawable
                    viewModelIconDrawable = viewModel.iconDrawable;
                }


                // With a null view model or entity, type_pid and icon_type stay 0: firstLabel then
                // gets false, secondLabel gets true, and the icon is set to GONE.
                if (ViewModelEntity != null) {
                    // read ViewModel.entity.type_pid
                    viewModelEntityTypePid = ViewModelEntity.getType_pid();
                    // read ViewModel.entity.icon_type
                    viewModelEntityIconType = ViewModelEntity.getIcon_type();
                    // read ViewModel.entity.vod_name
                    viewModelEntityVodName = ViewModelEntity.getVod_name();
                    // read ViewModel.entity.vod_pic
                    viewModelEntityVodPic = ViewModelEntity.getVod_pic();
                }


                // read ViewModel.entity.type_pid != 1
                viewModelEntityTypePidNot1 = (viewModelEntityTypePid != 1);
                // read ViewModel.entity.type_pid == 1
                viewModelEntityTypePid1 = (viewModelEntityTypePid == 1);
                // read ViewModel.entity.icon_type == 0
                viewModelEntityIconType0 = (viewModelEntityIconType == 0);
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModelEntityIconType0) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                // read ViewModel.entity.icon_type == 0 ? View.GONE : View.VISIBLE
                viewModelEntityIconTypeViewGONEViewVISIBLE = ((viewModelEntityIconType0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.title
                    ViewModelTitle = viewModel.scoreText;
                }
                // Moves the slot 0 listener onto the current scoreText field, or drops it when
                // that field is null, so a later set() on it arrives in onFieldChange as slot 0.
                updateRegistration(0, ViewModelTitle);


                if (ViewModelTitle != null) {
                    // read ViewModel.title.get()
                    viewModelTitleGet = ViewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.subtitle
                    ViewModelSubtitle = viewModel.subtitle;
                }
                // Same for slot 1 and subtitle; without this, subtitle changes would not reach the
                // second label until the view model itself changed.
                updateRegistration(1, ViewModelSubtitle);


                if (ViewModelSubtitle != null) {
                    // read ViewModel.subtitle.get()
                    viewModelSubtitleGet = ViewModelSubtitle.get();
                }
            }
        }
        // Entity-driven writes; for example, type_pid 1 sends true for firstLabel and false for
        // secondLabel. vod_pic goes to the image adapter together with ic_video_default, and the
        // click command goes to the container.
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.OooO00o.OooO00o(this.picture, viewModelEntityVodPic, R.drawable.ic_video_default);
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.container, ViewModelClickCommand, false);
            this.icon.setVisibility(viewModelEntityIconTypeViewGONEViewVISIBLE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, viewModelIconDrawable);
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO00o(this.firstLabel, viewModelEntityTypePid1);
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO00o(this.secondLabel, viewModelEntityTypePidNot1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelEntityVodName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // firstLabel shows viewModel.scoreText, while the title view shows entity.vod_name.
            // Separate masks let a title change skip the entity writes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstLabel, viewModelTitleGet);
        }
        // Runs on a subtitle change (0x2), a new view model (0x4) or a full invalidate (0x8); a
        // null subtitle field passes null text.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondLabel, viewModelSubtitleGet);
        }
    }
}
