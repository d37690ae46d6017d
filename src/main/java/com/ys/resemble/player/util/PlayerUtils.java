package com.ys.resemble.player.util;

import android.view.View;
import android.view.ViewGroup;

public final class PlayerUtils {

    private PlayerUtils() {
    }

    /**
     * Detaches the view from its parent, if it has one, so it can be added elsewhere.
     */
    public static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
