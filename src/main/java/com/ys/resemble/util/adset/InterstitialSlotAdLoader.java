/*
 * Loads an interstitial ad for a numbered placement and reports its close, error, exposure and
 * click events through AdReporter. loadEntry stores the entry and starts the load with a fresh
 * anonymous listener. That listener reads entry, adPosition and resetAppFlag when each event
 * fires. On exposure it may clear AppApplication.adEnabled and raises the per-placement show
 * counter in AdNumShowDao. Close and error call release, which only drops the ad reference.
 */
package com.ys.resemble.util.adset;

import android.app.Activity;
import android.util.Log;

import com.fn.sdk.api.interstitial.FnInterstitialAd;
import com.fn.sdk.api.interstitial.FnInterstitialAdListener;
import com.ys.resemble.app.AppApplication;
import com.ys.resemble.data.local.AdNumShowDao;
import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.util.AdReporter;

/**
 * Describe：插屏槽位广告加载管理类
 */

public class InterstitialSlotAdLoader {

    private Activity activity;
    private AdInfoDetailEntry entry;
    private FnInterstitialAd interstitialAd;
    /**
     * When true, a shown ad clears AppApplication.adEnabled.
     */
    private boolean resetAppFlag;
    private int adPosition;

    /**
     * adPosition chooses both the show counter that exposure raises and the placement value sent
     * with every report.
     */
    public InterstitialSlotAdLoader(Activity activity, boolean resetAppFlag, int adPosition) {
        this.activity = activity;
        this.resetAppFlag = resetAppFlag;
        this.adPosition = adPosition;
    }

    /**
     * Each call creates a new SDK object. entry must already be set, because its SDK ad id is read
     * here.
     */
    private void loadAd4() {
        interstitialAd = new FnInterstitialAd();
        interstitialAd.loadAd(activity, entry.getSdk_ad_id(), new FnInterstitialAdListener() {
            @Override
            public void onClose() {
                Log.e("wangyi", "onClose ");
                // release only nulls interstitialAd, so entry and adPosition are still readable
                // for the report that follows.
                release();
                AdReporter.reportAdEvent(5, entry.getAd_type(), entry.getAd_source_id(), adPosition, entry.getAd_id(), 1, 0, 0);
            }

            @Override
            public void onError(int code, String msg, String msg2) {
                Log.d("wangyi", "onError = " + msg + " & msg = " + code);
                release();
                // The error report sends 0 in the ad-id slot and 0 where the other reports send 1.
                AdReporter.reportAdEvent(1, entry.getAd_type(), entry.getAd_source_id(), adPosition, 0, 0, 0, 0);
            }

            @Override
            public void onExposure() {
                Log.e("wangyi", "onExposure ");
                if (resetAppFlag) {
                    AppApplication.adEnabled = false;
                }
                // Chooses a counter by placement: each known position reads its own key and writes
                // the value back plus one. For example, position 9 reads key 107, and a stored 2
                // is saved as 3 through updateInterstitialHomeGoogle. Any other position skips the
                // counter but is still reported below.
                if (adPosition == 9) {
                    AdNumShowDao.getInstance().updateInterstitialHomeGoogle(AdNumShowDao.getInstance().getNum(107) + 1);
                } else if (adPosition == 18) {
                    AdNumShowDao.getInstance().updateInterstitialRankGoogle(AdNumShowDao.getInstance().getNum(153) + 1);
                } else if (adPosition == 17) {
                    AdNumShowDao.getInstance().updateInterstitialChannelGoogle(AdNumShowDao.getInstance().getNum(163) + 1);
                } else if (adPosition == 16) {
                    AdNumShowDao.getInstance().updateInterstitialMineGoogle(AdNumShowDao.getInstance().getNum(173) + 1);
                } else if (adPosition == 15) {
                    AdNumShowDao.getInstance().updateInterstitialSearchGoogle(AdNumShowDao.getInstance().getNum(183) + 1);
                } else if (adPosition == 20) {
                    AdNumShowDao.getInstance().updateInterstitialShortVideoGoogle(AdNumShowDao.getInstance().getNum(203) + 1);
                } else if (adPosition == 22) {
                    AdNumShowDao.getInstance().updateInterstitialDetailShortVideoGoogle(AdNumShowDao.getInstance().getNum(223) + 1);
                }
                AdReporter.reportAdEvent(2, entry.getAd_type(), entry.getAd_source_id(), adPosition, entry.getAd_id(), 1, 0, 0);
            }

            @Override
            public void onClick() {
                Log.d("ZJInterstitialAd", "onClick");
                AdReporter.reportAdEvent(3, entry.getAd_type(), entry.getAd_source_id(), adPosition, entry.getAd_id(), 1, 0, 0);
            }

            @Override
            public void onOpen() {
                Log.d("ZJInterstitialAd", "onOpen");
            }

            @Override
            public void onCached() {
                Log.d("ZJInterstitialAd", "onCached");
            }
        });
    }

    /**
     * Also called from onClose and onError. It leaves entry and adPosition in place, so a later
     * loadEntry replaces them.
     */
    public void release() {
        if (interstitialAd != null) {
            interstitialAd = null;
        }
    }

    /**
     * Stores the entry before loading, because loadAd4 and every listener event read it.
     */
    public void loadEntry(AdInfoDetailEntry entry) {
        this.entry = entry;
        loadAd4();
    }

}
