/*
 * Stand-in for the Moqi (com.moqi.sdk) ad SDK, which no registry serves. Ads are not rebuilt
 * here: a load answers on the main thread, after a short timer, with a placeholder ad (see
 * com.ys.resemble.stub.ad.PlaceholderAd) through the normal callbacks, or with "no ad".
 */
package com.moqi.sdk.manager.splash;

import android.app.Activity;
import android.widget.FrameLayout;

import com.moqi.sdk.callback.SplashAdCallBack;
import com.ys.resemble.stub.ad.PlaceholderAd;

/** A splash ad view the app places: shows the ad, completes when its time is up, or skips on Close. */
public class MQSplashAdView extends FrameLayout {
    private SplashAdCallBack callBack;
    private boolean showing;
    private final Runnable timeOver = () -> {
        if (showing && callBack != null) {
            callBack.onAdComplete();
        }
        close();
    };

    public MQSplashAdView(Activity activity, String posId, FrameLayout container) {
        super(activity);
    }

    public void setSplashAdCallBack(SplashAdCallBack callBack) {
        this.callBack = callBack;
    }

    public void loadAd() {
        PlaceholderAd.later(PlaceholderAd.LOAD_MS, () -> {
            if (callBack == null) {
                return;
            }
            if (PlaceholderAd.noAd(getContext())) {
                callBack.onAdFail(-1, "no ad");
                return;
            }
            callBack.onAdCached();
            addView(PlaceholderAd.view(getContext(), () -> callBack.onAdClick(), () -> {
                if (showing) {
                    callBack.onAdSkipped();
                }
                close();
            }));
            showing = true;
            callBack.onAdShow();
            PlaceholderAd.later(PlaceholderAd.SPLASH_MS, timeOver);
        });
    }

    private void close() {
        if (!showing) {
            return;
        }
        showing = false;
        PlaceholderAd.cancel(timeOver);
        removeAllViews();
        if (callBack != null) {
            callBack.onAdClose();
        }
    }

    public void destroy() {
        showing = false;
        PlaceholderAd.cancel(timeOver);
        callBack = null;
        removeAllViews();
    }
}
