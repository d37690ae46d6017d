/*
 * Runs when the 10-second wait set up by AdFallbackClickListener ends. It marks the wait as timed
 * out and, if the ad is still not ready, takes down the loading popup, closes the ad and reports
 * the outcome.
 */
package com.ys.resemble.util;

import com.ys.resemble.util.adcsj.CsjRewardVideoAd;

class AdFallbackTimeoutRunnable implements Runnable {
    final AdFallbackClickListener outer;

    AdFallbackTimeoutRunnable(AdFallbackClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.timedOut[0] = true;
        if (!outer.adReady[0]) {
            if (outer.popupShown[0]) {
                outer.loadingPopup.animation.stop();
                outer.loadingPopup.dismiss();
            }

            // Passing null clears every pending callback and message on this handler, not only
            // this task.
            outer.handler.removeCallbacksAndMessages(null);
            CsjRewardVideoAd csj = outer.csjAd;
            if (csj != null) {
                csj.close();
            }

            AdReporter.report(6, outer.adInfo.getAd_type(), outer.adInfo.getAd_source_id(), 10, outer.adInfo.getAd_id(), 1, 0, 0);
        }

        // This check runs whether or not the ad became ready, so a loading popup still on screen
        // is taken down in both cases.
        if (outer.loadingPopup != null && outer.loadingPopup.isShowing()) {
            outer.loadingPopup.animation.stop();
            outer.loadingPopup.dismiss();
        }
    }
}
