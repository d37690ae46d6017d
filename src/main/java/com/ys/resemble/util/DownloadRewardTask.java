/*
 * Runs ten seconds after AdLayoutCallback switched to the download layout. It sets rewarded and
 * closed on every run. When the ad was not ready, it grants download count through AdPrefs on
 * every second run. It then dismisses the download popup, releases gdtAd and clears the handler.
 * The code-5 report is sent before the AdPrefs step when adReady[0] is false, and at the end when
 * it is true.
 */
package com.ys.resemble.util;

class DownloadRewardTask implements Runnable {
    final AdLayoutCallback callback;

    DownloadRewardTask(final AdLayoutCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void run() {
        // Both flags are set on every run, including when the ad was not ready.
        callback.rewarded[0] = true;
        // 关闭对话框标志
        callback.closed[0] = true;
        if (!callback.adReady[0]) {
            AdReporter.report(6, callback.adInfo.getAd_type(),
                    callback.adInfo.getAd_source_id(),
                    5, callback.adInfo.getAd_id(),
                    1, callback.reportArg1, callback.reportArg2);
            // 广告下载奖励
            if (AdPrefs.getAdMyDownloadNumFail() == 1) {
                // 奖励获取成功
                AdPrefs.setAdMyDownloadNumFail(0);
                // The fail counter alternates: from 0 it becomes 1 with no grant; from 1 it resets
                // to 0 and adds getAdDownloadNum() to getAdMyDownloadNum(). For example, with 3
                // per grant and 5 held, the total becomes 8.
                me.goldze.mvvmhabit.utils.o000oOoO.OooO0OO("已获取"+AdPrefs.getAdDownloadNum()+"次下载次数");
                // 奖励累计
                AdPrefs.setAdMyDownloadNum(AdPrefs.getAdMyDownloadNum()+AdPrefs.getAdDownloadNum());
            } else {
                AdPrefs.setAdMyDownloadNumFail(AdPrefs.getAdMyDownloadNumFail()+1);
            }
        }
        // 关闭对话框
        if (callback.downloadPopup != null && callback.downloadPopup.isShowing()) {
            if (callback.downloadPopup.loadingAnimation != null) {
                callback.downloadPopup.loadingAnimation.stop();
            }
            callback.downloadPopup.dismiss();
        }
        // 释放广告
        if (callback.gdtAd != null) {
            callback.gdtAd.release();
        }
        // Null-checked like the popup and ad; removeCallbacksAndMessages(null) drops all pending
        // work on this Handler.
        if (callback.handler != null) {
            callback.handler.removeCallbacksAndMessages(null);
        }
        // 上报广告进度
        if (callback.adReady[0]) {
            AdReporter.report(6, callback.adInfo.getAd_type(),
                    callback.adInfo.getAd_source_id(),
                    5, callback.adInfo.getAd_id(),
                    1, callback.reportArg1, callback.reportArg2);
        }
    }
}
