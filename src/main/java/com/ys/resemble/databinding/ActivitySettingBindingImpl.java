package com.ys.resemble.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.ui.mine.SettingViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/** Settings screen: the back actionbar, one command per row, the cache size and version texts. */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"actionbar_back"},
            new int[] {1},
            new int[] {R.layout.actionbar_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cache_size, 2);
        sViewsWithIds.put(R.id.iv_check, 3);
        sViewsWithIds.put(R.id.tv_version, 4);
        sViewsWithIds.put(R.id.tv_user_agreement, 5);
        sViewsWithIds.put(R.id.tv_privacy_policy, 6);
        sViewsWithIds.put(R.id.tv_filings, 7);
        sViewsWithIds.put(R.id.tv_share, 8);
        sViewsWithIds.put(R.id.tv_debug_info, 9);
        sViewsWithIds.put(R.id.bt_logout, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (ActionbarBackBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[10]
            );
        setContainedBinding(this.actionbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        actionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SettingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is viewModel.cacheSizeText, 1 viewModel.versionText.
        if (fieldId == 0 && (localFieldId == 0 || localFieldId == 1)) {
            synchronized(this) {
                    mDirtyFlags |= localFieldId == 0 ? 0x4L : 0x8L;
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
        SettingViewModel viewModel = this.viewModel;
        BindingCommand viewModelClearCacheCommand = null;
        BindingCommand viewModelUpdateCheckCommand = null;
        BindingCommand viewModelUserAgreementCommand = null;
        BindingCommand viewModelPrivacyPolicyCommand = null;
        BindingCommand viewModelFilingsCommand = null;
        BindingCommand viewModelShareCommand = null;
        BindingCommand viewModelDebugInfoCommand = null;
        BindingCommand viewModelLogoutCommand = null;
        com.ys.resemble.ui.toolbar.ToolbarViewModel viewModelSelf = null;
        String viewModelCacheSizeTextGet = null;
        String viewModelVersionTextGet = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.clearCacheCommand
                    viewModelClearCacheCommand = viewModel.clearCacheCommand;
                    // read viewModel.updateCheckCommand
                    viewModelUpdateCheckCommand = viewModel.updateCheckCommand;
                    // read viewModel.userAgreementCommand
                    viewModelUserAgreementCommand = viewModel.userAgreementCommand;
                    // read viewModel.privacyPolicyCommand
                    viewModelPrivacyPolicyCommand = viewModel.privacyPolicyCommand;
                    // read viewModel.filingsCommand
                    viewModelFilingsCommand = viewModel.filingsCommand;
                    // read viewModel.shareCommand
                    viewModelShareCommand = viewModel.shareCommand;
                    // read viewModel.debugInfoCommand
                    viewModelDebugInfoCommand = viewModel.debugInfoCommand;
                    // read viewModel.logoutCommand
                    viewModelLogoutCommand = viewModel.logoutCommand;
                    // read viewModel.self
                    viewModelSelf = viewModel.self;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                updateRegistration(0, viewModel != null ? viewModel.cacheSizeText : null);
                if (viewModel != null) {
                    viewModelCacheSizeTextGet = viewModel.cacheSizeText.get();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
                updateRegistration(1, viewModel != null ? viewModel.versionText : null);
                if (viewModel != null) {
                    viewModelVersionTextGet = viewModel.versionText.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            ViewAdapter.onClickCommand(this.tvCacheSize, viewModelClearCacheCommand, false);
            ViewAdapter.onClickCommand(this.tvVersion, viewModelUpdateCheckCommand, false);
            ViewAdapter.onClickCommand(this.tvUserAgreement, viewModelUserAgreementCommand, false);
            ViewAdapter.onClickCommand(this.tvPrivacyPolicy, viewModelPrivacyPolicyCommand, false);
            ViewAdapter.onClickCommand(this.tvFilings, viewModelFilingsCommand, false);
            ViewAdapter.onClickCommand(this.tvShare, viewModelShareCommand, false);
            ViewAdapter.onClickCommand(this.tvDebugInfo, viewModelDebugInfoCommand, false);
            ViewAdapter.onClickCommand(this.btLogout, viewModelLogoutCommand, false);
            this.actionbar.setViewModel(viewModelSelf);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCacheSize, viewModelCacheSizeTextGet);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, viewModelVersionTextGet);
        }
        executeBindingsOn(actionbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.cacheSizeText
        flag 3 (0x8L): viewModel.versionText
    flag mapping end*/
    //end
}
