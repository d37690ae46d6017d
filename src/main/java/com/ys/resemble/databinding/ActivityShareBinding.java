package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.mine.share.ShareViwModel;

/** Base binding for the share screen; its views are all bound in the Impl, so it keeps only the view model. */
public abstract class ActivityShareBinding extends ViewDataBinding {
    @Bindable
    protected ShareViwModel viewModel;

    protected ActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable ShareViwModel viewModel);
}
