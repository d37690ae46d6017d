package com.seldenix.ssp.ad.imageloader.cache;

import android.graphics.Bitmap;

/**
 * Where loaded ad images are kept by URL.
 */
public interface ImageCache {

    Bitmap getBitmap(String url);

    void putBitmap(String url, Bitmap bitmap);
}
