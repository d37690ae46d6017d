/*
 * Binds an invited-record row to an InvitedItemViewModel: nickname to nameText, registerTime to
 * contentText and headImg to the avatar image. Each of the three observables is registered in its
 * own slot, and a change sets a bit in mDirtyFlags. Setting a new recordItem sets bit 0x8 and a
 * full invalidate sets bit 0x10. executeBindings snapshots the bits, rereads only the affected
 * fields and rewrites only their views.
 */
package com.ys.resemble.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.ui.mine.share.InvitedItemViewModel;
import com.ys.resemble.widgets.CircularImageView;

import me.goldze.mvvmhabit.binding.viewadapter.image.OooO00o;

public class ItemExtensionRecordBindingImpl extends ItemExtensionRecordBinding {

    /**
     * Both tables are null: the four views are found through their binding tags, with nothing
     * included or id-only.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout containerLayout;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView contentText;

    public ItemExtensionRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots: the root layout, the avatar, the name and the content text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemExtensionRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match the slots 0 to 2 handled in onFieldChange. bindings[1] becomes
        // the base's avatarImage.
        super(bindingComponent, root, 3
            , (CircularImageView) bindings[1]
            );
        this.avatarImage.setTag(null);
        this.containerLayout = (RelativeLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.contentText = (TextView) bindings[3];
        this.contentText.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 alone, which every view mask includes, so the first pass after
                // construction writes all three views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until the first executeBindings, since the field starts with every bit
            // set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted. Other ids return false and leave recordItem unchanged.
        if (12 == variableId) {
            setRecordItem((InvitedItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecordItem(@Nullable InvitedItemViewModel RecordItem) {
        this.recordItem = RecordItem;
        synchronized(this) {
            // Bit 0x8 appears in every field mask (0x19, 0x1a, 0x1c), so a new record rereads all
            // three fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is nickname (bit 0x1), slot 1 is registerTime (0x2) and slot 2 is headImg (0x4),
        // matching the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onNameChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onContentChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onAvatarChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onNameChanged(ObservableField<String> RecordItemName, int fieldId) {
        // Only fieldId 0, the whole-value notification sent by ObservableField.set, marks the
        // field dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onContentChanged(ObservableField<String> RecordItemContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onAvatarChanged(ObservableField<String> RecordItemAvatar, int fieldId) {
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
        // Zeroing inside the lock means a field change during this pass sets new bits for a later
        // pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String registerTime = null;
        InvitedItemViewModel recordItem = this.recordItem;
        String userName = null;
        String avatar = null;
        // These stay null when recordItem is null, so updateRegistration then clears each slot's
        // listener and the views get null values.
        ObservableField<String> recordItemRegisterTime = null;
        ObservableField<String> recordItemHeadImg = null;
        ObservableField<String> recordItemNickname = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is 0x10 | 0x8 | 0x1: full invalidate, new record, or a nickname change.
            if ((dirtyFlags & 0x19L) != 0) {
                if (recordItem != null) {
                    // read recordItem.nickname
                    recordItemNickname = recordItem.nickname;
                }
                // Moves slot 0's listener to the current nickname field, so changes on a replaced
                // record's field no longer trigger rebinds here.
                updateRegistration(0, recordItemNickname);

                if (recordItemNickname != null) {
                    // read recordItem.nickname.get()
                    userName = recordItemNickname.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (recordItem != null) {
                    // read recordItem.registerTime
                    recordItemRegisterTime = recordItem.registerTime;
                }
                updateRegistration(1, recordItemRegisterTime);

                if (recordItemRegisterTime != null) {
                    // read recordItem.registerTime.get()
                    registerTime = recordItemRegisterTime.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (recordItem != null) {
                    // read recordItem.headImg
                    recordItemHeadImg = recordItem.headImg;
                }
                updateRegistration(2, recordItemHeadImg);

                if (recordItemHeadImg != null) {
                    // read recordItem.headImg.get()
                    avatar = recordItemHeadImg.get();
                }
            }
        }
        // Each write uses the same mask as its read; for example, a headImg change alone (0x4)
        // touches only the avatar.
        if ((dirtyFlags & 0x1cL) != 0) {
            // The avatar URL is passed together with a default head drawable resource.
            OooO00o.OooO00o(this.avatarImage, avatar, R.drawable.ic_mine_head_default);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, userName);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.contentText, registerTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
