package com.ys.resemble.util.adcsj;

import android.app.Activity;

public class CsjRewardVideoAd {
    /**
     * Wraps one rewarded video for the given Activity and reward code.
     */
    public CsjRewardVideoAd(Activity mActivity, String reward_code) {

    }

    public void show() {

    }

    public void close() {

    }


    public void setRewardListener(CsjRewardListener rewardListener) {

    }
}
