package com.ys.resemble.util;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * All accessors use the default SharedPreferences of the given context. If a key holds a value of
 * a different type, the getters throw ClassCastException instead of returning the default.
 */
public final class PreferenceUtils {

    /**
     * Gets int2
     *
     * @param context      the context
     * @param key          the key
     * @param defaultValue the default value
     * @return the int 2
     */
    public static int getInt2(Context context, String key, int defaultValue) {
        // The default is returned only when the key is absent.
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defaultValue);
    }

    /**
     * Gets boolean 2
     *
     * @param context      the context
     * @param key          the key
     * @param defaultValue the default value
     * @return the boolean 2
     */
    public static boolean getBoolean2(Context context, String key, boolean defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defaultValue);
    }

    /**
     * Gets long 2
     *
     * @param context      the context
     * @param key          the key
     * @param defaultValue the default value
     * @return the long 2
     */
    public static long getLong2(Context context, String key, long defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getLong(key, defaultValue);
    }

    /**
     * Gets string 2
     *
     * @param context      the context
     * @param key          the key
     * @param defaultValue the default value
     * @return the string 2
     */
    public static String getString2(Context context, String key, String defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue);
    }

    /**
     * Put int 2
     *
     * @param context the context
     * @param key     the key
     * @param value   the value
     */
    public static void putInt2(Context context, String key, int value) {
        // apply() updates memory at once and writes to disk asynchronously. A read right after a
        // put sees the new value, but the write may be lost if the process dies first.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, value).apply();
    }

    /**
     * Put boolean 2
     *
     * @param context the context
     * @param key     the key
     * @param value   the value
     */
    public static void putBoolean2(Context context, String key, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }

    /**
     * Put long 2
     *
     * @param context the context
     * @param key     the key
     * @param value   the value
     */
    public static void putLong2(Context context, String key, long value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong(key, value).apply();
    }

    /**
     * Put string 2
     *
     * @param context the context
     * @param key     the key
     * @param value   the value
     */
    public static void putString2(Context context, String key, String value) {
        // Storing null removes the key, so getString2 then returns the given default.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }
}
