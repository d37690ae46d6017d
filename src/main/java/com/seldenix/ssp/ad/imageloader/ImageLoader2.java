/*
 * Loads bitmaps by URL for callers, answering from a disk cache when one exists and otherwise
 * handing the URL to a LoadTask on a fixed thread pool. One lazily created instance owns both the
 * pool and the cache, and LoadTask reads that cache back to store what it fetched. Empty URLs,
 * cache hits and exceptions from the lookup reach the callback directly on the calling thread.
 */
package com.seldenix.ssp.ad.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.seldenix.ssp.ad.imageloader.cache.DiskImageCache;
import com.seldenix.ssp.ad.imageloader.cache.ImageCache;
import com.seldenix.ssp.ad.manager.AdAllianceManager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageLoader2 {
    private ExecutorService executor;

    public interface Callback2 {
        void onSuccess(String url, Bitmap bitmap);

        void onError(String url, Exception e);
    }

    ImageCache cache;

    private ImageLoader2() {
        // The pool has one thread per processor, so a four-core device runs at most four loads at
        // once and queues the rest.
        executor = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
        Context context = AdAllianceManager.getInstance().getApplicationContext();
        // Without an application context the cache stays null, and every load then goes to the
        // pool.
        if(context != null){
            cache = new DiskImageCache(context);
        }
    }

    private void submitLoad(final String url, final Callback2 callback) {
        executor.submit(new LoadTask(this, url, callback));
    }

    /**
     * Volatile, so a thread passing the unlocked null check never sees a half-built instance.
     */
    private static volatile ImageLoader2 instance;

    public static ImageLoader2 getInstance() {
        if (instance == null) {
            // The second null check inside the lock stops two threads that both saw null from
            // creating two pools.
            synchronized (ImageLoader2.class) {
                if (instance == null) {
                    instance = new ImageLoader2();
                }
            }
        }

        return instance;
    }

    public void loadImage(String url, Callback2 callback) {
        try {
            if (TextUtils.isEmpty(url)) {
                if (callback != null) {
                    callback.onError(url, new Exception("image url is empty"));
                }
                return;
            }
            Bitmap bitmap = (cache == null ? null : cache.getBitmap(url));
            if (bitmap != null && callback != null) {
                callback.onSuccess(url, bitmap);
                return;
            }
            submitLoad(url, callback);
        }
        catch (Exception e)
        {
            if (callback != null) {
                callback.onError(url, e);
            }
        }
    }
}
