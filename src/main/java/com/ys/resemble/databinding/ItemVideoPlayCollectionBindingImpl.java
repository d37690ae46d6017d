/*
 * Binds an ExtraItemViewModel to a row made of a RelativeLayout root and one TextView, covering
 * the name text, a selected state that switches the text color and background, and a click command
 * on the root. setItem, and changes in nameText or selected, set bits in mDirtyFlags under a lock
 * and request a rebind. executeBindings takes and clears those bits and updates only the affected
 * parts, re-registering listeners on the two observable fields as it reads them. The constructor's
 * call to invalidateAll makes the first pass update everything.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bbucl.snailuu.kky.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemVideoPlayCollectionBindingImpl extends ItemVideoPlayCollectionBinding {



    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable

    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Root of the row; it receives item.clickCommand.
     */
    @NonNull

    private final android.widget.RelativeLayout mboundView0;

    /**
     * The single TextView: it shows nameText, and its background and text color follow selected.
     */
    @NonNull

    private final android.widget.TextView tv;



    public ItemVideoPlayCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

        // 2 view slots are mapped: slot 0 is the root and slot 1 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));

    }

    private ItemVideoPlayCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // 2 observable fields can be tracked: nameText under local id 0 and selected under local
        // id 1.
        super(bindingComponent, root, 2);

        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];

        this.mboundView0.setTag(null);

        this.tv = (android.widget.TextView) bindings[1];

        this.tv.setTag(null);

        setRootTag(root);

        invalidateAll();

    }



    @Override

    public void invalidateAll() {

        synchronized(this) {

                // 0x8 is flag 3, which is present in every mask tested below (0xf, 0xd, 0xc, 0xe),
                // so every block runs on the next pass.
                mDirtyFlags = 0x8L;

        }

        requestRebind();

    }



    @Override

    public boolean hasPendingBindings() {

        synchronized(this) {

            // True while a recorded change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {

                return true;

            }

        }

        return false;

    }



    // 12 is the data-binding id of the item variable

    @Override

    public boolean setVariable(int variableId, @Nullable Object variable)  {

        boolean variableSet = true;

        if (12 == variableId) {

            setItem((com.ys.resemble.ui.homecontent.videodetail.ExtraItemViewModel) variable);

        }

        else {

            variableSet = false;

        }

            return variableSet;

    }



    public void setItem(@Nullable com.ys.resemble.ui.homecontent.videodetail.ExtraItemViewModel Item) {

        // Bit 0x4 is in every mask, so a new item refreshes the text, the click handler and the
        // selection styling, and moves both listeners to the new item's fields.
        this.mItem = Item;

        synchronized(this) {

            mDirtyFlags |= 0x4L;

        }

        notifyPropertyChanged(12);

        super.requestRebind();

    }



    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Ids match the first argument of updateRegistration: 0 for nameText and 1 for selected;
        // unknown ids return false.
        switch (localFieldId) {

            case 0 :

                return onChangeItemNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);

            case 1 :

                return onChangeItemSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);

        }

        return false;

    }

    private boolean onChangeItemNameText(androidx.databinding.ObservableField<java.lang.String> ItemNameText, int fieldId) {

        // Only fieldId 0, the whole-value change an ObservableField reports, sets bit 0x1, which
        // mask 0xd turns into new text on tv.
        if (fieldId == 0) {

            synchronized(this) {

                    mDirtyFlags |= 0x1L;

            }

            return true;

        }

        return false;

    }

    private boolean onChangeItemSelected(androidx.databinding.ObservableField<java.lang.Boolean> ItemSelected, int fieldId) {

        // Bit 0x2 matches only mask 0xe, so toggling selection restyles tv without rereading the
        // name or the click command.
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

        // Taking and zeroing the flags under the lock keeps changes that arrive during this pass
        // for a later pass.
        synchronized(this) {

            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;

        }

        com.ys.resemble.ui.homecontent.videodetail.ExtraItemViewModel item = mItem;

        androidx.databinding.ObservableField<java.lang.String> itemNameText = null;

        java.lang.String itemNameTextGet = null;

        androidx.databinding.ObservableField<java.lang.Boolean> itemSelected = null;

        java.lang.Boolean itemSelectedBoxed = null;

        boolean itemSelectedGet = false;

        int itemSelectedTvAndroidColorColor_42BD56ItemSelectedTvOnItemThemeColor0 = 0;

        android.graphics.drawable.Drawable itemSelectedTvAndroidDrawableBgHomeVideoPlayCollectionSeleItemSelectedTvAndroidDrawableBgHomeVideoPlayCollection = null;

        BindingCommand itemClickCommand = null;



        if ((dirtyFlags & 0xfL) != 0) {



            // 0xd joins the nameText bit, the item bit and the full-refresh bit. Example: a set()
            // on nameText gives dirtyFlags 0x1, which matches 0xd but not 0xc or 0xe, so only the
            // text is reapplied.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (item != null) {

                        // read item.nameText

                        itemNameText = item.nameText;

                    }

                    // Registered even when null, so a listener on a previous item's nameText is
                    // dropped.
                    updateRegistration(0, itemNameText);



                    if (itemNameText != null) {

                        // read item.nameText.get()

                        itemNameTextGet = itemNameText.get();

                    }

            }

            // clickCommand has no listener, so it is reread only when bit 0x4 or 0x8 is set.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (item != null) {

                        // read item.clickCommand

                        itemClickCommand = item.clickCommand;

                    }

            }

            // Color and background come from one boolean: true gives color_42BD56 and the selector
            // drawable, while false or null gives black and the plain collection drawable, both
            // resolved against the context of tv.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (item != null) {

                        // read item.selected

                        itemSelected = item.selected;

                    }

                    updateRegistration(1, itemSelected);



                    if (itemSelected != null) {

                        // read item.selected.get()

                        itemSelectedBoxed = itemSelected.get();

                    }

                    // a missing value counts as not selected

                    itemSelectedGet = androidx.databinding.ViewDataBinding.safeUnbox(itemSelectedBoxed);

                if((dirtyFlags & 0xeL) != 0) {

                    if(itemSelectedGet) {

                            dirtyFlags |= 0x20L;

                            dirtyFlags |= 0x80L;

                    }

                    else {

                            dirtyFlags |= 0x10L;

                            dirtyFlags |= 0x40L;

                    }

                }



                    // read item.selected ? @color/color_42BD56 : @color/black

                    itemSelectedTvAndroidColorColor_42BD56ItemSelectedTvOnItemThemeColor0 = ((itemSelectedGet) ? (getColorFromResource(tv, R.color.color_42BD56)) : (getColorFromResource(tv, R.color.black)));

                    // read item.selected ? @drawable/bg_home_video_play_collection_selector : @drawable/bg_home_video_play_collection

                    itemSelectedTvAndroidDrawableBgHomeVideoPlayCollectionSeleItemSelectedTvAndroidDrawableBgHomeVideoPlayCollection = ((itemSelectedGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tv.getContext(), R.drawable.bg_home_video_play_collection_selector)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tv.getContext(), R.drawable.bg_home_video_play_collection)));
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemClickCommand, false);

        }

        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, itemNameTextGet);

        }

        // Background and text color are applied together here, from the same boolean.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tv, itemSelectedTvAndroidDrawableBgHomeVideoPlayCollectionSeleItemSelectedTvAndroidDrawableBgHomeVideoPlayCollection);

            tv.setTextColor(itemSelectedTvAndroidColorColor_42BD56ItemSelectedTvOnItemThemeColor0);

        }

    }

    // dirty flag

    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping

        flag 0 (0x1L): item.nameText

        flag 1 (0x2L): item.selected

        flag 2 (0x4L): item

        flag 3 (0x8L): null

        flag 4 (0x10L): item.selected ? @color/color_42BD56 : @color/black

        flag 5 (0x20L): item.selected ? @color/color_42BD56 : @color/black

        flag 6 (0x40L): item.selected ? @drawable/bg_home_video_play_collection_selector : @drawable/bg_home_video_play_collection

        flag 7 (0x80L): item.selected ? @drawable/bg_home_video_play_collection_selector : @drawable/bg_home_video_play_collection

    flag mapping end*/

}
