/*
 * Holds a loaded banner's view, bitmap and owning ExpressBannerAd, and reports the default
 * platform type. Destroying it releases the bitmap and closes the owning ad.
 */
package com.seldenix.ssp.ad.banner;

import android.graphics.Bitmap;
import android.view.View;

import com.seldenix.ssp.ad.common.CommonConstants;

public class BannerAdContent extends AbstractBannerAd {
    public View bannerView = null;
    private Bitmap bitmap = null;
    private ExpressBannerAd bannerAd = null;
    protected BannerAdContent(Bitmap bitmap, ExpressBannerAd bannerAd) {
        this.bitmap = bitmap;
        this.bannerAd = bannerAd;
    }
    @Override
    protected String currentAdPlatformType() {
        return CommonConstants.defaultValue;
    }

    @Override
    public void destroy() {
        super.destroy();
        if (bannerView != null) {
            bannerView = null;
        }
        if (bitmap != null) {
            // After recycle() the bitmap's pixels are freed and it can no longer be drawn, so the
            // field is cleared next; closing the owner then runs its onAdClosed.
            bitmap.recycle();
            bitmap = null;
        }
        if (bannerAd != null) {
            bannerAd.close();
            bannerAd = null;
        }
    }
}
