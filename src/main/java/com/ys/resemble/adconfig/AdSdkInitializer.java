package com.ys.resemble.adconfig;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Starts the CSJ ad SDK once per process with the ad app id from the server's ad settings.
 */
public class AdSdkInitializer {
    private static boolean initialized = false;

    public static synchronized void init(Context context, String appId) {
        if (initialized) {
            return;
        }
        TTAdSdk.init(context.getApplicationContext(), appId);
        initialized = true;
    }
}
