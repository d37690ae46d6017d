/*
 * Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk), which no registry serves. Ads
 * are not rebuilt here: every load answers on the main thread that no ad is available, and
 * nothing is ever shown.
 */
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

/** Loads ads for one context; every load answers "no ad". */
public class TTAdNative {
    public static final int NO_AD = 20001;

    TTAdNative() {
    }

    public void loadSplashAd(AdSlot adSlot, final SplashAdListener listener, int timeoutMs) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(NO_AD, "no ad for " + adSlot.getCodeId()));
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }
}
