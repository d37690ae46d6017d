package com.seldenix.ssp.ad.utils;

import android.util.Log;

/**
 * The SDK's log, tagged with the caller's class name (or the given string).
 */
public class LogX {
    private static String tag(Object tag) {
        return tag instanceof String ? (String) tag : "ADalliance." + (tag == null ? "" : tag.getClass().getSimpleName());
    }

    public static void d(Object tag, String message) {
        Log.d(tag(tag), message);
    }

    public static void i(Object tag, String message) {
        Log.i(tag(tag), message);
    }

    public static void e(Object tag, String message) {
        Log.e(tag(tag), message);
    }
}
