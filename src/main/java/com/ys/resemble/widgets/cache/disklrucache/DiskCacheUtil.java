package com.ys.resemble.widgets.cache.disklrucache;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Where the data cache lives: "data_cache" under the external cache directory when storage is
 * mounted, else under the internal one.
 */
public class DiskCacheUtil {

    public static String getDiskCacheDir(Context context) {
        File base = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            base = context.getExternalCacheDir();
        }
        if (base == null) {
            base = context.getCacheDir();
        }
        return new File(base, "data_cache").getPath();
    }
}
