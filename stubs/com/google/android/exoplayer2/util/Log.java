/*
 * Stand-in for ExoPlayer 2's logging helper com.google.android.exoplayer2.util.Log (ExoPlayer is
 * not served here): hands each message on to android.util.Log.
 */
package com.google.android.exoplayer2.util;

public final class Log {
    private Log() {
    }

    public static void i(String tag, String message) {
        android.util.Log.i(tag, message);
    }
}
