/*
 * Stand-in for the Moqi (com.moqi.sdk) ad SDK, which no registry serves. Ads are not rebuilt here:
 * a load answers on the main thread, after a short timer, with a placeholder ad (see
 * com.ys.resemble.stub.ad.PlaceholderAd) through the normal callbacks, or with "no ad".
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
