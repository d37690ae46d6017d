/*
 * A debug logger that writes a message's text to the Android log under tag "OAID", printing
 * "<null>" for null, only while its flag is set.
 */
package com.github.gzuliyujiang.oaid;

import android.util.Log;

public final class OooO0o {
    /**
     * Starts false and nothing in this class sets it, so messages are dropped by default.
     */
    private static boolean OooO00o = false;

    public static void OooO00o(Object msg) {
        if (!OooO00o) {
            return;
        }
        String text;
        if (msg == null) {
            text = "<null>";
        } else {
            text = msg.toString();
        }
        Log.d("OAID", text);
    }
}
