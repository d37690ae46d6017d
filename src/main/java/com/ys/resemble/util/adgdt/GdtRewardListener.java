/*
 * Callbacks GdtRewardVideoAd forwards. onError receives the SDK's AdError, and onReward carries no
 * reward data.
 */
package com.ys.resemble.util.adgdt;

import com.qq.e.comm.util.AdError;

public interface GdtRewardListener {

    void onADClick();

    void onADExpose();

    void onReward();

    void onADClose();

    void onAdShow();

    void onError(AdError adError);

    void onVideoCached();

    void onVideoComplete();
}
