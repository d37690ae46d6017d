/*
 * Stand-in for the AdSet (com.fn.sdk) ad SDK, which no registry serves. Ads are not
 * rebuilt here: every load answers on the main thread that no ad is available, and nothing
 * is ever shown.
 */
package com.fn.sdk.api.flow;

import android.app.Activity;

import com.fn.sdk.api.NoAd;

public class FnFLowAd {
    public void setAdCount(int count) {
    }

    public void loadAd(Activity activity, String id, FnFlowAdListener listener) {
        NoAd.post(listener::onError);
    }
}
