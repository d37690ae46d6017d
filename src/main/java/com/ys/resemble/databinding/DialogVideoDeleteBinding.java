package com.ys.resemble.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.mine.DownloadVideoViewModel;

/** Delete confirmation of the downloads screen: select all, cancel, confirm. */
public abstract class DialogVideoDeleteBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvSelectAll;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvSure;
    @Bindable
    protected DownloadVideoViewModel viewModel;

    protected DialogVideoDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvMessage,
            TextView tvSelectAll,
            TextView tvCancel,
            TextView tvSure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMessage = tvMessage;
        this.tvSelectAll = tvSelectAll;
        this.tvCancel = tvCancel;
        this.tvSure = tvSure;
    }

    public abstract void setViewModel(@Nullable DownloadVideoViewModel viewModel);
}
