/*
 * Stand-in for the AdSet (com.fn.sdk) ad SDK, which no registry serves. Ads are not rebuilt
 * here: a load answers on the main thread, after a short timer, with a placeholder ad (see
 * com.ys.resemble.stub.ad.PlaceholderAd) through the normal callbacks, or with "no ad".
 */
package com.fn.sdk.api.reward;

import android.app.Activity;

import com.ys.resemble.stub.ad.PlaceholderAd;

/** A reward video the SDK shows itself once loaded: completes and rewards after its play time, closes on Close. */
public class FnRewardAd {
    public void loadAd(Activity activity, String id, FnRewardAdListener listener) {
        PlaceholderAd.later(PlaceholderAd.LOAD_MS, () -> {
            if (PlaceholderAd.noAd(activity)) {
                listener.onError(-1, "no ad", id);
                return;
            }
            listener.onLoaded();
            listener.onCached();
            if (activity.isFinishing()) {
                return;
            }
            boolean[] closed = {false};
            PlaceholderAd.fullScreen(activity, listener::onClick, () -> {
                closed[0] = true;
                listener.onClose();
            });
            listener.onShow();
            listener.onExpose();
            PlaceholderAd.later(PlaceholderAd.PLAY_MS, () -> {
                if (!closed[0]) {
                    listener.onComplete();
                    listener.onReward("stand-in");
                }
            });
        });
    }
}
