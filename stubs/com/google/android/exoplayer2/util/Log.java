// Stand-in for ExoPlayer 2.x com.google.android.exoplayer2.util.Log (not on Maven Central).
package com.google.android.exoplayer2.util;

public final class Log {
    private Log() {
    }

    public static void i(String tag, String message) {
        android.util.Log.i(tag, message);
    }
}
