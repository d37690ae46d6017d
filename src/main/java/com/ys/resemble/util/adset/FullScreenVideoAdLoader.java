/*
 * Loads a full-screen video ad for the code id given at construction and forwards SDK events to an
 * optional CsjRewardListener. loadAd creates a new SDK object each time and registers an anonymous
 * listener, and reload simply repeats that. Each event reads the callback field when it fires, so
 * setCallback works before or after loadAd. release clears the callback, and events after that are
 * dropped. Play-end and skip events are received but not passed on.
 */
package com.ys.resemble.util.adset;

import android.app.Activity;

import com.fn.sdk.api.fullScreenVideo.FnFullScreenAdListener;
import com.fn.sdk.api.fullScreenVideo.FnFullScreenVideoAd;
import com.ys.resemble.util.adcsj.CsjRewardListener;

import me.goldze.mvvmhabit.utils.LogUtils;

/**
 * Describe：全屏视频广告加载管理类
 */

public class FullScreenVideoAdLoader {


    private Activity activity;
    private FnFullScreenVideoAd videoAd;
    public CsjRewardListener callback;
    private String codeId;

    public FullScreenVideoAdLoader(Activity activity, String codeId){
        this.activity = activity;
        this.codeId = codeId;
    }

    /**
     * Each call replaces videoAd, so this loader holds only the most recent load.
     */
    public void loadAd() {
        LogUtils.log("wangyi","adset代码位："+codeId);
        videoAd = new FnFullScreenVideoAd();
        //设置方向
        videoAd.setAdDirection(1);
        //广告拉取
        videoAd.loadFullAd(activity, codeId, new FnFullScreenAdListener() {
            // A finished load is reported as onRewardVideoCached, which is the same hook
            // RewardAdLoader calls when its ad loads.
            @Override
            public void onLoad() {
                LogUtils.print("wangyi","onZjFullAdLoaded---");
                if(null != callback){
                    callback.onRewardVideoCached();
                }
            }

            @Override
            public void onPlayStart() {
                //播放开始
                LogUtils.print("wangyi","onZjFullAdShow---");
                if(null != callback){
                    callback.onAdShow();
                }
            }

            @Override
            public void onPlayEnd() {
                //播放结束
            }

            @Override
            public void onClose() {
                LogUtils.print("wangyi","onZjFullAdClosed---");
                if(null != callback){
                    callback.onAdClose();
                }
            }

            @Override
            public void onClick() {
                LogUtils.print("wangyi","onZjFullAdClicked---");
                if(null != callback){
                    callback.onAdClick();
                }
            }

            // Only the numeric code reaches the callback; both message strings go to the log
            // alone.
            @Override
            public void onError(int errCode, String errMsg, String mErrMsg) {
                LogUtils.print("wangyi","onZjFullAdError---"+errCode+"---"+errMsg);
                if(null != callback){
                    callback.onError(errCode);
                }
            }

            @Override
            public void onSkipped() {
                //跳过广告
            }

        });
    }

    /**
     * Only drops references; no method is called on the SDK object.
     */
    public void release() {
        if (callback != null) {
            callback = null;
        }
        if(videoAd!=null){
            videoAd = null;
        }
    }


    public void setCallback(CsjRewardListener callback) {
        this.callback = callback;
    }

    /**
     * Nothing is reset first; the new load overwrites videoAd and keeps the same callback.
     */
    public void reload() {
        loadAd();
    }
}
