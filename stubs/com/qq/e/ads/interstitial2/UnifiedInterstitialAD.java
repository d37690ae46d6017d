/*
 * Stand-in for the GDT (com.qq.e) ad SDK, which no registry serves. Ads are not rebuilt here: a
 * load answers on the main thread, after a short timer, with a placeholder ad (see
 * com.ys.resemble.stub.ad.PlaceholderAd) through the normal callbacks, or with "no ad".
 */
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.app.Dialog;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;
import com.ys.resemble.stub.ad.PlaceholderAd;

/** An interstitial: received and rendered on load, shown over the screen by show(), closed on Close. */
public class UnifiedInterstitialAD {
    private final Activity activity;
    private final UnifiedInterstitialADListener listener;
    private Dialog shown;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void setVideoOption(VideoOption option) {
    }

    public void loadAD() {
        PlaceholderAd.later(PlaceholderAd.LOAD_MS, () -> {
            if (PlaceholderAd.noAd(activity)) {
                listener.onNoAD(new AdError(AdError.NO_FILL, "no ad"));
                return;
            }
            listener.onADReceive();
            listener.onVideoCached();
            listener.onRenderSuccess();
        });
    }

    public void show() {
        if (shown != null || activity.isFinishing()) {
            return;
        }
        shown = PlaceholderAd.fullScreen(activity, listener::onADClicked, listener::onADClosed);
        listener.onADOpened();
        listener.onADExposure();
    }

    /** Takes the ad off the screen without a callback. */
    public void close() {
        if (shown != null && shown.isShowing()) {
            shown.dismiss();
        }
    }

    public void destroy() {
        close();
    }
}
