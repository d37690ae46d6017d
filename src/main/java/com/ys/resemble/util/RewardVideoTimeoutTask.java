/*
 * Fires 6 seconds after RewardVideoClickListener2 starts waiting. If adReady is still false, it
 * closes the loading popup, destroys the loader, clears every pending handler callback and reports
 * event 10.
 */
package com.ys.resemble.util;

class RewardVideoTimeoutTask implements Runnable {
    final RewardVideoClickListener2 owner;
    RewardVideoTimeoutTask(RewardVideoClickListener2 callback) { owner = callback; }
        @Override
        public void run() {
        owner.handled[0] = true;
        if (!owner.adReady[0]) {
            // In this branch the popup is dismissed only when waiting shows that a click opened
            // it.
            if (owner.waiting[0] && owner.loadingPopup != null && owner.loadingPopup.isShowing()) {
                owner.loadingPopup.loadingAnimation.stop();
                owner.loadingPopup.dismiss();
            }
            owner.loader.onDestroy();
            owner.handler.removeCallbacksAndMessages(null);
            AdReporter.reportAdEvent(6, owner.adInfo.getAd_type(),
                    owner.adInfo.getAd_source_id(),
                    10, owner.adInfo.getAd_id(), 1, owner.sceneId, owner.pageId);
        }
        // Covers the ready case, where the popup may still be showing.
        if (owner.loadingPopup != null && owner.loadingPopup.isShowing()) {
            owner.loadingPopup.loadingAnimation.stop();
            owner.loadingPopup.dismiss();
        }
    }
}
