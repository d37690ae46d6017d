/*
 * Handles a click that restarts the reward ad load and covers the wait with a loading popup. It
 * posts a PopupDismissTask that runs 10 seconds later and decides from the shared flags whether
 * the load failed.
 */
package com.ys.resemble.util;

import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.util.adset.RewardAdLoader;
import com.ys.resemble.widgets.dialog.LoadingPopup;

/**
 * 点击：触发广告加载(reload)，显示广告加载动画，10 秒兜底
 */
final class AdPopupClickListener implements View.OnClickListener {

    final RewardAdLoader adLoader;
    final PopupWindow prevWindow;
    final boolean[] timedOut;
    final boolean[] handled;
    final boolean[] clicked;
    final LoadingPopup loadingPopup;
    final Handler handler;
    final AdInfoDetailEntry adInfo;

    AdPopupClickListener(PopupWindow prevWindow, RewardAdLoader adLoader,
                         boolean[] clicked, LoadingPopup loadingPopup,
                         Handler handler, boolean[] timedOut, boolean[] handled,
                         AdInfoDetailEntry adInfo) {
        this.prevWindow = prevWindow;
        this.adLoader = adLoader;
        this.clicked = clicked;
        this.loadingPopup = loadingPopup;
        this.handler = handler;
        this.timedOut = timedOut;
        this.handled = handled;
        this.adInfo = adInfo;
    }

    @Override
    public void onClick(View view) {
        // The previous window is optional; when one is given, it is closed before the reload and
        // before the loading popup is shown over the clicked view.
        if (prevWindow != null) {
            prevWindow.dismiss();
        }
        adLoader.reload();
        // clicked tells PopupDismissTask that the loading popup was opened, so on failure the task
        // stops and dismisses it.
        clicked[0] = true;
        loadingPopup.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
        loadingPopup.loadingAnimation.start();

        // 10秒超时兜底
        handler.postDelayed(new PopupDismissTask(this), 10000);
    }
}
