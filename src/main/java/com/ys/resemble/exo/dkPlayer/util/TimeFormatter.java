package com.ys.resemble.exo.dkPlayer.util;

/**
 * Play times for the player's controls, as com.ys.resemble.util.TimeFormatter writes them.
 */
public final class TimeFormatter {

    private TimeFormatter() {
    }

    public static String formatTime(int millis) {
        return com.ys.resemble.util.TimeFormatter.format(millis);
    }
}
