/*
 * Stand-in for the Moqi (com.moqi.sdk) ad SDK, which no registry serves. Ads are not
 * rebuilt here: every load answers on the main thread that no ad is available, and nothing
 * is ever shown.
 */
package com.moqi.sdk.callback;

public interface RewardVideoADCallBack {
    void onADLoad();

    void onVideoCached(String path);

    void onAdShow();

    void onAdClick();

    void onVideoComplete();

    void onReward();

    void onAdClose();

    void onAdFail(int code, String message);
}
