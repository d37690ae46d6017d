/*
 * Hands out one cache per directory and type. It creates the cache on the first request and
 * returns the same instance afterwards. Object and image caches live in separate maps, so one
 * directory string can back one of each. Both entry points are synchronized on the manager, so two
 * threads asking for a new directory can't create it twice.
 */
package com.ys.resemble.widgets.cache.model;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class CacheManager {

    private final Context appContext;
    private final Map<String, Cache> objectCaches;
    private final Map<String, Cache> bitmapCaches;

    public CacheManager(Context context) {
        objectCaches = new HashMap<>();
        bitmapCaches = new HashMap<>();
        // Every cache built here receives this application context.
        appContext = context.getApplicationContext();
    }

    public synchronized <D> Cache<D> getCache(String cacheDir, Type type) {
        return createCache(cacheDir,type);
    }

    /**
     * Looks up first and creates only on a miss, registering the new cache under its directory.
     */
    private synchronized <D> Cache<D> createCache(String cacheDir,Type type) {
        Cache<D> cache = findCache(cacheDir, type);
        if (cache != null){
            return cache;
        }
        // A type other than NORMAL or IMAGE leaves cache null, so null is returned.
        switch (type) {
            case NORMAL:
                cache = new ObjectCache(cacheDir,appContext);
                objectCaches.put(cacheDir,cache);
                break;
            case IMAGE:
                cache = new BitmapCache(cacheDir,appContext);
                bitmapCaches.put(cacheDir,cache);
                break;
        }
        return cache;
    }

    private <D> Cache<D> findCache(String cacheDir,Type type) {
        Cache<D> cache = null;
        switch (type) {
            case NORMAL:
                cache = objectCaches.get(cacheDir);
                break;
            case IMAGE:
                cache = bitmapCaches.get(cacheDir);
                break;
        }
        return cache;
    }

}
