/*
 * Stand-in for the Moqi (com.moqi.sdk) ad SDK, which no registry serves. Ads are not
 * rebuilt here: every load answers on the main thread that no ad is available, and nothing
 * is ever shown.
 */
package com.moqi.sdk.manager;

import android.app.Activity;

import com.moqi.sdk.callback.RewardVideoADCallBack;

public class MQRewardVideoLoader {
    private RewardVideoADCallBack callBack;

    public MQRewardVideoLoader(Activity activity, String posId, MQRewardProperty property) {
    }

    public void setRewardVideoADCallBack(RewardVideoADCallBack callBack) {
        this.callBack = callBack;
    }

    public void loadAD() {
        if (callBack != null) {
            NoAd.post(callBack::onAdFail);
        }
    }

    public void showAD(Activity activity) {
    }

    public void onDestroy() {
    }
}
