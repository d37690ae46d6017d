/*
 * Loads an interstitial ad for one placement, reports its lifecycle through AdReporter, and
 * mirrors the load state in an ObservableField shared with the caller. loadEntry stores the entry
 * and starts the load, using a single listener field that lives as long as the object. Close and
 * error clear the loading flag and the ad reference. Every reported event reads entry and
 * adPosition. Exposure also raises a stored show counter in AdNumShowDao. There is no caller
 * callback, so the result is seen only through loading and the reports.
 */
package com.ys.resemble.util.adset;

import android.app.Activity;
import android.util.Log;

import androidx.databinding.ObservableField;

import com.fn.sdk.api.interstitial.FnInterstitialAd;
import com.fn.sdk.api.interstitial.FnInterstitialAdListener;
import com.ys.resemble.data.local.AdNumShowDao;
import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.util.AdReporter;

/**
 * Describe：插屏广告加载管理类
 */

public class InterstitialAdLoader {

    private Activity activity;
    private AdInfoDetailEntry entry;
    private FnInterstitialAd interstitialAd;
    private int adPosition;
    public ObservableField<Boolean> loading = new ObservableField<>(false);

    /**
     * The caller's ObservableField replaces the default one, so the loading.set(false) calls in
     * the listener update the caller's own state.
     */
    public InterstitialAdLoader(Activity activity, int adPosition, ObservableField<Boolean> loading) {
        this.activity = activity;
        this.adPosition = adPosition;
        this.loading = loading;
    }

    /**
     * Built when the object is constructed, so it already exists when loadAd2 hands it to the SDK.
     * release sets it to null.
     */
    FnInterstitialAdListener listener = new FnInterstitialAdListener() {
        @Override
        public void onClose() {
            Log.e("wangyi", "onInterstitialFullClosed ");
            loading.set(false);
            // The ad reference is dropped before the report, and the report only reads entry and
            // adPosition, which stay set.
            interstitialAd = null;
            AdReporter.reportAdEvent(5, entry.getAd_type(), entry.getAd_source_id(), adPosition, entry.getAd_id(), 1, 0, 0);
        }

        @Override
        public void onError(int code, String msg, String msg2) {
            Log.e("wangyi", "load interaction error :" + msg);
            loading.set(false);
            interstitialAd = null;
            // A failed load is reported with 0 in the ad-id slot and 0 where the other events pass
            // 1, because no ad was shown.
            AdReporter.reportAdEvent(1, entry.getAd_type(), entry.getAd_source_id(), adPosition, 0, 0, 0, 0);
        }

        @Override
        public void onExposure() {
            Log.e("wangyi", "onInterstitialFullShow ");
            // Reads the counter stored under key 193 and saves it back one higher through
            // updateInterstitialPauseGoogle; for example, a stored 4 becomes 5.
            AdNumShowDao.getInstance().updateInterstitialPauseGoogle(AdNumShowDao.getInstance().getNum(193) + 1);
            AdReporter.reportAdEvent(2, entry.getAd_type(), entry.getAd_source_id(), adPosition, entry.getAd_id(), 1, 0, 0);
        }

        @Override
        public void onClick() {
            Log.d("ZJInterstitialAd", "onInterstitialAdClick");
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
    };

    /**
     * entry must be set before this runs; loadEntry stores it and then calls here.
     */
    private void loadAd2() {
        interstitialAd = new FnInterstitialAd();
        interstitialAd.loadAd(activity, entry.getSdk_ad_id(), listener);
    }

    public void release() {
        if (interstitialAd != null) {
            interstitialAd = null;
        }
        if (listener != null) {
            listener = null;
        }
    }

    public void loadEntry(AdInfoDetailEntry entry) {
        this.entry = entry;
        loadAd2();
    }

}
