/*
 * Stand-in for the AdSet (com.fn.sdk) ad SDK, which no registry serves. Ads are not
 * rebuilt here: every load answers on the main thread that no ad is available, and nothing
 * is ever shown.
 */
package com.fn.sdk.api.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.fn.sdk.api.NoAd;

public class FnSplashAd {
    public void loadAd(Activity activity, ViewGroup container, String id, FnSplashAdListener listener) {
        NoAd.post(listener::onError);
    }
}
