package com.ys.resemble.util;

class GdtTimeoutTask implements Runnable {
    final AdPopupClickListener2 owner;

    GdtTimeoutTask(AdPopupClickListener2 owner) { this.owner = owner; }

        @Override
        public void run() {
        // timedOut is set even when the ad is ready.
        owner.timedOut[0] = true;
        // While adReady is false, the wait counts as failed. The popup closes if adRequested, gdtAd is
        // released, the handler is cleared and event 10 is reported.
        if (!owner.adReady[0]) {
            if (owner.adRequested[0] && owner.loadingPopup != null && owner.loadingPopup.isShowing()) {
                owner.loadingPopup.loadingAnimation.stop();
                owner.loadingPopup.dismiss();
            }
            if (owner.gdtAd != null) owner.gdtAd.release();
            owner.handler.removeCallbacksAndMessages(null);
            AdReporter.reportAdEvent(6, owner.adInfo.getAd_type(),
                    owner.adInfo.getAd_source_id(),
                    10, owner.adInfo.getAd_id(), 1, owner.index, owner.count);
        }
        // Closes a popup still showing in either case.
        if (owner.loadingPopup != null && owner.loadingPopup.isShowing()) {
            owner.loadingPopup.loadingAnimation.stop();
            owner.loadingPopup.dismiss();
        }
    }
}
