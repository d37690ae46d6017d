/*
 * Handles the download popup's ad action for a RewardAdLoader by asking it to reload, switching
 * the popup to its loading view and posting an AdSetTimeoutTask to run 10 seconds later. The task
 * reads adReady, adInfo, sceneId and pageId from this object to decide whether the wait failed and
 * what to report. It releases adLoader after clearing the handler.
 */
package com.ys.resemble.util;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.util.adset.RewardAdLoader;
import com.ys.resemble.widgets.dialog.ShowAdDownloadPopup;

/**
 * 激励视频 —— 广告加载中动画回调
 */
final class AdSetDialogCallback implements ShowAdDownloadPopup.AdActionListener {

    /**
     * Kept so that AdSetTimeoutTask can release the same loader that onAdAction reloaded.
     */
    final RewardAdLoader adLoader;
    final ShowAdDownloadPopup popup;
    final boolean[] actionDone;
    final boolean[] timedOut;
    final boolean[] handled;
    final boolean[] adReady;
    final Handler handler;
    final AdInfoDetailEntry adInfo;
    final int sceneId;
    final int pageId;

    AdSetDialogCallback(RewardAdLoader adLoader,
                        boolean[] actionDone, ShowAdDownloadPopup popup,
                        Handler handler, boolean[] timedOut, boolean[] handled,
                        boolean[] adReady,
                        AdInfoDetailEntry adInfo, int sceneId, int pageId) {
        this.adLoader = adLoader;
        this.actionDone = actionDone;
        this.popup = popup;
        this.handler = handler;
        this.timedOut = timedOut;
        this.handled = handled;
        this.adReady = adReady;
        this.adInfo = adInfo;
        this.sceneId = sceneId;
        this.pageId = pageId;
    }

    @Override
    public void onAdAction(boolean b, RelativeLayout adLayout, LinearLayout loadingLayout, Context context) {
        // 重新加载广告
        adLoader.reload();

        // 隐藏视频广告布局，显示loading动画
        actionDone[0] = true;
        loadingLayout.setVisibility(View.VISIBLE);
        adLayout.setVisibility(View.GONE);
        // The animation is optional; the reload, the flag and the timeout happen whether or not it
        // exists.
        if (popup.loadingAnimation != null) {
            popup.loadingAnimation.start();
        }

        // 10秒超时兜底
        handler.postDelayed(new AdSetTimeoutTask(this), 10000);
    }
}
