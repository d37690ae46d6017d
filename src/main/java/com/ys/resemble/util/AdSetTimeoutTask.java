/*
 * Marks the wait as timed out and handled, 10 seconds after AdSetDialogCallback's action. If no ad
 * became ready, it updates the download-quota counters. It then closes the popup, clears the
 * handler and releases the loader.
 */
package com.ys.resemble.util;

class AdSetTimeoutTask implements Runnable {
    final AdSetDialogCallback owner;
    AdSetTimeoutTask(AdSetDialogCallback callback) { owner = callback; }
        @Override
        public void run() {
        owner.timedOut[0] = true;
        owner.handled[0] = true;

        // Failure path: event 5 is reported first, then the fail counter toggles. Starting from 0,
        // the first timeout raises it to 1. The next finds 1, resets it to 0 and adds
        // getAdDownloadNum() to the stored download count, e.g. 3 + 2 = 5.
        if (!owner.adReady[0]) {
            AdReporter.reportAdEvent(6, owner.adInfo.getAd_type(), owner.adInfo.getAd_source_id(),
                    5, owner.adInfo.getAd_id(), 1, owner.sceneId, owner.pageId);
            if (AdPrefs.getAdMyDownloadNumFail() == 1) {
                AdPrefs.setAdMyDownloadNumFail(0);
                me.goldze.mvvmhabit.utils.o000oOoO.OooO0OO("已获取" + AdPrefs.getAdDownloadNum() + "次下载次数");
                AdPrefs.setAdMyDownloadNum(AdPrefs.getAdMyDownloadNum() + AdPrefs.getAdDownloadNum());
            } else {
                AdPrefs.setAdMyDownloadNumFail(AdPrefs.getAdMyDownloadNumFail() + 1);
            }
        }

        if (owner.popup != null && owner.popup.isShowing()) {
            if (owner.popup.loadingAnimation != null) owner.popup.loadingAnimation.stop();
            owner.popup.dismiss();
        }

        // Clears all pending handler messages, then releases the loader. Event 5 below is reported
        // only when it was not already reported above.
        if (owner.handler != null) owner.handler.removeCallbacksAndMessages(null);
        if (owner.adLoader != null) owner.adLoader.release();
        if (owner.adReady[0]) AdReporter.reportAdEvent(6, owner.adInfo.getAd_type(), owner.adInfo.getAd_source_id(),
                5, owner.adInfo.getAd_id(), 1, owner.sceneId, owner.pageId);
    }
}
