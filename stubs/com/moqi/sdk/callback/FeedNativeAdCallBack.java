/*
 * Stand-in for the Moqi (com.moqi.sdk) ad SDK, which no registry serves. Ads are not
 * rebuilt here: every load answers on the main thread that no ad is available, and nothing
 * is ever shown.
 */
package com.moqi.sdk.callback;

import com.moqi.sdk.manager.MQNativeAd;

public interface FeedNativeAdCallBack {
    void onAdCached(MQNativeAd ad);

    void onAdShow();

    void onAdClick();

    void onAdClose();

    void onAdFail(int code, String message);

    void onVideoStartPlay();

    void onVideoPlayComplete();
}
