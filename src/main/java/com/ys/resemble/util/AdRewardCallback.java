/*
 * Handles the download popup's ad action for an MQRewardVideoLoader. If adReady is already set,
 * the ad is shown on the activity and the popup is closed. Otherwise the popup switches to its
 * loading view and a RewardTimeoutTask is posted to run 9 seconds later. The one-slot flags carry
 * state between this callback, its creator and the task: waiting marks a pending show, and handled
 * is reset here and set back to true by the task.
 */
package com.ys.resemble.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.moqi.sdk.manager.MQRewardVideoLoader;
import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.widgets.dialog.ShowAdDownloadPopup;

/**
 * 激励视频回调：广告已加载则直接播放，否则显示加载动画并等待
 */
final class AdRewardCallback implements ShowAdDownloadPopup.AdActionListener {

    final boolean[] adReady;
    final MQRewardVideoLoader loader;
    final Activity activity;
    final ShowAdDownloadPopup popup;
    final boolean[] waiting;
    final boolean[] handled;
    final Handler handler;
    final boolean[] timedOut;
    final AdInfoDetailEntry adInfo;
    final int sceneId;
    final int pageId;

    AdRewardCallback(boolean[] adReady, MQRewardVideoLoader loader,
                      Activity activity, ShowAdDownloadPopup popup,
                      boolean[] waiting, boolean[] handled,
                      Handler handler, boolean[] timedOut,
                      AdInfoDetailEntry adInfo, int sceneId, int pageId) {
        this.adReady = adReady;
        this.loader = loader;
        this.activity = activity;
        this.popup = popup;
        this.waiting = waiting;
        this.handled = handled;
        this.handler = handler;
        this.timedOut = timedOut;
        this.adInfo = adInfo;
        this.sceneId = sceneId;
        this.pageId = pageId;
    }

    @Override
    public void onAdAction(boolean b, RelativeLayout adLayout, LinearLayout loadingLayout, Context context) {
        // adReady is read once, at action time; no RewardTimeoutTask is posted from this branch.
        if (adReady[0]) {
            // 广告已加载，直接播放
            loader.showAD(activity);
            popup.dismiss();
        } else {
            // 广告未加载，进入等待模式（复用已展开的popup）
            waiting[0] = true;
            // Cleared so the pending wait counts as unhandled until something sets it again;
            // RewardTimeoutTask sets it to true when it fires.
            handled[0] = false;
            loadingLayout.setVisibility(View.VISIBLE);
            adLayout.setVisibility(View.GONE);
            if (popup.loadingAnimation != null) {
                popup.loadingAnimation.start();
            }

            // 9秒超时兜底
            handler.postDelayed(new RewardTimeoutTask(this), 9000);
        }
    }
}
