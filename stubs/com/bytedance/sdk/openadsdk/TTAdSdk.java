/*
 * Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk), which no registry serves. Ads
 * are not rebuilt here: a load answers on the main thread, after a short timer, with a placeholder
 * ad (see com.ys.resemble.stub.ad.PlaceholderAd) through the normal callbacks, or with "no ad".
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** The SDK entry: init with the app id, then the manager makes loaders. */
public final class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    /** Nothing to set up: the stand-in has no ad server to register the app with. */
    public static void init(Context context, String appId) {
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
