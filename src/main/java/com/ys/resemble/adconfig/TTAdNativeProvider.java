package com.ys.resemble.adconfig;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Gives a page the CSJ loader for its own context.
 */
public class TTAdNativeProvider {
    public static TTAdNative getAdNative(Context context) {
        return TTAdSdk.getAdManager().createAdNative(context);
    }
}
