/*
 * Declares the binding base type for the download-complete layout. It exposes its title and
 * message TextViews and a bindable DownloadCompleteViewModel, and the generated implementation
 * fills them in.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.mine.DownloadCompleteViewModel;

public abstract class FragmentDownloadCompleteBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView messageView;

    @Bindable
    protected DownloadCompleteViewModel mModel;

    /**
     * _localFieldCount tells the ViewDataBinding base how many observable slots the subclass
     * registers; the two views come from the mapped layout.
     */
    protected FragmentDownloadCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, TextView messageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.messageView = messageView;
    }
}
