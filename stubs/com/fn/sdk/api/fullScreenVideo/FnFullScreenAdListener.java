/*
 * Stand-in for the AdSet (com.fn.sdk) ad SDK, which no registry serves. Ads are not rebuilt here:
 * a load answers on the main thread, after a short timer, with a placeholder ad (see
 * com.ys.resemble.stub.ad.PlaceholderAd) through the normal callbacks, or with "no ad".
 */
package com.fn.sdk.api.fullScreenVideo;

public interface FnFullScreenAdListener {
    void onLoad();

    void onPlayStart();

    void onPlayEnd();

    void onSkipped();

    void onClick();

    void onClose();

    void onError(int code, String message, String detail);
}
