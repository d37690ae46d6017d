/*
 * On click, shows the CsjRewardVideoAd, opens a loading popup over the clicked view, stores
 * playIndex through AdNumShowDao and schedules DelayedDismissTask ten seconds later. The boolean[]
 * fields are one-element flags shared with the creator and with DelayedDismissTask. That task
 * reads every field of this listener to decide whether to tear the ad down and which report to
 * send.
 */
package com.ys.resemble.util;

import android.os.Handler;
import android.view.Gravity;
import android.view.View;

import com.ys.resemble.data.local.AdNumShowDao;
import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.util.adcsj.CsjRewardVideoAd;
import com.ys.resemble.widgets.dialog.LoadingPopup;

// 播放广告按钮点击监听器
final class AdPlayClickListener implements View.OnClickListener {
    final boolean[] popupShown;
    final CsjRewardVideoAd csjAd;
    final LoadingPopup loadingPopup;
    final int playIndex;
    final Handler handler;
    final boolean[] timeoutFired;
    final boolean[] rewarded;
    final boolean hasReward;
    final AdInfoDetailEntry adInfo;
    final int reportArg1;
    final int reportArg2;

    AdPlayClickListener(CsjRewardVideoAd csjAd, boolean[] popupShown,
                         LoadingPopup loadingPopup, int playIndex,
                         Handler handler, boolean[] timeoutFired,
                         boolean[] rewarded, boolean hasReward,
                         AdInfoDetailEntry adInfo,
                         int reportArg1, int reportArg2) {
        this.csjAd = csjAd;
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
        csjAd.show();
        // Tells DelayedDismissTask there is a popup to stop and dismiss; timeoutFired is not reset
        // on click, so it keeps whatever value an earlier run left.
        popupShown[0] = true;
        loadingPopup.showAtLocation(v, Gravity.NO_GRAVITY, 0, 0);
        loadingPopup.animation.start();
        AdNumShowDao.getInstance().updatePlayIndex(playIndex);
        // Ten seconds after the click, DelayedDismissTask treats the attempt as failed unless
        // rewarded[0] has been set by then.
        handler.postDelayed(new DelayedDismissTask(this), 10000);
    }
}
