package com.ys.resemble.widgets.cache.disklrucache;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Checks and defaults for the disk cache.
 */
public class CacheUtils {

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** The app's version code; a new version starts with an empty cache. */
    public static int getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }

    public static String getCachePath(Context context) {
        return DiskCacheUtil.getDiskCacheDir(context);
    }
}
