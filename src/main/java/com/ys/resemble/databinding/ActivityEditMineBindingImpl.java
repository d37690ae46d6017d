/*
 * Binds an editing form to an EditMineViewModel and drives an included toolbar binding as a child.
 * setViewModel and the observable handlers OR bits into mDirtyFlags. executeBindings snapshots
 * those bits, re-reads the affected view-model fields while re-registering each observable in its
 * slot, then writes text, commands and the head image. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all forward to actionbarBack, which gets its own model
 * from this binding before its pending bindings run. Flags 0x40 (new model) and 0x80 (full
 * invalidation) are in every mask, so either one rebinds everything.
 */
package com.ys.resemble.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bbucl.snailuu.kky.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o;

public class ActivityEditMineBindingImpl extends ActivityEditMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 view slots. The include sits under the root (index 0) and its binding lands in slot
        // 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_back"},
            new int[] {8},
            new int[] {com.bbucl.snailuu.kky.R.layout.actionbar_back});
        sViewsWithIds = new SparseIntArray();
        // tv_1 to tv_4 have ids but no expressions. They take slots 9–12; save_text takes 13.
        sViewsWithIds.put(com.bbucl.snailuu.kky.R.id.tv_1, 9);
        sViewsWithIds.put(com.bbucl.snailuu.kky.R.id.tv_2, 10);
        sViewsWithIds.put(com.bbucl.snailuu.kky.R.id.tv_3, 11);
        sViewsWithIds.put(com.bbucl.snailuu.kky.R.id.tv_4, 12);
        sViewsWithIds.put(com.bbucl.snailuu.kky.R.id.save_text, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    private long mDirtyFlags = -1L;

    public ActivityEditMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the two static tables above place the include and the id-only views, and
        // the rest come from binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityEditMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots, 0 to 5, matching the cases routed in onFieldChange.
        super(bindingComponent, root, 6
            , (com.ys.resemble.databinding.ActionbarBackBinding) bindings[8]
            , (com.ys.resemble.widgets.ClearableEditText) bindings[3]
            , (com.ys.resemble.widgets.ClearableEditText) bindings[7]
            , (com.ys.resemble.widgets.ClearableEditText) bindings[6]
            , (com.ys.resemble.widgets.CircularImageView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Marks the include as a child of this binding, so a rebind it requests is routed through
        // this binding's pass.
        setContainedBinding(this.actionbarBack);
        // Clears the binding tags that mapBindings used; the mboundView fields below get the same
        // treatment.
        this.editName.setTag(null);
        this.editPhone.setTag(null);
        this.editEmail.setTag(null);
        this.headImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask, so the next pass rebinds all views. The include is
                // invalidated too because its views are bound by its own binding.
                mDirtyFlags = 0x80L;
        }
        actionbarBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the include counts as pending here, since executeBindings runs it
        // through executeBindingsOn.
        if (actionbarBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12 belongs to this layout; any other id returns false.
        if (12 == variableId) {
            setViewModel((com.ys.resemble.ui.mine.EditMineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ys.resemble.ui.mine.EditMineViewModel ViewModel) {
        // 0x40 is in every read mask, so a new model makes all five observable values and the
        // three plain fields be re-read. For example, setViewModel(m) sets 0x40, and the next pass
        // matches 0xc0 and hands m.self to actionbarBack.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each slot to its handler; returning true asks the library to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onNameTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onPhoneTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onEmailTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onActionbarChanged((com.ys.resemble.databinding.ActionbarBackBinding) object, fieldId);
            case 4 :
                return onSignTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onAvatarChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the include observes the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        actionbarBack.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Marks 0x8 when slot 3 reports a whole-object change (fieldId 0).
     */
    private boolean onActionbarChanged(com.ys.resemble.databinding.ActionbarBackBinding ViewModelActionbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 0, registered to viewModel.intro in executeBindings; marks 0x1, which drives
     * editPhone's text.
     */
    private boolean onNameTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 5, registered to viewModel.headImg; marks 0x20 so that only the head image is loaded
     * again.
     */
    private boolean onAvatarChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSign, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 4, registered to viewModel.nickname; marks 0x10, which drives editName's text.
     */
    private boolean onSignTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelLabelText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1, registered to viewModel.sex; marks 0x2, which drives mboundView5's text.
     */
    private boolean onPhoneTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2, registered to viewModel.phone; marks 0x4, which drives editEmail's text.
     */
    private boolean onEmailTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelNickname, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a change made during the pass sets new bits and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Null defaults mean a null model, or a null observable on it, writes null text and hands
        // a null toolbar model to the include.
        java.lang.String viewModelIntroGet = null;
        java.lang.String viewModelSexGet = null;
        com.ys.resemble.ui.mine.EditMineViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChooseHeadCommand = null;
        java.lang.String viewModelPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIntro = null;
        java.lang.String viewModelHeadImgGet = null;
        java.lang.String viewModelNicknameGet = null;
        com.ys.resemble.ui.toolbar.ToolbarViewModel viewModelToolbarModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSex = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeadImg = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickname = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackCommand3 = null;


        // The read phase runs when 0x40, 0x80 or any of the observable bits 0x1, 0x2, 0x4, 0x10 or
        // 0x20 is set.
        if ((dirtyFlags & 0xf7L) != 0) {


            // Each read mask pairs one field's bit with 0xc0. For example, intro.set(s) gives 0x1,
            // so only this block and the editPhone write run.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read viewModel.intro
                    viewModelIntro = null;
                    if (viewModel != null) {
                        viewModelIntro = viewModel.intro;
                    }
                    // Re-registers slot 0 on the current observable, or unregisters it when the
                    // model is null.
                    updateRegistration(0, viewModelIntro);


                    if (viewModelIntro != null) {
                        // read viewModel.intro.get()
                        viewModelIntroGet = viewModelIntro.get();
                    }
            }
            // These are plain fields, so they refresh only on a new model or a full invalidation.
            // self is the value handed to the include as its ToolbarViewModel.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chooseHeadCommand
                        viewModelChooseHeadCommand = viewModel.chooseHeadCommand;
                        // read viewModel.toolbarModel
                        viewModelToolbarModel = viewModel.self;
                        // read viewModel.backCommand3
                        viewModelBackCommand3 = viewModel.backCommand3;
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read viewModel.sex
                    viewModelSex = null;
                    if (viewModel != null) {
                        viewModelSex = viewModel.sex;
                    }
                    updateRegistration(1, viewModelSex);


                    if (viewModelSex != null) {
                        // read viewModel.sex.get()
                        viewModelSexGet = viewModelSex.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read viewModel.phone
                    viewModelPhone = null;
                    if (viewModel != null) {
                        viewModelPhone = viewModel.phone;
                    }
                    updateRegistration(2, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read viewModel.nickname
                    viewModelNickname = null;
                    if (viewModel != null) {
                        viewModelNickname = viewModel.nickname;
                    }
                    updateRegistration(4, viewModelNickname);


                    if (viewModelNickname != null) {
                        // read viewModel.nickname.get()
                        viewModelNicknameGet = viewModelNickname.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    // read viewModel.headImg
                    viewModelHeadImg = null;
                    if (viewModel != null) {
                        viewModelHeadImg = viewModel.headImg;
                    }
                    updateRegistration(5, viewModelHeadImg);


                    if (viewModelHeadImg != null) {
                        // read viewModel.headImg.get()
                        viewModelHeadImgGet = viewModelHeadImg.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {

            // The include gets its model here, before executeBindingsOn runs at the end, so it
            // binds the new toolbar model in this same pass.
            this.actionbarBack.setViewModel(viewModelToolbarModel);
            // Both clickable layouts get their commands through OooO00o.OooO0O0 with false as the
            // last argument.
            OooO00o.OooO0O0(this.mboundView1, viewModelBackCommand3, false);
            OooO00o.OooO0O0(this.mboundView4, viewModelChooseHeadCommand, false);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // editName shows viewModel.nickname, refreshed through slot 4 and flag 0x10.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editName, viewModelNicknameGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // editPhone shows viewModel.intro, refreshed through slot 0 and flag 0x1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPhone, viewModelIntroGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // editEmail shows viewModel.phone, refreshed through slot 2 and flag 0x4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editEmail, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Passes the head image string and the drawable ic_mine_head_default to
            // image.OooO00o.OooO00o; this runs on headImg changes and on a new model.
            me.goldze.mvvmhabit.binding.viewadapter.image.OooO00o.OooO00o(this.headImage, viewModelHeadImgGet, com.bbucl.snailuu.kky.R.drawable.ic_mine_head_default);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // mboundView5 shows viewModel.sex, refreshed through slot 1 and flag 0x2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelSexGet);
        }
        // Runs on every pass, whatever the flags, and after this binding's own writes, so the
        // include already holds the toolbar model set above.
        executeBindingsOn(actionbarBack);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.intro
        flag 1 (0x2L): viewModel.sex
        flag 2 (0x4L): viewModel.phone
        flag 3 (0x8L): actionbar
        flag 4 (0x10L): viewModel.nickname
        flag 5 (0x20L): viewModel.headImg
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
