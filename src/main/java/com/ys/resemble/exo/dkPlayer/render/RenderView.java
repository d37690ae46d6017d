package com.ys.resemble.exo.dkPlayer.render;

import android.view.View;

import androidx.annotation.NonNull;

import com.ys.resemble.exo.dkPlayer.player.AbstractPlayer;

/**
 * The surface a VideoView shows its player's picture on.
 */
public interface RenderView {

    void attachToPlayer(@NonNull AbstractPlayer player);

    void setVideoSize(int videoWidth, int videoHeight);

    void setVideoRotation(int degree);

    /** 0 fits the video inside the view, 5 crops it to fill the view. */
    void setScaleType(int scaleType);

    View getView();

    void release();
}
