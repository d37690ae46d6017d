package com.ys.resemble.exo.dkPlayer.controller;

import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;

/**
 * A controls view driven through a MediaPlayerControl.
 */
public interface VideoController {

    View getView();

    void setMediaPlayerControl(@NonNull MediaPlayerControl playerControl);

    void onPlayStateChanged(int playState);

    void onPlayerTypeChanged(int playerType);

    void onVisibilityChanged(boolean isVisible, Animation anim);

    void updateProgress(int duration, int position);

    void setLocked(boolean locked);
}
