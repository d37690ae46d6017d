/*
 * Reads and writes objects in a disk cache under one path. Each call looks up a Cache accessor
 * through CacheManager.loadNormal for the current cachePath, so a path given to setCachePath
 * applies to every later call. The constructor creates the CacheManager singleton and sets a
 * default path from CacheUtils.getCachePath.
 */
package com.ys.resemble.widgets.cache;

import android.content.Context;
import android.text.TextUtils;

import com.ys.resemble.widgets.cache.disklrucache.CacheUtils;
import com.ys.resemble.widgets.cache.model.Cache;

import java.util.List;

public class CacheHandler {

    private final Context context;
    private String cachePath;

    public CacheHandler(Context context) {
        this.context = context;
        CacheManager.getInstance(context);
        // cachePath has no value yet at this point, so the default path from CacheUtils is taken
        // here.
        if (TextUtils.isEmpty(cachePath))
            cachePath = CacheUtils.getCachePath(context);
    }

    private Cache<Object> getAccessor() {
        // The accessor is fetched again on every read or write, so a changed cachePath takes
        // effect on the next call. A null accessor becomes an IllegalArgumentException here.
        Cache<Object> accessor = CacheManager.loadNormal(cachePath, context);
        if (accessor == null) {
            throw new IllegalArgumentException("Unknown type obj . can't be save or nonsupport this type cache!");
        }
        return accessor;
    }

    /**
     * Synchronized on this handler, like write, so reads and writes from different threads through
     * one handler never overlap.
     */
    public synchronized <D> List<D> readList(String key, Class<D> classType) {
        return getAccessor().get(key, classType);
    }

    public CacheHandler setCachePath(String path) {
        cachePath = path;
        return this;
    }

    /**
     * write data to the cache
     *
     * @param prop  key
     * @param value data to write
     * @param <D>
     * @return success
     */

    public synchronized <D> boolean write(String prop, D value) {
        CacheUtils.checkNotNull(value, "cache data can't be null");
        return getAccessor().put(prop, value);
    }

}
