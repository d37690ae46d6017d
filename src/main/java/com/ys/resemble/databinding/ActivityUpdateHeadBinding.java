package com.ys.resemble.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.mine.UpdateHeadViewModel;

/** Base binding for the avatar picker screen: the included back actionbar and the view model. */
public abstract class ActivityUpdateHeadBinding extends ViewDataBinding {
    @NonNull
    public final ActionbarBackBinding actionbarBack;
    @Bindable
    protected UpdateHeadViewModel mViewModel;

    protected ActivityUpdateHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ActionbarBackBinding actionbarBack, TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbarBack = actionbarBack;
    }

    public abstract void setViewModel(@Nullable UpdateHeadViewModel viewModel);
}
