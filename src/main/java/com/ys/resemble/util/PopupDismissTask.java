/*
 * Fires 10 seconds after AdPopupClickListener's click. If handled is still false, the load counts
 * as failed: the loading popup is closed, the handler cleared, the loader released, and event 10
 * is reported with zero scene and page values.
 */
package com.ys.resemble.util;

class PopupDismissTask implements Runnable {
    final AdPopupClickListener owner;
    PopupDismissTask(AdPopupClickListener callback) { owner = callback; }
        @Override
        public void run() {
        owner.timedOut[0] = true;
        if (!owner.handled[0]) {
            // 广告加载失败
            if (owner.clicked[0]) {
                owner.loadingPopup.loadingAnimation.stop();
                owner.loadingPopup.dismiss();
            }
            owner.handler.removeCallbacksAndMessages(null);
            if (owner.adLoader != null) owner.adLoader.release();
            AdReporter.reportAdEvent(6, owner.adInfo.getAd_type(), owner.adInfo.getAd_source_id(),
                    10, owner.adInfo.getAd_id(), 1, 0, 0);
        }
        // Also closes the popup when handled was already true but the popup is still showing.
        if (owner.loadingPopup != null && owner.loadingPopup.isShowing()) {
            owner.loadingPopup.loadingAnimation.stop();
            owner.loadingPopup.dismiss();
        }
    }
}
