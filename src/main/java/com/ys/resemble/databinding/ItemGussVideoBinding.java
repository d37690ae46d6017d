/*
 * Abstract ViewDataBinding base exposing a RoundedImageView cover and a TextView name as public
 * fields, plus the bindable RecommendVideoItemViewModel field that the implementing class assigns
 * in setViewModel.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.homecontent.videodetail.RecommendVideoItemViewModel;
import com.ys.resemble.widgets.cardbanner.view.RoundedImageView;

public abstract class ItemGussVideoBinding extends ViewDataBinding {

    @NonNull
    public final RoundedImageView imageCover;
    @NonNull
    public final TextView textName;
    @Bindable
    protected RecommendVideoItemViewModel mViewModel;

    /**
     * Stores the two views it is given. The shown subclass supplies them from bindings[1] and
     * bindings[5] and clears their tags afterwards.
     */
    protected ItemGussVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView imageCover, TextView textName) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.imageCover = imageCover;
        this.textName = textName;
    }
}
