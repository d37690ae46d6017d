package com.ys.resemble.exo.dkPlayer.util;

import android.util.Log;

/**
 * Debug log of the player.
 */
public final class PlayerLog {

    private static final String TAG = "DKPlayer";

    private PlayerLog() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
