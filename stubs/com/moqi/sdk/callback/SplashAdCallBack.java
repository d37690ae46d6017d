/*
 * Stand-in for the Moqi (com.moqi.sdk) ad SDK, which no registry serves. Ads are not
 * rebuilt here: every load answers on the main thread that no ad is available, and nothing
 * is ever shown.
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
