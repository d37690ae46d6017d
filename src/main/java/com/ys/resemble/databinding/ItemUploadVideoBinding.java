/*
 * Declares the base binding for an uploaded-video row, holding the bindable item and the thumbnail
 * view that ItemUploadVideoBindingImpl fills in.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.mine.upload.UploadVideoItemViewModel;
import com.ys.resemble.widgets.cardbanner.view.RoundedImageView;

public abstract class ItemUploadVideoBinding extends ViewDataBinding {
    @Bindable
    protected UploadVideoItemViewModel item;
    @NonNull
    public final RoundedImageView thumbnail;

    /**
     * rl_left is accepted but not stored, so only thumbnail is reachable through this class.
     */
    protected ItemUploadVideoBinding(Object _bindingComponent, View _root,
                                     int _localFieldCount,
                                     RoundedImageView thumbnail,
                                     RelativeLayout rl_left) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = thumbnail;
    }

}
