/*
 * Stand-in for the Moqi (com.moqi.sdk) ad SDK, which no registry serves. Ads are not
 * rebuilt here: every load answers on the main thread that no ad is available, and nothing
 * is ever shown.
 */
package com.moqi.sdk.manager.feed;

import android.content.Context;

import com.moqi.sdk.callback.FeedNativeAdCallBack;
import com.moqi.sdk.manager.NoAd;

public class MQFeedNativeLoader {
    private FeedNativeAdCallBack callBack;

    public MQFeedNativeLoader(Context context, String posId) {
    }

    public void setNativeAdCallBack(FeedNativeAdCallBack callBack) {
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
