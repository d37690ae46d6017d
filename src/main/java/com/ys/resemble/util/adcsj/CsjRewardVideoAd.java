/*
 * Loads a rewarded video for one code id, shows it as soon as it is cached, and forwards SDK
 * events to a replaceable CsjRewardListener. close bumps a counter, so any load begun before it is
 * ignored when it completes. close also clears the listener, so later events are dropped.
 */
package com.ys.resemble.util.adcsj;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.ys.resemble.adconfig.TTAdNativeProvider;

public class CsjRewardVideoAd {
    private Activity mActivity;
    private AdSlot adSlot;
    private TTRewardVideoAd rewardVideoAd;
    private CsjRewardListener rewardListener;
    private int closeCount;

    public CsjRewardVideoAd(Activity mActivity, String reward_code) {
        this.mActivity = mActivity;
        // The slot is built once, so every show request uses the same code id and the 1080 by 1920
        // image size.
        adSlot = new AdSlot.Builder()
                .setCodeId(reward_code)
                .setImageAcceptedSize(1080, 1920)
                .build();
    }

    /**
     * Loads the video and shows it once cached; every event goes to the listener set at that
     * moment.
     */
    public void show() {
        // Example: show captures generation 0. If close runs before the ad loads, closeCount
        // becomes 1 and both load callbacks return early.
        final int generation = closeCount;
        TTAdNativeProvider.getAdNative(mActivity).loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // Errors skip the generation check. After close they are dropped only because the
                // listener is null.
                if (rewardListener != null) {
                    rewardListener.onError(code);
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                if (generation != closeCount) {
                    return;
                }
                rewardVideoAd = ad;
                ad.setRewardAdInteractionListener(interactionListener);
            }

            @Override
            public void onRewardVideoCached() {
                if (generation != closeCount) {
                    return;
                }
                if (rewardListener != null) {
                    rewardListener.onRewardVideoCached();
                }
                // The ad is shown only if onRewardVideoAdLoad stored it and the activity is not
                // finishing.
                if (rewardVideoAd != null && !mActivity.isFinishing()) {
                    rewardVideoAd.showRewardVideoAd(mActivity);
                }
            }
        });
    }

    /**
     * Drops the video and the listener, so no later event reaches the caller.
     */
    public void close() {
        closeCount++;
        rewardVideoAd = null;
        rewardListener = null;
    }


    public void setRewardListener(CsjRewardListener rewardListener) {
        this.rewardListener = rewardListener;
    }

    /**
     * One shared listener reads rewardListener at event time, so setRewardListener redirects the
     * events of an ad that is already showing.
     */
    private final TTRewardVideoAd.RewardAdInteractionListener interactionListener = new TTRewardVideoAd.RewardAdInteractionListener() {
        @Override
        public void onAdShow() {
            if (rewardListener != null) {
                rewardListener.onAdShow();
            }
        }

        @Override
        public void onAdVideoBarClick() {
            if (rewardListener != null) {
                rewardListener.onAdClick();
            }
        }

        @Override
        public void onAdClose() {
            if (rewardListener != null) {
                rewardListener.onAdClose();
            }
        }

        @Override
        public void onVideoComplete() {
            if (rewardListener != null) {
                rewardListener.onVideoComplete();
            }
        }

        @Override
        public void onRewardVerify(boolean verified) {
            // An unverified reward is not forwarded.
            if (rewardListener != null && verified) {
                rewardListener.onRewardVerify();
            }
        }
    };
}
