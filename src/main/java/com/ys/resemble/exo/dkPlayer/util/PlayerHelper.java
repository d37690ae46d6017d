package com.ys.resemble.exo.dkPlayer.util;

/**
 * Helpers for the player's controls.
 */
public final class PlayerHelper {

    private PlayerHelper() {
    }

    public static String formatTime(int millis) {
        return TimeFormatter.formatTime(millis);
    }
}
