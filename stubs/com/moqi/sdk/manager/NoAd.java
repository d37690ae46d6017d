/*
 * Stand-in for the Moqi (com.moqi.sdk) ad SDK, which no registry serves. Ads are not
 * rebuilt here: every load answers on the main thread that no ad is available, and nothing
 * is ever shown.
 */
package com.moqi.sdk.manager;

import android.os.Handler;
import android.os.Looper;

/** Posts the "no ad" answer of a load to the main thread. */
public final class NoAd {
    private NoAd() {
    }

    public static void post(Answer answer) {
        new Handler(Looper.getMainLooper()).post(() -> answer.onAdFail(-1, "no ad"));
    }

    public interface Answer {
        void onAdFail(int code, String message);
    }
}
