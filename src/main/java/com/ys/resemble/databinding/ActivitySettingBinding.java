package com.ys.resemble.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.mine.SettingViewModel;

/** Settings screen: the back actionbar and one command per row. */
public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final ActionbarBackBinding actionbar;
    @NonNull
    public final TextView tvCacheSize;
    @NonNull
    public final ImageView ivCheck;
    @NonNull
    public final TextView tvVersion;
    @NonNull
    public final TextView tvUserAgreement;
    @NonNull
    public final TextView tvPrivacyPolicy;
    @NonNull
    public final TextView tvFilings;
    @NonNull
    public final TextView tvShare;
    @NonNull
    public final TextView tvDebugInfo;
    @NonNull
    public final Button btLogout;
    @Bindable
    protected SettingViewModel viewModel;

    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ActionbarBackBinding actionbar,
            TextView tvCacheSize,
            ImageView ivCheck,
            TextView tvVersion,
            TextView tvUserAgreement,
            TextView tvPrivacyPolicy,
            TextView tvFilings,
            TextView tvShare,
            TextView tvDebugInfo,
            Button btLogout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
        this.tvCacheSize = tvCacheSize;
        this.ivCheck = ivCheck;
        this.tvVersion = tvVersion;
        this.tvUserAgreement = tvUserAgreement;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvFilings = tvFilings;
        this.tvShare = tvShare;
        this.tvDebugInfo = tvDebugInfo;
        this.btLogout = btLogout;
    }

    public abstract void setViewModel(@Nullable SettingViewModel viewModel);
}
