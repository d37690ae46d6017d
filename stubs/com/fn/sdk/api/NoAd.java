/*
 * Stand-in for the AdSet (com.fn.sdk) ad SDK, which no registry serves. Ads are not
 * rebuilt here: every load answers on the main thread that no ad is available, and nothing
 * is ever shown.
 */
package com.fn.sdk.api;

import android.os.Handler;
import android.os.Looper;

/** Posts the "no ad" answer of a load to the main thread. */
public final class NoAd {
    private NoAd() {
    }

    public static void post(Answer answer) {
        new Handler(Looper.getMainLooper()).post(() -> answer.onError(-1, "no ad", "stand-in"));
    }

    public interface Answer {
        void onError(int code, String message, String detail);
    }
}
