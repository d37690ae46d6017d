/*
 * Base binding that exposes the layout's VideoPlayerView as playerView.
 * ActivityDownloadVideoPlayBindingImpl finds the view and passes it to this constructor, which
 * stores it.
 */
package com.ys.resemble.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

public abstract class ActivityDownloadVideoPlayBinding extends ViewDataBinding {

    @NonNull
    public final VideoPlayerView playerView;

    protected ActivityDownloadVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , VideoPlayerView playerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playerView = playerView;
    }
}
