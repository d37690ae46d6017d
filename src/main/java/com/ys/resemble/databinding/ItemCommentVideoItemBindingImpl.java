/*
 * Binds a CommentItemViewModel to a two-view comment row: a LinearLayout root that carries two
 * commands and an EmojiTextview showing the comment text. Bits in mDirtyFlags track the text field
 * (0x1), the item (0x2) and a full invalidation (0x4); executeBindings snapshots and clears them,
 * reads the matching model values and applies them. The contentText ObservableField is
 * re-registered each time it is read, so later text changes return through onFieldChange and
 * refresh only the text.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemCommentVideoItemBindingImpl extends ItemCommentVideoItemBinding {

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
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.green.hand.library.widget.EmojiTextview contentText;
    private long mDirtyFlags = -1L;

    public ItemCommentVideoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the root layout, index 1 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCommentVideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, slot 0, is reserved for item.contentText.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText = (com.green.hand.library.widget.EmojiTextview) bindings[1];
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both 0x7 and 0x6, so a full invalidation refreshes the text and
                // both commands.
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
        if (12 == variableId) {
            setItem((com.ys.resemble.ui.homecontent.videodetail.CommentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.ys.resemble.ui.homecontent.videodetail.CommentItemViewModel Item) {
        this.item = Item;
        synchronized(this) {
            // Setting 0x2 makes the next pass re-read the text field and both commands from the
            // new item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onContentChanged((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
        }
        return false;
    }
    private boolean onContentChanged(androidx.databinding.ObservableField<android.text.Spanned> Item, int fieldId) {
        // Only fieldId 0 counts as a change; returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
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
            mDirtyFlags = 0;
        }
        com.ys.resemble.ui.homecontent.videodetail.CommentItemViewModel item1 = item;
        BindingCommand itemLongClickCommand = null;
        BindingCommand itemClickCommand = null;
        android.text.Spanned contentTextText = null;

        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.ObservableField<android.text.SpannableStringBuilder> itemContentText = null;

            if (item1 != null) {
                // read item.contentText
                itemContentText = item1.contentText;
            }
            // Slot 0 is registered with whatever field the item holds, including null, so a
            // replaced item's old field stops triggering rebinds.
            updateRegistration(0, itemContentText);


            if (itemContentText != null) {
                // read item.contentText.get()
                contentTextText = itemContentText.get();
            }
            // Commands are read only for 0x2 or 0x4. Example: a text change sets 0x1; 0x1 & 0x7
            // refreshes the text, while 0x1 & 0x6 is 0, so the commands are neither read nor
            // reapplied and their null locals never reach the views.
            if ((dirtyFlags & 0x6L) != 0 && item1 != null) {
                // read item.emptyCommand
                itemLongClickCommand = item1.emptyCommand;

                // read item.detailClickCommand
                itemClickCommand = item1.detailClickCommand;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // emptyCommand goes to ViewAdapter.OooO0OO and detailClickCommand to onClickCommand,
            // both on the root layout; with a null item both are passed as null.
            ViewAdapter.OooO0OO(this.rootLayout, itemLongClickCommand);
            ViewAdapter.onClickCommand(this.rootLayout, itemClickCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, contentTextText);
        }
    }
}
