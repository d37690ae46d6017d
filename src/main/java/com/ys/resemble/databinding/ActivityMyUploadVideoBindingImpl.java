/*
 * Binds the upload-video layout to a MyUploadViewModel. title becomes the text of mBoundView3,
 * subtitle goes to setImageUri for the circular image, and finishCommand and popupCommand become
 * the click actions of the two ImageViews. All five views are found through binding tags in one
 * mapBindings pass. Setting the model, a change in title or subtitle, or invalidateAll sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings takes and clears those bits and updates
 * only the views they cover.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.ui.mine.upload.MyUploadViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityMyUploadVideoBindingImpl extends ActivityMyUploadVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, every view, including the root at slot 0, comes from a binding tag;
        // mapBindings is asked for slots 0 to 4.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mBoundView0;
    @NonNull
    private final com.ys.resemble.widgets.CircularImageView mBoundView2;
    @NonNull
    private final android.widget.TextView mBoundView3;
    @NonNull
    private final android.widget.ImageView mBoundView4;

    public ActivityMyUploadVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMyUploadVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observables can be tracked: local id 0 for title and 1 for subtitle.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            );
        // mBoundView1 was already assigned from slot 1 by the superclass constructor, so only its
        // tag is cleared here.
        this.mBoundView1.setTag(null);
        this.mBoundView0 = (android.widget.LinearLayout) bindings[0];
        this.mBoundView0.setTag(null);
        this.mBoundView2 = (com.ys.resemble.widgets.CircularImageView) bindings[2];
        this.mBoundView2.setTag(null);
        this.mBoundView3 = (android.widget.TextView) bindings[3];
        this.mBoundView3.setTag(null);
        this.mBoundView4 = (android.widget.ImageView) bindings[4];
        this.mBoundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in all three masks 0xd, 0xc and 0xe, so invalidation rebuilds every
                // view.
                mDirtyFlags = 0x8L;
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
            setViewModel((MyUploadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MyUploadViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in every mask as well, so a new model re-reads both observables and both
            // commands and moves the listeners to its fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 sets bit 0x1 and id 1 sets 0x2; only field id 0, a whole-value change,
        // counts.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStringField0((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelStringField1((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStringField0(ObservableField<String> ViewModelStringField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStringField1(ObservableField<String> ViewModelStringField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        BindingCommand viewModelIconClickCommand = null;
        ObservableField<java.lang.String> viewModelAvatarUrl = null;
        com.ys.resemble.ui.mine.upload.MyUploadViewModel viewModel = this.viewModel;
        ObservableField<java.lang.String> viewModelUserName = null;
        java.lang.String viewModelUserNameGet = null;
        BindingCommand viewModelActionClickCommand = null;
        java.lang.String viewModelAvatarUrlGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a new title sets 0x1; 0x1 & 0xd is nonzero, so title is re-read and
            // mBoundView3 gets the text, while 0x1 & 0xe and 0x1 & 0xc are 0, leaving the image
            // and the commands alone.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelUserName = viewModel.title;
                    }
                    updateRegistration(0, viewModelUserName);
                    if (viewModelUserName != null) {
                        // read viewModel.title.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            // The commands are not observed, so they refresh only on a new model or on
            // invalidation.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.finishCommand
                        viewModelIconClickCommand = viewModel.finishCommand;
                        // read viewModel.popupCommand
                        viewModelActionClickCommand = viewModel.popupCommand;
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.subtitle (the head image URL)
                        viewModelAvatarUrl = viewModel.subtitle;
                    }
                    updateRegistration(1, viewModelAvatarUrl);
                    if (viewModelAvatarUrl != null) {
                        // read viewModel.subtitle.get()
                        viewModelAvatarUrlGet = viewModelAvatarUrl.get();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ViewAdapter.onClickCommand(this.mBoundView1, viewModelIconClickCommand, false);
            ViewAdapter.onClickCommand(this.mBoundView4, viewModelActionClickCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The image is reloaded only when subtitle, the model or everything changed;
            // R.drawable.ic_mine_head_default is passed along with the URL, which is null when
            // there is no model.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mBoundView2, viewModelAvatarUrlGet, R.drawable.ic_mine_head_default);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mBoundView3, viewModelUserNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.subtitle
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
