package com.ys.resemble.widgets.cardbanner.mode;

import android.view.View;

/**
 * The centred card is full size; its neighbours shrink to 85% in height as they move one card
 * away.
 */
public class ScaleTransformer implements PageTransformer {

    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(View card, float position) {
        float distance = Math.min(1f, Math.abs(position));
        card.setScaleY(1f - (1f - MIN_SCALE) * distance);
    }
}
