/*
 * Holds the bitmap of an interstitial ad and frees it when the ad is destroyed.
 */
package com.seldenix.ssp.ad.interstitial;

import android.graphics.Bitmap;
import android.view.View;

import com.seldenix.ssp.ad.common.CommonConstants;

public class InterstitialAdView extends InterstitialAdBase {

    public InterstitialAdView (Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    private View view = null;
    private Bitmap bitmap = null;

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

        // recycle frees the bitmap's pixel memory. The field is then cleared, so a second destroy
        // call skips this step instead of recycling the bitmap again.
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }

    }
}
