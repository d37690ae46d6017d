/*
 * On click, starts loading the rewarded video held by GdtRewardVideoAd, shows a loading popup over
 * the clicked view and stores playIndex through AdNumShowDao. It then schedules DelayedCloseTask
 * eight seconds later. The boolean[] fields are one-element flags shared with the creator and
 * DelayedCloseTask. That task uses rewardAd, loadingPopup, handler and the report values kept here
 * to end an attempt that gets no reward.
 */
package com.ys.resemble.util;

import android.os.Handler;
import android.view.Gravity;
import android.view.View;

import com.ys.resemble.data.local.AdNumShowDao;
import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.util.adgdt.GdtRewardVideoAd;
import com.ys.resemble.widgets.dialog.LoadingPopup;

// 播放广告按钮点击监听器（腾讯广告）
final class RewardVideoClickListener implements View.OnClickListener {
    final boolean[] popupShown;
    final GdtRewardVideoAd rewardAd;
    final LoadingPopup loadingPopup;
    final int playIndex;
    final Handler handler;
    final boolean[] timeoutFired;
    final boolean[] rewarded;
    final boolean hasReward;
    final AdInfoDetailEntry adInfo;
    final int reportArg1;
    final int reportArg2;

    RewardVideoClickListener(GdtRewardVideoAd rewardAd, boolean[] popupShown,
                             boolean[] timeoutFired, LoadingPopup loadingPopup,
                             int playIndex, Handler handler,
                             boolean[] rewarded, boolean hasReward,
                             AdInfoDetailEntry adInfo,
                             int reportArg1, int reportArg2) {
        this.rewardAd = rewardAd;
        this.popupShown = popupShown;
        this.timeoutFired = timeoutFired;
        this.loadingPopup = loadingPopup;
        this.playIndex = playIndex;
        this.handler = handler;
        this.rewarded = rewarded;
        this.hasReward = hasReward;
        this.adInfo = adInfo;
        this.reportArg1 = reportArg1;
        this.reportArg2 = reportArg2;
    }

    @Override
    public void onClick(View v) {
        // loadAD() is skipped when rewardVideoAd is null, but the popup and timer are still set
        // up, so such an attempt ends through DelayedCloseTask unless rewarded[0] is set first.
        if (rewardAd.rewardVideoAd != null) {
            rewardAd.rewardVideoAd.loadAD();
        }
        popupShown[0] = true;
        // Cleared on each click, so a true value left by an earlier DelayedCloseTask does not
        // carry into this attempt.
        timeoutFired[0] = false;
        loadingPopup.showAtLocation(v, Gravity.NO_GRAVITY, 0, 0);
        loadingPopup.animation.start();
        AdNumShowDao.getInstance().updatePlayIndex(playIndex);
        // Eight seconds, the same as MoqiClickListener.
        handler.postDelayed(new DelayedCloseTask(this), 8000);
    }
}
