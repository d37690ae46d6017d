/*
 * Loads one native feed ad through the SDK, draws it into a caller-supplied FrameLayout, and
 * forwards SDK events to an optional CsjAdListener. show stores the container and entry, then
 * starts the load. onLoaded takes the first returned item, and renderFlowData swaps it into that
 * container. The callback field is read only when an event fires, so it must be set before show
 * for the load and exposure events to reach it. release drops the callback and the SDK handle,
 * empties the container and destroys the rendered item.
 */
package com.ys.resemble.util.adset;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.fn.sdk.api.flow.FnFLowAd;
import com.fn.sdk.api.flow.FnFlowAdListener;
import com.fn.sdk.api.flow.model.FnFlowData;
import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.util.adcsj.CsjAdListener;

import java.util.List;

import me.goldze.mvvmhabit.utils.LogUtils;

/**
 * Describe：信息流广告加载管理类
 */
public class FlowAdLoader {


    private Activity activity;
    private AdInfoDetailEntry entry;
    private FnFLowAd flowAd;
    public FrameLayout container;
    private FnFlowData flowData;
    public CsjAdListener callback;

    /**
     * Only the activity is kept, and it is the one loadAd passes to the SDK.
     */
    public FlowAdLoader(Context context, Activity activity, boolean isDarkTheme) {
        this.activity = activity;
    }

    /**
     * Builds a new SDK object on each call and asks for a single ad. entry must already be set,
     * which show does before calling here, because its SDK ad id is read now.
     */
    private void loadAd() {
        flowAd = new FnFLowAd();
        flowAd.setAdCount(1);
        flowAd.loadAd(activity, entry.getSdk_ad_id(), new FnFlowAdListener() {

            /**
             * 广告曝光
             */
            @Override
            public void onExposure() {
                LogUtils.log("wangyi", "onExposure：");
                if (null != callback) {
                    callback.onAdShow();
                }
            }

            // The callback hears onAdLoaded before anything is drawn. It hears it even when the
            // list is null or empty, and in that case nothing is rendered.
            @Override
            public void onLoaded(List<FnFlowData> adsFL) {
                LogUtils.log("wangyi", "onLoaded：");
                if (null != callback) {
                    callback.onAdLoaded();
                }
                if (null != adsFL && adsFL.size() > 0) {
                    FnFlowData fnFlowData = adsFL.get(0);
                    renderFlowData(fnFlowData);
                }
            }

            /**
             * 广告点击
             */
            @Override
            public void onClick() {
                if (null != callback) {
                    callback.onADClick();
                }
            }

            /**
             * 广告关闭
             */
            @Override
            public void onClose(FnFlowData item) {
                Log.i("wangyi", "onClose：");
                if (null != callback) {
                    callback.onADClose();
                }
            }

            /**
             * 加载失败
             */
            @Override
            public void onError(int errCode, String errMsg, String mErrMsg) {
                LogUtils.log("wangyi", "onError：" + errMsg + "--" + mErrMsg + "--" + errCode);
                if (null != callback) {
                    callback.onAdError(errCode);
                }
            }
        });
    }

    /**
     * The container is emptied before the add, so a repeated load leaves only the newest ad view
     * in it. render runs before getViews so the view is prepared when it is attached.
     */
    private void renderFlowData(FnFlowData adData) {
        flowData = adData;
        container.removeAllViews();
        flowData.render();
        container.addView(flowData.getViews());
    }

    /**
     * The container and entry must both be stored before loadAd, since the load reads entry and
     * the later onLoaded render writes into container.
     */
    public void show(FrameLayout container, AdInfoDetailEntry entry) {
        this.container = container;
        this.entry = entry;
        loadAd();
    }

    public void setCallback(CsjAdListener callback) {
        this.callback = callback;
    }

    /**
     * Clearing callback first means SDK events that arrive after release are no longer forwarded
     * to the caller.
     */
    public void release() {
        if (callback != null) {
            callback = null;
        }
        if (container != null) {
            container.removeAllViews();
        }
        if (flowAd != null) {
            flowAd = null;
        }
        if (flowData != null) {
            flowData.onDestroy();
        }
    }
}
