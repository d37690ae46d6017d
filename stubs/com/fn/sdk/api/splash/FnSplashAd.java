/*
 * Stand-in for the AdSet (com.fn.sdk) ad SDK, which no registry serves. Ads are not rebuilt
 * here: a load answers on the main thread, after a short timer, with a placeholder ad (see
 * com.ys.resemble.stub.ad.PlaceholderAd) through the normal callbacks, or with "no ad".
 */
package com.fn.sdk.api.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.ys.resemble.stub.ad.PlaceholderAd;

/** A splash ad: shows in the container and closes when its time is up or on Close. */
public class FnSplashAd {
    private ViewGroup container;
    private View adView;
    private FnSplashAdListener listener;
    private final Runnable timeOver = this::close;

    public void loadAd(Activity activity, ViewGroup container, String id, FnSplashAdListener listener) {
        this.container = container;
        this.listener = listener;
        PlaceholderAd.later(PlaceholderAd.LOAD_MS, () -> {
            if (PlaceholderAd.noAd(activity)) {
                listener.onError(-1, "no ad", id);
                return;
            }
            listener.onLoaded();
            adView = PlaceholderAd.view(activity, listener::onClick, this::close);
            container.addView(adView);
            listener.onExposure();
            PlaceholderAd.later(PlaceholderAd.SPLASH_MS, timeOver);
        });
    }

    private void close() {
        if (adView == null) {
            return;
        }
        PlaceholderAd.cancel(timeOver);
        container.removeView(adView);
        adView = null;
        listener.onClose();
    }
}
