/*
 * Binds one episode-number list item to a VideoItemViewModel: the item's title text fills the
 * label, its selected flag picks the label's background, text colour and badge visibility, and its
 * click command goes on the container. Setting the model, or a change to either observed field,
 * ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then takes a snapshot of those
 * bits and refreshes only the view groups whose masks they hit. The two ObservableFields are
 * tracked in local slots 0 and 1, and the executeBindings pass re-subscribes them, so a swapped
 * item stops driving the views once that pass has run.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.ui.homecontent.videodetail.VideoItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemVideoPlayTvSetNumBindingImpl extends ItemVideoPlayTvSetNumBinding {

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
    private final android.widget.TextView setNumText;

    public ItemVideoPlayTvSetNumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 sizes the bindings array: index 0 is the root container, 1 the label and
        // 2 the badge image handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemVideoPlayTvSetNumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares two observed-field slots, 0 for the title text and 1 for the selected
        // flag, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            );
        this.coverImage.setTag(null);
        this.container = (android.widget.RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.setNumText = (android.widget.TextView) bindings[1];
        this.setNumText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view, even when no model has been
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidateAll bit, and every mask tested in executeBindings (0xd,
                // 0xc, 0xe) contains it, so one pass redraws all views.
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
        // 12 is the id this layout uses for its item variable; any other id returns false so the
        // caller knows it was not applied.
        if (12 == variableId) {
            setItemViewModel((VideoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemViewModel(@Nullable VideoItemViewModel ItemViewModel) {
        this.mItem = ItemViewModel;
        synchronized(this) {
            // 0x4 falls inside all three masks, so a new item refreshes text, click command and
            // selected styling together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSelectedChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onTextChanged(androidx.databinding.ObservableField<java.lang.String> ItemViewModelText, int fieldId) {
        // Only fieldId 0, meaning the whole value changed, sets a dirty bit; other ids return
        // false and cause no rebind.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that lands while views are being
            // set adds a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemViewModelTextGet = null;
        com.ys.resemble.ui.homecontent.videodetail.VideoItemViewModel itemViewModel = mItem;
        BindingCommand itemViewModelClickCommand = null;
        android.graphics.drawable.Drawable drawableVideoDetailSetNumSelectorItemViewModelSelectedGetSetNumTextGetContextR_drawable_bg_home_search_tv_set_num = null;
        int setNumTextAndroidColor42BD56SetNumTextAndroidColorAbc_spinner_mtrl_am_alpha = 0;
        int itemViewModelSelected1Int0Int8 = 0;
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is text (0x1), item (0x4) and invalidateAll (0x8); a plain selection change
            // (0x2) skips this block and leaves the label text alone.
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> ItemViewModelText = null;
                if (itemViewModel != null) {
                    // read item.text
                    ItemViewModelText = itemViewModel.titleText;
                }
                // Points slot 0 at whatever field the current item holds, so later set calls on it
                // reach onTextChanged.
                updateRegistration(0, ItemViewModelText);
                if (ItemViewModelText != null) {
                    // read item.text.get()
                    ItemViewModelTextGet = ItemViewModelText.get();
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (itemViewModel != null) {
                    // read item.clickCommand
                    itemViewModelClickCommand = itemViewModel.clickCommand;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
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
                // safeUnbox turns a null Boolean into false, so a null item or an unset flag
                // renders as unselected.
                boolean itemViewModelSelected = androidx.databinding.ViewDataBinding.safeUnbox(itemViewModelSelectedGet);
            if((dirtyFlags & 0xeL) != 0) {
                if(itemViewModelSelected) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
                // read item.selected ? @drawable/bg_home_search_tv_set_num_selector : @drawable/bg_home_search_tv_set_num
                drawableVideoDetailSetNumSelectorItemViewModelSelectedGetSetNumTextGetContextR_drawable_bg_home_search_tv_set_num = itemViewModelSelected ? androidx.appcompat.content.res.AppCompatResources.getDrawable(setNumText.getContext(), R.drawable.bg_home_search_tv_set_num_selector) : androidx.appcompat.content.res.AppCompatResources.getDrawable(setNumText.getContext(), R.drawable.bg_home_search_tv_set_num);
                // Selected labels get color_42BD56 and others get black, resolved against the
                // label's context.
                setNumTextAndroidColor42BD56SetNumTextAndroidColorAbc_spinner_mtrl_am_alpha = getColorFromResource(setNumText, itemViewModelSelected ? R.color.color_42BD56 : R.color.black);
                // read item.selected ? 0 : 8
                itemViewModelSelected1Int0Int8 = (itemViewModelSelected) ? 0 : 8;
            }
        }
        // For example, after onSelectedChanged sets only 0x2, this block runs because 0x2 & 0xe is
        // non-zero, while the text and click blocks are skipped.
        if ((dirtyFlags & 0xeL) != 0) {
            this.coverImage.setVisibility(itemViewModelSelected1Int0Int8);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.setNumText, drawableVideoDetailSetNumSelectorItemViewModelSelectedGetSetNumTextGetContextR_drawable_bg_home_search_tv_set_num);
            this.setNumText.setTextColor(setNumTextAndroidColor42BD56SetNumTextAndroidColorAbc_spinner_mtrl_am_alpha);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The false argument is passed through unchanged to the helper together with the
            // command; a null item leaves the command null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.container, itemViewModelClickCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null item or null text value reaches setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.setNumText, ItemViewModelTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.text
        flag 1 (0x2L): item.selected
        flag 2 (0x4L): item
        flag 3 (0x8L): invalidateAll
        flags 4-9 (0x10L-0x200L): item.selected branches
    flag mapping end*/
}
