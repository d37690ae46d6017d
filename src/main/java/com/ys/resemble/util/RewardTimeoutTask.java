/*
 * Fires 9 seconds after AdRewardCallback enters waiting mode; it marks the wait as timed out and
 * handled, closes the popup and clears the handler.
 */
package com.ys.resemble.util;

class RewardTimeoutTask implements Runnable {
    final AdRewardCallback owner;
    RewardTimeoutTask(AdRewardCallback callback) { owner = callback; }
        @Override
        public void run() {
        owner.timedOut[0] = true;
        owner.handled[0] = true;

        // Only a wait that ended without a ready ad touches the quota counters. A fail count of 1
        // resets to 0 and adds getAdDownloadNum() to the stored count; any other value is
        // incremented.
        if (!owner.adReady[0]) {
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
        // Event 5 is reported whether or not the ad became ready.
        AdReporter.reportAdEvent(6, owner.adInfo.getAd_type(), owner.adInfo.getAd_source_id(),
                5, owner.adInfo.getAd_id(), 1, owner.sceneId, owner.pageId);
    }
}
