/*
 * Creates a rewarded video ad for a position id and relays each SDK callback to a
 * GdtRewardListener when one is set, logging some of them. No method here loads or shows the ad.
 * release clears the ad, the relay and the listener.
 */
package com.ys.resemble.util.adgdt;

import android.content.Context;
import android.util.Log;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public class GdtRewardVideoAd {
    private static final String TAG = "zhangsan";

    public RewardVideoAD rewardVideoAd;//激励视频
    /**
     * The listener is public and can also be set through setListener. Each relay checks it for
     * null before forwarding.
     */
    public GdtRewardListener listener;

    public GdtRewardVideoAd(Context ctx, String posId) {
        //激励视频
        Log.i(TAG, "id为：" + posId);
        // adListener is already set here, because field initializers run before the constructor
        // body.
        rewardVideoAd = new RewardVideoAD(ctx, posId, adListener);
    }

    public RewardVideoADListener adListener = new RewardVideoADListener() {
        @Override
        public void onADLoad() {
            // onADLoad is only logged. The listener first hears of a ready ad through
            // onVideoCached.
            Log.i(TAG, "onADLoad");

        }

        @Override
        public void onVideoCached() {
            Log.i(TAG, "onVideoCached");
            if (listener != null) {
                listener.onVideoCached();
            }
        }

        @Override
        public void onADShow() {
            Log.i(TAG, "onADShow");
            if (listener != null) {
                listener.onAdShow();
            }
        }

        @Override
        public void onADExpose() {
            Log.i(TAG, "onADExpose");
            if (listener != null) {
                listener.onADExpose();
            }
        }

        @Override
        public void onReward(Map<String, Object> map) {
            // The reward map from the SDK is dropped.
            if (listener != null) {
                listener.onReward();
            }
        }

        @Override
        public void onADClick() {
            if (listener != null) {
                listener.onADClick();
            }
        }

        @Override
        public void onVideoComplete() {
            if (listener != null) {
                listener.onVideoComplete();
            }

        }

        @Override
        public void onADClose() {
            if (listener != null) {
                listener.onADClose();
            }

        }

        @Override
        public void onError(AdError adError) {
            Log.i(TAG, "onError");
            if (listener != null) {
                listener.onError(adError);
            }
        }
    };

    /**
     * After release, any callback that reaches the relay finds listener null and forwards nothing.
     */
    public void release() {
        if (rewardVideoAd != null) {
            rewardVideoAd = null;
        }
        if (adListener != null) {
            adListener = null;
        }
        if (listener != null) {
            listener = null;
        }
    }

    public void setListener(GdtRewardListener listener) {
        this.listener = listener;
    }
}
