/*
 * Runs ten seconds after AdsetClickListener's click and takes all its state from that listener. If
 * rewarded[0] is still false, it treats the attempt as failed. It hides the popup, clears the
 * handler, posts a BooleanPairEvent, releases the loader and sends one AdReporter report. In every
 * case it then dismisses the popup if it is still showing.
 */
package com.ys.resemble.util;

import android.widget.PopupWindow;

import com.ys.resemble.event.BooleanPairEvent;

import me.goldze.mvvmhabit.bus.OooO0O0;

class AdsetCloseTask implements Runnable {
    final AdsetClickListener listener;

    AdsetCloseTask(final AdsetClickListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void run() {
        // Set first, before any teardown, so holders of the shared array see the timeout even when
        // a reward already arrived.
        listener.timeoutFired[0] = true;
        // 关闭对话框
        if (!listener.rewarded[0]) {
            if (listener.popupShown[0]) {
                listener.loadingPopup.animation.stop();
                listener.loadingPopup.dismiss();
            }
            // removeCallbacksAndMessages(null) drops every pending callback and message on this
            // Handler, not only this task.
            listener.handler.removeCallbacksAndMessages(null);
            OooO0O0.OooO00o().OooO0O0(new BooleanPairEvent(listener.hasReward, false));
            if (listener.rewardAdLoader != null) {
                listener.rewardAdLoader.release();
            }
            // hasReward chooses the report code, 13 when true and 4 when false, matching the flag
            // carried by the event above.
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
        // Covers the rewarded case, where the block above was skipped; after a dismiss there,
        // isShowing() is false, so the popup is not dismissed twice.
        if (popupWindow != null && popupWindow.isShowing()) {
            listener.loadingPopup.animation.stop();
            listener.loadingPopup.dismiss();
        }
    }
}
