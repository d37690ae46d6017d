/*
 * Binds a list header item, where an UpdateHeadItemViewModel set through setHead drives three
 * views: its selected ObservableField value goes to ViewAdapter.OooO00o for avatarView, its tag is
 * loaded as an image into mboundView2, and its selectCommand becomes the click handler of
 * mboundView1. Changes are recorded as bits in mDirtyFlags (0x1 selected, 0x2 Head, 0x4
 * everything). setHead, invalidateAll and onCheckedChanged only set bits and request a rebind.
 * executeBindings later takes and clears those bits and pushes the values to the views.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemUpdateHeadBindingImpl extends ItemUpdateHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final com.ys.resemble.widgets.CircularImageView mboundView2;

    public ItemUpdateHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are collected from root at indexes 0 to 3; no included layouts or extra id
        // lookups are used, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemUpdateHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot is reserved, slot 0, which executeBindings points at
        // Head.selected; bindings[3] becomes the avatarView field of the base class.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            );
        this.avatarView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.ys.resemble.widgets.CircularImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4, so the first
        // executeBindings matches both masks and sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 12 is accepted; any other id leaves Head unchanged and returns false.
        if (12 == variableId) {
            setHead((com.ys.resemble.ui.mine.UpdateHeadItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHead(@Nullable com.ys.resemble.ui.mine.UpdateHeadItemViewModel Head) {
        this.mHead = Head;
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
                return onCheckedChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onCheckedChanged(androidx.databinding.ObservableField<java.lang.Boolean> CheckedChanged, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other field id returns false and causes no rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and zeroed under the lock, so a change arriving while views are
            // being updated sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.Boolean SelectedGetValue = null;
        com.ys.resemble.ui.mine.UpdateHeadItemViewModel Head = mHead;
        java.lang.String HeadTag = null;
        androidx.databinding.ObservableField<java.lang.Boolean> Selected = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand SelectClick = null;

        // Mask 0x7 matches any change; re-registering slot 0 here keeps the listener on whichever
        // selected field the current Head holds, or on null when Head is null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (Head != null) {
                    // read Head.selected
                    Selected = Head.selected;
                }
                updateRegistration(0, Selected);


                if (Selected != null) {
                    // read Selected.get()
                    SelectedGetValue = Selected.get();
                }
        }
        // Example: if only selected changes, flags are 0x1, which matches 0x7 but not 0x6, so only
        // avatarView is updated while the click command and image keep their earlier values.
        if ((dirtyFlags & 0x6L) != 0) {



                if (Head != null) {
                    // read Head.tag
                    HeadTag = Head.tag;
                    // read Head.selectCommand
                    SelectClick = Head.selectCommand;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.OooO00o(this.avatarView, SelectedGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, SelectClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView2, HeadTag, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: Head.selected
        0x2L: Head
        0x4L: invalidate all
    */
}
