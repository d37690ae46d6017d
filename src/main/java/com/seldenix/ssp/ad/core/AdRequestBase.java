package com.seldenix.ssp.ad.core;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.seldenix.ssp.ad.activity.SAAllianceWebViewActivity;
import com.seldenix.ssp.ad.api.BaseAllianceAd;
import com.seldenix.ssp.ad.api.SAAllianceAdLoadListener;
import com.seldenix.ssp.ad.api.SAAllianceAdParams;
import com.seldenix.ssp.ad.bean.Material;
import com.seldenix.ssp.ad.bean.SAAllianceAdData;
import com.seldenix.ssp.ad.http.HttpCallback;
import com.seldenix.ssp.ad.http.action.StringNetAction;
import com.seldenix.ssp.ad.imageloader.DownloadManager;
import com.seldenix.ssp.ad.imageloader.DownloadTask;
import com.seldenix.ssp.ad.manager.AdSerialRequestCallback;
import com.seldenix.ssp.ad.manager.SAAllianceAdImpl;
import com.seldenix.ssp.ad.utils.DeviceUtil;
import com.seldenix.ssp.ad.utils.LogX;
import com.seldenix.ssp.ad.utils.StringUtil;
import com.seldenix.ssp.ad.view.DownloadDialog;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * One ad request of any type: what it loaded and shows, the callbacks to the app's load listener
 * L, the click (landing page, or for ldptype 1 the app download after the user agrees), the
 * download's state, the tracking reports and the activity lifecycle the shown ad follows.
 */
public abstract class AdRequestBase<L> {
    protected WeakReference<Activity> mWeakActivity;
    protected SAAllianceAdParams mParams;
    private final L mLoadListener;
    protected String mThirdPosId;
    protected SAAllianceAdData mAdData;
    protected Bitmap mBitmap;
    protected String adPrice;
    protected String tagCode = "";
    protected boolean resourcesLoaded;
    protected boolean isClickEnterBackground;
    protected float originVolume = 1f;
    protected SimpleExoPlayer simpleExoPlayer__;
    protected boolean handleShake;
    protected boolean adShowFail;
    protected int adType;
    protected int localAdType;
    protected int mRequestSource;
    protected int activityRef;

    /** 0 no download yet, 1 downloading, 2 downloaded. */
    protected int downloadstate;
    protected String apkName;
    protected DownloadManager downLoader;
    protected DownloadTask info;
    protected AdRequestBase adImpl = this;
    protected boolean downloadTipDialogShowing;
    protected boolean stopProgressbarDownload;
    protected Handler down_handler;
    protected boolean isDownloadPause;
    protected boolean clickBtn;

    private Application.ActivityLifecycleCallbacks lifecycleCallbacks;

    public AdRequestBase(WeakReference<Activity> activity, String codeId, String platformType, SAAllianceAdParams params,
                         L loadListener, AdSerialRequestCallback serialRequestCallback, SAAllianceAdImpl adImpl) {
        this.mWeakActivity = activity;
        this.mThirdPosId = codeId;
        this.mParams = params;
        this.mLoadListener = loadListener;
    }

    @SuppressWarnings("unchecked")
    private SAAllianceAdLoadListener<BaseAllianceAd> listener() {
        return (SAAllianceAdLoadListener<BaseAllianceAd>) mLoadListener;
    }

    protected void onLoadAd(BaseAllianceAd ad) {
        if (mLoadListener != null) {
            listener().onAdLoad(ad);
        }
    }

    protected void onAdError(int code, String subCode, String message) {
        LogX.e(this, "error " + code + " " + subCode + ": " + message);
        if (mLoadListener != null) {
            listener().onError(code, subCode, message);
        }
    }

    protected void onAdShowError(String title, int code, String subCode, String message) {
        adShowFail = true;
        onAdError(code, subCode, title + ": " + message);
    }

    protected void onResourceLoadStart() {
        resourcesLoaded = false;
    }

    protected void onResourceLoad() {
        resourcesLoaded = true;
        if (mLoadListener != null) {
            listener().onResourceLoad();
        }
    }

    protected void onResourceLoadFail(int code, String subCode, String message) {
        resourcesLoaded = false;
        onAdError(code, subCode, message);
    }

    /** The wait for the material ran out; the caller reports the show error. */
    protected void onResourceLoadTimeoutFail() {
        resourcesLoaded = false;
    }

    protected void showAdStart() {
        LogX.d(this, "show " + (mParams == null ? "" : mParams.getPosId()));
    }

    protected void splashAdSkip() {
        LogX.d(this, "splash skipped");
    }

    protected void rewardVideoVerify() {
        LogX.d(this, "reward verified");
    }

    /** The ad is gone: it no longer follows its activity. */
    protected void onAdClosed() {
        Activity activity = mWeakActivity == null ? null : mWeakActivity.get();
        if (activity != null && lifecycleCallbacks != null) {
            activity.getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        }
        lifecycleCallbacks = null;
    }

