/*
 * Fetches one image on a pool thread and posts the outcome, wrapped in a ResultRunnable, to the
 * handler from HandlerUtil. A fetched bitmap is cached only after the post, so the callback may
 * run before the cache holds it.
 */
package com.seldenix.ssp.ad.imageloader;

import android.graphics.Bitmap;
import android.os.Handler;

import com.seldenix.ssp.ad.utils.HandlerUtil;
import com.seldenix.ssp.ad.utils.SADefaultThreadFactory;

class LoadTask implements Runnable {
    final ImageLoader2 loader;
    final String url;
    final ImageLoader2.Callback2 callback;

    LoadTask(ImageLoader2 loader, String url, ImageLoader2.Callback2 callback) {
        this.loader = loader;
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Routes any uncaught exception on this pool thread to the shared handler.
        Thread.currentThread().setUncaughtExceptionHandler(SADefaultThreadFactory.handler);
        Bitmap bitmap = null;
        Exception e = null;
        try {
            bitmap = ImageLoader.loadBitmap(url);
        } catch (Exception ex) {
            // Keeps the cause so onError gets the real exception instead of a generic one.
            e = ex;
            ex.printStackTrace();
        }

        Handler handler = HandlerUtil.getHandler();
        ResultRunnable runnable = new ResultRunnable(this, bitmap, e);
        handler.post(runnable);

        // The cache is null when the loader had no context, so it is checked before use.
        if (bitmap != null && null != loader.cache) {
            loader.cache.putBitmap(url, bitmap);
        }
    }
}
