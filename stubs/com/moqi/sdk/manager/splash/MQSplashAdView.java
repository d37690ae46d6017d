/*
 * Stand-in for the Moqi (com.moqi.sdk) ad SDK, which no registry serves. Ads are not
 * rebuilt here: every load answers on the main thread that no ad is available, and nothing
 * is ever shown.
 */
package com.moqi.sdk.manager.splash;

import android.app.Activity;
import android.widget.FrameLayout;

import com.moqi.sdk.callback.SplashAdCallBack;
import com.moqi.sdk.manager.NoAd;

public class MQSplashAdView extends FrameLayout {
    private SplashAdCallBack callBack;

    public MQSplashAdView(Activity activity, String posId, FrameLayout container) {
        super(activity);
    }

    public void setSplashAdCallBack(SplashAdCallBack callBack) {
        this.callBack = callBack;
    }

    public void loadAd() {
        if (callBack != null) {
            NoAd.post(callBack::onAdFail);
        }
    }

    public void destroy() {
    }
}