    /**
     * From now on onActivityResume and onActivityStop follow the activity the ad is shown in. That
     * activity is resumed already (the ad shows in it), so its resume is told at once, as the first.
     */
    protected void registerCurrentActivityLifeCycle() {
        final Activity activity = mWeakActivity == null ? null : mWeakActivity.get();
        if (activity == null || lifecycleCallbacks != null) {
            return;
        }
        lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle state) {}
            public void onActivityStarted(Activity a) {}
            public void onActivityResumed(Activity a) {
                if (a == activity) onActivityResume();
            }
            public void onActivityPaused(Activity a) {}
            public void onActivityStopped(Activity a) {
                if (a == activity) onActivityStop();
            }
            public void onActivitySaveInstanceState(Activity a, Bundle state) {}
            public void onActivityDestroyed(Activity a) {}
        };
        activity.getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
        onActivityResume();
    }

    public void onActivityResume() {
    }

    public void onActivityStop() {
    }

    /**
     * The user tapped the ad: reports the click and, for ldptype 1, asks whether to download the
     * app (the download starts on OK), else opens the landing page. False when nothing was done.
     */
    public boolean dealAdClick(Material material, SAAllianceAdData adData) {
        Activity activity = mWeakActivity == null ? null : mWeakActivity.get();
        if (activity == null || material == null || adData == null) {
            return false;
        }
        if (material.getLdptype() == 1) {
            if (StringUtil.isEmpty(material.getDeeplink()) || downloadTipDialogShowing) {
                return false;
            }
            reportCAMonitor("", "", adData);
            downloadTipDialogShowing = true;
            DownloadDialog dialog = new DownloadDialog(activity);
            dialog.setFileName(StringUtil.isEmpty(material.getApkname()) ? material.getDeeplink() : material.getApkname());
            dialog.setOkButton(android.R.string.ok, new DownloadClickListener(this, activity, material, down_handler, adData));
            dialog.setCancelButton(android.R.string.cancel, v -> downloadTipDialogShowing = false);
            dialog.show();
            return true;
        }
        if (StringUtil.isEmpty(material.getLdp())) {
            return false;
        }
        reportCAMonitor("", "", adData);
        Intent intent = new Intent(activity, SAAllianceWebViewActivity.class);
        intent.putExtra("extra_name_land_page_ad_data", adData);
        activity.startActivity(intent);
        return true;
    }

    /** Opens the installer on the downloaded app. */
    protected void installApk() {
        Activity activity = mWeakActivity == null ? null : mWeakActivity.get();
        if (activity != null && apkName != null) {
            reportLeinstallstarttrsMonitor("", "", mAdData);
            DeviceUtil.installApk(activity, DownloadManager.cacheDir, apkName);
        }
    }

    /** Resumes the paused download. */
    protected void startDownloadTask() {
        if (downLoader != null && info != null) {
            downLoader.startTask(info.getUrl(), DownloadManager.cacheDir);
        }
    }

    /** Pauses the download; startDownloadTask goes on from where it stopped. */
    protected void stopDownloadTask() {
        if (downLoader != null && info != null) {
            downLoader.stopTask(info.getUrl());
        }
    }

    /** Requests the ad's tracking URLs for that event; shakeClick marks a click made by shaking. */
    public static void sendMonitor(String event, SAAllianceAdData adData, String posId, boolean shakeClick) {
        List<String> urls = adData == null ? null : adData.getMonitor(event);
        if (urls == null) {
            return;
        }
        for (String url : urls) {
            new StringNetAction(url, new HttpCallback<String>() {
                public void onSuccess(String result) {
                    LogX.d("ADallianceLogReport", event + " reported: " + url);
                }

                public void onFailed(int code, String message) {
                    LogX.e("ADallianceLogReport", event + " not reported (" + code + "): " + url);
                }
            }, posId, shakeClick).start();
        }
    }

    private void report(String event, SAAllianceAdData adData) {
        sendMonitor(event, adData, mParams == null ? null : mParams.getPosId(), false);
    }

    public void reportPAMonitor(String a, String b, SAAllianceAdData adData) { report("pa", adData); }

    public void reportCAMonitor(String a, String b, SAAllianceAdData adData) {
        sendMonitor("ca", adData, mParams == null ? null : mParams.getPosId(), handleShake);
    }

    public void reportLereadyMonitor(String a, String b, SAAllianceAdData adData) { report("leready", adData); }
    public void reportLevideostartMonitor(String a, String b, SAAllianceAdData adData) { report("levideostart", adData); }
    public void reportLogMidPoint(String a, String b, SAAllianceAdData adData) { report("levideomid", adData); }
    public void reportLevideoendMonitor(String a, String b, SAAllianceAdData adData) { report("levideoend", adData); }
    public void reportLepauseMonitor(String a, String b, SAAllianceAdData adData) { report("lepause", adData); }
    public void reportExpressLepauseMonitor(String a, String b, SAAllianceAdData adData) { report("lepause", adData); }
    public void reportLemuteMonitor(String a, String b, SAAllianceAdData adData) { report("lemute", adData); }
    public void reportLeunmuteMonitor(String a, String b, SAAllianceAdData adData) { report("leunmute", adData); }
    public void reportLeskipMonitor(String a, String b, SAAllianceAdData adData) { report("leskip", adData); }
    public void reportLevideoloaderrorMonitor(String a, String b, SAAllianceAdData adData) { report("levideoloaderror", adData); }
    public void reportLedownstarttrsMonitor(String a, String b, SAAllianceAdData adData) { report("ledownstarttrs", adData); }
    public void reportLedowncomptrsMonitor(String a, String b, SAAllianceAdData adData) { report("ledowncomptrs", adData); }
    public void reportLeinstallstarttrsMonitor(String a, String b, SAAllianceAdData adData) { report("leinstallstarttrs", adData); }
}
