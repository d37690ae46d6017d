/*
 * On click, asks the MQRewardVideoLoader to load an ad, shows a loading popup over the clicked
 * view, stores playIndex through AdNumShowDao and schedules MoqiCloseTask eight seconds later. The
 * boolean[] fields are single-element flags shared with the creator and with MoqiCloseTask. The
 * constructor takes timeoutFired before loadingPopup, an order that differs from
 * AdPlayClickListener, so callers must match it.
 */
package com.ys.resemble.util;

import android.os.Handler;
import android.view.Gravity;
import android.view.View;

import com.moqi.sdk.manager.MQRewardVideoLoader;
import com.ys.resemble.data.local.AdNumShowDao;
import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.widgets.dialog.LoadingPopup;

// 播放广告按钮点击监听器（moqi 广告）
final class MoqiClickListener implements View.OnClickListener {
    final MQRewardVideoLoader moqiLoader;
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

    MoqiClickListener(MQRewardVideoLoader moqiLoader, boolean[] popupShown,
                      boolean[] timeoutFired, LoadingPopup loadingPopup,
                      int playIndex, Handler handler,
                      boolean[] rewarded, boolean hasReward,
                      AdInfoDetailEntry adInfo,
                      int reportArg1, int reportArg2) {
        this.moqiLoader = moqiLoader;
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
        moqiLoader.loadAD();
        popupShown[0] = true;
        // Reset on each click, so a true value left by an earlier MoqiCloseTask does not carry
        // into this attempt.
        timeoutFired[0] = false;
        loadingPopup.showAtLocation(v, Gravity.NO_GRAVITY, 0, 0);
        loadingPopup.animation.start();
        AdNumShowDao.getInstance().updatePlayIndex(playIndex);
        // The timeout is eight seconds here, where the listeners scheduling DelayedDismissTask and
        // AdsetCloseTask wait ten; MoqiCloseTask treats no reward by then as a failed attempt.
        handler.postDelayed(new MoqiCloseTask(this), 8000);
    }
}
