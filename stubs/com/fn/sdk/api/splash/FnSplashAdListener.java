/*
 * Stand-in for the AdSet (com.fn.sdk) ad SDK, which no registry serves. Ads are not
 * rebuilt here: every load answers on the main thread that no ad is available, and nothing
 * is ever shown.
 */
package com.fn.sdk.api.splash;

public interface FnSplashAdListener {
    void onLoaded();

    void onExposure();

    void onClick();

    void onClose();

    void onError(int code, String message, String detail);
}
