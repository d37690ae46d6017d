/*
 * Abstract base for a dialog binding with a bindable MainSmallVideoViewModel, stored in a field
 * named viewModel rather than mViewModel; the setter is left to the concrete class.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.smallvideo.MainSmallVideoViewModel;

public abstract class DialogPermissionApplicationBinding extends ViewDataBinding {
    @Bindable
    protected MainSmallVideoViewModel viewModel;

    protected DialogPermissionApplicationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llPrivacy, TextView mTvMmianze) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * A concrete class must implement this to store the model and request a rebind.
     */
    public abstract void setViewModel(@Nullable MainSmallVideoViewModel viewModel);
}
