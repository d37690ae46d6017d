package com.ys.resemble.widgets.cache;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ys.resemble.widgets.cache.disklrucache.CacheUtils;
import com.ys.resemble.widgets.cache.model.Cache;
import com.ys.resemble.widgets.cache.model.Type;

public class CacheManager {

    private static volatile CacheManager instance;
    private final com.ys.resemble.widgets.cache.model.CacheManager storage;

    public CacheManager(Context context) {
        this.storage = new com.ys.resemble.widgets.cache.model.CacheManager(context);
        new Handler(Looper.getMainLooper());
    }

    public com.ys.resemble.widgets.cache.model.CacheManager getStorage() {
        return storage;
    }

    /**
     * Every call goes through the shared instance, so the context only matters the first time it
     * is created.
     */
    public static <D> Cache<D> load(String path, Context context, Type type) {
        CacheUtils.checkNotNull(path, "path can't be null");
        return getInstance(context).getStorage().getCache(path, type);
    }


    public static <D> Cache<D> loadNormal(String path, Context context) {
        return load(path, context, Type.NORMAL);
    }

    /**
     * Returns the singleton, created from the application context on first use.
     *
     * @param context used to obtain the application context
     * @return static instance of the {@link CacheManager}
     */
    public static CacheManager getInstance(Context context) {
        // The volatile field and second check ensure that only one instance is ever built across
        // threads.
        if (instance == null) {
            synchronized (CacheManager.class) {
                if (instance == null) {
                    // The application context is kept so the long-lived singleton never holds on
                    // to an Activity.
                    instance = new CacheManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * return the {@link CacheHandler} for the given context
     */
    public static CacheHandler handlerFor(Context context) {
        // CacheProvider hands back one shared handler, whatever context is passed.
        return CacheProvider.getInstance().forContext(context);
    }

}
