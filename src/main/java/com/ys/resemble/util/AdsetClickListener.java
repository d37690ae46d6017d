/*
 * On click, reloads the RewardAdLoader, shows a loading popup over the clicked view, stores
 * playIndex through AdNumShowDao and schedules AdsetCloseTask ten seconds later. The boolean[]
 * fields are single-element flag arrays shared with the creator and with AdsetCloseTask. That task
 * reads them, along with the loader, popup, handler and report values kept here, once the timer
 * runs.
 */
package com.ys.resemble.util;

import android.os.Handler;
import android.view.Gravity;
import android.view.View;

import com.ys.resemble.data.local.AdNumShowDao;
import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.util.adset.RewardAdLoader;
import com.ys.resemble.widgets.dialog.LoadingPopup;

// 播放广告按钮点击监听器（adset 广告）
final class AdsetClickListener implements View.OnClickListener {
    final RewardAdLoader rewardAdLoader;
    final boolean[] popupShown;
    final LoadingPopup loadingPopup;
    final int playIndex;
    final Handler handler;
    final boolean[] timeoutFired;
    final boolean[] rewarded;
    final boolean hasReward;
    final AdInfoDetailEntry adInfo;
    final int reportArg1;
    final int reportArg2;

    AdsetClickListener(RewardAdLoader rewardAdLoader, boolean[] popupShown,
                        LoadingPopup loadingPopup, int playIndex,
                        Handler handler, boolean[] timeoutFired,
                        boolean[] rewarded, boolean hasReward,
                        AdInfoDetailEntry adInfo,
                        int reportArg1, int reportArg2) {
        this.rewardAdLoader = rewardAdLoader;
        this.popupShown = popupShown;
        this.loadingPopup = loadingPopup;
        this.playIndex = playIndex;
        this.handler = handler;
        this.timeoutFired = timeoutFired;
        this.rewarded = rewarded;
        this.hasReward = hasReward;
        this.adInfo = adInfo;
        this.reportArg1 = reportArg1;
        this.reportArg2 = reportArg2;
    }

    @Override
    public void onClick(View v) {
        // 加载广告
        rewardAdLoader.reload();
        // Lets AdsetCloseTask know the popup was opened, so it stops the animation and dismisses
        // it when no reward arrives in time.
        popupShown[0] = true;
        loadingPopup.showAtLocation(v, Gravity.NO_GRAVITY, 0, 0);
        loadingPopup.animation.start();
        // The index is stored before the timer starts, so it is recorded whether the attempt later
        // succeeds or times out.
        AdNumShowDao.getInstance().updatePlayIndex(playIndex);
        // 开启关闭计时
        handler.postDelayed(new AdsetCloseTask(this), 10000);
    }
}
