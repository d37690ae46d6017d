/*
 * Fires 10 seconds after AdDialogCallback's action and marks the wait as timed out and handled. It
 * then closes the popup, clears the handler and closes csjAd, reporting event 5 once on either
 * branch of skipped.
 */
package com.ys.resemble.util;

class ShowTimeoutTask implements Runnable {
    final AdDialogCallback owner;
    ShowTimeoutTask(AdDialogCallback callback) { owner = callback; }
        @Override
        public void run() {
        owner.timedOut[0] = true;
        owner.handled[0] = true;

        // When skipped is false, the timeout counts against the quota. Starting from a fail count
        // of 0, it becomes 1; the next such timeout resets it to 0 and adds getAdDownloadNum() to
        // the stored count.
        if (!owner.skipped[0]) {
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

        if (owner.handler != null) owner.handler.removeCallbacksAndMessages(null);
        if (owner.csjAd != null) owner.csjAd.close();

        // A skipped wait reports the same event, but only after the popup, handler and ad are
        // closed.
        if (owner.skipped[0]) {
            AdReporter.reportAdEvent(6, owner.adInfo.getAd_type(), owner.adInfo.getAd_source_id(),
                    5, owner.adInfo.getAd_id(), 1, owner.sceneId, owner.pageId);
        }
    }
}
