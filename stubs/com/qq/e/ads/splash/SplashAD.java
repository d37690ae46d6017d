/*
 * Stand-in for the GDT (com.qq.e) ad SDK, which no registry serves. Ads are not rebuilt here: a
 * load answers on the main thread, after a short timer, with a placeholder ad (see
 * com.ys.resemble.stub.ad.PlaceholderAd) through the normal callbacks, or with "no ad".
 */
package com.qq.e.ads.splash;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;
import com.ys.resemble.stub.ad.PlaceholderAd;

/** A splash ad: shows in the container, ticks each second and is dismissed when its time is up or on Close. */
public class SplashAD {
    private final Activity activity;
    private final SplashADListener listener;
    private FrameLayout container;
    private View adView;
    private long left;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            left -= 1000;
            if (left <= 0) {
                dismiss();
                return;
            }
            listener.onADTick(left);
            PlaceholderAd.later(1000, this);
        }
    };

    public SplashAD(Activity activity, String posId, SplashADListener listener, int fetchDelay) {
        this.activity = activity;
        this.listener = listener;
    }

    public void fetchFullScreenAndShowIn(FrameLayout container) {
        this.container = container;
        PlaceholderAd.later(PlaceholderAd.LOAD_MS, () -> {
            if (PlaceholderAd.noAd(activity)) {
                listener.onNoAD(new AdError(AdError.NO_FILL, "no ad"));
                return;
            }
            listener.onADLoaded(SystemClock.elapsedRealtime() + 30 * 60 * 1000);
            adView = PlaceholderAd.view(activity, listener::onADClicked, this::dismiss);
            container.addView(adView);
            listener.onADPresent();
            listener.onADExposure();
            left = PlaceholderAd.SPLASH_MS;
            listener.onADTick(left);
            PlaceholderAd.later(1000, tick);
        });
    }

    private void dismiss() {
        if (adView == null) {
            return;
        }
        PlaceholderAd.cancel(tick);
        container.removeView(adView);
        adView = null;
        listener.onADDismissed();
    }
}
