/*
 * Holds the progressBar and container views and the DownloadItemViewModel variable for a row of a
 * video still downloading, passing the root and slot count to ViewDataBinding and storing both
 * views.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.mine.DownloadItemViewModel;

public abstract class ItemDownnloadingVideoBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final RelativeLayout container;
    // variables
    @Bindable
    protected DownloadItemViewModel item;

    /**
     * The variable field here is named item, not mItem as in the completed-video binding, so a
     * subclass must read and write item.
     */
    protected ItemDownnloadingVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar
        , RelativeLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.container = container;
    }
}
