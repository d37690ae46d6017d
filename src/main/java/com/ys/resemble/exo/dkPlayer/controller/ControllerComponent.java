package com.ys.resemble.exo.dkPlayer.controller;

import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;

/**
 * A part of the controls that BaseVideoController keeps informed.
 */
public interface ControllerComponent {

    View getView();

    void setMediaPlayer(@NonNull PlayerController controller);

    void onPlayStateChanged(int playState);

    /** Normal or full-screen player. */
    void setPlayerState(int playerState);

    void setControllerVisible(boolean visible, Animation anim);

    void updateProgress(int duration, int position);

    void setLocked(boolean locked);
}
