/*
 * Handles a tap on a popup button for a rewarded video ad. After closing the popup it either shows
 * the ad at once, when the shared ready flag is set and an ad object exists, or marks the ad as
 * requested. In that second case it also shows a loading popup and posts a GdtTimeoutTask 8
 * seconds later.
 */
package com.ys.resemble.util;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.PopupWindow;

import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.util.adgdt.GdtRewardVideoAd;
import com.ys.resemble.widgets.dialog.LoadingPopup;

final class AdPopupClickListener2 implements View.OnClickListener {
    final PopupWindow window;
    /**
     * adReady, adRequested and timedOut are one-element arrays, so state changed by other holders
     * of the same arrays is seen here and by the timeout task.
     */
    final boolean[] adReady;
    final GdtRewardVideoAd gdtAd;
    final Activity activity;
    final boolean[] adRequested;
    final boolean[] timedOut;
    final LoadingPopup loadingPopup;
    final Handler handler;
    final AdInfoDetailEntry adInfo;
    final int index;
    final int count;

    AdPopupClickListener2(PopupWindow popupWindow, boolean[] adReady, GdtRewardVideoAd gdtRewardVideoAd, Activity activity, boolean[] adRequested, boolean[] timedOut, LoadingPopup loadingPopup, Handler handler, AdInfoDetailEntry adInfoDetailEntry, int index, int count) {
        this.window = popupWindow;
        this.adReady = adReady;
        this.gdtAd = gdtRewardVideoAd;
        this.activity = activity;
        this.adRequested = adRequested;
        this.timedOut = timedOut;
        this.loadingPopup = loadingPopup;
        this.handler = handler;
        this.adInfo = adInfoDetailEntry;
        this.index = index;
        this.count = count;
    }

    @Override
    public void onClick(View view) {
        if (this.window != null) {
            this.window.dismiss();
        }

        if (this.adReady[0] && this.gdtAd != null) {
            this.gdtAd.rewardVideoAd.showAD(activity);
            return;
        }

        this.adRequested[0] = true;
        // This reset keeps a timeout flag left true by an earlier wait from counting against this
        // one.
        this.timedOut[0] = false;
        this.loadingPopup.showAtLocation(view, 0, 0, 0);
        this.loadingPopup.animation.start();
        // The task is handed this listener, so it can reach every field stored here.
        this.handler.postDelayed(new GdtTimeoutTask(this), 8000);
    }
}
