/*
 * Binds a MineViewModel to a scrolling screen with two header layouts shown one at a time by login
 * state, text views for nickname, user id, ad-free label and invite texts, and a set of layouts
 * that are each handed a command from the view model. Eight observable fields of the view model
 * are watched in slots 0 to 7. A change to one of them, setViewModel or invalidateAll only ORs a
 * bit into mDirtyFlags and asks for a rebind. executeBindings then takes and clears the flags
 * under the lock, re-reads only the values whose bits are set, re-registers listeners and writes
 * to the views. Bit 0x200 marks a full refresh and is what the constructor's invalidateAll sets.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.widgets.CircularImageView;

import me.goldze.mvvmhabit.binding.viewadapter.image.OooO00o;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_head and tv1 have ids but no expressions, so they take slots 21 and 22, after the
        // tagged views in slots 0 to 20.
        sViewsWithIds.put(R.id.iv_head, 21);
        sViewsWithIds.put(R.id.tv1, 22);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * VISIBLE while isLoggedIn is false or missing, GONE while it is true, and handed
     * loginCommand.
     */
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
    /**
     * Plain View whose only input is isAdFree, passed as a possibly null Boolean to
     * OooO00o.OooO00o.
     */
    @NonNull
    private final android.view.View mboundView17;
    @NonNull
    private final android.widget.RelativeLayout mboundView18;
    @NonNull
    private final android.widget.RelativeLayout mboundView19;
    /**
     * Shown only while isLoggedIn is true. It and mboundView4 are both handed editProfileCommand.
     */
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

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds 23 slots: 0 to 20 located from layout tags, 21 and 22 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, one per case in onFieldChange. Slot 21 goes to the
        // mContainer parameter and slot 3 to mHeadImage, so the head-image expression below acts
        // on the view in slot 3, not on iv_head.
        super(bindingComponent, root, 8
            , (CircularImageView) bindings[21]
            , (CircularImageView) bindings[3]
            , (LinearLayout) bindings[20]
            , (TextView) bindings[22]
            );
        // Tags are cleared only on views that carry expressions; the views in slots 21 and 22 are
        // not touched here.
        this.mHeadImage.setTag(null);
        this.llLoginState.setTag(null);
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
        // Queues the first pass. With no view model yet, isLoggedIn and isVip count as false, so
        // mboundView1 shows while mboundView2 and llLoginState are GONE, and every text is set to
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x200 alone. Every read mask from 0x300 to 0x380
                // contains 0x200, so all values are re-read and the default head image is applied
                // again.
                mDirtyFlags = 0x200L;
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
            setViewModel((com.ys.resemble.ui.mine.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ys.resemble.ui.mine.MineViewModel ViewModel) {
        // 0x100 is in every mask except the bare 0x200 head-image one. A new view model therefore
        // re-reads all eleven commands and eight observables and moves each listener off the old
        // model's fields, but the head image is not reset.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFlag1Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onFlag2Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onFlag4Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onFlag8Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onFlag16Changed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onFlag32Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onFlag64Changed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onFlag128Changed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onFlag1Changed(androidx.databinding.ObservableField<java.lang.String> viewModelHeaderTitle, int fieldId) {
        // Only property id 0 counts as a change, and then true is returned so the base class
        // schedules a rebind. Any other id returns false with no bit set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlag2Changed(androidx.databinding.ObservableField<java.lang.String> viewModelInfoSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlag4Changed(androidx.databinding.ObservableField<java.lang.String> viewModelInfoTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlag8Changed(androidx.databinding.ObservableField<java.lang.String> viewModelHeaderSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlag16Changed(androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowUserHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlag32Changed(androidx.databinding.ObservableField<java.lang.String> viewModelIconLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlag64Changed(androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowStateLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlag128Changed(androidx.databinding.ObservableField<java.lang.Boolean> viewModelIndicatorVisible, int fieldId) {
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
        // Snapshot and clear in one locked step, so a change arriving mid-pass sets new bits for
        // the next pass rather than being wiped here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ys.resemble.ui.mine.MineViewModel viewModel = mViewModel;
        // Every object local starts null, so any value the view model cannot supply reaches its
        // view as null.
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelHeaderClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelUserHeaderClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelIconClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelInfoClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMenuOneClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMenuTwoClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMenuThreeClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMenuFourClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMenuFiveClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMenuSixClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelMenuSevenClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeaderTitle = null;
        java.lang.String viewModelHeaderTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInfoSubtitle = null;
        java.lang.String viewModelInfoSubtitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInfoTitle = null;
        java.lang.String viewModelInfoTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeaderSubtitle = null;
        java.lang.String viewModelHeaderSubtitleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowUserHeader = null;
        // The primitive defaults (false, and 0, which equals View.VISIBLE) never reach a view on
        // their own, because each is written only under the same mask that assigns it.
        boolean viewModelShowUserHeaderGet = false;
        int headerVisibility = 0;
        int userHeaderVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelIconLabel = null;
        java.lang.String viewModelIconLabelGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowStateLayout = null;
        boolean viewModelShowStateLayoutGet = false;
        int stateLayoutVisibility = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIndicatorVisible = null;
        java.lang.Boolean viewModelIndicatorVisibleGet = null;

        // 0x3ff covers bits 0 to 9. Bits 0x400 and above are set only on the local copy further
        // down in this pass.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Commands are plain fields, read only when the view model is replaced or on a full
            // refresh, so swapping a command on the same model is not picked up until then. A null
            // view model leaves all eleven null.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shareCommand
                        viewModelMenuSixClickCommand = viewModel.shareCommand;
                        // read viewModel.historyCommand
                        viewModelMenuFourClickCommand = viewModel.historyCommand;
                        // read viewModel.loginCommand
                        viewModelHeaderClickCommand = viewModel.loginCommand;
                        // read viewModel.extensionShareCommand
                        viewModelInfoClickCommand = viewModel.extensionShareCommand;
                        // read viewModel.downloadCommand
                        viewModelMenuOneClickCommand = viewModel.downloadCommand;
                        // read viewModel.settingCommand
                        viewModelMenuSevenClickCommand = viewModel.settingCommand;
                        // read viewModel.inviteCommand
                        viewModelIconClickCommand = viewModel.inviteCommand;
                        // read viewModel.feedbackCommand
                        viewModelMenuThreeClickCommand = viewModel.feedbackCommand;
                        // read viewModel.collectionCommand
                        viewModelMenuFiveClickCommand = viewModel.collectionCommand;
                        // read viewModel.editProfileCommand
                        viewModelUserHeaderClickCommand = viewModel.editProfileCommand;
                        // read viewModel.uploadCommand
                        viewModelMenuTwoClickCommand = viewModel.uploadCommand;
                    }


            }
            // Each block pairs one observable's bit with 0x300. For example, a nickname change
            // sets 0x1, and 0x1 & 0x301 is nonzero, so only this read and the mboundView5 write
            // run.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickname
                        viewModelHeaderTitle = viewModel.nickname;
                    }
                    // Called even with a null view model, so the listener on an old model's
                    // nickname field is removed instead of continuing to mark this binding dirty.
                    updateRegistration(0, viewModelHeaderTitle);


                    if (viewModelHeaderTitle != null) {
                        // read viewModel.nickname.get()
                        viewModelHeaderTitleGet = viewModelHeaderTitle.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shareHintText
                        viewModelInfoSubtitle = viewModel.shareHintText;
                    }
                    updateRegistration(1, viewModelInfoSubtitle);


                    if (viewModelInfoSubtitle != null) {
                        // read viewModel.shareHintText.get()
                        viewModelInfoSubtitleGet = viewModelInfoSubtitle.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.invitedCountText
                        viewModelInfoTitle = viewModel.invitedCountText;
                    }
                    updateRegistration(2, viewModelInfoTitle);


                    if (viewModelInfoTitle != null) {
                        // read viewModel.invitedCountText.get()
                        viewModelInfoTitleGet = viewModelInfoTitle.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userIdText
                        viewModelHeaderSubtitle = viewModel.userIdText;
                    }
                    updateRegistration(3, viewModelHeaderSubtitle);


                    if (viewModelHeaderSubtitle != null) {
                        // read viewModel.userIdText.get()
                        viewModelHeaderSubtitleGet = viewModelHeaderSubtitle.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoggedIn
                        viewModelShowUserHeader = viewModel.isLoggedIn;
                    }
                    updateRegistration(4, viewModelShowUserHeader);


                    // a missing value counts as false
                    viewModelShowUserHeaderGet = safeUnbox(viewModelShowUserHeader != null ? viewModelShowUserHeader.get() : null);
                    if (viewModelShowUserHeaderGet) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }

                    // Trace: isLoggedIn true gives headerVisibility GONE and userHeaderVisibility
                    // VISIBLE, so mboundView1 hides and mboundView2 shows; false or null gives the
                    // reverse.
                    headerVisibility = viewModelShowUserHeaderGet ? View.GONE : View.VISIBLE;
                    userHeaderVisibility = viewModelShowUserHeaderGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adFreeText
                        viewModelIconLabel = viewModel.adFreeText;
                    }
                    updateRegistration(5, viewModelIconLabel);


                    if (viewModelIconLabel != null) {
                        // read viewModel.adFreeText.get()
                        viewModelIconLabelGet = viewModelIconLabel.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVip
                        viewModelShowStateLayout = viewModel.isVip;
                    }
                    updateRegistration(6, viewModelShowStateLayout);


                    // a missing value counts as false
                    viewModelShowStateLayoutGet = safeUnbox(viewModelShowStateLayout != null ? viewModelShowStateLayout.get() : null);
                    if (viewModelShowStateLayoutGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }

                    // isVip true makes llLoginState VISIBLE; false or a missing field makes it
                    // GONE.
                    stateLayoutVisibility = viewModelShowStateLayoutGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAdFree
                        viewModelIndicatorVisible = viewModel.isAdFree;
                    }
                    updateRegistration(7, viewModelIndicatorVisible);


                    // isAdFree stays a Boolean, so a null value is passed on to mboundView17 as is
                    // rather than becoming false.
                    if (viewModelIndicatorVisible != null) {
                        // read viewModel.isAdFree.get()
                        viewModelIndicatorVisibleGet = viewModelIndicatorVisible.get();
                    }
            }
        }
        // mHeadImage is passed null and ic_mine_head_default through the image OooO00o only on a
        // full refresh. It is not redone for a new view model or a login change.
        if ((dirtyFlags & 0x200L) != 0) {

            OooO00o.OooO00o(this.mHeadImage, null, R.drawable.ic_mine_head_default);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.llLoginState.setVisibility(stateLayoutVisibility);
        }
        // Both header layouts depend on bit 0x10 and are written together, so exactly one of them
        // is VISIBLE after each pass.
        if ((dirtyFlags & 0x310L) != 0) {

            this.mboundView1.setVisibility(headerVisibility);
            this.mboundView2.setVisibility(userHeaderVisibility);
        }
        // Each layout receives its command through OooO0O0 with false. mboundView1 gets
        // loginCommand, while mboundView2 and mboundView4 share editProfileCommand.
        if ((dirtyFlags & 0x300L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.mboundView1, viewModelHeaderClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.mboundView12, viewModelMenuOneClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.mboundView13, viewModelMenuTwoClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.mboundView14, viewModelMenuThreeClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.mboundView15, viewModelMenuFourClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.mboundView16, viewModelMenuFiveClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.mboundView18, viewModelMenuSixClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.mboundView19, viewModelMenuSevenClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.mboundView2, viewModelUserHeaderClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.mboundView4, viewModelUserHeaderClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.mboundView7, viewModelIconClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.mboundView9, viewModelInfoClickCommand, false);
        }
        // Each text write has its own bit. For example, an invitedCountText change (0x4) rewrites
        // only mboundView10, and a null field passes null to setText.
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelInfoTitleGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelInfoSubtitleGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO00o(this.mboundView17, viewModelIndicatorVisibleGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelHeaderTitleGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelHeaderSubtitleGet);
        }
        // adFreeText follows bit 0x20 alone among the observables, independent of isAdFree, which
        // drives mboundView17 under 0x80.
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelIconLabelGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nickname
        flag 1 (0x2L): viewModel.shareHintText
        flag 2 (0x4L): viewModel.invitedCountText
        flag 3 (0x8L): viewModel.userIdText
        flag 4 (0x10L): viewModel.isLoggedIn
        flag 5 (0x20L): viewModel.adFreeText
        flag 6 (0x40L): viewModel.isVip
        flag 7 (0x80L): viewModel.isAdFree
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.isVip is false
        flag 11 (0x800L): viewModel.isVip is true
        flag 12 (0x1000L): viewModel.isLoggedIn is false
        flag 13 (0x2000L): viewModel.isLoggedIn is true
        flag 14 (0x4000L): viewModel.isLoggedIn is false
        flag 15 (0x8000L): viewModel.isLoggedIn is true
    flag mapping end*/
}
