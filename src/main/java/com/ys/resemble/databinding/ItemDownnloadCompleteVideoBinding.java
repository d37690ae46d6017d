/*
 * Holds the container view and the @Bindable view model mItem for a completed-download video row,
 * and hands the root and slot count to ViewDataBinding.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.mine.DownloadCompleteItemViewModel;

public abstract class ItemDownnloadCompleteVideoBinding extends ViewDataBinding {
    // views
    @NonNull
    public final RelativeLayout container;
    // variables
    @Bindable
    protected DownloadCompleteItemViewModel mItem;

    /**
     * _localFieldCount is how many observables the subclass watches;
     * ItemDownnloadCompleteVideoBindingImpl passes 5.
     */
    protected ItemDownnloadCompleteVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
