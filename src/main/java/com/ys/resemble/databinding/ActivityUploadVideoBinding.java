/*
 * Abstract base for the upload-video screen binding. It exposes the SmartRefreshLayout to callers
 * and holds the UploadVideoViewModel as a bindable property that the generated subclass fills in
 * through setViewModel.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ys.resemble.ui.mine.upload.UploadVideoViewModel;

public abstract class ActivityUploadVideoBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @Bindable
    protected UploadVideoViewModel viewModel;
    /**
     * _localFieldCount is passed up so ViewDataBinding can size its observable slots; the subclass
     * passes 6.
     */
    protected ActivityUploadVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgLoading, SmartRefreshLayout refreshLayout, android.widget.TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
    }
}
