/*
 * Runs eight seconds after RewardVideoClickListener's click, using that listener's shared flags
 * and objects. When rewarded[0] is still false, it dismisses the popup if it is showing and
 * releases the GdtRewardVideoAd. It then clears the handler, posts a BooleanPairEvent and sends a
 * report. A final check then dismisses any popup still on screen.
 */
package com.ys.resemble.util;

import android.widget.PopupWindow;

import com.ys.resemble.event.BooleanPairEvent;

import me.goldze.mvvmhabit.bus.OooO0O0;

class DelayedCloseTask implements Runnable {
    final RewardVideoClickListener listener;

    DelayedCloseTask(final RewardVideoClickListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void run() {
        // Marked before anything else so the listener's creator, which shares this array, can tell
        // the timeout has passed.
        listener.timeoutFired[0] = true;
        // 关闭对话框
        if (!listener.rewarded[0]) {
            // Unlike AdsetCloseTask, this checks for null and isShowing() before stopping the
            // animation, so a popup already closed by other code is left alone.
            if (listener.popupShown[0] && listener.loadingPopup != null && listener.loadingPopup.isShowing()) {
                listener.loadingPopup.animation.stop();
                listener.loadingPopup.dismiss();
            }
            if (listener.rewardAd != null) {
                // The ad is released before the handler is cleared and the event is posted.
                listener.rewardAd.release();
            }
            listener.handler.removeCallbacksAndMessages(null);
            OooO0O0.OooO00o().OooO0O0(new BooleanPairEvent(listener.hasReward, false));
            // Report code 13 is used when hasReward is true and 4 when it is false; the other
            // arguments come unchanged from adInfo and the listener.
            if (listener.hasReward) {
                AdReporter.report(6, listener.adInfo.getAd_type(),
                        listener.adInfo.getAd_source_id(),
                        13, listener.adInfo.getAd_id(), 1, listener.reportArg1, listener.reportArg2);
            } else {
                AdReporter.report(6, listener.adInfo.getAd_type(),
                        listener.adInfo.getAd_source_id(),
                        4, listener.adInfo.getAd_id(), 1,
                        listener.reportArg1, listener.reportArg2);
            }
        }
        // 关闭对话框
        PopupWindow popupWindow = listener.loadingPopup;
        // Reached on both paths; on the rewarded path it is the only place the popup gets closed.
        if (popupWindow != null && popupWindow.isShowing()) {
            listener.loadingPopup.animation.stop();
            listener.loadingPopup.dismiss();
        }
    }
}
