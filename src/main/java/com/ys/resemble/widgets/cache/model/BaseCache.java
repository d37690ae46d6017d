/*
 * Opens a size-capped DiskLruCache in the given directory for subclasses, creating the directory
 * first if needed, and turns caller keys into hashed entry names. The put and get here do nothing
 * and return false and null.
 */
package com.ys.resemble.widgets.cache.model;

import android.content.Context;

import com.ys.resemble.widgets.cache.Md5;
import com.ys.resemble.widgets.cache.disklrucache.CacheUtils;
import com.ys.resemble.widgets.cache.disklrucache.DiskLruCache;

import java.io.File;
import java.io.IOException;
import java.util.List;

public abstract class BaseCache<D> implements Cache<D> {

    protected DiskLruCache diskCache;
    protected String cacheDir;

    public BaseCache(String cacheDir, Context context) {
        this.cacheDir = cacheDir;
        initCache(context);
    }

    private void initCache(Context context){
        File cacheDird = new File(cacheDir);
        if (!cacheDird.exists()) {
            cacheDird.mkdirs();
        }
        try {
            int AppVersion = CacheUtils.getAppVersion(context);
            // Versioned by app version, with one value per entry and a cap of 20 * 1024 * 1024 =
            // 20,971,520 bytes. On IOException the trace is printed and diskCache stays null.
            diskCache = DiskLruCache.open(cacheDird, AppVersion, 1, 20 * 1024 * 1024);
            System.out.println("......create DiskLruCache......");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    protected String hashKey(String key) {
        CacheUtils.checkNotNull (key, "key can't be null");
        // A null key fails the check first. Otherwise the key is prefixed with cache_ and passed
        // through Md5.encode.
        return Md5.encode("cache_" + key);
    }

    @Override
    public boolean put(String key, D entity) {
        return false;
    }

    @Override
    public <D> List<D> get(String key,Class<D> cls) {
        return null;
    }
}
