/*
 * Loads a splash ad for an entry, puts its view into a caller-supplied container and maps the
 * SDK's splash events to CsjAdListener calls. destroy releases the shown view and clears the
 * listener and the container. A load that finishes after destroy is ignored because the container
 * is null.
 */
package com.ys.resemble.util.adcsj;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.ys.resemble.adconfig.TTAdNativeProvider;
import com.ys.resemble.entity.AdInfoDetailEntry;

/**
 * 穿山甲开屏
 */
public class CsjSplashHolder {


    public FrameLayout container;
    private Context ctx;
    private TTSplashAd splashAd;
    private CsjAdListener listener;

    public CsjSplashHolder(Context ctx, boolean useDefaultSkipView) {
        this.ctx = ctx;
    }

    /**
     * The container is stored, any ad shown before is released, then the entry's ad is loaded
     * into the container. Events go to the listener set when they arrive.
     */
    public void loadAd(FrameLayout container, AdInfoDetailEntry detailEntry) {
        this.container = container;

        // release removes the previously shown splash view from the container just stored, before
        // the new request starts.
        release();

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(detailEntry.getSdk_ad_id())
                .setImageAcceptedSize(1080, 1920)
                .build();
        // The last argument, 3000, is the SDK load timeout in milliseconds. Exceeding it leads to
        // onTimeout.
        TTAdNativeProvider.getAdNative(ctx).loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                if (listener != null) listener.onAdError(code);
            }

            @Override
            public void onTimeout() {
                // A timeout reaches the listener as onAdError(-1).
                if (listener != null) listener.onAdError(-1);
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                if (CsjSplashHolder.this.container == null) {
                    return;
                }
                splashAd = ad;
                // onAdLoaded fires before the splash view is added to the container.
                if (listener != null) listener.onAdLoaded();
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        if (listener != null) listener.onADClick();
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        if (listener != null) listener.onAdShow();
                    }

                    @Override
                    public void onAdSkip() {
                        // Skipping and the countdown ending both map to onADClose, so the listener
                        // cannot tell them apart.
                        if (listener != null) listener.onADClose();
                    }

                    @Override
                    public void onAdTimeOver() {
                        if (listener != null) listener.onADClose();
                    }
                });
                // All other children of the container are removed, so the splash view becomes its
                // only child.
                CsjSplashHolder.this.container.removeAllViews();
                CsjSplashHolder.this.container.addView(ad.getSplashView());
            }
        }, 3000);
    }


    private void release() {
        if (splashAd != null && container != null) {
            container.removeView(splashAd.getSplashView());
        }
        splashAd = null;
    }

    public void destroy() {
        release();
        listener = null;
        container = null;
    }

    public void setListener(CsjAdListener listener) {
        this.listener = listener;
    }


}
