/*
 * Binds one category video card from a HomeContentCategoryVideoItem: a rounded cover image, a
 * corner icon, score, subtitle and name texts, and a click command on the root layout. The item's
 * scoreText and subtitle ObservableFields are registered as local fields 0 and 1, and their
 * changes set bits 1 and 2 through onChangeTitle and onChangeSubtitle. setViewModel sets bit 4 and
 * invalidateAll sets bit 8. executeBindings reads only values whose bits are dirty and writes each
 * group of views under its own mask, so a score change rewrites only the score text.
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
import com.ys.resemble.ui.homecontent.HomeContentCategoryVideoItem;
import com.ys.resemble.widgets.cardbanner.view.RoundedImageView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.OooO00o;

public class ItemHomeContentMultipleListItemCategoryBindingImpl extends ItemHomeContentMultipleListItemCategoryBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView5;

    public ItemHomeContentMultipleListItemCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The six views map as index 0 root LinearLayout, 1 roundImage, 2 icon ImageView, 3 score
        // TextView, 4 subtitle TextView and 5 name TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Handles local field 0, which executeBindings registers to item.scoreText; only fieldId 0
     * sets bit 1.
     */
    private boolean onChangeTitle(ObservableField<SpannableString> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeSubtitle(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String subtitleValue;
        int iconVisibility;
        long entityDirty;
        boolean subtitleVisible;
        BindingCommand clickCommand;
        SpannableString scoreText;
        String subtitleText;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        HomeContentCategoryVideoItem item = this.viewModel;
        String vodName;
        Drawable iconDrawable;
        String vodPic;
        subtitleValue = null;
        iconVisibility = 0;
        // Mask 15 is every bit this binding uses; when none is set, all values stay null or false
        // and no block below writes anything.
        if ((dirtyFlags & 15L) != 0L) {
            // Bits 4 and 8 mean a new item or a full invalidation, so the entity-derived values,
            // click command and icon drawable are read again.
            entityDirty = dirtyFlags & 12L;
            if (entityDirty != 0L) {
                RecommandVideosEntity entity = null;
                clickCommand = null;
                iconDrawable = null;
                if (item != null) {
                    entity = item.entity;
                    clickCommand = item.clickCommand;
                    iconDrawable = item.iconDrawable;
                }

                int typePid = 0;
                int iconType = 0;
                vodName = null;
                vodPic = null;
                // With a null item or entity, type_pid and icon_type stay 0 and the name and
                // picture stay null, so the subtitle view gets true and the icon ends up hidden.
                if (entity != null) {
                    typePid = entity.getType_pid();
                    iconType = entity.getIcon_type();
                    vodName = entity.getVod_name();
                    vodPic = entity.getVod_pic();
                }

                // Only type_pid 1 yields false; any other value, such as 2, yields true for the
                // subtitle view below.
                subtitleVisible = typePid != 1;
                // Icon type 0 hides the corner icon
                if (iconType == 0) {
                    iconVisibility = 1;
                }

                if (entityDirty != 0L) {
                    if (iconVisibility != 0) {
                        dirtyFlags |= 32L;
                    } else {
                        dirtyFlags |= 16L;
                    }
                }

                // The temporary 1 or 0 becomes a View visibility, 8 being GONE and 0 VISIBLE.
                // Example: icon_type 3 leaves 0 here, so the icon shows with item.iconDrawable.
                if (iconVisibility != 0) {
                    iconVisibility = 8;
                } else {
                    iconVisibility = 0;
                }
            } else {
                vodName = null;
                subtitleVisible = false;
                clickCommand = null;
                iconDrawable = null;
                vodPic = null;
            }

            // Mask 13 is bit 1 (scoreText changed) plus bits 4 and 8; updateRegistration points
            // local field 0 at the current item's scoreText so its later changes return through
            // onChangeTitle.
            if ((dirtyFlags & 13L) != 0L) {
                ObservableField scoreField = null;
                if (item != null) {
                    scoreField = item.scoreText;
                }

                this.updateRegistration(0, scoreField);
                if (scoreField != null) {
                    scoreText = (SpannableString)scoreField.get();
                } else {
                    scoreText = null;
                }
            } else {
                scoreText = null;
            }

            // Mask 14 pairs bit 2 (subtitle changed) with bits 4 and 8 and registers the subtitle
            // field as local field 1 in the same way.
            if ((dirtyFlags & 14L) != 0L) {
                ObservableField subtitleField = null;
                if (item != null) {
                    subtitleField = item.subtitle;
                }

                this.updateRegistration(1, subtitleField);
                if (subtitleField != null) {
                    subtitleValue = (String)subtitleField.get();
                }

                subtitleText = subtitleValue;
            } else {
                subtitleText = null;
            }
        } else {
            vodName = null;
            subtitleVisible = false;
            clickCommand = null;
            iconDrawable = null;
            scoreText = null;
            vodPic = null;
            subtitleText = null;
        }

        // Example: a subtitle change alone sets bit 2, so 2 & 12 and 2 & 13 are 0 and only
        // mboundView4's text is rewritten below.
        if ((dirtyFlags & 12L) != 0L) {
            OooO00o.OooO00o(this.roundImage, vodPic, R.drawable.ic_video_default);
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.mboundView0, clickCommand, false);
            this.mboundView2.setVisibility(iconVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, iconDrawable);
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO00o(this.mboundView4, subtitleVisible);
            TextViewBindingAdapter.setText(this.mboundView5, vodName);
        }

        if ((dirtyFlags & 13L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, scoreText);
        }

        if ((dirtyFlags & 14L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, subtitleText);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 8 alone passes masks 12, 13, 14 and 15, so the next pass reloads every view.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeTitle((ObservableField)object, fieldId);
            case 1:
                return this.onChangeSubtitle((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        if (12 == variableId) {
            this.setViewModel((HomeContentCategoryVideoItem)variable);
        } else {
            handled = false;
        }

        return handled;
    }

    public void setViewModel(@Nullable HomeContentCategoryVideoItem item) {
        this.viewModel = item;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    private ItemHomeContentMultipleListItemCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 covers the scoreText and subtitle fields; the -1 flags set next are
        // replaced by invalidateAll at the end.
        super(bindingComponent, root, 2, (RoundedImageView)bindings[1]);
        this.mDirtyFlags = -1L;
        this.roundImage.setTag((Object)null);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView2 = (ImageView)bindings[2];
        this.mboundView2.setTag((Object)null);
        this.mboundView3 = (TextView)bindings[3];
        this.mboundView3.setTag((Object)null);
        this.mboundView4 = (TextView)bindings[4];
        this.mboundView4.setTag((Object)null);
        this.mboundView5 = (TextView)bindings[5];
        this.mboundView5.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
