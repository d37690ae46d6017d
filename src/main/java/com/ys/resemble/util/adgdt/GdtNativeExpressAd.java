/*
 * Loads one native express ad for an entry into a container and forwards exposure, click, close
 * and error to a GdtNativeListener. The ad view is added and rendered as soon as it arrives, and
 * the SDK's render callbacks do nothing. destroy destroys the current view and clears the listener
 * and the SDK reference.
 */
package com.ys.resemble.util.adgdt;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;
import com.ys.resemble.entity.AdInfoDetailEntry;

import java.util.List;

public class GdtNativeExpressAd {
    private static final String TAG = "zhangsan";

    public FrameLayout container;
    /**
     * The listener is public and can also be set through setListener. Every forward checks it for
     * null, so events after destroy are dropped.
     */
    public GdtNativeListener listener;
    private Context context;

    public NativeExpressADView adView;

    public GdtNativeExpressAd(Context context) {
        this.context = context;
    }

    private NativeExpressAD nativeExpressAd;

    public void loadAd(FrameLayout container, AdInfoDetailEntry detailEntry) {
        this.container = container;

        // The listener passed here is the adListener field, already set because field initializers
        // run before any method call.
        nativeExpressAd = new NativeExpressAD(context, new ADSize(340, -2), detailEntry.getSdk_ad_id(), adListener);
        nativeExpressAd.setVideoOption(new VideoOption.Builder()
                .setAutoPlayPolicy(1)//设置自动播放策略
                .setAutoPlayMuted(true)//设置自动播放视频时是否静音
                .build());

        nativeExpressAd.loadAD(1); // 请求 1 条广告

    }

    public NativeExpressAD.NativeExpressADListener adListener = new NativeExpressAD.NativeExpressADListener() {
        @Override
        public void onADLoaded(List<NativeExpressADView> ads) {
            // Only the first ad of a non-empty list is used. An empty result sends no callback to
            // the listener.
            if (ads != null && ads.size() > 0) {
                if (container != null) {
                    // Existing children are cleared, so the new ad view replaces anything shown
                    // before.
                    container.removeAllViews();
                }
                adView = ads.get(0);
                container.addView(adView);
                adView.render();
                // onSuccess is signalled right after render is requested, not when rendering
                // finishes.
                if (listener != null) listener.onSuccess();
            }
        }

        @Override
        public void onRenderFail(NativeExpressADView adView) {
        }

        @Override
        public void onRenderSuccess(NativeExpressADView adView) {
        }

        @Override
        public void onADExposure(NativeExpressADView adView) {
            Log.i(TAG, "广告曝光onExposed: ");
            if (listener != null) {
                listener.onAdShow();
            }
        }

        @Override
        public void onADClicked(NativeExpressADView adView) {
            Log.i(TAG, "广告点击: ");
            if (listener != null) {
                listener.onADClick();
            }
        }

        @Override
        public void onADClosed(NativeExpressADView adView) {
            // The parameter shadows the field, so this destroys the ad view the SDK reports as
            // closed.
            if (adView != null) {
                adView.destroy();
            }
            if (listener != null) {
                listener.onADClose();
            }
        }

        @Override
        public void onADLeftApplication(NativeExpressADView adView) {
        }

        @Override
        public void onNoAD(AdError adError) {
            // Only the numeric error code reaches the listener.
            Log.i(TAG, "广告失败: " + adError.getErrorCode());
            if (listener != null) {
                listener.onError(adError.getErrorCode());
            }

        }
    };


    public void destroy() {
        if (adView != null) {
            adView.destroy();
        }
        if (listener != null) {
            listener = null;
        }
        if (nativeExpressAd != null) {
            nativeExpressAd = null;
        }
    }

    public void setListener(GdtNativeListener listener) {
        this.listener = listener;
    }
}
