/*
 * Holds a splash ad's bitmap and its SplashAdImpl. On destroy, it recycles the bitmap and releases
 * the manager.
 */
package com.seldenix.ssp.ad.splash;

import android.graphics.Bitmap;
import android.view.View;

import com.seldenix.ssp.ad.common.CommonConstants;

public class SplashAdView extends SplashAdBase {

    public SplashAdView (Bitmap bitmap, SplashAdImpl manager) {
        this.bitmap = bitmap;
        this.manager = manager;
    }

    private View view = null;
    private Bitmap bitmap = null;
    private SplashAdImpl manager = null;

    @Override
    protected String currentAdPlatformType() {
        return CommonConstants.defaultValue;
    }

    @Override
    public void destroy() {
        super.destroy();

        if (view != null) {
            view = null;
        }

        // Each resource is cleared after it is freed, so a repeated destroy call skips both the
        // recycle and the release steps.
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }

        if (manager != null) {
            manager.release();
            manager = null;
        }
    }


}
