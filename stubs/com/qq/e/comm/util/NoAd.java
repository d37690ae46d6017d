/*
 * Stand-in for the GDT (com.qq.e) ad SDK, which no registry serves. Ads are not
 * rebuilt here: every load answers on the main thread that no ad is available, and nothing
 * is ever shown.
 */
package com.qq.e.comm.util;

import android.os.Handler;
import android.os.Looper;

/** Posts the "no ad" answer of a load to the main thread. */
public final class NoAd {
    public static final int NO_FILL = 5004;

    private NoAd() {
    }

    public static void post(Answer answer) {
        new Handler(Looper.getMainLooper()).post(() -> answer.onNoAd(new AdError(NO_FILL, "no ad")));
    }

    public interface Answer {
        void onNoAd(AdError error);
    }
}
