/*
 * Handles a tap on a popup button that waits for a rewarded ad. It closes the popup and, if the ad
 * is not ready yet, shows a loading popup and posts AdFallbackTimeoutRunnable on the handler 10
 * seconds later. That task reads this listener's fields to decide whether to give up.
 */
package com.ys.resemble.util;

import android.os.Handler;
import android.view.View;
import android.widget.PopupWindow;

import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.util.adcsj.CsjRewardVideoAd;
import com.ys.resemble.widgets.dialog.LoadingPopup;

/**
 * 弹窗按钮点击：广告未就绪时，显示加载窗并启动 10 秒超时。
 */
final class AdFallbackClickListener implements View.OnClickListener {
    final PopupWindow window;
    /**
     * These one-element arrays act as flags shared by reference, so writes made here or by the
     * timeout task are seen by every other holder of the same array.
     */
    final boolean[] adReady;
    final boolean[] popupShown;
    final LoadingPopup loadingPopup;
    final Handler handler;
    final boolean[] timedOut;
    final CsjRewardVideoAd csjAd;
    final AdInfoDetailEntry adInfo;

    AdFallbackClickListener(PopupWindow popupWindow, boolean[] adReady, boolean[] popupShown, LoadingPopup loadingPopup, Handler handler, boolean[] timedOut, CsjRewardVideoAd csjRewardVideoAd, AdInfoDetailEntry adInfoDetailEntry) {
        this.window = popupWindow;
        this.adReady = adReady;
        this.popupShown = popupShown;
        this.loadingPopup = loadingPopup;
        this.handler = handler;
        this.timedOut = timedOut;
        this.csjAd = csjRewardVideoAd;
        this.adInfo = adInfoDetailEntry;
    }

    @Override
    public void onClick(View view) {
        if (this.window != null) {
            this.window.dismiss();
        }

        // A ready ad needs no wait, so neither the loading popup nor the timeout is set up.
        if (this.adReady[0]) {
            return;
        }

        this.popupShown[0] = true;
        this.loadingPopup.showAtLocation(view, 0, 0, 0);
        this.loadingPopup.animation.start();
        this.handler.postDelayed(new AdFallbackTimeoutRunnable(this), 10000);
    }
}
