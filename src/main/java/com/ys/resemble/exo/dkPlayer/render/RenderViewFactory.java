package com.ys.resemble.exo.dkPlayer.render;

import android.content.Context;

/**
 * Makes a VideoView's RenderView.
 */
public abstract class RenderViewFactory {

    public abstract RenderView createRenderView(Context context);
}
