/*
 * Stand-in for the AdSet (com.fn.sdk) ad SDK, which no registry serves. Ads are not rebuilt
 * here: a load answers on the main thread, after a short timer, with a placeholder ad (see
 * com.ys.resemble.stub.ad.PlaceholderAd) through the normal callbacks, or with "no ad".
 */
package com.fn.sdk.api.interstitial;

import android.app.Activity;

import com.ys.resemble.stub.ad.PlaceholderAd;

/** An interstitial the SDK shows itself once loaded, over the screen until its Close. */
public class FnInterstitialAd {
    public void loadAd(Activity activity, String id, FnInterstitialAdListener listener) {
        PlaceholderAd.later(PlaceholderAd.LOAD_MS, () -> {
            if (PlaceholderAd.noAd(activity)) {
                listener.onError(-1, "no ad", id);
                return;
            }
            listener.onCached();
            if (activity.isFinishing()) {
                return;
            }
            PlaceholderAd.fullScreen(activity, listener::onClick, listener::onClose);
            listener.onOpen();
            listener.onExposure();
        });
    }
}
