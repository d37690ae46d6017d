/*
 * Abstract base for the mine small-video layout binding. It keeps a bindable
 * MineSmallVideoViewModel in mModel and exposes the avatar image and content layout to code that
 * inflates the layout. A subclass passes the views it looks up and a local field count into the
 * constructor, which forwards the count to ViewDataBinding.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.smallvideo.MineSmallVideoViewModel;
import com.ys.resemble.widgets.CircularImageView;

public abstract class FragmentSmallVideoMineBinding extends ViewDataBinding {

    @Bindable
    protected MineSmallVideoViewModel mModel;
    @NonNull
    public final CircularImageView avatarView;
    @NonNull
    public final LinearLayout contentLayout;

    protected FragmentSmallVideoMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            CircularImageView appbarLayout, CircularImageView avatarView, LinearLayout contentLayout, TextView emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.contentLayout = contentLayout;
    }
}
