/*
 * Loads a rewarded video ad for the code id given at construction and relays SDK events to an
 * optional CsjRewardListener. One listener field is created with the object and passed to each new
 * SDK object made by loadAd3. reload repeats that load. Each event checks the callback when it
 * fires, so setCallback may come before or after loading. Completion, show and cache events are
 * logged or ignored and are not forwarded.
 */
package com.ys.resemble.util.adset;

import android.app.Activity;
import android.util.Log;

import com.fn.sdk.api.reward.FnRewardAd;
import com.fn.sdk.api.reward.FnRewardAdListener;
import com.ys.resemble.util.adcsj.CsjRewardListener;

/**
 * Describe：激励广告加载管理类
 */

public class RewardAdLoader {

    private FnRewardAd rewardAd;
    private Activity activity;
    private String codeId;
    public CsjRewardListener callback;

    public RewardAdLoader(Activity activity, String codeId) {
        this.activity = activity;
        this.codeId = codeId;
    }

    /**
     * This single instance is reused by every loadAd3 call. release sets it to null.
     */
    FnRewardAdListener listener = new FnRewardAdListener() {
        /**
         * 广告消失
         */
        @Override
        public void onClose() {
            Log.e("wangyi","onClose---");
            if (null != callback) {
                callback.onAdClose();
            }
        }

        /**
         * 广告奖励
         */
        @Override
        public void onReward(String adn) {
            Log.e("wangyi","onReward---");
            if (null != callback) {
                // onRewardVerify is the only callback tied to the reward, and the adn argument is
                // not passed on.
                callback.onRewardVerify();
            }
        }

        /**
         * 视频播放完成
         */
        @Override
        public void onComplete() {
        }

        /**
         * 广告错误
         */
        @Override
        public void onError(int code, String msg, String msg2) {
            Log.e("wangyi","onError---"+msg+"---"+code);
            if (null != callback) {
                // Only the code is passed on; both messages are logged or dropped.
                callback.onError(code);
            }
        }

        @Override
        public void onLoaded() {
            Log.e("wangyi","onLoaded---");
            if (null != callback) {
                // A finished load maps to onRewardVideoCached, while the SDK's own onCached below
                // is only logged.
                callback.onRewardVideoCached();
            }
        }

        /**
         * 广告点击
         */
        @Override
        public void onClick() {
            Log.e("wangyi","onClick---");
            if (null != callback) {
                callback.onAdClick();
            }
        }

        /**
         * 广告展示
         */
        @Override
        public void onShow() {
            Log.e("wangyi","onShow---");
        }

        /**
         * 广告曝光
         **/
        @Override
        public void onExpose() {
            Log.e("wangyi","onExpose---");
            if (null != callback) {
                // The exposure event, not onShow, is what drives the caller's onAdShow.
                callback.onAdShow();
            }
        }

        /**
         * 广告素材缓存成功
         */
        @Override
        public void onCached() {
            Log.e("wangyi","onCached---");
        }
    };



    /**
     * Replaces rewardAd on each call, so only the latest load is referenced.
     */
    public void loadAd3() {
        Log.i("wangyi","adZJ代码位："+codeId);
        rewardAd = new FnRewardAd();
        rewardAd.loadAd(activity, codeId, listener);
    }


    /**
     * Only clears references; no SDK teardown method is called.
     */
    public void release() {
        if (callback != null) {
            callback = null;
        }
        if (listener != null) {
            listener = null;
        }
        if (rewardAd != null) {
            rewardAd = null;
        }
    }

    public void setCallback(CsjRewardListener callback) {
        this.callback = callback;
    }

    /**
     * Calls loadAd3 again with the same code id and the current listener.
     */
    public void reload() {
        loadAd3();
    }
}
