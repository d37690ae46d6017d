/*
 * Loads and shows a unified interstitial for one ad entry at one position, with video autoplay
 * muted. The SDK drives everything through adListener: a render success shows the ad, a cached
 * video raises a per-position count in AdNumShowDao, and each event goes to AdReporter. Close,
 * no-ad and render failure all call destroyAd, which closes and destroys the SDK object and drops
 * both references.
 */
package com.ys.resemble.util.adgdt;

import android.app.Activity;
import android.util.Log;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.ys.resemble.data.local.AdNumShowDao;
import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.util.AdReporter;

/**
 * 广点通插全屏视频广告
 */
public class GdtInterstitialAd {
    private static final String TAG = "zhangsan";

    /**
     * 插屏视频广告
     */
    private UnifiedInterstitialAD interstitialAd;
    private Activity hostActivity;
    private AdInfoDetailEntry adInfo;
    private int adPosition;

    public GdtInterstitialAd(Activity activity, AdInfoDetailEntry adInfoDetailEntry, int num) {
        this.hostActivity = activity;
        this.adInfo = adInfoDetailEntry;
        this.adPosition = num;
    }

    /**
     * interstitialAd is checked first, so later calls only clear the listener reference.
     */
    public void destroyAd() {
        if (interstitialAd != null) {
            interstitialAd.close();
            interstitialAd.destroy();
            interstitialAd = null;
        }
        if (adListener != null) adListener = null;
    }

    public void loadAd() {
        // Concatenating with "" turns the id into a String whatever type the getter returns.
        interstitialAd = new UnifiedInterstitialAD(hostActivity, adInfo.getSdk_ad_id() + "", adListener);
        VideoOption videoOption = new VideoOption.Builder()
                .setAutoPlayMuted(true)//设置自动播放时静音
                .setAutoPlayPolicy(1)//设置自动播放策略
                .build();
        interstitialAd.setVideoOption(videoOption);
        interstitialAd.loadAD();
    }

    /**
     * Field initializers run before the constructor body, so this listener exists when loadAd
     * first passes it to the SDK.
     */
    private UnifiedInterstitialADListener adListener = new UnifiedInterstitialADListener() {
        @Override
        public void onADReceive() {
            Log.i(TAG, "gdt接收onADReceive");
        }

        @Override
        public void onVideoCached() {
            Log.i(TAG, "gdt接收onVideoCached");
            // Positions 9, 18, 17, 16 and 15 each raise their own stored count by one: the value
            // read with getNum under that position's key, plus one, is written back. Other
            // positions only report.
            if(adPosition == 9){
                AdNumShowDao.getInstance().updateInterstitialHomeGDT(AdNumShowDao.getInstance().getNum(72) +1);
            }else if(adPosition == 18){
                AdNumShowDao.getInstance().updateInterstitialRankGDT(AdNumShowDao.getInstance().getNum(152) +1);
            }else if(adPosition == 17){
                AdNumShowDao.getInstance().updateInterstitialChannelGDT(AdNumShowDao.getInstance().getNum(162) +1);
            }else if(adPosition == 16){
                AdNumShowDao.getInstance().updateInterstitialMineGDT(AdNumShowDao.getInstance().getNum(172) +1);
            }else if(adPosition == 15){
                AdNumShowDao.getInstance().updateInterstitialSearchGDT(AdNumShowDao.getInstance().getNum(182) +1);
            }
            // A load is reported when the video is cached, not on onADReceive.
            AdReporter.report(4, adInfo.getAd_type(), adInfo.getAd_source_id(), adPosition, adInfo.getAd_id(), 1, 0, 0);
        }

        @Override
        public void onADExposure() {
            Log.i(TAG, "gdt接收onADExposure");
            AdReporter.report(2, adInfo.getAd_type(), adInfo.getAd_source_id(), adPosition, adInfo.getAd_id(), 1, 0, 0);
        }

        @Override
        public void onADClicked() {
            AdReporter.report(3, adInfo.getAd_type(), adInfo.getAd_source_id(), adPosition, adInfo.getAd_id(), 1, 0, 0);
        }

        @Override
        public void onADLeftApplication() {
        }

        @Override
        public void onADOpened() {
        }

        @Override
        public void onADClosed() {
            Log.i(TAG, "gdt关闭onADClosed");
            // The SDK object is torn down before the close report, which reads only adInfo fields.
            destroyAd();
            AdReporter.report(5, adInfo.getAd_type(), adInfo.getAd_source_id(), adPosition, adInfo.getAd_id(), 1, 0, 0);
        }

        @Override
        public void onNoAD(AdError adError) {
            destroyAd();
            Log.i(TAG, "gdt错误onNoAD" + adError.getErrorMsg());
            // The error code goes in the argument where the other reports pass the ad id.
            AdReporter.report(1, adInfo.getAd_type(), adInfo.getAd_source_id(), adPosition, adError.getErrorCode(), 1, 0, 0);
        }

        @Override
        public void onRenderSuccess() {
            Log.i(TAG, "gdt加载onRenderSuccess");
            // The null check covers an ad already destroyed by a close or a failure.
            if (interstitialAd != null) interstitialAd.show();
        }

        @Override
        public void onRenderFail() {
            Log.i(TAG, "gdt加载onRenderFail");
            destroyAd();
        }

    };

}
