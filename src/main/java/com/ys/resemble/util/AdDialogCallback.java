/*
 * Switches the download popup from its ad layout to a loading view when the ad action fires, then
 * posts a ShowTimeoutTask on the given handler to run 10 seconds later. The boolean arrays are
 * one-slot flags shared by reference with the creator and the task, so each side sees the other's
 * writes. skipped and csjAd are read only by that task.
 */
package com.ys.resemble.util;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.util.adcsj.CsjRewardVideoAd;
import com.ys.resemble.widgets.dialog.ShowAdDownloadPopup;

/**
 * 穿山甲激励视频 —— 广告加载中动画回调
 */
final class AdDialogCallback implements ShowAdDownloadPopup.AdActionListener {

    final ShowAdDownloadPopup popup;
    final Handler handler;
    final boolean[] actionDone;
    final boolean[] timedOut;
    final boolean[] handled;
    final boolean[] skipped;
    final AdInfoDetailEntry adInfo;
    final int sceneId;
    final int pageId;
    final CsjRewardVideoAd csjAd;

    AdDialogCallback(boolean[] actionDone, ShowAdDownloadPopup popup, Handler handler,
                     boolean[] timedOut, boolean[] handled, boolean[] skipped,
                     AdInfoDetailEntry adInfo, int sceneId, int pageId, CsjRewardVideoAd csjAd) {
        this.actionDone = actionDone;
        this.popup = popup;
        this.handler = handler;
        this.timedOut = timedOut;
        this.handled = handled;
        this.skipped = skipped;
        this.adInfo = adInfo;
        this.sceneId = sceneId;
        this.pageId = pageId;
        this.csjAd = csjAd;
    }

    @Override
    public void onAdAction(boolean b, RelativeLayout adLayout, LinearLayout loadingLayout, Context context) {
        // 隐藏视频广告布局，显示loading动画
        actionDone[0] = true;
        loadingLayout.setVisibility(View.VISIBLE);
        adLayout.setVisibility(View.GONE);
        // The animation may be absent, in which case only the layout visibility changes; the
        // timeout is posted either way.
        if (popup.loadingAnimation != null) {
            popup.loadingAnimation.start();
        }

        // 10秒超时兜底
        handler.postDelayed(new ShowTimeoutTask(this), 10000);
    }
}
