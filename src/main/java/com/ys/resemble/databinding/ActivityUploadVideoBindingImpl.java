/*
 * Binds the upload-video layout to an UploadVideoViewModel: an avatar and a name, a video list in
 * a RecyclerView, an action button, and three RelativeLayouts driven by Boolean fields. The
 * constructor maps twelve views once. After that, setViewModel and six observable callbacks record
 * changes as bits in mDirtyFlags and ask for a rebind. executeBindings clears those bits, re-reads
 * only the properties whose bits are set, re-registers listeners on them and pushes the values
 * into the matching views. Access to mDirtyFlags is synchronized on the binding, while the view
 * updates run unlocked.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bbucl.snailuu.kky.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class ActivityUploadVideoBindingImpl extends ActivityUploadVideoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. refresh_layout, tv_empty and img_loading are looked up by
        // id into slots 9, 10 and 11, after the tagged views in slots 0 to 8.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 9);
        sViewsWithIds.put(com.beizi.ad.R.id.tv_empty, 10);
        sViewsWithIds.put(R.id.img_loading, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView avatarImage;
    @NonNull
    private final com.ys.resemble.widgets.CircularImageView headImage;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    private final android.widget.RelativeLayout panelLayout;
    @NonNull
    private final android.widget.Button actionButton;
    @NonNull
    private final android.widget.RelativeLayout emptyLayout;
    @NonNull
    private final android.widget.RelativeLayout loadingLayout;

    public ActivityUploadVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is the slot count: nine tagged views plus three looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityUploadVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 11, 9 and 10 are handed over in the superclass's parameter order (imgLoading,
        // refreshLayout, tvEmpty). The 6 is the number of observable slots onFieldChange handles.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[11]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage = (android.widget.ImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.headImage = (com.ys.resemble.widgets.CircularImageView) bindings[2];
        this.headImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[3];
        this.nameText.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        this.panelLayout = (android.widget.RelativeLayout) bindings[5];
        this.panelLayout.setTag(null);
        this.actionButton = (android.widget.Button) bindings[6];
        this.actionButton.setTag(null);
        this.emptyLayout = (android.widget.RelativeLayout) bindings[7];
        this.emptyLayout.setTag(null);
        this.loadingLayout = (android.widget.RelativeLayout) bindings[8];
        this.loadingLayout.setTag(null);
        setRootTag(root);
        // The first full bind is only scheduled here; views show no view-model data until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-invalidate bit. Every mask tested in executeBindings includes
                // it, so all views are rebound, and it is the only bit that re-applies the
                // RecyclerView layout setup.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included layouts here, so only this binding's own flags decide.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 1 and 12 are accepted; others return false.
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.ys.resemble.ui.mine.upload.UploadVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
    }
    public void setViewModel(@Nullable com.ys.resemble.ui.mine.upload.UploadVideoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every per-property mask (0x180 plus one bit each). A new view model
            // therefore re-reads and re-registers all six observables, but does not redo the
            // RecyclerView setup that only 0x100 triggers.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot-to-bit map must stay in step with the updateRegistration calls: slot 0
        // showLoading sets 0x1, 1 videoItems 0x2, 2 showNoMoreData 0x4, 3 nickName 0x8, 4
        // showError 0x10, 5 headUrl 0x20.
        switch (localFieldId) {
            case 0 :
                return onVisibleChange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onVideoListChange((androidx.databinding.ObservableList<com.ys.resemble.ui.mine.upload.UploadVideoItemViewModel>) object, fieldId);
            case 2 :
                return onEmptyChange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onNameChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onCheckedChange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onAvatarUrlChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onVisibleChange(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        // Each handler flags its bit only for fieldId 0 and returns true so a rebind is scheduled;
        // other ids return false and change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onVideoListChange(androidx.databinding.ObservableList<com.ys.resemble.ui.mine.upload.UploadVideoItemViewModel> ObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmptyChange(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onNameChange(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onCheckedChange(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onAvatarUrlChange(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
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
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a change that arrives mid-pass set
            // new bits, which the next pass then handles.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ys.resemble.ui.mine.upload.UploadVideoViewModel viewModel = this.viewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand vmPanelRefreshCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand vmPanelAddLoadMoreCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.ys.resemble.ui.mine.upload.UploadVideoItemViewModel> vmItemBinding = null;
        androidx.databinding.ObservableList<com.ys.resemble.ui.mine.upload.UploadVideoItemViewModel> vmVideos = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmVisible = null;
        java.lang.Boolean vmVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmEmpty = null;
        java.lang.Boolean vmEmptyGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmName = null;
        java.lang.String vmNameGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmChecked = null;
        java.lang.Boolean vmCheckedGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmVmAvatarUrl = null;
        java.lang.String vmVmAvatarUrlGet = null;

        // 0x1bf is the union of every bit read below (0x100, 0x80 and 0x1 through 0x20). Each
        // later view-update mask is a subset of it, so if none of these bits is set, nothing is
        // read or updated.
        if ((dirtyFlags & 0x1bfL) != 0) {
            // Example: only nickName changed, so dirtyFlags is 0x8. 0x8 & 0x180 is zero, so the
            // commands are not re-read. Only 0x188 matches, so nickName is re-read and nameText
            // alone is updated.
            if ((dirtyFlags & 0x180L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.refreshCommand
                        vmPanelRefreshCommand = viewModel.refreshCommand;
                        // read viewModel.loadMoreCommand
                        vmPanelAddLoadMoreCommand = viewModel.loadMoreCommand;
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        vmItemBinding = viewModel.itemBinding;
                        // read viewModel.videoItems
                        vmVideos = viewModel.videoItems;
                    }
                    // Registers the current list in slot 1; registering null when the view model
                    // is null drops the listener on the old list.
                    updateRegistration(1, vmVideos);
            }
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showLoading
                        vmVisible = viewModel.showLoading;
                    }
                    updateRegistration(0, vmVisible);

                    // A null field leaves vmVisibleGet null, and that null is passed to the
                    // loadingLayout adapter below.
                    if (vmVisible != null) {
                        // read viewModel.showLoading.get()
                        vmVisibleGet = vmVisible.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showNoMoreData
                        vmEmpty = viewModel.showNoMoreData;
                    }
                    updateRegistration(2, vmEmpty);

                    if (vmEmpty != null) {
                        // read viewModel.showNoMoreData.get()
                        vmEmptyGet = vmEmpty.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.nickName
                        vmName = viewModel.nickName;
                    }
                    updateRegistration(3, vmName);

                    if (vmName != null) {
                        // read viewModel.nickName.get()
                        vmNameGet = vmName.get();
                    }
            }
            // showError is read into vmChecked and later passed to the OooO00o.OooO00o call for
            // emptyLayout.
            if ((dirtyFlags & 0x190L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showError
                        vmChecked = viewModel.showError;
                    }
                    updateRegistration(4, vmChecked);

                    if (vmChecked != null) {
                        // read viewModel.showError.get()
                        vmCheckedGet = vmChecked.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.headUrl
                        vmVmAvatarUrl = viewModel.headUrl;
                    }
                    updateRegistration(5, vmVmAvatarUrl);

                    if (vmVmAvatarUrl != null) {
                        // read viewModel.headUrl.get()
                        vmVmAvatarUrlGet = vmVmAvatarUrl.get();
                    }
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {
                // With a null view model, both views receive a null command.
                me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.avatarImage, vmPanelRefreshCommand, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO0O0(this.actionButton, vmPanelAddLoadMoreCommand, false);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
                // The drawable id goes in as the third argument on every call, including when the
                // URL value is null.
                me.goldze.mvvmhabit.binding.viewadapter.image.OooO00o.OooO00o(this.headImage, vmVmAvatarUrlGet, R.drawable.ic_mine_head_default);
        }
        if ((dirtyFlags & 0x188L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, vmNameGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {
                // Guarded only by the full-invalidate bit, so the setup from OooO00o.OooO0O0() is
                // applied once per invalidateAll.
                me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.OooO0O0(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.OooO00o.OooO0O0());
        }
        if ((dirtyFlags & 0x182L) != 0) {
                // Re-applied with the current item binding and list on view-model, list or
                // full-invalidate changes.
                BindingRecyclerViewAdapters.setAdapter(this.recyclerView, vmItemBinding, vmVideos, null, null, null, null);
        }
        if ((dirtyFlags & 0x184L) != 0) {
                // panelLayout follows showNoMoreData and emptyLayout follows showError. Each is
                // updated only when its own bit, the view model or a full invalidate is flagged.
                me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO00o(this.panelLayout, vmEmptyGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
                me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO00o(this.emptyLayout, vmCheckedGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
                me.goldze.mvvmhabit.binding.viewadapter.view.OooO00o.OooO00o(this.loadingLayout, vmVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
