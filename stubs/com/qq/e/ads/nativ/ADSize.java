/*
 * Stand-in for the GDT (com.qq.e) ad SDK, which no registry serves. Ads are not rebuilt here: a
 * load answers on the main thread, after a short timer, with a placeholder ad (see
 * com.ys.resemble.stub.ad.PlaceholderAd) through the normal callbacks, or with "no ad".
 */
package com.qq.e.ads.nativ;

public class ADSize {
    public ADSize(int width, int height) {
    }
}
