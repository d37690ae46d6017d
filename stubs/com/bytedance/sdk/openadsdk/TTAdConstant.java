/*
 * Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk), which no registry serves. Ads
 * are not rebuilt here: a load answers on the main thread, after a short timer, with a placeholder
 * ad (see com.ys.resemble.stub.ad.PlaceholderAd) through the normal callbacks, or with "no ad".
 */
package com.bytedance.sdk.openadsdk;

public final class TTAdConstant {
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;

    private TTAdConstant() {
    }
}
