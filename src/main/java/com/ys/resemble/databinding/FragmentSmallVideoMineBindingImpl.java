/*
 * Binds a scrolling "mine" screen to a MineSmallVideoViewModel. Click commands go onto twelve
 * views, five text views show string fields, and login and VIP flags switch the visibility of
 * rows. All work runs through one dirty-bit word: setModel, invalidateAll and the change callbacks
 * of eight observed ObservableFields each OR in a bit and request a rebind. executeBindings later
 * takes and clears that word and refreshes only the views whose bits are set. Bit 0x100 (new
 * model) and 0x200 (invalidate all) are part of every refresh mask, so either one rebinds
 * everything the model feeds.
 */
package com.ys.resemble.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.ui.smallvideo.MineSmallVideoViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class FragmentSmallVideoMineBindingImpl extends FragmentSmallVideoMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get fixed slots in the bindings array,
        // iv_head at 21 and tv1 at 22, and both are handed to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 21);
        sViewsWithIds.put(R.id.tv1, 22);
    }
    /**
     * The nineteen mboundView fields are views the superclass exposes no field for; each is final
     * and is filled from the bindings slot with the same number.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    @NonNull
    private final android.widget.RelativeLayout mboundView14;
    @NonNull
    private final android.widget.RelativeLayout mboundView15;
    @NonNull
    private final android.widget.RelativeLayout mboundView16;
    @NonNull
    private final android.view.View mboundView17;
    @NonNull
    private final android.widget.RelativeLayout mboundView18;
    @NonNull
    private final android.widget.RelativeLayout mboundView19;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;

    /**
     * One bit per source of change: 0x1 to 0x80 for the eight observed fields in registration
     * order, 0x100 for a new model and 0x200 for invalidateAll; starting at -1 marks every bit
     * dirty until the constructor's invalidateAll replaces it with 0x200.
     */
    private long mDirtyFlags = -1L;
    public FragmentSmallVideoMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 23-slot array of views, indexed 0 to 22, which the
        // private constructor then unpacks into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentSmallVideoMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 8 as the local field count, matching the eight observable slots 0 to 7 used by
        // updateRegistration and onFieldChange, along with the four views the superclass keeps.
        super(bindingComponent, root, 8
            , (com.ys.resemble.widgets.CircularImageView) bindings[21]
            , (com.ys.resemble.widgets.CircularImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[22]
            );
        // Each mapped view's tag is reset to null once it is stored; setRootTag then tags the
        // root, and invalidateAll schedules the first full bind, so no model data reaches the
        // views until that pending pass runs.
        this.avatarView.setTag(null);
        this.contentLayout.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.RelativeLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.RelativeLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x200 alone is enough because every mask tested in
                // executeBindings contains it, and it is the only bit that resets the avatar to
                // the default head drawable.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, that is, between a setModel, invalidateAll or field
        // change and the executeBindings pass that clears the word.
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
            // Only variable id 12, the model, is accepted; any other id changes nothing and
            // returns false, and a value of the wrong type fails at the cast.
            if (12 == variableId) {
                setModel((com.ys.resemble.ui.smallvideo.MineSmallVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ys.resemble.ui.smallvideo.MineSmallVideoViewModel Model) {
        // Bit 0x100 makes the next pass re-read every command and observable field from the new
        // model, or null them all if Model is null; it does not redo the avatar, which needs
        // 0x200.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings (0 nickname, 1
        // shareText, 2 inviteText, 3 userIdText, 4 isLogin, 5 vipText, 6 vipVisible, 7
        // showAdFlag), so each case maps one observed field to its dirty bit; true means a rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelUserName(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 1 :
                return onChangeModelInfoContent(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 2 :
                return onChangeModelInfoTitle(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 3 :
                return onChangeModelUserId(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 4 :
                return onChangeModelIsLogin(((androidx.databinding.ObservableField<java.lang.Boolean>) object), fieldId);
            case 5 :
                return onChangeModelVipInfo(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 6 :
                return onChangeModelContentVisible(((androidx.databinding.ObservableField<java.lang.Boolean>) object), fieldId);
            case 7 :
                return onChangeModelDotVisible(((androidx.databinding.ObservableField<java.lang.Boolean>) object), fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers reacts only to fieldId 0, the whole-value change an ObservableField
     * reports from set; any other id returns false and marks nothing. Example: nickname.set(...)
     * sets bit 0x1, and the next pass updates only mboundView5.
     */
    private boolean onChangeModelUserName(androidx.databinding.ObservableField<java.lang.String> ModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelInfoContent(androidx.databinding.ObservableField<java.lang.String> ModelInfoContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelInfoTitle(androidx.databinding.ObservableField<java.lang.String> ModelInfoTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUserId(androidx.databinding.ObservableField<java.lang.String> ModelUserId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsLogin(androidx.databinding.ObservableField<java.lang.Boolean> ModelIsLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVipInfo(androidx.databinding.ObservableField<java.lang.String> ModelVipInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelContentVisible(androidx.databinding.ObservableField<java.lang.Boolean> ModelContentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDotVisible(androidx.databinding.ObservableField<java.lang.Boolean> ModelDotVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the word under the lock means a field change that lands while views
        // are being updated sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so one pass works against a single model even if
        // setModel runs meanwhile; every value below stays null, 0 or false when model is null.
        MineSmallVideoViewModel model = mModel;
        BindingCommand modelOnLoadDialogClick = null;
        BindingCommand modelOnUpVideoClick = null;
        BindingCommand modelOnLoginClick = null;
        BindingCommand modelOnClickVip = null;
        BindingCommand modelOnGoCollectionClick = null;
        BindingCommand modelOnSettingClick = null;
        BindingCommand modelOnEditClick = null;
        BindingCommand modelOnInvitationClick = null;
        BindingCommand modelOnPlayClick = null;
        BindingCommand modelOnPersonalDataClick = null;
        BindingCommand modelOnGoHistoryClick = null;
        java.lang.String modelUserNameGetValue = null;
        java.lang.String modelInfoContentGetValue = null;
        java.lang.String modelInfoTitleGetValue = null;
        java.lang.String modelUserIdGetValue = null;
        java.lang.String modelVipInfoGetValue = null;
        java.lang.Boolean modelDotVisibleGetValue = null;
        int modelIsLoginViewGONEViewVISIBLE = 0;
        int modelIsLoginViewVISIBLEViewGONE = 0;
        int modelContentVisibleViewVISIBLEViewGONE = 0;

        // 0x3ff covers every bit that can be set from outside, so the model-reading section is
        // skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {

                // Commands are plain fields, not observables, so they are re-read only when the
                // model itself changes or everything is invalidated (0x300).
                if ((dirtyFlags & 0x300L) != 0) {

                        if (model != null) {
                            modelOnLoadDialogClick = model.downloadCommand;
                            modelOnUpVideoClick = model.uploadCommand;
                            modelOnLoginClick = model.loginCommand;
                            modelOnClickVip = model.shareCommand;
                            modelOnGoCollectionClick = model.collectionCommand;
                            modelOnSettingClick = model.settingCommand;
                            modelOnEditClick = model.editCommand;
                            modelOnInvitationClick = model.extensionShareCommand;
                            modelOnPlayClick = model.feedbackCommand;
                            modelOnPersonalDataClick = model.copyIdCommand;
                            modelOnGoHistoryClick = model.historyCommand;
                        }
                }
                if ((dirtyFlags & 0x301L) != 0) {
                        ObservableField<java.lang.String> modelUserName = null;

                        if (model != null) {
                            modelUserName = model.nickname;
                        }
                        // Registering before reading makes the listener follow whichever
                        // ObservableField the current model holds and drop the one from a previous
                        // model; with a null model the slot is unregistered.
                        updateRegistration(0, modelUserName);

                        if (modelUserName != null) {
                            modelUserNameGetValue = modelUserName.get();
                        }
                }
                if ((dirtyFlags & 0x302L) != 0) {
                        ObservableField<java.lang.String> modelInfoContent = null;

                        if (model != null) {
                            modelInfoContent = model.shareText;
                        }
                        updateRegistration(1, modelInfoContent);

                        if (modelInfoContent != null) {
                            modelInfoContentGetValue = modelInfoContent.get();
                        }
                }
                if ((dirtyFlags & 0x304L) != 0) {
                        ObservableField<java.lang.String> modelInfoTitle = null;

                        if (model != null) {
                            modelInfoTitle = model.inviteText;
                        }
                        updateRegistration(2, modelInfoTitle);

                        if (modelInfoTitle != null) {
                            modelInfoTitleGetValue = modelInfoTitle.get();
                        }
                }
                if ((dirtyFlags & 0x308L) != 0) {
                        ObservableField<java.lang.String> modelUserId = null;

                        if (model != null) {
                            modelUserId = model.userIdText;
                        }
                        updateRegistration(3, modelUserId);

                        if (modelUserId != null) {
                            modelUserIdGetValue = modelUserId.get();
                        }
                }
                if ((dirtyFlags & 0x310L) != 0) {
                        ObservableField<java.lang.Boolean> modelIsLogin = null;

                        if (model != null) {
                            modelIsLogin = model.isLogin;
                        }
                        updateRegistration(4, modelIsLogin);

                        // safeUnbox turns a null isLogin into false. Example: isLogin null or
                        // false gives mboundView1 VISIBLE and mboundView2 GONE, and true swaps
                        // them.
                        boolean modelIsLoginGetValue = ViewDataBinding.safeUnbox(modelIsLogin != null ? modelIsLogin.get() : null);

                    if((dirtyFlags & 0x310L) != 0) {
                        if(modelIsLoginGetValue) {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                        }
                    }

                        // Both visibility values come from the same boolean, so one pass never
                        // shows or hides both rows at once.
                        modelIsLoginViewGONEViewVISIBLE = ((modelIsLoginGetValue) ? android.view.View.GONE : android.view.View.VISIBLE);
                        modelIsLoginViewVISIBLEViewGONE = ((modelIsLoginGetValue) ? android.view.View.VISIBLE : android.view.View.GONE);
                }
                if ((dirtyFlags & 0x320L) != 0) {
                        ObservableField<java.lang.String> modelVipInfo = null;

                        if (model != null) {
                            modelVipInfo = model.vipText;
                        }
                        updateRegistration(5, modelVipInfo);

                        if (modelVipInfo != null) {
                            modelVipInfoGetValue = modelVipInfo.get();
                        }
                }
                if ((dirtyFlags & 0x340L) != 0) {
                        ObservableField<java.lang.Boolean> modelContentVisible = null;

                        if (model != null) {
                            modelContentVisible = model.vipVisible;
                        }
                        updateRegistration(6, modelContentVisible);

                        // A null contentVisible unboxes to false, which hides
                        // contentLayout.
                        boolean modelContentVisibleGetValue = ViewDataBinding.safeUnbox(modelContentVisible != null ? modelContentVisible.get() : null);

                    if((dirtyFlags & 0x340L) != 0) {
                        if(modelContentVisibleGetValue) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }

                        modelContentVisibleViewVISIBLEViewGONE = ((modelContentVisibleGetValue) ? android.view.View.VISIBLE : android.view.View.GONE);
                }
                if ((dirtyFlags & 0x380L) != 0) {
                        ObservableField<java.lang.Boolean> modelDotVisible = null;

                        if (model != null) {
                            modelDotVisible = model.showAdFlag;
                        }
                        updateRegistration(7, modelDotVisible);

                        if (modelDotVisible != null) {
                            modelDotVisibleGetValue = modelDotVisible.get();
                        }
                }
        }

        // The avatar is reset to the default drawable only on a full invalidate; setModel alone
        // does not touch it.
        if ((dirtyFlags & 0x200L) != 0) {

                ViewAdapter.setImageUri(this.avatarView, null, R.drawable.ic_mine_head_default);
        }
        if ((dirtyFlags & 0x340L) != 0) {

                this.contentLayout.setVisibility(modelContentVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x310L) != 0) {

                this.mboundView1.setVisibility(modelIsLoginViewGONEViewVISIBLE);
                this.mboundView2.setVisibility(modelIsLoginViewVISIBLEViewGONE);
        }
        // All twelve click bindings are redone together, and mboundView2 and mboundView4 both
        // receive copyIdCommand; with a null model every view is given a null command.
        if ((dirtyFlags & 0x300L) != 0) {

                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, modelOnLoginClick, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, modelOnGoCollectionClick, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView13, modelOnGoHistoryClick, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView14, modelOnInvitationClick, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView15, modelOnUpVideoClick, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView16, modelOnPlayClick, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView18, modelOnLoadDialogClick, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView19, modelOnSettingClick, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, modelOnPersonalDataClick, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, modelOnPersonalDataClick, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, modelOnEditClick, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, modelOnClickVip, false);
        }
        // Each text view is written only when its own field bit or a model or full change is set;
        // for example, a vipText change (0x20) touches mboundView8 alone.
        if ((dirtyFlags & 0x304L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView10, modelInfoTitleGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView11, modelInfoContentGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

                // mboundView17 receives showAdFlag's Boolean as read, without unboxing, so it is
                // null when the model or the field is null.
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.OooO00o(this.mboundView17, modelDotVisibleGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView5, modelUserNameGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView6, modelUserIdGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView8, modelVipInfoGetValue);
        }
    }
}
