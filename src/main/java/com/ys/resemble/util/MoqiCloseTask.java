/*
 * Runs eight seconds after MoqiClickListener's click and reads all its state from that listener.
 * If rewarded[0] is still false, it closes the popup when it is showing, clears the handler and
 * posts a BooleanPairEvent. It then sends a report and destroys the loader. Afterwards it
 * dismisses any popup still showing, which is the only close on the rewarded path.
 */
package com.ys.resemble.util;

import android.widget.PopupWindow;

import com.ys.resemble.event.BooleanPairEvent;

import me.goldze.mvvmhabit.bus.OooO0O0;

class MoqiCloseTask implements Runnable {
    final MoqiClickListener listener;

    MoqiCloseTask(final MoqiClickListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void run() {
        // Set first, so the listener's creator sees the timeout even when a reward had already
        // arrived.
        listener.timeoutFired[0] = true;
        // 关闭对话框
        if (!listener.rewarded[0]) {
            if (listener.popupShown[0] && listener.loadingPopup != null && listener.loadingPopup.isShowing()) {
                listener.loadingPopup.animation.stop();
                listener.loadingPopup.dismiss();
            }
            // Drops all pending callbacks and messages on this Handler, not only this task.
            listener.handler.removeCallbacksAndMessages(null);
            OooO0O0.OooO00o().OooO0O0(new BooleanPairEvent(listener.hasReward, false));
            // Code 13 when hasReward is true, otherwise 4.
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
            // Destroyed only on the failed path and only after the report; a rewarded attempt
            // keeps the loader.
            if (listener.moqiLoader != null) {
                listener.moqiLoader.onDestroy();
            }
        }
        // 关闭对话框
        PopupWindow popupWindow = listener.loadingPopup;
        if (popupWindow != null && popupWindow.isShowing()) {
            listener.loadingPopup.animation.stop();
            listener.loadingPopup.dismiss();
        }
    }
}
