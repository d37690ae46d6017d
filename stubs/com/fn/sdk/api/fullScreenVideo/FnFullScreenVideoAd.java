/*
 * Stand-in for the AdSet (com.fn.sdk) ad SDK, which no registry serves. Ads are not rebuilt
 * here: a load answers on the main thread, after a short timer, with a placeholder ad (see
 * com.ys.resemble.stub.ad.PlaceholderAd) through the normal callbacks, or with "no ad".
 */
package com.fn.sdk.api.fullScreenVideo;

import android.app.Activity;

import com.ys.resemble.stub.ad.PlaceholderAd;

/**
 * A full-screen video the SDK shows itself once loaded, on its own page above the activity: ends
 * after its play time, closes on Close.
 */
public class FnFullScreenVideoAd {
    public void setAdDirection(int direction) {
    }

    public void loadFullAd(Activity activity, String id, FnFullScreenAdListener listener) {
        PlaceholderAd.later(PlaceholderAd.LOAD_MS, () -> {
            if (PlaceholderAd.noAd(activity)) {
                listener.onError(-1, "no ad", id);
                return;
            }
            listener.onLoad();
            if (activity.isFinishing()) {
                return;
            }
            boolean[] closed = {false};
            PlaceholderAd.page(activity, () -> {
                listener.onPlayStart();
                PlaceholderAd.later(PlaceholderAd.PLAY_MS, () -> {
                    if (!closed[0]) {
                        listener.onPlayEnd();
                    }
                });
            }, listener::onClick, () -> {
                closed[0] = true;
                listener.onClose();
            });
        });
    }
}
