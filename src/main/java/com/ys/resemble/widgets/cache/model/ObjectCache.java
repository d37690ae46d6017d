/*
 * Stores serialized objects on disk under hashed keys and reads them back as typed lists, using
 * slot 0 of each DiskLruCache entry. put commits its editor only when serialization succeeds,
 * otherwise aborts, and then flushes. get returns an empty list when the key is missing or reading
 * throws IOException.
 */
package com.ys.resemble.widgets.cache.model;

import android.content.Context;

import com.ys.resemble.widgets.cache.disklrucache.CacheUtils;
import com.ys.resemble.widgets.cache.disklrucache.DiskLruCache;
import com.ys.resemble.widgets.cache.disklrucache.ObjectStreamHelper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ObjectCache<D> extends BaseCache<Object>{

    public ObjectCache(String cacheDir, Context context) {
        super(cacheDir, context);
    }

    @Override
    public boolean put(String key, Object entity) {
        CacheUtils.checkNotNull (key, "key can't be null");
        try {
            // Any exception here, including one from a null diskCache, lands in the catch and
            // yields false.
            DiskLruCache.Editor edit = diskCache.edit(hashKey(key));
            OutputStream os = edit.newOutputStream(0);
            boolean success = ObjectStreamHelper.writeObject(os, entity);
            if (success) {
                edit.commit();
            } else {
                edit.abort();
            }
            diskCache.flush();
            // Reached whether the write was committed or aborted, so true means only that no
            // exception was thrown.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public <D> List<D> get(String key, Class<D> cls) {
        CacheUtils.checkNotNull (key, "key can't be null");
        List<D> list = new ArrayList<>();
        try {
            DiskLruCache.Snapshot snap = diskCache.get(hashKey(key));
            if (snap != null) {
                InputStream is = snap.getInputStream(0);
                // Replaces the empty default list with whatever readList builds for cls.
                list = ObjectStreamHelper.readList(is, cls);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return list;
    }
}
