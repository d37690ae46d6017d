/*
 * Binds an ExtensionShareViewModel to the share screen: the invite code, the invited count and the
 * reward text, an image loaded from a URL, a share button and the included action bar. Each
 * observable String field in the view model owns one dirty bit (0x1, 0x2, 0x4, 0x10); a change
 * sets that bit and schedules a rebind, and executeBindings refreshes only the views tied to set
 * bits. A new view model (0x20) or a full invalidation (0x40) re-reads everything, including the
 * share command and the toolbar model, which have no bits of their own. The included action bar is
 * invalidated, given the lifecycle owner and executed alongside.
 */
package com.ys.resemble.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bbucl.snailuu.kky.R;

public class ActivityExtensionShareBindingImpl extends ActivityExtensionShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots; the root at index 0 includes actionbar_back, whose binding lands in
        // slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_back"},
            new int[] {6},
            new int[] {R.layout.actionbar_back});
        // ll1 and ll_add are located by id and fill slots 7 and 8, which supply the two
        // LinearLayout arguments of the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bbucl.snailuu.kky.R.id.ll1, 7);
        sViewsWithIds.put(com.bbucl.snailuu.kky.R.id.ll_add, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    // Dirty flag
    private  long mDirtyFlags = -1L;
    public ActivityExtensionShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-element array whose indexes must match the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityExtensionShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed local fields, matching onFieldChange cases 0 to 4; the view arguments come
        // from slots 6, 3, 7, 8, 2, 4 and 5 in parameter order.
        super(bindingComponent, root, 5
            , (com.ys.resemble.databinding.ActionbarBackBinding) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Links the include to this binding so that its rebinds are driven through this one.
        setContainedBinding(this.actionbarBack);
        // Clears the binding tags that mapBindings used to find these views; the id-located ll1
        // and ll_add are not touched.
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.secondText.setTag(null);
        this.firstText.setTag(null);
        this.thirdText.setTag(null);
        setRootTag(root);
        // Replaces the initial -1L, with all bits set, by the single full-rebind bit and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, is enough because every mask in executeBindings contains
                // 0x40, so this bit alone makes each branch run.
                mDirtyFlags = 0x40L;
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
        // Pending work in the include also counts, because its bindings run inside this binding's
        // pass.
        if (actionbarBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 12, the view model, is the only variable this layout accepts; any other id
        // returns false.
        if (12 == variableId) {
            setViewModel((com.ys.resemble.ui.mine.share.ExtensionShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ys.resemble.ui.mine.share.ExtensionShareViewModel ViewModel) {
        // Bit 0x20 makes all five view-model branches re-read their fields and re-point the four
        // observable registrations at the new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionbarBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 inviteCodeText, 1
        // invitedCountText, 2 rewardText, 4 imageUrl; slot 3 belongs to the include.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHeading((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeActionbarBack((com.ys.resemble.databinding.ActionbarBackBinding) object, fieldId);
            case 4 :
                return onChangeViewModelImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Only field id 0 sets the bit; any other field id returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeading(androidx.databinding.ObservableField<java.lang.String> ViewModelHeading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionbarBack(com.ys.resemble.databinding.ActionbarBackBinding ActionbarBack, int fieldId) {
        // Bit 0x8 is tested by no branch below; it only keeps hasPendingBindings true until the
        // next pass, while the include's own bindings run through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        // Bit 0x10 makes executeBindings re-read imageUrl and reload imageView.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock lets a change during this pass set
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        com.ys.resemble.ui.mine.share.ExtensionShareViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
        java.lang.String viewModelHeadingGet = null;
        java.lang.String viewModelSubtitleGet = null;
        java.lang.String viewModelImageUrlGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelShareClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        com.ys.resemble.ui.toolbar.ToolbarViewModel viewModelToolbarViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeading = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;

        // 0x77 covers every bit except the include's 0x8, so a pass caused only by the include
        // skips all reads.
        if ((dirtyFlags & 0x77L) != 0) {


            // The local viewModelTitle holds inviteCodeText; the locals here are named after
            // roles, not after the fields they read.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inviteCodeText
                        viewModelTitle = viewModel.inviteCodeText;
                    }
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.inviteCodeText.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // Example: a new imageUrl sets only 0x10; 0x10 & 0x77 is nonzero, so this block and
            // the setImageUri call run, while the text branches stay skipped because 0x10 shares
            // no bit with 0x61, 0x62 or 0x64.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.imageUrl;
                    }
                    // Runs even with a null view model, so slot 4 follows the current field and a
                    // replaced field is no longer observed.
                    updateRegistration(4, viewModelImageUrl);


                    if (viewModelImageUrl != null) {
                        // read viewModel.imageUrl.get()
                        viewModelImageUrlGet = viewModelImageUrl.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.invitedCountText
                        viewModelHeading = viewModel.invitedCountText;
                    }
                    updateRegistration(1, viewModelHeading);


                    if (viewModelHeading != null) {
                        // read viewModel.invitedCountText.get()
                        viewModelHeadingGet = viewModelHeading.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rewardText
                        viewModelSubtitle = viewModel.rewardText;
                    }
                    updateRegistration(2, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.rewardText.get()
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }
            // shareCommand and self are not registered for changes, so they are read only on a new
            // view model or a full invalidation.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shareCommand
                        viewModelShareClick = viewModel.shareCommand;
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.self;
                    }
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // A null URL, from a null field or view model, is still passed through to setImageUri.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.imageView, viewModelImageUrlGet, 0);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.actionbarBack.setViewModel(viewModelToolbarViewModel);
            // The share command is bound to clicks on thirdText.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.thirdText, viewModelShareClick, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // mboundView1 shows the invite code, firstText the invited count and secondText the
            // reward per invite.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, viewModelHeadingGet);
        }
        // Runs the include's pending bindings in this same pass, after its view model was set
        // above.
        executeBindingsOn(actionbarBack);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.inviteCodeText
        flag 1 (0x2L): viewModel.invitedCountText
        flag 2 (0x4L): viewModel.rewardText
        flag 3 (0x8L): actionbarBack
        flag 4 (0x10L): viewModel.imageUrl
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
