/*
 * Binds one variety-show episode item to a VarietyItemViewModel: titleText fills the title label,
 * collectionText fills the subtitle, the selected flag controls colours, the title background and
 * the badge, and clickCommand goes on the container. Each observed field lives in its own local
 * slot (collection 0, selected 1, title 2) and sets its own dirty bit when it changes. Setting the
 * item sets a bit that every refresh mask includes. executeBindings copies and clears the dirty
 * bits, re-subscribes the fields of the current item, and then writes only the views whose masks
 * were hit.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.ui.homecontent.videodetail.VarietyItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemVideoPlayVarietySetNumBindingImpl extends ItemVideoPlayVarietySetNumBinding {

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
    private final android.widget.RelativeLayout container;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView subtitleText;

    public ItemVideoPlayVarietySetNumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four bound views: 0 container, 1 title label, 2 subtitle label, 3 badge image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemVideoPlayVarietySetNumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed-field slots, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            );
        this.badgeImage.setTag(null);
        this.container = (android.widget.RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[2];
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidateAll bit, and it is part of every mask below (0x19, 0x18,
                // 0x1a, 0x1c).
                mDirtyFlags = 0x10L;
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
        // Only variable id 12 is accepted, as the item view model; anything else returns false.
        if (12 == variableId) {
            setItemViewModel((VarietyItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemViewModel(@Nullable VarietyItemViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // 0x8 is the item bit; it is inside every refresh mask, so swapping the item redraws
            // all views and re-subscribes all three fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot numbers here must match the indices passed to updateRegistration in
                // executeBindings, or changes would set the wrong dirty bit.
                return onCollectionChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSelectedChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onCollectionChanged(androidx.databinding.ObservableField<java.lang.String> ItemViewModelCollection, int fieldId) {
        // Only fieldId 0, a whole-value change, marks the collection dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectedChanged(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ItemViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // The snapshot is taken and cleared under the lock, so a field change during the pass
            // sets a new bit and triggers a later rebind.
            mDirtyFlags = 0;
        }
        java.lang.String ItemViewModelTitleGet = null;
        java.lang.String ItemViewModelCollectionGet = null;
        com.ys.resemble.ui.homecontent.videodetail.VarietyItemViewModel itemViewModel = mItemViewModel;
        BindingCommand itemViewModelClickCommand = null;
        android.graphics.drawable.Drawable drawableVideoDetailSetNumSelectorItemViewModelSelectedGetTitleTextGetContextR_drawable_bg_home_search_tv_set_num = null;
        int subtitleTextAndroidColor42BD56SubtitleTextAndroidColor999999 = 0;
        int titleTextAndroidColor42BD56TitleTextAndroidColorAbc_spinner_mtrl_am_alpha = 0;
        int itemViewModelSelected1Int0Int8 = 0;
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 covers collection (0x1), item (0x8) and invalidateAll (0x10); a title-only
            // change (0x4) leaves the subtitle untouched.
            if ((dirtyFlags & 0x19L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> ItemViewModelCollection = null;
                if (itemViewModel != null) {
                    // read item.collection
                    ItemViewModelCollection = itemViewModel.collectionText;
                }
                // Slot 0 follows the current item's collectionText, so its changes reach
                // onCollectionChanged.
                updateRegistration(0, ItemViewModelCollection);
                if (ItemViewModelCollection != null) {
                    // read item.collection.get()
                    ItemViewModelCollectionGet = ItemViewModelCollection.get();
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (itemViewModel != null) {
                    // read item.clickCommand
                    itemViewModelClickCommand = itemViewModel.clickCommand;
                }
            }
            // 0x1a covers selected (0x2), item and invalidateAll; all styling tied to selection is
            // recomputed together here.
            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelSelected = null;
                java.lang.Boolean itemViewModelSelectedGet = null;
                if (itemViewModel != null) {
                    // read item.selected
                    ItemViewModelSelected = itemViewModel.selected;
                }
                updateRegistration(1, ItemViewModelSelected);
                if (ItemViewModelSelected != null) {
                    // read item.selected.get()
                    itemViewModelSelectedGet = ItemViewModelSelected.get();
                }
                // A null item or null Boolean unboxes to false, so the item renders in its
                // unselected style.
                boolean itemViewModelSelected = androidx.databinding.ViewDataBinding.safeUnbox(itemViewModelSelectedGet);
            if((dirtyFlags & 0x1aL) != 0) {
                if(itemViewModelSelected) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
                // read item.selected ? @color/color_42BD56 : @color/color_999999
                subtitleTextAndroidColor42BD56SubtitleTextAndroidColor999999 = itemViewModelSelected ? getColorFromResource(subtitleText, R.color.color_42BD56) : getColorFromResource(subtitleText, R.color.color_999999);
                // The title uses color_42BD56 when selected and black otherwise, while the
                // subtitle above switches between color_42BD56 and color_999999.
                titleTextAndroidColor42BD56TitleTextAndroidColorAbc_spinner_mtrl_am_alpha = getColorFromResource(titleText, !itemViewModelSelected ? R.color.black : R.color.color_42BD56);
                // read item.selected ? 0 : 8
                itemViewModelSelected1Int0Int8 = (itemViewModelSelected) ? 0 : 8;
                // read item.selected ? @drawable/bg_home_search_tv_set_num_selector : @drawable/bg_home_search_tv_set_num
                drawableVideoDetailSetNumSelectorItemViewModelSelectedGetTitleTextGetContextR_drawable_bg_home_search_tv_set_num = androidx.appcompat.content.res.AppCompatResources.getDrawable(titleText.getContext(), itemViewModelSelected ? R.drawable.bg_home_search_tv_set_num_selector : R.drawable.bg_home_search_tv_set_num);
            }
            // 0x1c covers title (0x4), item and invalidateAll; for example a titleText set sets
            // 0x4, and 0x4 & 0x1c is non-zero, so only the title label is rewritten.
            if ((dirtyFlags & 0x1cL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> ItemViewModelTitle = null;
                if (itemViewModel != null) {
                    // read item.title
                    ItemViewModelTitle = itemViewModel.titleText;
                }
                updateRegistration(2, ItemViewModelTitle);
                if (ItemViewModelTitle != null) {
                    // read item.title.get()
                    ItemViewModelTitleGet = ItemViewModelTitle.get();
                }
            }
        }
        // Values computed under the same 0x1a mask are applied here, so the badge, background and
        // both text colours always change together.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.badgeImage.setVisibility(itemViewModelSelected1Int0Int8);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleText, drawableVideoDetailSetNumSelectorItemViewModelSelectedGetTitleTextGetContextR_drawable_bg_home_search_tv_set_num);
            this.titleText.setTextColor(titleTextAndroidColor42BD56TitleTextAndroidColorAbc_spinner_mtrl_am_alpha);
            this.subtitleText.setTextColor(subtitleTextAndroidColor42BD56SubtitleTextAndroidColor999999);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // With a null item the helper receives a null command together with the false
            // argument.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.container, itemViewModelClickCommand, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ItemViewModelTitleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // collectionText goes to the subtitle label, and titleText went to the title label
            // above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, ItemViewModelCollectionGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.collection
        flag 1 (0x2L): item.selected
        flag 2 (0x4L): item.title
        flag 3 (0x8L): item
        flag 4 (0x10L): invalidateAll
        flags 5-12 (0x20L-0x1000L): item.selected branches
    flag mapping end*/
}
