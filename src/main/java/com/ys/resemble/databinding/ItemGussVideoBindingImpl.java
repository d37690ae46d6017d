/*
 * Binds a recommended-video row to a RecommendVideoItemViewModel. The model's plain entity field
 * supplies the cover url, name, type_pid and icon_type; the model supplies iconDrawable and
 * clickCommand; and the observables scoreText and subtitleText feed the title and subtitle. The
 * bits are 0x1 scoreText, 0x2 subtitleText, 0x4 model replaced and 0x8 full invalidation.
 * executeBindings rereads and reapplies only the groups whose masks meet the snapshot taken under
 * the lock.
 */
package com.ys.resemble.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.ui.homecontent.videodetail.RecommendVideoItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemGussVideoBindingImpl extends ItemGussVideoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.ImageView imageIcon;
    @NonNull
    private final android.widget.TextView textTitle;
    @NonNull
    private final android.widget.TextView textSubtitle;

    private long mDirtyFlags = -1L;

    public ItemGussVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 cover, 2 icon, 3 title, 4 subtitle, 5 name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemGussVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers scoreText (id 0) and subtitleText (id 1).
        super(bindingComponent, root, 2
            , (com.ys.resemble.widgets.cardbanner.view.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // imageCover and textName were already assigned by the base constructor, so their tags can
        // be cleared here.
        this.imageCover.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.imageIcon = (android.widget.ImageView) bindings[2];
        this.imageIcon.setTag(null);
        this.textTitle = (android.widget.TextView) bindings[3];
        this.textTitle.setTag(null);
        this.textSubtitle = (android.widget.TextView) bindings[4];
        this.textSubtitle.setTag(null);
        this.textName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside all three view masks (0xc, 0xd, 0xe), so every view is
                // reapplied.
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
        if (12 == variableId) {
            setViewModel((RecommendVideoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable RecommendVideoItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids follow the updateRegistration calls: 0 scoreText and 1 subtitleText. Any other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 1 :
                return onChangeSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<android.text.SpannableString> title, int fieldId) {
        // Only a fieldId of 0 sets the bit and returns true. The subtitle handler below follows
        // the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(androidx.databinding.ObservableField<java.lang.String> subtitle, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int typePidOcEntityTypePidInt1 = 0;
        int iconVisibility = 0;
        RecommandVideosEntity viewModelEntity = null;
        String viewModelSubtitleVideoGetValue = null;
        SpannableString viewModelTitleVideoGetValue = null;
        int iconType = 0;
        Drawable viewModelIconDrawable = null;
        ObservableField<SpannableString> viewModelTitle = null;
        ObservableField<String> viewModelSubtitle = null;
        BindingCommand viewModelClickCommand = null;
        boolean subtitleVisible = false;
        String viewModelEntityVodPic = null;
        String viewModelNameVideoGetValue = null;
        RecommendVideoItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // The entity is a plain field, not an observable, so changing it in place does not
            // refresh the row. Only setViewModel or invalidateAll do.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.entity
                        viewModelEntity = viewModel.entity;
                        // read viewModel.iconDrawable
                        viewModelIconDrawable = viewModel.iconDrawable;
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }


                    // A null model or entity leaves type_pid and icon_type at 0 and the name and
                    // cover url null. The subtitle then counts as visible (0 != 1) and the icon as
                    // GONE.
                    if (viewModelEntity != null) {
                        // read viewModel.entity.type_pid
                        typePidOcEntityTypePidInt1 = viewModelEntity.getType_pid();
                        // read viewModel.entity.icon_type
                        iconType = viewModelEntity.getIcon_type();
                        // read viewModel.entity.vod_name
                        viewModelNameVideoGetValue = viewModelEntity.getVod_name();
                        // read viewModel.entity.vod_pic
                        viewModelEntityVodPic = viewModelEntity.getVod_pic();
                    }


                    // read viewModel.entity.type_pid != 1
                    subtitleVisible = typePidOcEntityTypePidInt1 != 1;
                if((dirtyFlags & 0xcL) != 0) {
                    if(iconType == 0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read viewModel.entity.icon_type == 0 ? GONE : VISIBLE
                    iconVisibility = (iconType == 0) ? View.GONE : View.VISIBLE;
            }
            // 0xd is scoreText, model or full invalidation. Registration follows the current model
            // even when it is null.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.scoreText
                    viewModelTitle = viewModel.scoreText;
                }
                updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.scoreText.get()
                    viewModelTitleVideoGetValue = viewModelTitle.get();
                }
            }
            // 0xe is subtitleText, model or full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.subtitleText
                    viewModelSubtitle = viewModel.subtitleText;
                }
                updateRegistration(1, viewModelSubtitle);


                if (viewModelSubtitle != null) {
                    // read viewModel.subtitleText.get()
                    viewModelSubtitleVideoGetValue = viewModelSubtitle.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Passes the cover view, the vod_pic url (null when there is no entity) and
            // ic_video_default.
            me.goldze.mvvmhabit.binding.viewadapter.image.OooO00o.OooO00o(this.imageCover, viewModelEntityVodPic, R.drawable.ic_video_default);
            // Passes the root layout and clickCommand, so the whole row receives the command.
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.layoutRoot, viewModelClickCommand, false);
            // Example: icon_type 0 gives GONE, and any other value, such as 3, gives VISIBLE.
            this.imageIcon.setVisibility(iconVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageIcon, viewModelIconDrawable);
            // Example: type_pid 1 passes false, and type_pid 2 passes true. This is recomputed
            // only with the entity, not when subtitleText changes.
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO00o(this.textSubtitle, subtitleVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, viewModelNameVideoGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: a scoreText change sets 0x1, which meets 0xd but not 0xc or 0xe, so only
            // the title text is rewritten.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, viewModelTitleVideoGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A subtitleText change (0x2) meets only 0xe, so the text is updated while the
            // subtitle's visibility value from the entity is not reapplied.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSubtitle, viewModelSubtitleVideoGetValue);
        }

    }
}
