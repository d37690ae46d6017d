/*
 * Requests one interstitial express ad through TTAdNativeProvider and drives it. The first
 * returned ad gets an interaction listener and is rendered. It is shown when rendering succeeds
 * and destroyed when rendering fails or the ad is dismissed. Each load, show, click, dismissal and
 * load error goes to AdReporter with the entry's type and source id and the position.
 */
package com.ys.resemble.util.adcsj;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.ys.resemble.adconfig.TTAdNativeProvider;
import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.util.AdReporter;

import java.util.List;

/**
 * 穿山甲插屏: loads one express ad for the entry and shows it over the activity once rendered.
 * num is the ad position every report carries.
 */
public class CsjExpressAd {

    private Activity activity;
    private int num;
    private AdInfoDetailEntry entry;
    private TTNativeExpressAd expressAd;

    public CsjExpressAd(Activity activity , int num) {
        this.activity = activity;
        this.num = num;
    }

    /**
     * entry must already be set, as loadAd does. show reads it both to build the slot and in every
     * callback.
     */
    public void show() {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(entry.getSdk_ad_id())
                .setExpressViewAcceptedSize(300, 300)
                .build();
        TTAdNativeProvider.getAdNative(activity).loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // On error, the SDK code goes in the argument where the other reports pass the ad
                // id.
                AdReporter.report(1, entry.getAd_type(), entry.getAd_source_id(), num, code, 1, 0, 0);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list ends the flow silently: nothing is reported, rendered or
                // shown.
                if (ads == null || ads.isEmpty()) {
                    return;
                }
                expressAd = ads.get(0);
                AdReporter.report(4, entry.getAd_type(), entry.getAd_source_id(), num, entry.getAd_id(), 1, 0, 0);
                expressAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        AdReporter.report(3, entry.getAd_type(), entry.getAd_source_id(), num, entry.getAd_id(), 1, 0, 0);
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        AdReporter.report(2, entry.getAd_type(), entry.getAd_source_id(), num, entry.getAd_id(), 1, 0, 0);
                    }

                    @Override
                    public void onRenderFail(View view, String message, int code) {
                        expressAd.destroy();
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // Showing is skipped while the activity is finishing.
                        if (!activity.isFinishing()) {
                            expressAd.showInteractionExpressAd(activity);
                        }
                    }

                    @Override
                    public void onAdDismiss() {
                        // The ad is destroyed before the close report, which reads only entry
                        // fields.
                        expressAd.destroy();
                        AdReporter.report(5, entry.getAd_type(), entry.getAd_source_id(), num, entry.getAd_id(), 1, 0, 0);
                    }
                });
                // Rendering is requested only after the listener is set, so onRenderSuccess or
                // onRenderFail reaches it.
                expressAd.render();
            }
        });
    }

    /**
     * Keeps the entry, then shows its ad.
     */
    public void loadAd(AdInfoDetailEntry adInfoDetailEntry) {
        entry = adInfoDetailEntry;
        show();
    }
}
