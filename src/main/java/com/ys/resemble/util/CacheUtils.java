/*
 * Checks timestamps against fixed thresholds and reads or writes lists in the app's disk cache,
 * with several cache flags and times kept in AdPrefs. The load and save methods share one pattern:
 * resolve the disk cache directory, check the path with Oooo000.OooO00o, and use a CacheManager
 * handler only if that check returns false.
 */
package com.ys.resemble.util;

import com.ys.resemble.widgets.cache.CacheManager;
import com.ys.resemble.widgets.cache.CacheHandler;
import com.ys.resemble.widgets.cache.disklrucache.DiskCacheUtil;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

public class CacheUtils {
    public CacheUtils() {
    }

    public static boolean isOverTenMinutes(String time) {
        long difference = TimeFormatter.getTimeDifference(time, TimeFormatter.getCurrentTime());
        // The threshold is 600,000; comparing with the double 6e5 widens the long difference to
        // double.
        return 6e5 < difference;
    }

    public static boolean isOverSixHours(String time) {
        long difference = TimeFormatter.getTimeDifference(time, TimeFormatter.getCurrentTime());
        // The threshold is 21,600,000, in the same units as getTimeDifference.
        return 21600000L < difference;
    }

    public static boolean isCacheExpired6Hours(String time) {
        return isOverSixHours(time);
    }

    public static boolean isSettingEnabled() {
        return AdPrefs.isLoadRankCache();
    }

    public static <T> List<T> loadCachedList(String key, Class<T> clazz) {
        // Starts empty, so a rejected path or any exception leaves the caller with an empty list
        // instead of null.
        List list = new ArrayList();

        try {
            String cachePath = DiskCacheUtil.getDiskCacheDir(BaseApplication.OooO00o());
            if (!me.goldze.mvvmhabit.utils.Oooo000.OooO00o(cachePath)) {
                CacheHandler handler = CacheManager.handlerFor(BaseApplication.OooO00o());
                // Each call sets the path on the handler before reading, so the handler always
                // uses the current cache directory.
                handler.setCachePath(cachePath);
                list = handler.readList(key, clazz);
            }
        } catch (Exception e) {
        }

        return list;
    }

    public static <T> void saveCachedList(String key, List<T> items) {
        // Any exception is swallowed, so a failed write is silent and a later load returns an
        // empty list.
        try {
            String cachePath = DiskCacheUtil.getDiskCacheDir(BaseApplication.OooO00o());
            if (!me.goldze.mvvmhabit.utils.Oooo000.OooO00o(cachePath)) {
                CacheHandler handler = CacheManager.handlerFor(BaseApplication.OooO00o());
                handler.setCachePath(cachePath);
                handler.write(key, items);
            }
        } catch (Exception e) {
        }

    }

    /**
     * Writes the general cache time, while markCacheUpdated writes the separate home cache time.
     */
    public static void resetCacheTimestamp() {
        AdPrefs.setCacheTime(TimeFormatter.getCurrentTime());
    }

    public static void markCacheUpdated() {
        AdPrefs.setHomeCacheTime(TimeFormatter.getCurrentTime());
    }

    public static void setFlagEnabled(boolean enabled) {
        AdPrefs.setIsLoadRankCache(enabled);
    }
}
