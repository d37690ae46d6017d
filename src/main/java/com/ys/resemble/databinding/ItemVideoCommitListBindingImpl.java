/*
 * Binds one comment row of a video-detail screen to a CommentItemViewModel, including a nested
 * RecyclerView of reply items. setViewModel or an observable field change sets bits in mDirtyFlags
 * and requests a rebind, and executeBindings later reads and clears those bits and refreshes only
 * the views whose bits are set. Each of the 11 observable fields of the view model is registered
 * under a local id from 0 to 10, and a change to field i sets bit 1 << i. Bit 0x1000 means the
 * view model was replaced and bit 0x2000 means a full invalidation, so either one makes every
 * dependent view refresh.
 */
package com.ys.resemble.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.ui.homecontent.videodetail.CommentItemViewModel;
import com.ys.resemble.widgets.CircularImageView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.OooO00o;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ItemVideoCommitListBindingImpl extends ItemVideoCommitListBinding {

    /**
     * Stays null because the layout includes no other binding layouts, so mapBindings has no
     * included bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression; the other slots are filled from the view tags in the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 14 and 15 are the highest indices, which is why mapBindings is asked for an array
        // of 16.
        sViewsWithIds.put(R.id.rl_filter, 14);
        sViewsWithIds.put(R.id.iv_filter, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The views declared here are the ones only this class binds; avatar, commentLayout, timeText,
     * contentText and the filter views are held by the superclass.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final com.ys.resemble.widgets.rv.ChildRecycleView recyclerView;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView imageView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView textView8;
    @NonNull
    private final com.green.hand.library.widget.EmojiTextview emojiTextView9;

    /**
     * Inflation entry point: mapBindings walks the root view tree and returns the 16-slot array
     * that the private constructor casts into typed fields.
     */
    public ItemVideoCommitListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemVideoCommitListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the local field count, one slot for each observable that onFieldChange handles
        // (ids 0 to 10); the slot numbers passed here must match the layout's tags or ids,
        // otherwise the casts fail.
        super(bindingComponent, root, 11
            , (android.widget.ImageView) bindings[15]
            , (CircularImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags set by the layout marks these views as already mapped, so the tag is
        // free for other uses after binding.
        this.avatar.setTag(null);
        this.commentLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
                this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.recyclerView = (com.ys.resemble.widgets.rv.ChildRecycleView) bindings[12];
        this.recyclerView.setTag(null);
                this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
                this.imageView5 = (android.widget.ImageView) bindings[5];
        this.imageView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.textView8 = (android.widget.TextView) bindings[8];
        this.textView8.setTag(null);
                this.emojiTextView9 = (com.green.hand.library.widget.EmojiTextview) bindings[9];
        this.emojiTextView9.setTag(null);
        this.timeText.setTag(null);
        this.contentText.setTag(null);
        
        // Stores this binding on the root view so that the binding can be looked up again from
        // that view.
        setRootTag(root);
        // Runs after every view field is assigned, because the rebind it schedules reads those
        // fields; mDirtyFlags ends up as 0x2000 here rather than its initial all-ones value.
        invalidateAll();
    }

    /**
     * Sets only bit 0x2000 and not 0x1000, yet every refresh block in executeBindings also tests
     * 0x2000, so this still forces a full refresh and additionally runs the one-time RecyclerView
     * setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still unprocessed; there are no included child bindings,
     * so only this object's flags need checking.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 1 routes to setAdapter and id 12 to setViewModel; any other id returns false to tell the
     * caller that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.ys.resemble.ui.homecontent.videodetail.CommentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
    }
    /**
     * Replacing the view model does not re-register observers here; executeBindings does that
     * through updateRegistration on the next pass.
     */
    public void setViewModel(@Nullable com.ys.resemble.ui.homecontent.videodetail.CommentItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1000 appears in every refresh mask except the 0x2000-only block, so a new view
            // model refreshes all views but repeats no one-time setup.
            mDirtyFlags |= 0x1000L;
        }
        // Uses id 12, the same id that setVariable maps to this setter, so observers of this
        // binding hear about the new view model.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Called by the data binding library when a registered observable fires; localFieldId is the
     * slot given to updateRegistration, and returning true makes the library schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBooleanFieldChanged0((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onBooleanFieldChanged1((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onStringFieldChanged2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onStringFieldChanged3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onSpannableFieldChanged4((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 5 :
                return onStringFieldChanged5((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onStringFieldChanged6((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onListChanged7((androidx.databinding.ObservableList<com.ys.resemble.ui.homecontent.videodetail.DiscussItemViewModel>) object, fieldId);
            case 8 :
                return onStringFieldChanged8((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onBooleanFieldChanged9((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onStringFieldChanged10((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is scheduled.
        return false;
    }
    /**
     * fieldId 0 means the whole ObservableField changed, which is how set() reports; only then is
     * dirty bit 0x1 set, and every handler below follows the same pattern with its own bit.
     */
    private boolean onBooleanFieldChanged0(androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowReplyEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onBooleanFieldChanged1(androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowViewAll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onStringFieldChanged2(androidx.databinding.ObservableField<java.lang.String> viewModelFooterText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onStringFieldChanged3(androidx.databinding.ObservableField<java.lang.String> viewModelViewAllText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onSpannableFieldChanged4(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> viewModelContentText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onStringFieldChanged5(androidx.databinding.ObservableField<java.lang.String> viewModelAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onStringFieldChanged6(androidx.databinding.ObservableField<java.lang.String> viewModelCreateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds an ObservableList, and a change to it sets 0x80 so that the adapter block
     * refreshes the RecyclerView with the current list and item binding.
     */
    private boolean onListChanged7(androidx.databinding.ObservableList<com.ys.resemble.ui.homecontent.videodetail.DiscussItemViewModel> viewModelDiscussItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onStringFieldChanged8(androidx.databinding.ObservableField<java.lang.String> viewModelReplyHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onBooleanFieldChanged9(androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowReplies, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 is the highest local field and sets 0x400, which is the top bit in the low 0x7ff
     * range covered by the mask in executeBindings.
     */
    private boolean onStringFieldChanged10(androidx.databinding.ObservableField<java.lang.String> viewModelNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Worked example: if only nickname changes, dirtyFlags is 0x400, only the 0x3400 block reads
     * nickname, and only contentText is updated, while every other view is left as it was.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All reads go through this local snapshot; if it is null, every value stays null and the
        // views are given null in the second half.
        CommentItemViewModel viewModel = mViewModel;
        BindingCommand viewModelCommentRemoveFun = null;
        BindingCommand viewModelDetailClickCommand = null;
        BindingCommand viewModelLoadMoreCommand = null;
        BindingCommand viewModelLinkClickCommand = null;
        Drawable viewModelDrawable = null;
        ObservableField<Boolean> viewModelShowReplyEmpty = null;
        Boolean viewModelShowReplyEmptyGet = null;
        ObservableField<Boolean> viewModelShowViewAll = null;
        Boolean viewModelShowViewAllGet = null;
        ObservableField<String> viewModelFooterText = null;
        String viewModelFooterTextGet = null;
        ObservableField<String> viewModelViewAllText = null;
        String viewModelViewAllTextGet = null;
        ObservableField<SpannableStringBuilder> viewModelContentText = null;
        SpannableStringBuilder viewModelContentTextGet = null;
        ObservableField<String> viewModelAvatarUrl = null;
        String viewModelAvatarUrlGet = null;
        ObservableField<String> viewModelCreateTime = null;
        String viewModelCreateTimeGet = null;
        ItemBinding viewModelDiscussItemBinding = null;
        ObservableList viewModelDiscussItems = null;
        ObservableField<String> viewModelReplyHint = null;
        String viewModelReplyHintGet = null;
        ObservableField<Boolean> viewModelShowReplies = null;
        Boolean viewModelShowRepliesGet = null;
        ObservableField<String> viewModelNickName = null;
        String viewModelNickNameGet = null;

        // 0x37ff combines bits 0 to 10, 0x1000 and 0x2000, so the read phase is skipped when none
        // of the shown flags is set.
        if ((dirtyFlags & 0x37ffL) != 0) {

            // The commands and the drawable are plain fields, not observables, so they are reread
            // only on a view model change or a full invalidation; assigning them later has no
            // visible effect until one of those happens.
            if ((dirtyFlags & 0x3000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emptyCommand
                    viewModelCommentRemoveFun = viewModel.emptyCommand;
                    // read viewModel.detailClickCommand
                    viewModelDetailClickCommand = viewModel.detailClickCommand;
                    // read viewModel.drawable
                    viewModelDrawable = viewModel.drawable;
                    // read viewModel.loadMoreCommand
                    viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                    // read viewModel.linkClickCommand
                    viewModelLinkClickCommand = viewModel.linkClickCommand;
                }
            }
            if ((dirtyFlags & 0x3001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showReplyEmpty
                    viewModelShowReplyEmpty = viewModel.showReplyEmpty;
                }
                // Runs even when the observable is null, so a replaced or null view model drops
                // the listener on the old field and slot 0 then tracks the new one.
                updateRegistration(0, viewModelShowReplyEmpty);

                // A null observable leaves the value null, which is then passed on to the view
                // call.
                if (viewModelShowReplyEmpty != null) {
                    // read viewModel.showReplyEmpty.get()
                    viewModelShowReplyEmptyGet = viewModelShowReplyEmpty.get();
                }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showViewAll
                    viewModelShowViewAll = viewModel.showViewAll;
                }
                updateRegistration(1, viewModelShowViewAll);

                if (viewModelShowViewAll != null) {
                    // read viewModel.showViewAll.get()
                    viewModelShowViewAllGet = viewModelShowViewAll.get();
                }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.footerText
                    viewModelFooterText = viewModel.footerText;
                }
                updateRegistration(2, viewModelFooterText);

                if (viewModelFooterText != null) {
                    // read viewModel.footerText.get()
                    viewModelFooterTextGet = viewModelFooterText.get();
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                if (viewModel != null) {
                    // read viewModel.viewAllText
                    viewModelViewAllText = viewModel.viewAllText;
                }
                updateRegistration(3, viewModelViewAllText);

                if (viewModelViewAllText != null) {
                    // read viewModel.viewAllText.get()
                    viewModelViewAllTextGet = viewModelViewAllText.get();
                }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                if (viewModel != null) {
                    // read viewModel.contentText
                    viewModelContentText = viewModel.contentText;
                }
                updateRegistration(4, viewModelContentText);

                if (viewModelContentText != null) {
                    // read viewModel.contentText.get()
                    viewModelContentTextGet = viewModelContentText.get();
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                if (viewModel != null) {
                    // read viewModel.avatarUrl
                    viewModelAvatarUrl = viewModel.avatarUrl;
                }
                updateRegistration(5, viewModelAvatarUrl);

                if (viewModelAvatarUrl != null) {
                    // read viewModel.avatarUrl.get()
                    viewModelAvatarUrlGet = viewModelAvatarUrl.get();
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                if (viewModel != null) {
                    // read viewModel.createTime
                    viewModelCreateTime = viewModel.createTime;
                }
                updateRegistration(6, viewModelCreateTime);

                if (viewModelCreateTime != null) {
                    // read viewModel.createTime.get()
                    viewModelCreateTimeGet = viewModelCreateTime.get();
                }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                if (viewModel != null) {
                    // read viewModel.discussItemBinding
                    viewModelDiscussItemBinding = viewModel.discussItemBinding;
                    // read viewModel.discussItems
                    viewModelDiscussItems = viewModel.discussItems;
                }
                // Only the list is registered; the item binding is a plain field and is refreshed
                // only with the view model.
                updateRegistration(7, viewModelDiscussItems);
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.replyHint
                    viewModelReplyHint = viewModel.replyHint;
                }
                updateRegistration(8, viewModelReplyHint);

                if (viewModelReplyHint != null) {
                    // read viewModel.replyHint.get()
                    viewModelReplyHintGet = viewModelReplyHint.get();
                }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showReplies
                    viewModelShowReplies = viewModel.showReplies;
                }
                updateRegistration(9, viewModelShowReplies);

                if (viewModelShowReplies != null) {
                    // read viewModel.showReplies.get()
                    viewModelShowRepliesGet = viewModelShowReplies.get();
                }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nickname
                    viewModelNickName = viewModel.nickname;
                }
                updateRegistration(10, viewModelNickName);

                if (viewModelNickName != null) {
                    // read viewModel.nickname.get()
                    viewModelNickNameGet = viewModelNickName.get();
                }
            }
        }
        // Shares its mask with the avatarUrl read above, so the image reload happens only when the
        // URL observable or the view model changes.
        if ((dirtyFlags & 0x3020L) != 0) {

            OooO00o.OooO00o(this.avatar, viewModelAvatarUrlGet, R.drawable.ic_commennt_head);
        }
        // One command can drive several views: linkClickCommand is passed to both mboundView7 and
        // emojiTextView9.
        if ((dirtyFlags & 0x3000L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.commentLayout,
                viewModelCommentRemoveFun, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.mboundView10,
                viewModelDetailClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.mboundView13,
                viewModelLoadMoreCommand, false);
            // Sets the drawable read from the view model; with a null view model the ImageView
            // receives null.
            ImageViewBindingAdapter.setImageDrawable(this.imageView5, viewModelDrawable);
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.mboundView7,
                viewModelLinkClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.emojiTextView9,
                viewModelLinkClickCommand, false);
        }
        // mboundView10 gets showReplyEmpty here and detailClickCommand in the block above, so each
        // of its two inputs refreshes on its own bit.
        if ((dirtyFlags & 0x3001L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO00o(this.mboundView10,
                viewModelShowReplyEmptyGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO00o(this.mboundView11,
                viewModelShowRepliesGet);
        }
        // Tests only 0x2000, so this setup runs on the first pass after construction and after
        // each invalidateAll, but not when the view model is replaced.
        if ((dirtyFlags & 0x2000L) != 0) {

            // one-time setup on full invalidation
            ViewAdapter.OooO0O0(this.recyclerView,
                me.goldze.mvvmhabit.binding.viewadapter.recyclerview.OooO00o.OooO0O0());
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0Oo(this.emojiTextView9,
                Boolean.TRUE);
        }
        // Passes null for the remaining optional adapter arguments, so the adapter library
        // supplies its own defaults for them.
        if ((dirtyFlags & 0x3080L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.recyclerView,
                viewModelDiscussItemBinding, viewModelDiscussItems, null, null, null,
                null);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView13, viewModelViewAllTextGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO00o(
                this.mboundView13,
                viewModelShowViewAllGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelCreateTimeGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            TextViewBindingAdapter.setText(this.textView8, viewModelReplyHintGet);
        }
        // The SpannableStringBuilder goes straight to setText, which keeps any spans it carries.
        if ((dirtyFlags & 0x3010L) != 0) {

            TextViewBindingAdapter.setText(this.emojiTextView9, viewModelContentTextGet);
        }
        // The view field named timeText receives footerText, which is the value tracked by bit
        // 0x4.
        if ((dirtyFlags & 0x3004L) != 0) {

            TextViewBindingAdapter.setText(this.timeText, viewModelFooterTextGet);
        }
        // The view field named contentText receives the nickname value, which is tracked by bit
        // 0x400.
        if ((dirtyFlags & 0x3400L) != 0) {

            TextViewBindingAdapter.setText(this.contentText, viewModelNickNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
