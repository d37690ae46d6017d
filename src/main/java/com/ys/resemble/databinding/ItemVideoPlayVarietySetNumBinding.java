/*
 * Base binding for a variety-show episode item, holding the bindable VarietyItemViewModel and the
 * badge image view.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ys.resemble.ui.homecontent.videodetail.VarietyItemViewModel;

public abstract class ItemVideoPlayVarietySetNumBinding extends androidx.databinding.ViewDataBinding {
    @androidx.databinding.Bindable
    protected VarietyItemViewModel mItemViewModel;
    @NonNull
    public final ImageView badgeImage;

    /**
     * Subclasses give the observed-field count and the badge view taken from their own mapped
     * bindings.
     */
    protected ItemVideoPlayVarietySetNumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView badgeImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeImage = badgeImage;
    }
}
