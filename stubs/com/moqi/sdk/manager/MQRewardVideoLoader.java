/*
 * Stand-in for the Moqi (com.moqi.sdk) ad SDK, which no registry serves. Ads are not rebuilt
 * here: a load answers on the main thread, after a short timer, with a placeholder ad (see
 * com.ys.resemble.stub.ad.PlaceholderAd) through the normal callbacks, or with "no ad".
 */
package com.moqi.sdk.manager;

import android.app.Activity;
import android.app.Dialog;

import com.moqi.sdk.callback.RewardVideoADCallBack;
import com.ys.resemble.stub.ad.PlaceholderAd;

/**
 * A reward video: plays full screen, completes and rewards after its play time, closes on Close.
 * The callback is read when each answer runs, so it may be set after loadAD.
 */
public class MQRewardVideoLoader {
    private final Activity activity;
    private final String posId;
    private RewardVideoADCallBack callBack;
    private boolean loaded;
    private Dialog shown;

    public MQRewardVideoLoader(Activity activity, String posId, MQRewardProperty property) {
        this.activity = activity;
        this.posId = posId;
    }

    public void setRewardVideoADCallBack(RewardVideoADCallBack callBack) {
        this.callBack = callBack;
    }

    public void loadAD() {
        PlaceholderAd.later(PlaceholderAd.LOAD_MS, () -> {
            if (callBack == null) {
                return;
            }
            if (PlaceholderAd.noAd(activity)) {
                callBack.onAdFail(-1, "no ad");
                return;
            }
            loaded = true;
            callBack.onADLoad();
            callBack.onVideoCached(posId);
        });
    }

    public void showAD(Activity activity) {
        if (!loaded || callBack == null) {
            return;
        }
        loaded = false;
        RewardVideoADCallBack answer = callBack;
        shown = PlaceholderAd.fullScreen(activity, answer::onAdClick, () -> {
            shown = null;
            answer.onAdClose();
        });
        answer.onAdShow();
        PlaceholderAd.later(PlaceholderAd.PLAY_MS, () -> {
            if (shown != null) {
                answer.onVideoComplete();
                answer.onReward();
            }
        });
    }

    /** Drops the loaded ad; one on the screen stays until its Close. */
    public void onDestroy() {
        loaded = false;
    }
}
