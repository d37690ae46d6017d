/*
 * Supplies render views for the player. Each createRenderView call builds a new TextureRenderView
 * and wraps it in ScaleAdjustingRenderWrapper, so the scale type then follows the video's shape
 * rather than outside requests.
 */
package com.ys.resemble.player.render;

import android.content.Context;

import com.ys.resemble.exo.dkPlayer.render.RenderView;
import com.ys.resemble.exo.dkPlayer.render.RenderViewFactory;
import com.ys.resemble.exo.dkPlayer.render.TextureRenderView;

public class ScaleAdjustingRenderFactory extends RenderViewFactory {

    public static ScaleAdjustingRenderFactory create() {
        return new ScaleAdjustingRenderFactory();
    }

    @Override
    public RenderView createRenderView(Context context) {
        return new ScaleAdjustingRenderWrapper(new TextureRenderView(context));
    }
}
