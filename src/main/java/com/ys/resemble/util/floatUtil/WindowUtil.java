package com.ys.resemble.util.floatUtil;

import android.content.Context;
import android.provider.Settings;

/**
 * Whether the app may draw over other apps (the float window permission, API 23+).
 */
public class WindowUtil {

    public static boolean canDrawOverlays(Context context) {
        return Settings.canDrawOverlays(context);
    }
}
