/*
 * Passes each RenderView call through to one wrapped renderer, except setScaleType, and picks the
 * scale type itself whenever a video size arrives.
 */
package com.ys.resemble.player.render;

import android.view.View;

import androidx.annotation.NonNull;

import com.ys.resemble.exo.dkPlayer.player.AbstractPlayer;
import com.ys.resemble.exo.dkPlayer.render.RenderView;

public class ScaleAdjustingRenderWrapper implements RenderView {

    private RenderView delegate;

    ScaleAdjustingRenderWrapper(@NonNull RenderView renderer) {
        delegate = renderer;
    }

    @Override
    public void attachToPlayer(@NonNull AbstractPlayer player) {
        delegate.attachToPlayer(player);
    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight) {
        // A size with a zero or negative side is ignored, so neither the size nor the scale type
        // changes. For 720x1280 the height exceeds the width and scale type 5 is set, while
        // 1920x1080 and a square 1080x1080 both get 0.
        if (videoWidth > 0 && videoHeight > 0) {
            delegate.setVideoSize(videoWidth, videoHeight);
            if (videoHeight > videoWidth)
                delegate.setScaleType(5);
            else
                delegate.setScaleType(0);
            //根据视频宽高调整视频渲染
        }
    }

    @Override
    public View getView() {
        return delegate.getView();
    }

    @Override
    public void release() {
        delegate.release();
    }

    /**
     * Calls from outside have no effect, so the scale chosen in setVideoSize stays in force.
     */
    @Override
    public void setScaleType(int scaleType) {

    }

    @Override
    public void setVideoRotation(int degree) {
        delegate.setVideoRotation(degree);
    }
}
