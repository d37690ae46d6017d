package com.ys.resemble.widgets.cardbanner.mode;

import android.view.View;

/**
 * Styles a card by its offset from the centre of the banner, in card widths (0 = centred, -1 = one
 * card to the left).
 */
public interface PageTransformer {
    void transformPage(View card, float position);
}
