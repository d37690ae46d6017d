/*
 * Handles a click on the reward video entry for an MQRewardVideoLoader. The previous window is
 * closed first. A ready ad is then shown at once, while an unready one opens a loading popup and
 * posts a RewardVideoTimeoutTask to run 6 seconds later. waiting and handled are one-slot flags
 * shared with the creator and the task: this click sets waiting and clears handled, and the task
 * sets handled when it fires.
 */
package com.ys.resemble.util;

import android.app.Activity;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.moqi.sdk.manager.MQRewardVideoLoader;
import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.widgets.dialog.LoadingPopup;

/**
 * 激励视频点击：广告已加载则直接播放，否则显示加载动画并等待，6 秒兜底
 */
final class RewardVideoClickListener2 implements View.OnClickListener {

    final MQRewardVideoLoader loader;
    final Activity activity;
    final boolean[] adReady;
    final boolean[] waiting;
    final boolean[] handled;
    final LoadingPopup loadingPopup;
    final PopupWindow prevWindow;
    final Handler handler;
    final AdInfoDetailEntry adInfo;
    final int sceneId;
    final int pageId;

    RewardVideoClickListener2(PopupWindow prevWindow, boolean[] adReady,
                               MQRewardVideoLoader loader,
                               Activity activity, boolean[] waiting,
                               boolean[] handled,
                               LoadingPopup loadingPopup, Handler handler,
                               AdInfoDetailEntry adInfo, int sceneId, int pageId) {
        this.prevWindow = prevWindow;
        this.adReady = adReady;
        this.loader = loader;
        this.activity = activity;
        this.waiting = waiting;
        this.handled = handled;
        this.loadingPopup = loadingPopup;
        this.handler = handler;
        this.adInfo = adInfo;
        this.sceneId = sceneId;
        this.pageId = pageId;
    }

    @Override
    public void onClick(View view) {
        if (prevWindow != null) {
            prevWindow.dismiss();
        }
        // adReady is checked once per click; the ready path posts no timeout and leaves waiting
        // and handled unchanged.
        if (adReady[0]) {
            loader.showAD(activity);
        } else {
            waiting[0] = true;
            handled[0] = false;

            // NO_GRAVITY with offset 0,0 puts the popup at the top-left of the window that holds
            // the clicked view.
            loadingPopup.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
            loadingPopup.loadingAnimation.start();

            // 6秒超时兜底
            handler.postDelayed(new RewardVideoTimeoutTask(this), 6000);
        }
    }
}
