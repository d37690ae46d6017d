/*
 * Abstract data-binding base for a channel search result row: it holds the rounded cover image and
 * title views as final public fields and a protected bindable ChannelVideoItemViewModel item that
 * the implementation subclass reads when rebinding.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.channelcontent.ChannelVideoItemViewModel;
import com.ys.resemble.widgets.cardbanner.view.RoundedImageView;

public abstract class ItemChannnelSearchResultBinding extends ViewDataBinding {

    @NonNull
    public final RoundedImageView coverImage;
    @NonNull
    public final TextView titleView;
    @Bindable
    protected ChannelVideoItemViewModel item;

    /**
     * The two views arrive from the subclass's mapped bindings array; the local field count goes
     * straight to ViewDataBinding.
     */
    protected ItemChannnelSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RoundedImageView coverImage, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.titleView = titleView;
    }


}
