/*
 * Runs ten seconds after AdPlayClickListener's click and reads all its state from that listener.
 * If no reward was flagged, it closes the popup, clears the handler and posts a BooleanPairEvent.
 * It also closes the CsjRewardVideoAd and sends one report chosen by hasReward. Afterwards,
 * whether or not a reward arrived, it dismisses the popup if it is still showing.
 */
package com.ys.resemble.util;

import android.widget.PopupWindow;

import com.ys.resemble.event.BooleanPairEvent;
import com.ys.resemble.util.adcsj.CsjRewardVideoAd;

import me.goldze.mvvmhabit.bus.OooO0O0;

class DelayedDismissTask implements Runnable {
    final AdPlayClickListener listener;
    DelayedDismissTask(final AdPlayClickListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void run() {
        // Written unconditionally, so the shared flag reads true after this task has run, even on
        // the rewarded path.
        listener.timeoutFired[0] = true;
        // 关闭对话框
        if (!listener.rewarded[0]) {
            if (listener.popupShown[0]) {
                listener.loadingPopup.animation.stop();
                listener.loadingPopup.dismiss();
            }
            // Removes every pending callback and message on this Handler, including any other
            // delayed work posted to it.
            listener.handler.removeCallbacksAndMessages(null);
            OooO0O0.OooO00o().OooO0O0(new BooleanPairEvent(listener.hasReward, false));
            // Copied to a local before the null check; on this path the ad is closed rather than
            // released.
            CsjRewardVideoAd ad = listener.csjAd;
            if (ad != null) {
                ad.close();
            }
            // Code 13 when hasReward is true, otherwise 4, with the same ad fields and report
            // arguments in both calls.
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
        // After a dismiss in the failed branch, isShowing() is false here; on the rewarded path
        // this is the only close.
        if (popupWindow != null && popupWindow.isShowing()) {
            listener.loadingPopup.animation.stop();
            listener.loadingPopup.dismiss();
        }
    }
}
