/*
 * Stand-in for the Moqi (com.moqi.sdk) ad SDK, which no registry serves. Ads are not rebuilt here:
 * a load answers on the main thread, after a short timer, with a placeholder ad (see
 * com.ys.resemble.stub.ad.PlaceholderAd) through the normal callbacks, or with "no ad".
 */
package com.moqi.sdk.callback;

public interface SplashAdCallBack {
    void onAdCached();

    void onAdShow();

    void onAdClick();

    void onAdClose();

    void onAdColseType(int type);

    void onAdComplete();

    void onAdSkipped();

    void onAdFail(int code, String message);
}
