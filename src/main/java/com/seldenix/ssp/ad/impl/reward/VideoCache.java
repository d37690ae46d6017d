/*
 * Supplies one process-wide ExoPlayer SimpleCache in an exoPlayer directory. It is created on
 * first use and evicts least-recently-used data above 512 MB.
 */
package com.seldenix.ssp.ad.impl.reward;

import android.content.Context;
import android.os.Environment;

import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;

public class VideoCache {
    private static SimpleCache cache;

    public static SimpleCache getCache(Context context) {
        if (cache == null) {
            // 512L * 1024 * 1024 is 536870912 bytes. The long literal keeps the product in long
            // arithmetic.
            cache = new SimpleCache(new File(getCacheDir(context), "StoryCache"),
                    new LeastRecentlyUsedCacheEvictor(512L * 1024 * 1024));
        }
        return cache;
    }

    public static File getCacheDir(Context context) {
        String path;


        // Uses the app's external files directory when external storage is mounted, otherwise an
        // exoPlayer folder under internal files. The directory is created if it is missing.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            path = File.separator + context.getExternalFilesDir("exoPlayer").getAbsolutePath();
        } else {
            path = File.separator + context.getFilesDir().getAbsolutePath() + File.separator + "exoPlayer";
        }

        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }
}
