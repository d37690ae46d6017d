/*
 * Abstract data-binding base for a finished-download row whose constructor receives the root
 * RelativeLayout and rounded cover image from a generated subclass and stores them as final public
 * fields.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.mine.DownloadCompleteSecondItemViewModel;
import com.ys.resemble.widgets.cardbanner.view.RoundedImageView;

/**
 * Base for a finished-download row. rootLayout and coverImage are public, and mItem is the bound
 * DownloadCompleteSecondItemViewModel.
 */
public abstract class ItemDownloadCompleteSecondBinding extends ViewDataBinding {

    @Bindable
    protected DownloadCompleteSecondItemViewModel mItem;
    @NonNull
    public final RoundedImageView coverImage;
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * The local field count goes straight to ViewDataBinding, which sizes its observed-field slots
     * from it; the two views are assigned after super returns.
     */
    protected ItemDownloadCompleteSecondBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout rootLayout, RoundedImageView coverImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.coverImage = coverImage;
    }


}
