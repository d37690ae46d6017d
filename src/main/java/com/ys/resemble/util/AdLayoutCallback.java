/*
 * Handles the action from ShowAdDownloadPopup in one of two ways. If adReady[0] is true, it closes
 * the popup and plays the prepared rewarded video. Otherwise it switches the popup to its download
 * layout and schedules DownloadRewardTask ten seconds later. The boolean[] fields are one-element
 * arrays shared by reference with whoever built this callback, so a flag written here or in the
 * task is seen by every holder. DownloadRewardTask reads every field it needs straight from this
 * object.
 */
package com.ys.resemble.util;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.util.adgdt.GdtRewardVideoAd;
import com.ys.resemble.widgets.dialog.ShowAdDownloadPopup;

// adAction 回调监听
final class AdLayoutCallback implements ShowAdDownloadPopup.AdActionListener {
    /**
     * Chooses the branch in onAdAction, and later decides where DownloadRewardTask sends its
     * code-5 report.
     */
    final boolean[] adReady;
    final GdtRewardVideoAd gdtAd;
    final ShowAdDownloadPopup downloadPopup;
    final boolean[] layoutShown;
    final Handler handler;
    final boolean[] rewarded;
    final boolean[] closed;
    final AdInfoDetailEntry adInfo;
    final int reportArg1;
    final int reportArg2;

    AdLayoutCallback(boolean[] adReady, GdtRewardVideoAd gdtAd,
                      ShowAdDownloadPopup downloadPopup,
                      boolean[] layoutShown, Handler handler,
                      boolean[] rewarded, boolean[] closed,
                      AdInfoDetailEntry adInfo,
                      int reportArg1, int reportArg2) {
        this.adReady = adReady;
        this.gdtAd = gdtAd;
        this.downloadPopup = downloadPopup;
        this.layoutShown = layoutShown;
        this.handler = handler;
        this.rewarded = rewarded;
        this.closed = closed;
        this.adInfo = adInfo;
        this.reportArg1 = reportArg1;
        this.reportArg2 = reportArg2;
    }

    @Override
    public void onAdAction(boolean popupShown, RelativeLayout layout,
                           LinearLayout sourceLayout, Context context) {
        if (adReady[0]) {
            // 显示腾讯广告
            if (gdtAd.rewardVideoAd != null) {
                downloadPopup.dismiss();
                gdtAd.rewardVideoAd.showAD();
                // Clearing the reference means a second ready-state action does nothing instead of
                // showing the same ad again.
                gdtAd.rewardVideoAd = null;
            }
        } else {
            // 显示下载窗口
            layoutShown[0] = true;
            // Puts the download layout in place of the ad layout; layoutShown[0] above records the
            // switch for the other holders of that array.
            sourceLayout.setVisibility(View.VISIBLE);
            layout.setVisibility(View.GONE);
            if (downloadPopup.loadingAnimation != null) {
                downloadPopup.loadingAnimation.start();
            }
            // 开始10秒的关闭计时
            handler.postDelayed(new DownloadRewardTask(this), 10000);
        }
    }
}
