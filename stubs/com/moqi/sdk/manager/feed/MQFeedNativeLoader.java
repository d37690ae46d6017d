/*
 * Stand-in for the Moqi (com.moqi.sdk) ad SDK, which no registry serves. Ads are not rebuilt
 * here: a load answers on the main thread, after a short timer, with a placeholder ad (see
 * com.ys.resemble.stub.ad.PlaceholderAd) through the normal callbacks, or with "no ad".
 */
package com.moqi.sdk.manager.feed;

import android.content.Context;

import com.moqi.sdk.callback.FeedNativeAdCallBack;
import com.moqi.sdk.manager.MQNativeAd;
import com.ys.resemble.stub.ad.PlaceholderAd;

/** Loads one feed ad, cached with its view, then shown once the app has placed the view. */
public class MQFeedNativeLoader {
    private final Context context;
    private FeedNativeAdCallBack callBack;

    public MQFeedNativeLoader(Context context, String posId) {
        this.context = context;
    }

    public void setNativeAdCallBack(FeedNativeAdCallBack callBack) {
        this.callBack = callBack;
    }

    public void loadAd() {
        PlaceholderAd.later(PlaceholderAd.LOAD_MS, () -> {
            FeedNativeAdCallBack answer = callBack;
            if (answer == null) {
                return;
            }
            if (PlaceholderAd.noAd(context)) {
                answer.onAdFail(-1, "no ad");
                return;
            }
            answer.onAdCached(new MQNativeAd(PlaceholderAd.view(context, answer::onAdClick, answer::onAdClose)));
            PlaceholderAd.later(0, answer::onAdShow);
        });
    }

    public void destroy() {
        callBack = null;
    }
}
