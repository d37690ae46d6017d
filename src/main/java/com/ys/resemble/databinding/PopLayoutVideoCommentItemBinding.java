/*
 * Base binding for the comment-entry popup row, holding the bindable VideoPlayDetailViewModel and
 * the comment text view.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ys.resemble.ui.homecontent.videodetail.VideoPlayDetailViewModel;

public abstract class PopLayoutVideoCommentItemBinding extends androidx.databinding.ViewDataBinding {
    @androidx.databinding.Bindable
    protected VideoPlayDetailViewModel mViewModel;
    @NonNull
    public final TextView commentText;

    protected PopLayoutVideoCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView commentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentText = commentText;
    }
    /**
     * Implemented by the concrete binding, which stores the model and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable VideoPlayDetailViewModel viewModel);
}
