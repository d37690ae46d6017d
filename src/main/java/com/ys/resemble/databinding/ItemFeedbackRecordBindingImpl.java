/*
 * Binds one feedback record row to a FeedbackRecordItemViewModel: the model's plain entry field
 * supplies the creation time and content text, and four observable fields (showTopLine,
 * replyContent, hasReply, imageUrl) drive the divider, title text, content block and avatar. Each
 * change source ORs its own bit into mDirtyFlags under the instance lock and requests a rebind.
 * executeBindings then takes a snapshot of the flags, clears them, and refreshes only the views
 * whose masks meet the snapshot. The bits are 0x1 showTopLine, 0x2 replyContent, 0x4 hasReply, 0x8
 * imageUrl, 0x10 model replaced and 0x20 full invalidation.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.ui.mine.feedback.FeedbackRecordItemViewModel;

public class ItemFeedbackRecordBindingImpl extends ItemFeedbackRecordBinding  {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two id-only image views to slots 7 and 8 of the bindings array, after the seven
        // tagged views in slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_right, 7);
        sViewsWithIds.put(R.id.iv_left, 8);
    }
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.view.View viewDivider;
    @NonNull
    private final android.widget.TextView textCreateAt;
    @NonNull
    private final com.ys.resemble.widgets.CircularImageView imageAvatar;
    @NonNull
    private final android.widget.TextView textContent;
    @NonNull
    private final android.widget.RelativeLayout layoutContent;
    @NonNull
    private final android.widget.TextView textTitle;

    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public ItemFeedbackRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 6 hold the bound views and 7 to 8 the id-only views that the
        // constructor passes to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemFeedbackRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the four observables registered under ids 0 to 3 in
        // executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        // Each bound view has its tag reset to null once it has been taken from the bindings
        // array.
        this.layoutRoot.setTag(null);
        this.viewDivider = (android.view.View) bindings[1];
        this.viewDivider.setTag(null);
        this.textCreateAt = (android.widget.TextView) bindings[2];
        this.textCreateAt.setTag(null);
        this.imageAvatar = (com.ys.resemble.widgets.CircularImageView) bindings[3];
        this.imageAvatar.setTag(null);
        this.textContent = (android.widget.TextView) bindings[4];
        this.textContent.setTag(null);
        this.layoutContent = (android.widget.RelativeLayout) bindings[5];
        this.layoutContent.setTag(null);
        this.textTitle = (android.widget.TextView) bindings[6];
        this.textTitle.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, so any pending bits are replaced by 0x20. Every
                // mask in executeBindings contains 0x20, so nothing is skipped.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings to consult, so any set bit alone means a pass is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted. Any other id returns false and leaves the state
        // unchanged, and a value of the wrong type fails the cast.
        if (12 == variableId) {
            setViewModel((FeedbackRecordItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before its bit is set, so the rebind that follows reads the new model.
     * Bit 0x10 is in every view mask, so every view is refreshed.
     */
    public void setViewModel(@Nullable FeedbackRecordItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids follow the updateRegistration calls in executeBindings: 0 showTopLine, 1
        // replyContent, 2 hasReply, 3 imageUrl. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDividerVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTitle((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 2 :
                return onChangeVisibleFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDividerVisible(androidx.databinding.ObservableField<java.lang.Boolean> dividerVisible, int fieldId) {
        // Only a fieldId of 0 marks the bit and reports a change. Any other fieldId returns false
        // with the flags untouched. The same rule holds in the three handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibleFlag(androidx.databinding.ObservableField<java.lang.Boolean> visibleFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvatarUrl(androidx.databinding.ObservableField<java.lang.String> avatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean dividerVisibleObservableEntryShowTopLineGetValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> dividerVisibleObservable = null;
        java.lang.String dividerVisibleObservableEntryCreate_at = null;
        android.text.SpannableStringBuilder titleObservableGet = null;
        com.ys.resemble.ui.mine.feedback.FeedbackRecordItemViewModel feedbackItem = mViewModel;
        com.ys.resemble.entity.FeedbackRecordEntry feedbackItemEntry = null;
        java.lang.Boolean visibleFlagObservableGet = null;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> titleObservable = null;
        androidx.databinding.ObservableField<java.lang.Boolean> visibleFlagObservable = null;
        java.lang.String dividerVisibleObservableEntryContent = null;
        androidx.databinding.ObservableField<java.lang.String> avatarUrlObservable = null;
        java.lang.String imageAvatarImageUrlObservableGet = null;

        // 0x3f is the union of all six bits.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a showTopLine change sets 0x1, which meets 0x31 but not 0x30, 0x32, 0x34 or
            // 0x38, so only the divider is reread and updated.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (feedbackItem != null) {
                        // read feedbackItem.showTopLine
                        dividerVisibleObservable = feedbackItem.showTopLine;
                    }
                    // Registration runs even when the model is null, so slot 0 follows whichever
                    // observable the current model holds.
                    updateRegistration(0, dividerVisibleObservable);
                if (dividerVisibleObservable != null) {
                    // read feedbackItem.showTopLine.get()
                    dividerVisibleObservableEntryShowTopLineGetValue = dividerVisibleObservable.get();
                }
            }
            // entry is a plain field, not an observable, so its texts are refreshed only when the
            // model is set or everything is invalidated. Changing the entry in place does not
            // reach the row.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (feedbackItem != null) {
                        // read feedbackItem.entry
                        feedbackItemEntry = feedbackItem.entry;
                    }


                    // A null model or entry leaves both strings null, and they are still passed to
                    // setText.
                    if (feedbackItemEntry != null) {
                        // read feedbackItem.entry.create_at
                        dividerVisibleObservableEntryCreate_at = feedbackItemEntry.getCreate_at();
                        // read feedbackItem.entry.content
                        dividerVisibleObservableEntryContent = feedbackItemEntry.getContent();
                    }
            }
            // Example: replyContent changes, onFieldChange(1, ..., 0) sets 0x2, and 0x2 meets only
            // 0x32 among the view masks, so only textTitle is rewritten.
            if ((dirtyFlags & 0x32L) != 0) {
                    if (feedbackItem != null) {
                        // read feedbackItem.replyContent
                        titleObservable = feedbackItem.replyContent;
                    }
                    updateRegistration(1, titleObservable);


                if (titleObservable != null) {
                    // read feedbackItem.replyContent.get()
                    titleObservableGet = titleObservable.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (feedbackItem != null) {
                        // read feedbackItem.hasReply
                        visibleFlagObservable = feedbackItem.hasReply;
                    }
                    updateRegistration(2, visibleFlagObservable);


                if (visibleFlagObservable != null) {
                    // read feedbackItem.hasReply.get()
                    visibleFlagObservableGet = visibleFlagObservable.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {



                    if (feedbackItem != null) {
                        // read feedbackItem.imageUrl
                        avatarUrlObservable = feedbackItem.imageUrl;
                    }
                    updateRegistration(3, avatarUrlObservable);


                if (avatarUrlObservable != null) {
                    // read feedbackItem.imageUrl.get()
                    imageAvatarImageUrlObservableGet = avatarUrlObservable.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // Passes the divider view and the showTopLine value, which stays null when the model
            // or its observable is null.
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO00o(this.viewDivider, dividerVisibleObservableEntryShowTopLineGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCreateAt, dividerVisibleObservableEntryCreate_at);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textContent, dividerVisibleObservableEntryContent);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Passes the avatar view, the imageUrl value (null when unavailable) and
            // ic_mine_head_default.
            me.goldze.mvvmhabit.binding.viewadapter.image.OooO00o.OooO00o(this.imageAvatar, imageAvatarImageUrlObservableGet, R.drawable.ic_mine_head_default);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Passes the content container and the hasReply value.
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO00o(this.layoutContent, visibleFlagObservableGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, titleObservableGet);
        }
        // Runs only on full invalidation (0x20), not on setViewModel. It therefore happens at
        // construction and on later invalidateAll calls.
        if ((dirtyFlags & 0x20L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0Oo(this.textTitle, Boolean.TRUE);
        }
    }
}
