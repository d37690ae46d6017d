/*
 * Binds an ExtensionShareFragmentViewModel to a share layout: six observed fields feed three
 * texts, an image and two layouts, and three commands are attached to a button and two texts. A
 * new view model or a field change sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits and rewrites only the views whose mask matches.
 * Listener slots 0 to 5 tie each observable to its bit through onFieldChange, and the constructor
 * ends with invalidateAll so the first pass writes every view.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bbucl.snailuu.kky.R;

public class FragmentExtensionShareBindingImpl extends FragmentExtensionShareBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Four views are found by resource id rather than by binding tag and placed at array slots
        // 9 to 12; one of the ids comes from another package's R class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll1, 9);
        sViewsWithIds.put(R.id.ll_add, 10);
        sViewsWithIds.put(com.beizi.ad.R.id.tv_empty, 11);
        sViewsWithIds.put(R.id.img_loading, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText3;
    @NonNull
    private final android.widget.RelativeLayout firstLayout;
    @NonNull
    private final android.widget.Button actionButton;
    @NonNull
    private final android.widget.RelativeLayout addLayout;

    public FragmentExtensionShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 13 slots: 0 to 8 come from binding tags and 9 to 12 from the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentExtensionShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 reserves listener slots 0 to 5 for updateRegistration; the view slots go to the
        // superclass in the order 12, 3, 9, 10, 2, 11, 4, 5.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared only on views found by tag; the four views at slots 9 to 12 are left as
        // they are.
        this.shareImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText3 = (android.widget.TextView) bindings[1];
        this.titleText3.setTag(null);
        this.firstLayout = (android.widget.RelativeLayout) bindings[6];
        this.firstLayout.setTag(null);
        this.actionButton = (android.widget.Button) bindings[7];
        this.actionButton.setTag(null);
        this.addLayout = (android.widget.RelativeLayout) bindings[8];
        this.addLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x80, which is part of every mask in executeBindings, so the first
        // pass reads the view model and writes all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x80 alone selects every branch, so other pending
                // bits add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means some change has not yet been written to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12, the view model, is known here; any other id is ignored and returns false.
        if (12 == variableId) {
            setViewModel((com.ys.resemble.ui.sharecontent.ExtensionShareFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and sets 0x40, which every field mask from 0xc0 to 0xe0 includes. With
     * dirtyFlags 0x40 alone, each block matches, so all six observables are reread and
     * re-registered and all three commands reattached. A null view model leaves those locals null.
     */
    public void setViewModel(@Nullable com.ys.resemble.ui.sharecontent.ExtensionShareFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Reports the change under id 12, the same id that setVariable accepts.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 rewardText, 1 empty, 2 invitedCountText, 3 inviteCodeText, 4 titleText, 5
        // loading; an unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return changeViewModelRewardText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return changeViewModelEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return changeViewModelInvitedCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return changeViewModelInviteCodeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return changeViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return changeViewModelLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean changeViewModelRewardText(androidx.databinding.ObservableField<java.lang.String> ViewModelRewardText, int fieldId) {
        // Each handler sets bit 1 << slot (0x1 to 0x20) for fieldId 0 and returns true so a rebind
        // is scheduled; other fieldIds return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean changeViewModelEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean changeViewModelInvitedCountText(androidx.databinding.ObservableField<java.lang.String> ViewModelInvitedCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean changeViewModelInviteCodeText(androidx.databinding.ObservableField<java.lang.String> ViewModelInviteCodeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean changeViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean changeViewModelLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change made during this pass sets
        // fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once; when it is null every observable local stays null, updateRegistration then
        // drops the previous listener, and the views receive null values.
        com.ys.resemble.ui.sharecontent.ExtensionShareFragmentViewModel viewModel = mViewModel;
        java.lang.String viewModelInvitedCountTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInviteCodeText = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelShareCommand = null;
        java.lang.String viewModelInviteCodeTextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEmpty = null;
        java.lang.String viewModelTitleTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRewardText = null;
        java.lang.Boolean viewModelEmptyGet = null;
        java.lang.Boolean viewModelLoadingGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInvitedCountText = null;
        java.lang.String viewModelRewardTextGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRecordCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRefreshCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoading = null;

        // 0xff covers every bit this class sets (0x1 to 0x20, 0x40, 0x80), so nothing is read when
        // no flag is on.
        if ((dirtyFlags & 0xffL) != 0) {


            // The commands have no listeners, so mask 0xc0 rereads them only for a new view model
            // or a full invalidation.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shareCommand
                        viewModelShareCommand = viewModel.shareCommand;
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                        // read viewModel.recordCommand
                        viewModelRecordCommand = viewModel.recordCommand;
                    }
            }
            // Each block's mask is its own bit plus 0x40 and 0x80. For example, inviteCodeText.set
            // arrives in slot 3 and sets 0x8, which only 0xc8 matches, so only titleText is
            // rewritten.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rewardText
                        viewModelRewardText = viewModel.rewardText;
                    }
                    // Registering slot 0 moves the listener to the current rewardText object, so
                    // its later set calls reach onFieldChange.
                    updateRegistration(0, viewModelRewardText);


                    if (viewModelRewardText != null) {
                        // read viewModel.rewardText.get()
                        viewModelRewardTextGet = viewModelRewardText.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.empty
                        viewModelEmpty = viewModel.empty;
                    }
                    updateRegistration(1, viewModelEmpty);


                    if (viewModelEmpty != null) {
                        // read viewModel.empty.get()
                        viewModelEmptyGet = viewModelEmpty.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.invitedCountText
                        viewModelInvitedCountText = viewModel.invitedCountText;
                    }
                    updateRegistration(2, viewModelInvitedCountText);


                    if (viewModelInvitedCountText != null) {
                        // read viewModel.invitedCountText.get()
                        viewModelInvitedCountTextGet = viewModelInvitedCountText.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inviteCodeText
                        viewModelInviteCodeText = viewModel.inviteCodeText;
                    }
                    updateRegistration(3, viewModelInviteCodeText);


                    if (viewModelInviteCodeText != null) {
                        // read viewModel.inviteCodeText.get()
                        viewModelInviteCodeTextGet = viewModelInviteCodeText.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.titleText;
                    }
                    updateRegistration(4, viewModelTitleText);


                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.get()
                        viewModelTitleTextGet = viewModelTitleText.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                    updateRegistration(5, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
            }
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // titleText's value does not go to a TextView: it is passed, with 0, to
            // image.OooO00o.OooO00o for shareImage.
            me.goldze.mvvmhabit.binding.viewadapter.image.OooO00o.OooO00o(this.shareImage, viewModelTitleTextGet, 0);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText3, viewModelRewardTextGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // viewModelEmptyGet and viewModelLoadingGet are Boolean objects passed as is,
            // including null when the view model or its field is null.
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO00o(this.firstLayout, viewModelEmptyGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.actionButton, viewModelRefreshCommand, false);
            // footerText receives recordCommand here and the invitedCountText string under 0xc4
            // below, so a count change does not reattach its command.
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.footerText, viewModelRecordCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.subtitleText, viewModelShareCommand, false);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO00o(this.addLayout, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, viewModelInvitedCountTextGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // inviteCodeText is written to titleText, while rewardText went to titleText3 above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelInviteCodeTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
