/*
 * Starts rewarded video ads through four wrappers for four placements. The wrappers are
 * CsjRewardVideoAd, GdtRewardVideoAd, MQRewardVideoLoader and RewardAdLoader. The placements are a
 * popup with an inline loading view and a deadline, the download-count dialog, the player page and
 * the upgrade popup. Each method creates one-element boolean arrays for cached, loading-shown and
 * timed-out state. It shares them between the SDK listener it installs and the timer, dialog
 * callback or click listener it hands them to, so whichever event arrives first decides when
 * loading stops and the ad is shown. Most SDK events go to AdReporter.reportAd with a slot value
 * fixed per placement, and completion callbacks also update AdPrefs, AdNumShowDao counters or post
 * events.
 */
package com.ys.resemble.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import com.bbucl.snailuu.kky.R;
import com.moqi.sdk.callback.RewardVideoADCallBack;
import com.moqi.sdk.manager.MQRewardVideoLoader;
import com.qq.e.comm.util.AdError;
import com.ys.resemble.data.local.AdNumShowDao;
import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.event.AdPlayEvent;
import com.ys.resemble.event.BooleanEvent;
import com.ys.resemble.event.BooleanPairEvent;
import com.ys.resemble.event.IntEvent;
import com.ys.resemble.ui.mine.share.ExtensionShareActivity;
import com.ys.resemble.util.adcsj.CsjRewardListener;
import com.ys.resemble.util.adcsj.CsjRewardVideoAd;
import com.ys.resemble.util.adgdt.GdtRewardListener;
import com.ys.resemble.util.adgdt.GdtRewardVideoAd;
import com.ys.resemble.util.adset.RewardAdLoader;
import com.ys.resemble.widgets.dialog.LoadingPopup;
import com.ys.resemble.widgets.dialog.ShowAdDownloadPopup;

/**
 * 激励视频广告的加载、展示与事件上报
 */
public class RewardAdLauncher {

    /** 穿山甲激励视频 - 带超时机制 */
    public static void playCsjRewardWithTimeout(PopupWindow popupWindow, LinearLayout loadingview, AnimationDrawable loadingAnimation, AdInfoDetailEntry adInfoDetails, Activity context, Handler mWxHandler, int i) {
        // One-element arrays serve as mutable locals here. The anonymous listener and the timer
        // Runnable can only capture effectively final variables, yet both must flip these flags
        // and see each other's writes. All three start false on every call, so state never carries
        // over between two calls.
        final boolean[] isVideoCached = {false};
        final boolean[] isLoadingShown = {false};
        final boolean[] isTimeout = {false};
        // A new ad object is built on each call from the entry's SDK ad id, turned into a String
        // by concatenation. Each call therefore gets its own listener and close target.
        CsjRewardVideoAd csjRewardVideoAd = new CsjRewardVideoAd(context, adInfoDetails.getSdk_ad_id() + "");
        csjRewardVideoAd.setRewardListener(new CsjRewardListener() {
            // In this listener the finishing work sits in onAdShow. It closes the ad, dismisses
            // the caller's popup, posts an IntEvent carrying the slot value i through the
            // mvvmhabit bus call, and reports with first argument 5. Popup-with-timeout reports
            // always pass the caller's i as the slot and zeros for the last two arguments.
            @Override
            public void onAdShow() {
                Log.i("devuser", "激励视频广告关闭");
                csjRewardVideoAd.close();
                popupWindow.dismiss();
                me.goldze.mvvmhabit.bus.OooO0O0.OooO00o().OooO0O0(new IntEvent(i));
                AdReporter.reportAd(5, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(), i, adInfoDetails.getAd_id(),
                        1, 0, 0);
            }

            // Close and video-complete only report (first argument 2 and 3). They leave the popup,
            // the loading view and the handler untouched.
            @Override
            public void onAdClose() {
                AdReporter.reportAd(2, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(), i, adInfoDetails.getAd_id(),
                        1, 0, 0);
            }

            @Override
            public void onVideoComplete() {
                AdReporter.reportAd(3, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(), i, adInfoDetails.getAd_id(),
                        1, 0, 0);
            }

            // The loading view is torn down only if this call actually displayed it, because
            // isLoadingShown is set just before the timer is posted. In that case the pending
            // deadline is also cancelled, so it cannot later report a timeout for the same ad. The
            // SDK error code goes in the ad-id position with success flag 0.
            @Override
            public void onError(int code) {
                if (isLoadingShown[0]) {
                    loadingview.setVisibility(View.GONE);
                    loadingAnimation.stop();
                    mWxHandler.removeCallbacksAndMessages(null);
                }
                csjRewardVideoAd.close();
                AdReporter.reportAd(1, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(), i, code,
                        0, 0, 0);
            }

            @Override
            public void onRewardVerify() {

            }

            // Marking the video cached makes both the post-show check and the deadline Runnable
            // skip their work. The loading view is hidden only while it is up and the deadline has
            // not fired yet; once isTimeout is true the view was already hidden by the timer.
            // Nothing here calls show(), because show() was requested once, up front.
            @Override
            public void onRewardVideoCached() {
                isVideoCached[0] = true;
                if (isLoadingShown[0] && !isTimeout[0]) {
                    loadingview.setVisibility(View.GONE);
                    loadingAnimation.stop();
                    mWxHandler.removeCallbacksAndMessages(null);
                }
                AdReporter.reportAd(4, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(), i, adInfoDetails.getAd_id(),
                        1, 0, 0);
            }
        });
        // show() runs before the cache check below. If the cache callback is delivered during
        // show(), isVideoCached is already true when it returns and no loading view or timer is
        // set up at all.
        csjRewardVideoAd.show();
        if (!isVideoCached[0]) {
            isLoadingShown[0] = true;
            loadingview.setVisibility(View.VISIBLE);
            loadingAnimation.start();
            // The deadline is 10000 ms on the caller's handler. Any
            // removeCallbacksAndMessages(null) in the listener cancels it, and that call also
            // drops every other message pending on this shared handler, not only this Runnable.
            mWxHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // isTimeout is set before the cached check, even when the video has cached. A
                    // cache callback arriving after this point then leaves the loading view alone.
                    isTimeout[0] = true;
                    if (!isVideoCached[0]) {
                        if (isLoadingShown[0]) {
                            loadingview.setVisibility(View.GONE);
                            loadingAnimation.stop();
                        }
                        if (null != csjRewardVideoAd)
                            csjRewardVideoAd.close();
                        mWxHandler.removeCallbacksAndMessages(null);
                        // Reports first argument 6 with success flag 1 once the wait expires with
                        // no cached video. The ad was closed and the loading view hidden just
                        // above.
                        AdReporter.reportAd(6, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(), i, adInfoDetails.getAd_id(),
                                1, 0, 0);
                    }
                }
            }, 10000);
        }
    }

    /** 穿山甲，我的下载次数 */
    public static void showCsjRewardInDialog(CsjRewardVideoAd csjRewardVideoAd, View view, AdInfoDetailEntry adInfoDetails, ShowAdDownloadPopup showAdDownloadPopup, Activity activity, int ad_source_id, int ad_id) {
        // These arrays, the handler and the ad object are passed by reference to
        // AdDialogCallback, so writes made on either side are seen by the other. isShow
        // and isLoadingShown are never written in this method.
        final boolean[] isVideoCached = {false};
        final boolean[] isLoadingShown = {false};
        final boolean[] isTimeout = {false};
        final boolean[] isShow = {false};
        // A fresh Handler bound to the calling thread's Looper, created per call and handed to
        // AdDialogCallback. The listener's removeCallbacksAndMessages(null) cancels anything
        // posted to it from either side.
        Handler mWxHandler = new Handler();
        CsjRewardListener csjRewardListener = new CsjRewardListener() {
            // The reward is paid out here. The stored download balance grows by the per-ad grant,
            // so a balance of 5 with a grant of 3 becomes 8. The grant text goes to
            // o000oOoO.OooO0OO, and the AdNumShowDao value read with getNum(9) is written back
            // plus one before the ad is closed.
            @Override
            public void onAdShow() {

                AdPrefs.setAdMyDownloadNum(AdPrefs.getAdMyDownloadNum() + AdPrefs.getAdDownloadNum());
                me.goldze.mvvmhabit.utils.o000oOoO.OooO0OO("已获取" + AdPrefs.getAdDownloadNum() + "次下载次数");
                AdNumShowDao.getInstance().updateDownloadWxNum(AdNumShowDao.getInstance().getNum(9) + 1);
                Log.i("devuser", "激励视频广告关闭");
                if (null != csjRewardVideoAd) {
                    csjRewardVideoAd.close();
                }
                // Download-dialog reports pass 5 as the slot and forward the caller's ad_source_id
                // and ad_id as the last two arguments, whereas the popup-with-timeout flows pass
                // zeros there.
                AdReporter.reportAd(5, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(), 5,
                        adInfoDetails.getAd_id(), 1, ad_source_id, ad_id);
            }

            @Override
            public void onAdClose() {

                AdReporter.reportAd(2, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(), 5,
                        adInfoDetails.getAd_id(), 1, ad_source_id, ad_id);
            }

            @Override
            public void onVideoComplete() {

                AdReporter.reportAd(3, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(), 5,
                        adInfoDetails.getAd_id(), 1, ad_source_id, ad_id);
            }

            // The fallback runs only when the dialog's loading animation is not running and isShow
            // is still false. AdPrefs keeps a failure count. From 0, a failure passes the failure
            // text on and stores 1. The next failure finds 1, resets it to 0 and grants the
            // download count anyway, so every second failure still pays out, for example balance 5
            // with grant 3 becomes 8 on that second failure.
            @Override
            public void onError(int code) {

                if (showAdDownloadPopup == null || !showAdDownloadPopup.loadingAnimation.isRunning()) {
                    if (!isShow[0]) {
                        if (AdPrefs.getAdMyDownloadNumFail() == 1) {
                            AdPrefs.setAdMyDownloadNumFail(0);
                            me.goldze.mvvmhabit.utils.o000oOoO.OooO0OO("已获取" + AdPrefs.getAdDownloadNum() + "次下载次数");
                            AdPrefs.setAdMyDownloadNum(AdPrefs.getAdMyDownloadNum() + AdPrefs.getAdDownloadNum());
                        } else {
                            me.goldze.mvvmhabit.utils.o000oOoO.OooO0OO("视频广告加载失败");
                            AdPrefs.setAdMyDownloadNumFail(AdPrefs.getAdMyDownloadNumFail() + 1);
                        }
                        showAdDownloadPopup.dismiss();
                    }
                }
                // Whatever the dialog state, the ad is closed and the error reported with the SDK
                // code in the ad-id position and success flag 0.
                if (null != csjRewardVideoAd)
                    csjRewardVideoAd.close();
                AdReporter.reportAd(1, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(), 5, code,
                        0, ad_source_id, ad_id);
                Log.e("devuser", "Callback --> onError: " + code);
            }

            @Override
            public void onRewardVerify() {

            }

            // If AdDialogCallback has marked loading as shown and the deadline has not fired, this
            // cancels pending handler work, stops the animation and dismisses the dialog if it is
            // still showing. No show() call is made from this callback; the only show() is the one
            // after the listener is attached.
            @Override
            public void onRewardVideoCached() {
                isVideoCached[0] = true;
                if (isLoadingShown[0] && !isTimeout[0]) {
                    mWxHandler.removeCallbacksAndMessages(null);
                    if (null != showAdDownloadPopup.loadingAnimation)
                        showAdDownloadPopup.loadingAnimation.stop();
                    if (showAdDownloadPopup.isShowing()) {
                        showAdDownloadPopup.dismiss();
                    }
                }
                AdReporter.reportAd(4, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(), 5, adInfoDetails.getAd_id(),
                        1, ad_source_id, ad_id);
            }
        };
        // The listener is attached before show() so callbacks raised by that call reach it.
        csjRewardVideoAd.setRewardListener(csjRewardListener);

        if (null != csjRewardVideoAd) {
            csjRewardVideoAd.show();
        }

        // The dialog is shown at position 0,0 with gravity 0 in the window holding view, after
        // show() was requested. Its ad listener then receives all shared flags, the handler and
        // the ad, so dialog-side writes are visible to the SDK listener above.
        showAdDownloadPopup.showAtLocation(view, 0, 0, 0);
        //Dialog监听
        showAdDownloadPopup.setAdListener(new AdDialogCallback(isLoadingShown, showAdDownloadPopup, mWxHandler,
                isShow, isTimeout, isVideoCached, adInfoDetails, ad_source_id, ad_id, csjRewardVideoAd));

    }

    /** 墨旗，我的下载次数 */
    public static void playMoqiRewardAd(Activity context, View view, AdInfoDetailEntry adInfoDetails, ShowAdDownloadPopup showAdDownloadPopup, MQRewardVideoLoader mMQRewardVideoLoader, int ad_source_id, int ad_id) {
        // Same flag scheme as the Csj download flow. isShow and isLoadingShown are never written
        // here; AdRewardCallback receives them.
        boolean[] isVideoCached = {false};
        boolean[] isLoadingShown = {false};
        boolean[] isTimeout = {false};
        // Per-call handler shared with AdRewardCallback. Like the Csj dialog flow, its pending
        // work is cleared from the cache callback below.
        Handler mWxHandler = new Handler();
        boolean[] isShow = {false};
        // Loading is started before the callback is registered. The same loader instance later
        // goes to AdRewardCallback together with the flags.
        mMQRewardVideoLoader.loadAD();

        mMQRewardVideoLoader.setRewardVideoADCallBack(new RewardVideoADCallBack() {
            @Override
            public void onADLoad() {
                Log.e("devuser", "onVideoCached：视频缓存完成");
            }

            // This is the only place in this flow that shows the ad. When the dialog side has
            // marked loading as shown and the deadline has not fired, it cancels handler work,
            // stops the animation, calls showAD with the Activity and then dismisses the dialog.
            // Otherwise it only sets isVideoCached, which AdRewardCallback also holds.
            @Override
            public void onVideoCached(String s) {
                isVideoCached[0] = true;
                if (isLoadingShown[0] && !isTimeout[0]) {
                    mWxHandler.removeCallbacksAndMessages(null);
                    if (null != showAdDownloadPopup.loadingAnimation)
                        showAdDownloadPopup.loadingAnimation.stop();
                    mMQRewardVideoLoader.showAD(context);
                    showAdDownloadPopup.dismiss();
                }
                AdReporter.reportAd(4, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(), 5,
                        adInfoDetails.getAd_id(), 1, ad_source_id, ad_id);
                Log.e("devuser", "激励视频广告收到数据");
            }

            // Here the click callback carries first argument 3, which the Csj listeners send from
            // onVideoComplete instead.
            @Override
            public void onAdClick() {
                AdReporter.reportAd(3, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(), 5,
                        adInfoDetails.getAd_id(), 1, ad_source_id, ad_id);
                Log.e("devuser", "onAdClick：广告点击");
            }

            // The reward is granted on close. The balance grows by the grant (5 with grant 3
            // becomes 8), the text is passed on, the loader is destroyed, the value read with
            // getNum(30) is stored back plus one, and report 5 is sent.
            @Override
            public void onAdClose() {
                AdPrefs.setAdMyDownloadNum(AdPrefs.getAdMyDownloadNum() + AdPrefs.getAdDownloadNum());
                me.goldze.mvvmhabit.utils.o000oOoO.OooO0OO("已获取" + AdPrefs.getAdDownloadNum() + "次下载次数");
                if (null != mMQRewardVideoLoader)
                    mMQRewardVideoLoader.onDestroy();
                AdNumShowDao.getInstance().updateDownloadThirdNum(AdNumShowDao.getInstance().getNum(30) + 1);
                AdReporter.reportAd(5, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(), 5,
                        adInfoDetails.getAd_id(), 1, ad_source_id, ad_id);
                Log.e("devuser", "onAdClose：广告关闭");
            }

            // Uses the same two-step failure count as the Csj dialog, gated on the animation not
            // running and isShow being false. The SDK code goes in the ad-id position with success
            // flag 0.
            @Override
            public void onAdFail(int i, String s) {
                if (showAdDownloadPopup == null || !showAdDownloadPopup.loadingAnimation.isRunning()) {
                    if (!isShow[0]) {
                        if (AdPrefs.getAdMyDownloadNumFail() == 1) {
                            AdPrefs.setAdMyDownloadNumFail(0);
                            me.goldze.mvvmhabit.utils.o000oOoO.OooO0OO("已获取" + AdPrefs.getAdDownloadNum() + "次下载次数");
                            AdPrefs.setAdMyDownloadNum(AdPrefs.getAdMyDownloadNum() + AdPrefs.getAdDownloadNum());
                        } else {
                            me.goldze.mvvmhabit.utils.o000oOoO.OooO0OO("视频广告加载失败");
                            AdPrefs.setAdMyDownloadNumFail(AdPrefs.getAdMyDownloadNumFail() + 1);
                        }
                        showAdDownloadPopup.dismiss();
                    }
                }
                AdReporter.reportAd(1, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(), 5, i,
                        0, ad_source_id, ad_id);
                Log.i("devuser", "激励视频广告加载失败:" + s);
            }

            // Show reports first argument 2 with the dialog slot 5 and the caller's ids.
            @Override
            public void onAdShow() {
                AdReporter.reportAd(2, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(), 5,
                        adInfoDetails.getAd_id(), 1, ad_source_id, ad_id);
                Log.e("devuser", "激励视频广告展示");
            }

            @Override
            public void onVideoComplete() {
                Log.e("devuser", "onVideoComplete：视频播放完成 ");
            }

            @Override
            public void onReward() {

            }
        });
        // The dialog appears after loading has been requested and the callback set. The ad
        // listener attached next is what can mark loading as shown.
        showAdDownloadPopup.showAtLocation(view, 0, 0, 0);

        //Dialog监听
        showAdDownloadPopup.setAdListener(new AdRewardCallback(isVideoCached, mMQRewardVideoLoader, context,
                showAdDownloadPopup, isLoadingShown, isTimeout, mWxHandler, isShow, adInfoDetails, ad_source_id, ad_id));
    }

    /** 广点通，我的下载次数 */
    public static void playGdtRewardAd(GdtRewardVideoAd gdtRewardVideoAd, View view, AdInfoDetailEntry adInfoDetails, ShowAdDownloadPopup showAdDownloadPopup, Context context, int ad_source_id, int ad_id) {
        boolean[] isVideoCached = {false};
        boolean[] isLoadingShown = {false};
        boolean[] isTimeout = {false};
        final Handler mWxHandler = new Handler();
        boolean[] isShow = {false};
        // The dialog is shown before the listener is set and before loading starts. It is
        // therefore already up when the cache callback tests isShowing().
        showAdDownloadPopup.showAtLocation(view, 0, 0, 0);

        gdtRewardVideoAd.setListener(new GdtRewardListener() {

            @Override
            public void onAdShow() {
                Log.i("devuser", "onAdShow");
                AdReporter.reportAd(2, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(), 5,
                        adInfoDetails.getAd_id(), 1, ad_source_id, ad_id);
            }

            @Override
            public void onReward() {

            }

            @Override
            public void onVideoComplete() {

            }

            // If loading is marked shown, the deadline has not fired and the dialog is still
            // showing, this calls showAD on the inner ad, sets the wrapper's rewardVideoAd field
            // to null and dismisses the dialog. This show call takes no Activity, unlike the
            // player-page and upgrade Gdt flows.
            @Override
            public void onVideoCached() {
                isVideoCached[0] = true;
                if (isLoadingShown[0] && !isTimeout[0]) {
                    mWxHandler.removeCallbacksAndMessages(null);
                    if (null != showAdDownloadPopup.loadingAnimation)
                        showAdDownloadPopup.loadingAnimation.stop();
                    if (showAdDownloadPopup.isShowing()) {
                        gdtRewardVideoAd.rewardVideoAd.showAD();
                        gdtRewardVideoAd.rewardVideoAd = null;
                        showAdDownloadPopup.dismiss();
                    }
                }
                AdReporter.reportAd(4, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(), 5,
                        adInfoDetails.getAd_id(), 1, ad_source_id, ad_id);
            }

            // The reward is paid on close. The balance grows by the grant, the text is passed on,
            // the value read with getNum(10) is stored back plus one, and the wrapper is released
            // before report 5.
            @Override
            public void onADClose() {
                AdPrefs.setAdMyDownloadNum(AdPrefs.getAdMyDownloadNum() + AdPrefs.getAdDownloadNum());
                me.goldze.mvvmhabit.utils.o000oOoO.OooO0OO("已获取" + AdPrefs.getAdDownloadNum() + "次下载次数");
                AdNumShowDao.getInstance().updateDownloadTdNum(AdNumShowDao.getInstance().getNum(10) + 1);
                Log.i("devuser", "激励视频广告关闭");
                if (null != gdtRewardVideoAd)
                    gdtRewardVideoAd.release();
                AdReporter.reportAd(5, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(), 5,
                        adInfoDetails.getAd_id(), 1, ad_source_id, ad_id);

            }

            @Override
            public void onADExpose() {

            }

            @Override
            public void onADClick() {
                AdReporter.reportAd(3, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(), 5,
                        adInfoDetails.getAd_id(), 1, ad_source_id, ad_id);
            }

            // Uses the same two-step failure count as the other dialog flows, then releases the
            // wrapper and reports the AdError code with success flag 0.
            @Override
            public void onError(AdError adError) {
                if (showAdDownloadPopup == null || !showAdDownloadPopup.loadingAnimation.isRunning()) {
                    if (!isShow[0]) {
                        if (AdPrefs.getAdMyDownloadNumFail() == 1) {
                            AdPrefs.setAdMyDownloadNumFail(0);
                            me.goldze.mvvmhabit.utils.o000oOoO.OooO0OO("已获取" + AdPrefs.getAdDownloadNum() + "次下载次数");
                            AdPrefs.setAdMyDownloadNum(AdPrefs.getAdMyDownloadNum() + AdPrefs.getAdDownloadNum());
                        } else {
                            me.goldze.mvvmhabit.utils.o000oOoO.OooO0OO("视频广告加载失败");
                            AdPrefs.setAdMyDownloadNumFail(AdPrefs.getAdMyDownloadNumFail() + 1);
                        }
                        showAdDownloadPopup.dismiss();
                    }
                }
                if (null != gdtRewardVideoAd)
                    gdtRewardVideoAd.release();
                AdReporter.reportAd(1, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(), 5,
                        adError.getErrorCode(), 0, ad_source_id, ad_id);
            }
        });

        // Loading starts only when the wrapper holds an inner ad. With a null field, the dialog
        // and its listener are still set up but no load is requested here.
        if (null != gdtRewardVideoAd.rewardVideoAd) {
            gdtRewardVideoAd.rewardVideoAd.loadAD();
        }
        //Dialog监听
        showAdDownloadPopup.setAdListener(new AdLayoutCallback(isVideoCached, gdtRewardVideoAd, showAdDownloadPopup,
                isLoadingShown, mWxHandler, isShow, isTimeout, adInfoDetails, ad_source_id, ad_id));
    }

    /** AdSet，我的下载次数 */
    public static void playCsjGoogleRewardAd(RewardAdLoader mRewardAdLoader, View view, AdInfoDetailEntry adInfoDetails, ShowAdDownloadPopup showAdDownloadPopup, Activity activity, int ad_source_id, int ad_id) {
        final boolean[] isVideoCached = {false};
        final boolean[] isLoadingShown = {false};
        final boolean[] isTimeout = {false};
        final boolean[] isShow = {false};
        // isReward records that onRewardVerify has fired. onAdShow pays out only when it is set,
        // so a verification that never arrives means no grant.
        final boolean[] isReward = {false};
        final Handler mWxHandler = new Handler();

        CsjRewardListener csjRewardListener = new CsjRewardListener() {

            @Override
            public void onRewardVerify() {
                isReward[0] = true;
            }

            // In this listener, close is what counts as the video being ready. It sets
            // isVideoCached and, while loading is marked shown and the deadline has not fired,
            // cancels handler work, stops the animation and dismisses the dialog.
            @Override
            public void onAdClose() {
                isVideoCached[0] = true;
                if (isLoadingShown[0] && !isTimeout[0]) {
                    mWxHandler.removeCallbacksAndMessages(null);
                    if (null != showAdDownloadPopup.loadingAnimation)
                        showAdDownloadPopup.loadingAnimation.stop();
                    if (showAdDownloadPopup.isShowing()) {
                        showAdDownloadPopup.dismiss();
                    }
                }
                AdReporter.reportAd(2, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(), 5,
                        adInfoDetails.getAd_id(), 1, ad_source_id, ad_id);
            }

            // Pays out only after onRewardVerify. For example, balance 5 with grant 3 becomes 8,
            // the text is passed on, the getNum(103) value is stored back plus one and the loader
            // is released. Without verification, the retry message is passed on instead and the
            // loader is kept. Report 5 is sent in both cases.
            @Override
            public void onAdShow() {
                if (isReward[0]) {
                    AdPrefs.setAdMyDownloadNum(AdPrefs.getAdMyDownloadNum() + AdPrefs.getAdDownloadNum());
                    me.goldze.mvvmhabit.utils.o000oOoO.OooO0OO("已获取" + AdPrefs.getAdDownloadNum() + "次下载次数");
                    AdNumShowDao.getInstance().updateDownloadGoogleNum(AdNumShowDao.getInstance().getNum(103) + 1);
                    if (null != mRewardAdLoader)
                        mRewardAdLoader.release();
                } else {
                    me.goldze.mvvmhabit.utils.o000oOoO.OooO0OO("未获得奖励，请重新观看广告");
                }
                AdReporter.reportAd(5, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(), 5,
                        adInfoDetails.getAd_id(), 1, ad_source_id, ad_id);
                Log.i("devuser", "激励视频广告关闭");
            }

            @Override
            public void onVideoComplete() {
                AdReporter.reportAd(3, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(), 5,
                        adInfoDetails.getAd_id(), 1, ad_source_id, ad_id);
            }

            // Uses the same two-step failure count as the other dialog flows, then releases the
            // loader and reports the SDK code with success flag 0.
            @Override
            public void onError(int code) {
                if (showAdDownloadPopup == null || !showAdDownloadPopup.loadingAnimation.isRunning()) {
                    if (!isShow[0]) {
                        if (AdPrefs.getAdMyDownloadNumFail() == 1) {
                            AdPrefs.setAdMyDownloadNumFail(0);
                            me.goldze.mvvmhabit.utils.o000oOoO.OooO0OO("已获取" + AdPrefs.getAdDownloadNum() + "次下载次数");
                            AdPrefs.setAdMyDownloadNum(AdPrefs.getAdMyDownloadNum() + AdPrefs.getAdDownloadNum());
                        } else {
                            me.goldze.mvvmhabit.utils.o000oOoO.OooO0OO("视频广告加载失败");
                            AdPrefs.setAdMyDownloadNumFail(AdPrefs.getAdMyDownloadNumFail() + 1);
                        }
                        showAdDownloadPopup.dismiss();
                    }
                }
                if (null != mRewardAdLoader)
                    mRewardAdLoader.release();
                AdReporter.reportAd(1, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(), 5, code,
                        0, ad_source_id, ad_id);
                Log.e("devuser", "Callback --> onError: " + code);
            }

            // Only marks the video cached and reports; it neither dismisses the dialog nor shows
            // the ad.
            @Override
            public void onRewardVideoCached() {
                isVideoCached[0] = true;
                AdReporter.reportAd(4, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(), 5,
                        adInfoDetails.getAd_id(), 1, ad_source_id, ad_id);
            }
        };
        // No load call is made in this method. The loader is handed to AdSetDialogCallback
        // together with the flags.
        mRewardAdLoader.setCallback(csjRewardListener);

        showAdDownloadPopup.showAtLocation(view, 0, 0, 0);

        //Dialog监听
        showAdDownloadPopup.setAdListener(new AdSetDialogCallback(mRewardAdLoader, isLoadingShown, showAdDownloadPopup,
                mWxHandler, isShow, isTimeout, isVideoCached, adInfoDetails, ad_source_id, ad_id));
    }

    /** 播放页，广点通 */
    public static void playCenterGdtAd(boolean isCenter, GdtRewardVideoAd mGdtRewardVideoAd, AdInfoDetailEntry adInfoDetails, Activity context, VideoPlayerView videoPlayerView, int ad_source_id, int ad_id, View adTop, Handler mWxHandler, int playPosition) {
        boolean[] isVideoCached = {false};
        boolean[] isLoadingShown = {false};
        boolean[] isTimeout = {false};
        videoPlayerView.OooO0o0(0);
        // A LoadingPopup is created per call and shared with RewardVideoClickListener.
        // isLoadingShown is never written in this method; only the click listener receives it, so
        // the cache and error paths see it set only after that listener has acted.
        LoadingPopup loadingPopup = new LoadingPopup(context);

        mGdtRewardVideoAd.setListener(new GdtRewardListener() {

            @Override
            public void onAdShow() {
                // Every report in the player-page flows passes 13 as the slot when isCenter is
                // true and 4 otherwise, with the caller's ad_source_id and ad_id last.
                if (isCenter) {
                    AdReporter.reportAd(2, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(), 13,
                            adInfoDetails.getAd_id(), 1, ad_source_id, ad_id);
                } else {
                    AdReporter.reportAd(2, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(), 4,
                            adInfoDetails.getAd_id(), 1, ad_source_id, ad_id);
                }

                Log.e("devuser", "激励视频广告展示");
            }

            @Override
            public void onReward() {

            }

            @Override
            public void onVideoComplete() {
                Log.e("devuser", "onVideoComplete：视频播放完成 ");
            }

            // When loading is marked shown and the deadline has not fired, this stops the
            // animation, dismisses the popup, cancels handler work and shows the ad with the
            // Activity. Otherwise it only marks the video cached for the click listener, which
            // holds the same array.
            @Override
            public void onVideoCached() {
                isVideoCached[0] = true;
                if (isLoadingShown[0] && !isTimeout[0]) {
                    if (null != loadingPopup.loadingAnimation)
                        loadingPopup.loadingAnimation.stop();
                    loadingPopup.dismiss();

                    mWxHandler.removeCallbacksAndMessages(null);
                    if (null != mGdtRewardVideoAd)
                        mGdtRewardVideoAd.rewardVideoAd.showAD(context);
                }
                if (isCenter) {
                    AdReporter.reportAd(4, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(), 13,
                            adInfoDetails.getAd_id(), 1, ad_source_id, ad_id);
                } else {
                    AdReporter.reportAd(4, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(),
                            4, adInfoDetails.getAd_id(), 1, ad_source_id, ad_id);
                }
                Log.e("devuser", "激励视频广告收到数据");
            }

            // Finishing steps for the player page. playViewNum goes up by one (2 becomes 3). A
            // BooleanPairEvent(isCenter, true) and an AdPlayEvent are posted. FirstEnnerDay is set
            // to 1 and AdLookTime to 0. The counter for the position, getNum(52) for centre and
            // getNum(8) otherwise, is stored back plus one, and then the wrapper is released.
            @Override
            public void onADClose() {
                Log.e("devuser", "激励视频广告关闭");
                AdPrefs.setPlayViewNum(AdPrefs.getPlayViewNum() + 1);
                me.goldze.mvvmhabit.bus.OooO0O0.OooO00o().OooO0O0(new BooleanPairEvent(isCenter, true));
                me.goldze.mvvmhabit.bus.OooO0O0.OooO00o().OooO0O0(new AdPlayEvent());

                AdPrefs.setFirstEnnerDay(1);
                AdPrefs.setAdLookTime(0);

                if (isCenter) {
                    AdNumShowDao.getInstance().updatePlayCenterTdNum(AdNumShowDao.getInstance().getNum(52) + 1);
                    AdReporter.reportAd(5, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(),
                            13, adInfoDetails.getAd_id(), 1, ad_source_id, ad_id);
                } else {
                    AdNumShowDao.getInstance().updatePlayTdNum(AdNumShowDao.getInstance().getNum(8) + 1);
                    AdReporter.reportAd(5, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(),
                            4, adInfoDetails.getAd_id(), 1, ad_source_id, ad_id);
                }
                if (null != mGdtRewardVideoAd)
                    mGdtRewardVideoAd.release();
            }

            @Override
            public void onADExpose() {

            }

            @Override
            public void onADClick() {
                if (isCenter) {
                    AdReporter.reportAd(3, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(),
                            13, adInfoDetails.getAd_id(), 1, ad_source_id, ad_id);
                } else {
                    AdReporter.reportAd(3, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(),
                            4, adInfoDetails.getAd_id(), 1, ad_source_id, ad_id);
                }
            }

            // Dismisses the loading popup only if it was marked shown. It then releases the
            // wrapper and posts BooleanPairEvent(isCenter, false) before reporting the AdError
            // code with success flag 0.
            @Override
            public void onError(AdError adError) {
                if (isLoadingShown[0]) {
                    loadingPopup.loadingAnimation.stop();
                    loadingPopup.dismiss();
                }
                if (null != mGdtRewardVideoAd)
                    mGdtRewardVideoAd.release();
                me.goldze.mvvmhabit.bus.OooO0O0.OooO00o().OooO0O0(new BooleanPairEvent(isCenter, false));
                if (isCenter) {
                    AdReporter.reportAd(1, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(),
                            13, adError.getErrorCode(), 0, ad_source_id, ad_id);
                } else {
                    AdReporter.reportAd(1, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(),
                            4, adError.getErrorCode(), 0, ad_source_id, ad_id);
                }
                Log.i("devuser", "激励视频广告加载失败11:" + adError.getErrorMsg() + "--" + adError.getErrorCode());
            }
        });

        // The player's ad button gets a fresh click listener holding the ad, the flags, the popup,
        // playPosition and the handler. Because setOnClickListener replaces any earlier listener,
        // the last setup call decides which ad the button plays.
        context.findViewById(R.id.iv_ad_click_player).setOnClickListener(new RewardVideoClickListener(
                mGdtRewardVideoAd, isLoadingShown, isTimeout, loadingPopup, playPosition, mWxHandler,
                isVideoCached, isCenter, adInfoDetails, ad_source_id, ad_id));
        // The share button on the player opens ExtensionShareActivity from the given Activity. The
        // same wiring is repeated in each player-page method.
        context.findViewById(R.id.iv_ad_share_click_player).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ExtensionShareActivity.class);
                context.startActivity(intent);
            }
        });
    }

    /** 播放页，穿山甲 */
    public static void playCenterCsjAd(boolean isCenter,CsjRewardVideoAd mCsjRewardVideoAd, AdInfoDetailEntry adInfoDetails, Activity context, VideoPlayerView videoPlayerView, int ad_source_id, int ad_id, View adTop, Handler mWxHandler, int playPosition) {
        boolean[] isVideoCached = {false};
        boolean[] isLoadingShown = {false};
        boolean[] isTimeout = {false};
        videoPlayerView.OooO0o0(0);

        LoadingPopup loadingPopup = new LoadingPopup(context);
       CsjRewardListener csjRewardListener = new CsjRewardListener() {
            // Cleanup runs only when loading was marked shown, cancelling handler work first. The
            // posted event depends on two inputs. With AdPrefs.getAdErrorCode() equal to 0 and
            // code 40016 or 40006, a BooleanEvent(isCenter) is posted; any other code, or a
            // non-zero stored value, posts BooleanPairEvent(isCenter, false). For example, stored
            // 0 with code 40006 posts a BooleanEvent, while stored 1 with code 40006 posts the
            // pair event.
            @Override
            public void onError(int code) {

                if (isLoadingShown[0]) {
                    mWxHandler.removeCallbacksAndMessages(null);
                    if (null != loadingPopup) {
                        loadingPopup.loadingAnimation.stop();
                        loadingPopup.dismiss();
                    }
                }
                if (AdPrefs.getAdErrorCode() == 0) {
                    if (code == 40016 || code == 40006) {
                        me.goldze.mvvmhabit.bus.OooO0O0.OooO00o().OooO0O0(new BooleanEvent(isCenter));
                    } else {
                        me.goldze.mvvmhabit.bus.OooO0O0.OooO00o().OooO0O0(new BooleanPairEvent(isCenter, false));
                    }
                } else {
                    me.goldze.mvvmhabit.bus.OooO0O0.OooO00o().OooO0O0(new BooleanPairEvent(isCenter, false));
                }

                if (isCenter) {
                    AdReporter.reportAd(1, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(),
                            13, code, 0, ad_source_id, ad_id);
                } else {
                    AdReporter.reportAd(1, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(),
                            4, code, 0, ad_source_id, ad_id);
                }
                // The ad is closed only after the event and report are sent, on every error path.
                mCsjRewardVideoAd.close();
            }

            // Here the finishing steps sit in onAdShow, while the Gdt and MQRewardVideoLoader
            // player flows do them on close. The view count goes up by one, FirstEnnerDay becomes
            // 1 and AdLookTime 0, the AdPlayEvent and BooleanPairEvent(isCenter, true) are posted,
            // and the getNum(51) or getNum(7) value is stored back plus one. The ad is closed
            // last.
            @Override
            public void onAdShow() {

                AdPrefs.setPlayViewNum(AdPrefs.getPlayViewNum() + 1);
                AdPrefs.setFirstEnnerDay(1);
                AdPrefs.setAdLookTime(0);
                me.goldze.mvvmhabit.bus.OooO0O0.OooO00o().OooO0O0(new AdPlayEvent());
                me.goldze.mvvmhabit.bus.OooO0O0.OooO00o().OooO0O0(new BooleanPairEvent(isCenter, true));
                if (isCenter) {
                    AdNumShowDao.getInstance().updatePlayCenterWxNum(AdNumShowDao.getInstance().getNum(51) + 1);
                    AdReporter.reportAd(5, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(),
                            13, adInfoDetails.getAd_id(), 1, ad_source_id, ad_id);
                } else {

                    AdNumShowDao.getInstance().updatePlayWxNum(AdNumShowDao.getInstance().getNum(7) + 1);
                    AdReporter.reportAd(5, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(),
                            4, adInfoDetails.getAd_id(), 1, ad_source_id, ad_id);
                }

                mCsjRewardVideoAd.close();
            }

            @Override
            public void onAdClose() {

                if (isCenter) {
                    AdReporter.reportAd(2, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(),
                            13, adInfoDetails.getAd_id(), 1, ad_source_id, ad_id);
                } else {
                    AdReporter.reportAd(2, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(),
                            4, adInfoDetails.getAd_id(), 1, ad_source_id, ad_id);
                }

            }

            @Override
            public void onVideoComplete() {
                if (isCenter) {
                    AdReporter.reportAd(3, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(),
                            13, adInfoDetails.getAd_id(), 1, ad_source_id, ad_id);
                } else {
                    AdReporter.reportAd(3, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(),
                            4, adInfoDetails.getAd_id(), 1, ad_source_id, ad_id);
                }

            }

            @Override
            public void onRewardVerify() {

            }

            // Dismisses the loading popup when it is marked shown and not timed out. No show call
            // is made from this listener; it only reports the cached state.
            @Override
            public void onRewardVideoCached() {
                isVideoCached[0] = true;
                if (isLoadingShown[0] && !isTimeout[0]) {
                    if (null != loadingPopup.loadingAnimation)
                        loadingPopup.loadingAnimation.stop();
                    mWxHandler.removeCallbacksAndMessages(null);
                    loadingPopup.dismiss();
                }
                if (isCenter) {
                    AdReporter.reportAd(4, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(),
                            13, adInfoDetails.getAd_id(), 1, ad_source_id, ad_id);
                } else {
                    AdReporter.reportAd(4, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(),
                            4, adInfoDetails.getAd_id(), 1, ad_source_id, ad_id);
                }
            }
        };
        mCsjRewardVideoAd.setRewardListener(csjRewardListener);

        // AdPlayClickListener takes its arguments in a different order from
        // RewardVideoClickListener: popup, playPosition and handler come before isTimeout. Keep
        // this order when editing the call.
        context.findViewById(R.id.iv_ad_click_player).setOnClickListener(new AdPlayClickListener(
                mCsjRewardVideoAd, isLoadingShown, loadingPopup, playPosition, mWxHandler, isTimeout,
                isVideoCached, isCenter, adInfoDetails, ad_source_id, ad_id));

        context.findViewById(R.id.iv_ad_share_click_player).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ExtensionShareActivity.class);
                context.startActivity(intent);
            }
        });
    }

    /** 播放页，墨旗 */
    public static void playCenterMoqiAd(boolean isCenter, MQRewardVideoLoader mMQRewardVideoLoader, AdInfoDetailEntry adInfoDetails, Activity context, VideoPlayerView videoPlayerView, int ad_source_id, int ad_id, View adTop, Handler mWxHandler, int playPosition) {
        Log.i("devuser", "TD广告");
        boolean[] isVideoCached = {false};
        boolean[] isLoadingShown = {false};
        boolean[] isTimeout = {false};
        videoPlayerView.OooO0o0(0);

        LoadingPopup loadingPopup = new LoadingPopup(context);
        // No loadAD call is made in this method. The loader goes to MoqiClickListener along with
        // the flags and the popup.
        mMQRewardVideoLoader.setRewardVideoADCallBack(new RewardVideoADCallBack() {
            // In this flow onADLoad, not onVideoCached, shows the ad once loading is marked shown
            // and not timed out. This is the reverse of the download-dialog and upgrade flows for
            // the same loader.
            @Override
            public void onADLoad() {
                isVideoCached[0] = true;
                if (isLoadingShown[0] && !isTimeout[0]) {
                    if (null != loadingPopup.loadingAnimation)
                        loadingPopup.loadingAnimation.stop();
                    loadingPopup.dismiss();

                    mWxHandler.removeCallbacksAndMessages(null);
                    mMQRewardVideoLoader.showAD(context);
                }
                if (isCenter) {
                    AdReporter.reportAd(4, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(), 13,
                            adInfoDetails.getAd_id(), 1, ad_source_id, ad_id);
                } else {
                    AdReporter.reportAd(4, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(),
                            4, adInfoDetails.getAd_id(), 1, ad_source_id, ad_id);
                }
                Log.e("devuser", "激励视频广告收到数据");
            }

            @Override
            public void onVideoCached(String s) {
                // Only sets the flag, so a later onADLoad still runs the show logic and the
                // report.
                isVideoCached[0] = true;
                Log.e("devuser", "激励视频广告加载完成");
            }

            @Override
            public void onAdFail(int i, String s) {

                // Hides the loading popup only when it was marked shown. The loader is then
                // destroyed and BooleanPairEvent(isCenter, false) posted before the SDK code is
                // reported with success flag 0.
                if (isLoadingShown[0]) {
                    loadingPopup.loadingAnimation.stop();
                    loadingPopup.dismiss();
                }
                if (null != mMQRewardVideoLoader)
                    mMQRewardVideoLoader.onDestroy();
                me.goldze.mvvmhabit.bus.OooO0O0.OooO00o().OooO0O0(new BooleanPairEvent(isCenter, false));
                if (isCenter) {
                    AdReporter.reportAd(1, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(),
                            13, i, 0, ad_source_id, ad_id);
                } else {
                    AdReporter.reportAd(1, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(),
                            4, i, 0, ad_source_id, ad_id);
                }
                Log.i("devuser", "激励视频广告加载失败:" + s + "--" + i);
            }

            @Override
            public void onAdShow() {
                if (isCenter) {
                    AdReporter.reportAd(2, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(),
                            13, adInfoDetails.getAd_id(), 1, ad_source_id, ad_id);
                } else {
                    AdReporter.reportAd(2, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(),
                            4, adInfoDetails.getAd_id(), 1, ad_source_id, ad_id);
                }

                Log.e("devuser", "激励视频广告展示");
            }

            @Override
            public void onReward() {

            }

            @Override
            public void onAdClick() {
                if (isCenter) {
                    AdReporter.reportAd(3, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(),
                            13, adInfoDetails.getAd_id(), 1, ad_source_id, ad_id);
                } else {
                    AdReporter.reportAd(3, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(),
                            4, adInfoDetails.getAd_id(), 1, ad_source_id, ad_id);
                }
                Log.e("devuser", "激励视频广告被点击");
            }

            @Override
            public void onVideoComplete() {
                Log.e("devuser", "onVideoComplete：视频播放完成 ");
            }

            // Finishing steps on close: view count plus one, BooleanPairEvent(isCenter, true) and
            // AdPlayEvent posted, FirstEnnerDay 1, AdLookTime 0. The getNum(53) value for centre
            // or getNum(29) otherwise is stored back plus one, and the loader is destroyed last.
            @Override
            public void onAdClose() {

                Log.e("devuser", "激励视频广告关闭");
                AdPrefs.setPlayViewNum(AdPrefs.getPlayViewNum() + 1);
                me.goldze.mvvmhabit.bus.OooO0O0.OooO00o().OooO0O0(new BooleanPairEvent(isCenter, true));
                me.goldze.mvvmhabit.bus.OooO0O0.OooO00o().OooO0O0(new AdPlayEvent());

                AdPrefs.setFirstEnnerDay(1);
                AdPrefs.setAdLookTime(0);

                if (isCenter) {
                    AdNumShowDao.getInstance().updatePlayCenterThirdNum(AdNumShowDao.getInstance().getNum(53) + 1);
                    AdReporter.reportAd(5, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(),
                            13, adInfoDetails.getAd_id(), 1, ad_source_id, ad_id);

                } else {
                    AdNumShowDao.getInstance().updatePlayThirdNum(AdNumShowDao.getInstance().getNum(29) + 1);
                    AdReporter.reportAd(5, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(),
                            4, adInfoDetails.getAd_id(), 1, ad_source_id, ad_id);
                }

                if (null != mMQRewardVideoLoader)
                    mMQRewardVideoLoader.onDestroy();
            }
        });

        context.findViewById(R.id.iv_ad_click_player).setOnClickListener(new MoqiClickListener(
                mMQRewardVideoLoader, isLoadingShown, isTimeout, loadingPopup, playPosition, mWxHandler,
                isVideoCached, isCenter, adInfoDetails, ad_source_id, ad_id));
        context.findViewById(R.id.iv_ad_share_click_player).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ExtensionShareActivity.class);
                context.startActivity(intent);
            }
        });
    }

    /** 播放页，AdSet */
    public static void playCenterGoogleAd(boolean isCenter, RewardAdLoader mRewardAdLoader, AdInfoDetailEntry adInfoDetails, Activity context, VideoPlayerView videoPlayerView, int ad_source_id, int ad_id, View adTop, Handler mWxHandler, int playPosition) {
        boolean[] isVideoCached = {false};
        boolean[] isLoadingShown = {false};
        boolean[] isTimeout = {false};
        // Set only by onRewardVerify. It gates every player-state change and the counter update in
        // onAdShow.
        final boolean[] isReward = {false};

        videoPlayerView.OooO0o0(0);

        LoadingPopup loadingPopup = new LoadingPopup(context);
        CsjRewardListener csjRewardListener = new CsjRewardListener() {
            @Override
            public void onError(int code) {
                // Cleanup happens only when loading was marked shown. The failure event is always
                // posted and the loader always released, after the report.
                if (isLoadingShown[0]) {
                    mWxHandler.removeCallbacksAndMessages(null);
                    if (null != loadingPopup) {
                        loadingPopup.loadingAnimation.stop();
                        loadingPopup.dismiss();
                    }
                }

                me.goldze.mvvmhabit.bus.OooO0O0.OooO00o().OooO0O0(new BooleanPairEvent(isCenter, false));

                if (isCenter) {
                    AdReporter.reportAd(1, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(),
                            13, code, 0, ad_source_id, ad_id);
                } else {
                    AdReporter.reportAd(1, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(),
                            4, code, 0, ad_source_id, ad_id);
                }
                mRewardAdLoader.release();
            }

            // Player-state changes (view count, FirstEnnerDay, AdLookTime and both events) happen
            // only if onRewardVerify fired; otherwise the retry message is passed on. The counter
            // update, getNum(106) for centre and getNum(102) otherwise, and the loader release
            // also need the reward, but report 5 is always sent.
            @Override
            public void onAdShow() {
                if (isReward[0]) {

                    AdPrefs.setPlayViewNum(AdPrefs.getPlayViewNum() + 1);
                    AdPrefs.setFirstEnnerDay(1);
                    AdPrefs.setAdLookTime(0);
                    me.goldze.mvvmhabit.bus.OooO0O0.OooO00o().OooO0O0(new AdPlayEvent());
                    me.goldze.mvvmhabit.bus.OooO0O0.OooO00o().OooO0O0(new BooleanPairEvent(isCenter, true));
                } else {
                    me.goldze.mvvmhabit.utils.o000oOoO.OooO0OO("未获得奖励，请重新观看广告");
                }
                if (isCenter) {
                    if (isReward[0]) {
                        AdNumShowDao.getInstance().updatePlayCenterGoogleNum(AdNumShowDao.getInstance().getNum(106) + 1);
                        mRewardAdLoader.release();
                    }
                    AdReporter.reportAd(5, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(),
                            13, adInfoDetails.getAd_id(), 1, ad_source_id, ad_id);


                } else {
                    if (isReward[0]) {
                        AdNumShowDao.getInstance().updatePlayGoogleNum(AdNumShowDao.getInstance().getNum(102) + 1);
                        mRewardAdLoader.release();
                    }
                    AdReporter.reportAd(5, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(),
                            4, adInfoDetails.getAd_id(), 1, ad_source_id, ad_id);
                }
            }

            // Close counts as the video being ready here. It sets isVideoCached and, while loading
            // is marked shown and not timed out, stops the animation, cancels handler work and
            // dismisses the popup.
            @Override
            public void onAdClose() {
                isVideoCached[0] = true;
                if (isLoadingShown[0] && !isTimeout[0]) {
                    if (null != loadingPopup.loadingAnimation)
                        loadingPopup.loadingAnimation.stop();
                    mWxHandler.removeCallbacksAndMessages(null);
                    loadingPopup.dismiss();
                }
                if (isCenter) {
                    AdReporter.reportAd(2, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(),
                            13, adInfoDetails.getAd_id(), 1, ad_source_id, ad_id);
                } else {
                    AdReporter.reportAd(2, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(),
                            4, adInfoDetails.getAd_id(), 1, ad_source_id, ad_id);
                }
            }

            @Override
            public void onVideoComplete() {
                if (isCenter) {
                    AdReporter.reportAd(3, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(),
                            13, adInfoDetails.getAd_id(), 1, ad_source_id, ad_id);
                } else {
                    AdReporter.reportAd(3, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(),
                            4, adInfoDetails.getAd_id(), 1, ad_source_id, ad_id);
                }
            }

            @Override
            public void onRewardVerify() {
                isReward[0] = true;
            }

            @Override
            public void onRewardVideoCached() {
                // Only marks the video cached and reports; hiding the popup is left to onAdClose.
                isVideoCached[0] = true;
                if (isCenter) {
                    AdReporter.reportAd(4, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(),
                            13, adInfoDetails.getAd_id(), 1, ad_source_id, ad_id);
                } else {
                    AdReporter.reportAd(4, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(),
                            4, adInfoDetails.getAd_id(), 1, ad_source_id, ad_id);
                }
            }
        };
        mRewardAdLoader.setCallback(csjRewardListener);

        // AdsetClickListener receives the loader and flags in the same order as
        // AdPlayClickListener. No load call is made in this method itself.
        context.findViewById(R.id.iv_ad_click_player).setOnClickListener(new AdsetClickListener(
                mRewardAdLoader, isLoadingShown, loadingPopup, playPosition, mWxHandler, isTimeout,
                isVideoCached, isCenter, adInfoDetails, ad_source_id, ad_id));
        context.findViewById(R.id.iv_ad_share_click_player).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ExtensionShareActivity.class);
                context.startActivity(intent);
            }
        });
    }

    /** 广点通激励视频 - 带超时机制 */
    public static void playGdtRewardWithTimeout(PopupWindow popupWindow, LinearLayout loadingview, AnimationDrawable loadingAnimation, GdtRewardVideoAd gdtRewardVideoAd, AdInfoDetailEntry adInfoDetails, Activity context, Handler mWxHandler, int i) {
        final boolean[] isVideoCached = {false};
        final boolean[] isLoadingShown = {false};
        final boolean[] isTimeout = {false};

        // The listener is set before loadAD below, so a cache callback delivered during loading
        // already finds it in place.
        gdtRewardVideoAd.setListener(new GdtRewardListener() {

            @Override
            public void onAdShow() {
                AdReporter.reportAd(2, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(), i,
                        adInfoDetails.getAd_id(), 1, 0, 0);
                Log.e("devuser", "激励视频广告展示");
            }

            @Override
            public void onReward() {

            }

            @Override
            public void onVideoComplete() {
                Log.e("devuser", "onVideoComplete：视频播放完成 ");
            }

            // When loading is marked shown and the deadline has not fired, this hides the loading
            // view, cancels handler work and shows the ad with the Activity. If it runs during
            // loadAD, it only sets the flag, and the check after loadAD shows the ad instead.
            @Override
            public void onVideoCached() {
                isVideoCached[0] = true;
                if (isLoadingShown[0] && !isTimeout[0]) {
                    loadingview.setVisibility(View.GONE);
                    loadingAnimation.stop();

                    mWxHandler.removeCallbacksAndMessages(null);
                    if (null != gdtRewardVideoAd)
                        gdtRewardVideoAd.rewardVideoAd.showAD(context);
                }
                AdReporter.reportAd(4, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(), i,
                        adInfoDetails.getAd_id(), 1, 0, 0);
                Log.e("devuser", "激励视频广告收到数据");
            }

            // Finishing steps for the popup: wrapper released, popup dismissed, IntEvent(i)
            // posted, report 5 with zeros for the last two arguments.
            @Override
            public void onADClose() {
                Log.e("devuser", "激励视频广告关闭");
                if (null != gdtRewardVideoAd)
                    gdtRewardVideoAd.release();
                popupWindow.dismiss();
                me.goldze.mvvmhabit.bus.OooO0O0.OooO00o().OooO0O0(new IntEvent(i));
                AdReporter.reportAd(5, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(), i,
                        adInfoDetails.getAd_id(), 1, 0, 0);
            }

            @Override
            public void onADExpose() {

            }

            @Override
            public void onADClick() {

            }

            // Hides the loading view and cancels the deadline only if loading was marked shown.
            // The wrapper is always released and the AdError code reported with success flag 0.
            @Override
            public void onError(AdError adError) {
                if (isLoadingShown[0]) {
                    loadingview.setVisibility(View.GONE);
                    loadingAnimation.stop();
                    mWxHandler.removeCallbacksAndMessages(null);
                }
                if (null != gdtRewardVideoAd)
                    gdtRewardVideoAd.release();
                AdReporter.reportAd(1, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(), i, adError.getErrorCode(),
                        0, 0, 0);
                Log.i("devuser", "激励视频广告加载失败:" + adError.getErrorMsg());
            }
        });

        // The load is requested only when the wrapper holds an inner ad. With a null field, the
        // cached flag stays false and the loading view and deadline below still run.
        if (null != gdtRewardVideoAd.rewardVideoAd) {
            gdtRewardVideoAd.rewardVideoAd.loadAD();
        }

        // isVideoCached can be true here only if onVideoCached ran during loadAD. In that case the
        // ad is shown immediately and no loading view or timer is set up.
        if (isVideoCached[0] && null != gdtRewardVideoAd) {

            gdtRewardVideoAd.rewardVideoAd.showAD(context);
        } else {
            isLoadingShown[0] = true;
            isTimeout[0] = false;

            loadingview.setVisibility(View.VISIBLE);
            loadingAnimation.start();
            // The deadline here is 8000 ms, shorter than the 10000 ms used by the Csj and
            // RewardAdLoader popup flows.
            mWxHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // On expiry with no cached video, this hides the loading view, releases the
                    // wrapper, clears every message on the caller's handler and reports first
                    // argument 6. If the video cached in time it only sets isTimeout.
                    isTimeout[0] = true;
                    if (!isVideoCached[0]) {
                        if (isLoadingShown[0]) {
                            loadingview.setVisibility(View.GONE);
                            loadingAnimation.stop();
                        }
                        if (null != gdtRewardVideoAd)
                            gdtRewardVideoAd.release();
                        mWxHandler.removeCallbacksAndMessages(null);
                        AdReporter.reportAd(6, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(), i,
                                adInfoDetails.getAd_id(), 1, 0, 0);
                    }
                }
            }, 8000);
        }
    }

    /** 墨旗激励视频 - 带超时机制 */
    public static void playMoqiRewardWithTimeout(PopupWindow popupWindow, LinearLayout loadingview, AnimationDrawable loadingAnimation, MQRewardVideoLoader mMQRewardVideoLoader, AdInfoDetailEntry adInfoDetails, Activity context, Handler mWxHandler, int i) {

        final boolean[] isVideoCached = {false};
        final boolean[] isLoadingShown = {false};
        final boolean[] isTimeout = {false};

        // Loading is requested before the callback is registered. The isVideoCached check below
        // runs after both calls.
        mMQRewardVideoLoader.loadAD();

        mMQRewardVideoLoader.setRewardVideoADCallBack(new RewardVideoADCallBack() {
            // When loading is marked shown and not timed out, this hides the loading view, cancels
            // handler work and shows the ad with the Activity. It reports first argument 4 in
            // every case.
            @Override
            public void onADLoad() {
                isVideoCached[0] = true;
                if (isLoadingShown[0] && !isTimeout[0]) {
                    loadingview.setVisibility(View.GONE);
                    loadingAnimation.stop();

                    mWxHandler.removeCallbacksAndMessages(null);
                    mMQRewardVideoLoader.showAD(context);
                }
                AdReporter.reportAd(4, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(), i,
                        adInfoDetails.getAd_id(), 1, 0, 0);
                Log.e("devuser", "激励视频广告收到数据");
            }

            @Override
            public void onVideoCached(String s) {
                // Only sets the flag; in this flow onADLoad does the showing.
                isVideoCached[0] = true;
                Log.e("devuser", "激励视频广告加载完成");
            }

            // Hides the loading view and destroys the loader but leaves the deadline pending. When
            // it fires 8 s later, isVideoCached is still false, so it hides the already hidden
            // view again and clears the handler.
            @Override
            public void onAdFail(int code, String s) {
                if (isLoadingShown[0]) {
                    loadingview.setVisibility(View.GONE);
                    loadingAnimation.stop();
                }
                if (null != mMQRewardVideoLoader)
                    mMQRewardVideoLoader.onDestroy();

                AdReporter.reportAd(1, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(), i, code,
                        0, 0, 0);
                Log.i("devuser", "激励视频广告加载失败:" + s);
            }

            @Override
            public void onAdShow() {
                AdReporter.reportAd(2, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(),
                        i, adInfoDetails.getAd_id(), 1, 0, 0);
                Log.e("devuser", "激励视频广告展示");
            }

            @Override
            public void onReward() {

            }

            @Override
            public void onAdClick() {
                AdReporter.reportAd(3, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(),
                        i, adInfoDetails.getAd_id(), 1, 0, 0);
                Log.e("devuser", "激励视频广告被点击");
            }

            @Override
            public void onVideoComplete() {
                Log.e("devuser", "onVideoComplete：视频播放完成 ");
            }

            // Finishing steps for the popup: loader destroyed, popup dismissed, IntEvent(i)
            // posted, report 5 with zeros for the last two arguments.
            @Override
            public void onAdClose() {

                Log.e("devuser", "激励视频广告关闭");
                if (null != mMQRewardVideoLoader)
                    mMQRewardVideoLoader.onDestroy();
                popupWindow.dismiss();
                me.goldze.mvvmhabit.bus.OooO0O0.OooO00o().OooO0O0(new IntEvent(i));
                AdReporter.reportAd(5, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(),
                        i, adInfoDetails.getAd_id(), 1, 0, 0);
            }
        });

        // The loading view and deadline are set up only if no load callback marked the video
        // cached while the callback was being attached. In the else case the ad is shown at once.
        if (!isVideoCached[0]) {
            isLoadingShown[0] = true;
            isTimeout[0] = false;
            loadingview.setVisibility(View.VISIBLE);
            loadingAnimation.start();
            // Unlike the Gdt and Csj popup deadlines, this one neither releases the loader nor
            // reports first argument 6. It only hides loading and clears the handler.
            mWxHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isTimeout[0] = true;
                    if (!isVideoCached[0]) {
                        if (isLoadingShown[0]) {
                            loadingview.setVisibility(View.GONE);
                            loadingAnimation.stop();
                        }
                        mWxHandler.removeCallbacksAndMessages(null);

                    }
                }
            }, 8000);
        } else {
            mMQRewardVideoLoader.showAD(context);
        }
    }

    /**
     * AdSet 激励视频 - 超时机制
     */
    public static void playAdSetRewardWithTimeout(PopupWindow popupWindow, LinearLayout loadingview, AnimationDrawable loadingAnimation, AdInfoDetailEntry adInfoDetails, Activity context, Handler mWxHandler, int i) {
        final boolean[] isVideoCached = {false};
        final boolean[] isLoadingShown = {false};
        final boolean[] isTimeout = {false};
        // A new RewardAdLoader is created on each call from the entry's SDK ad id turned into a
        // String. It is released from the error, show and timeout paths.
        RewardAdLoader mRewardAdLoader = new RewardAdLoader(context, adInfoDetails.getSdk_ad_id() + "");
        CsjRewardListener csjRewardListener = new CsjRewardListener() {
            // Hides loading and cancels the deadline only when loading is marked shown. The loader
            // is always released and the code reported with success flag 0.
            @Override
            public void onError(int code) {
                if (isLoadingShown[0]) {
                    loadingview.setVisibility(View.GONE);
                    loadingAnimation.stop();
                    mWxHandler.removeCallbacksAndMessages(null);
                }
                mRewardAdLoader.release();
                AdReporter.reportAd(1, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(), i, code,
                        0, 0, 0);
            }

            // Close counts as the video being ready in this flow. It sets isVideoCached and, while
            // the deadline has not fired, hides the loading view and cancels handler work.
            @Override
            public void onAdClose() {
                isVideoCached[0] = true;
                if (isLoadingShown[0] && !isTimeout[0]) {
                    loadingview.setVisibility(View.GONE);
                    loadingAnimation.stop();
                    mWxHandler.removeCallbacksAndMessages(null);
                }
                AdReporter.reportAd(2, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(), i, adInfoDetails.getAd_id(),
                        1, 0, 0);
            }

            // The finishing steps sit in onAdShow here: loader released, popup dismissed,
            // IntEvent(i) posted, report 5.
            @Override
            public void onAdShow() {
                Log.i("devuser", "激励视频广告关闭");

                mRewardAdLoader.release();
                popupWindow.dismiss();
                me.goldze.mvvmhabit.bus.OooO0O0.OooO00o().OooO0O0(new IntEvent(i));
                AdReporter.reportAd(5, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(), i, adInfoDetails.getAd_id(),
                        1, 0, 0);
            }

            @Override
            public void onVideoComplete() {

                AdReporter.reportAd(3, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(), i, adInfoDetails.getAd_id(),
                        1, 0, 0);
            }

            @Override
            public void onRewardVideoCached() {
                // Only marks the video cached. The loading view stays up until onAdClose or the
                // deadline, and the deadline does nothing once this flag is set.
                isVideoCached[0] = true;
                AdReporter.reportAd(4, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(), i, adInfoDetails.getAd_id(),
                        1, 0, 0);
            }

            @Override
            public void onRewardVerify() {

            }


        };
        mRewardAdLoader.setCallback(csjRewardListener);
        // Unlike the Gdt and MQRewardVideoLoader popup flows, loading is marked and shown
        // unconditionally and before reload(). Any callback raised by reload() therefore sees
        // isLoadingShown as true.
        isLoadingShown[0] = true;
        loadingview.setVisibility(View.VISIBLE);
        loadingAnimation.start();
        mRewardAdLoader.reload();
        // 10000 ms deadline. If the video has not cached by then, it hides loading, releases the
        // loader, clears the handler and reports first argument 6. If it has cached, only
        // isTimeout changes.
        mWxHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isTimeout[0] = true;
                if (!isVideoCached[0]) {
                    if (isLoadingShown[0]) {
                        loadingview.setVisibility(View.GONE);
                        loadingAnimation.stop();
                    }
                    if (null != mRewardAdLoader)
                        mRewardAdLoader.release();
                    mWxHandler.removeCallbacksAndMessages(null);
                    AdReporter.reportAd(6, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(), i, adInfoDetails.getAd_id(),
                            1, 0, 0);
                }
            }
        }, 10000);
    }

    /** 升级广告弹窗，广点通 */
    public static void playGdtUpdateAd(PopupWindow popupWindow, GdtRewardVideoAd gdtRewardVideoAd, AdInfoDetailEntry adInfoDetails, Activity context, View loadingview, Handler mWxHandler, int ad_source_id, int ad_id) {
        final boolean[] isVideoCached = {false};
        final boolean[] isLoadingShown = {false};
        final boolean[] isTimeout = {false};
        // The loading popup is shared with AdPopupClickListener2. isLoadingShown is never written
        // in this method, so only that click listener can mark loading as shown.
        LoadingPopup loadingPopup = new LoadingPopup(context);
        gdtRewardVideoAd.setListener(new GdtRewardListener() {

            @Override
            public void onAdShow() {
                // Upgrade-popup reports pass 10 as the slot and the caller's ad_source_id and
                // ad_id last.
                AdReporter.reportAd(2, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(), 10,
                        adInfoDetails.getAd_id(), 1, ad_source_id, ad_id);
                Log.e("devuser", "激励视频广告展示");
            }

            @Override
            public void onReward() {

            }

            @Override
            public void onVideoComplete() {
                Log.e("devuser", "onVideoComplete：视频播放完成 ");
            }

            @Override
            public void onVideoCached() {
                // When loading is marked shown and not timed out, this stops the animation,
                // dismisses the popup, cancels handler work and shows the ad with the Activity.
                // Otherwise it only marks the video cached for the click listener.
                isVideoCached[0] = true;
                if (isLoadingShown[0] && !isTimeout[0]) {
                    if (null != loadingPopup.loadingAnimation)
                        loadingPopup.loadingAnimation.stop();
                    loadingPopup.dismiss();

                    mWxHandler.removeCallbacksAndMessages(null);
                    if (null != gdtRewardVideoAd)
                        gdtRewardVideoAd.rewardVideoAd.showAD(context);
                }
                AdReporter.reportAd(4, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(), 10,
                        adInfoDetails.getAd_id(), 1, ad_source_id, ad_id);
                Log.e("devuser", "激励视频广告收到数据");
            }

            @Override
            public void onADClose() {
                // On close, the getNum(16) value is stored back plus one and the wrapper released.
                // reportUpdateDone(ad_source_id) is sent before report 5.
                Log.e("devuser", "激励视频广告关闭");
                AdNumShowDao.getInstance().updateUpdateTdNum(AdNumShowDao.getInstance().getNum(16) + 1);
                if (null != gdtRewardVideoAd)
                    gdtRewardVideoAd.release();
                AdReporter.reportUpdateDone(ad_source_id);
                AdReporter.reportAd(5, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(),
                        10, adInfoDetails.getAd_id(), 1, ad_source_id, ad_id);

            }

            @Override
            public void onADExpose() {

            }

            @Override
            public void onADClick() {

            }

            @Override
            public void onError(AdError adError) {
                // Hides the loading popup only when it was marked shown, then releases the wrapper
                // and reports the AdError code with success flag 0.
                if (isLoadingShown[0]) {
                    loadingPopup.loadingAnimation.stop();
                    loadingPopup.dismiss();
                }
                if (null != gdtRewardVideoAd)
                    gdtRewardVideoAd.release();
                AdReporter.reportAd(1, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(), 10,
                        adError.getErrorCode(), 0, ad_source_id, ad_id);
                Log.i("devuser", "激励视频广告加载失败:" + adError.getErrorMsg());
            }
        });

        // The load is requested only if the inner ad exists; the click listener below is attached
        // either way.
        if (null != gdtRewardVideoAd.rewardVideoAd) {
            gdtRewardVideoAd.rewardVideoAd.loadAD();
        }


        // Clicking the given loading view hands the popup, flags, wrapper, Activity, loading
        // popup, handler and ids to AdPopupClickListener2.
        loadingview.setOnClickListener(new AdPopupClickListener2(popupWindow, isVideoCached,
                gdtRewardVideoAd, context, isLoadingShown, isTimeout, loadingPopup, mWxHandler,
                adInfoDetails, ad_source_id, ad_id));
    }

    /** 升级广告弹窗，穿山甲 */
    public static void playCsjUpdateAd(PopupWindow popupWindow, AdInfoDetailEntry adInfoDetails, Activity context, View loadingview, Handler mWxHandler, int ad_source_id, int ad_id) {
        final boolean[] isVideoCached = {false};
        final boolean[] isLoadingShown = {false};
        final boolean[] isTimeout = {false};
        LoadingPopup loadingPopup = new LoadingPopup(context);
        // A new CsjRewardVideoAd is created per call and show() is requested immediately below, so
        // loading starts before the user clicks.
        CsjRewardVideoAd adNet = new CsjRewardVideoAd(context, adInfoDetails.getSdk_ad_id() + "");
        adNet.setRewardListener(new CsjRewardListener() {
            // The finishing steps sit in onAdShow: the getNum(15) value is stored back plus one,
            // the ad is closed, then reportUpdateDone(ad_source_id) and report 5 are sent.
            @Override
            public void onAdShow() {
                AdNumShowDao.getInstance().updateUpdateWxNum(AdNumShowDao.getInstance().getNum(15) + 1);
                adNet.close();
                AdReporter.reportUpdateDone(ad_source_id);
                AdReporter.reportAd(5, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(), 10,
                        adInfoDetails.getAd_id(), 1, ad_source_id, ad_id);
            }

            @Override
            public void onAdClose() {

                AdReporter.reportAd(2, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(), 10,
                        adInfoDetails.getAd_id(), 1, ad_source_id, ad_id);
            }

            @Override
            public void onVideoComplete() {

                AdReporter.reportAd(3, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(), 10,
                        adInfoDetails.getAd_id(), 1, ad_source_id, ad_id);
            }

            // Cleanup runs only when loading was marked shown, cancelling handler work first. The
            // ad is always closed and the code reported with success flag 0.
            @Override
            public void onError(int code) {
                if (isLoadingShown[0]) {
                    mWxHandler.removeCallbacksAndMessages(null);
                    if (null != loadingPopup) {
                        loadingPopup.loadingAnimation.stop();
                        loadingPopup.dismiss();
                    }
                }
                adNet.close();
                AdReporter.reportAd(1, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(), 10, code,
                        0, ad_source_id, ad_id);
            }

            @Override
            public void onRewardVerify() {

            }

            // Dismisses the loading popup when it is marked shown and not timed out. No show call
            // is made here; show() was already requested right after the listener was set.
            @Override
            public void onRewardVideoCached() {
                isVideoCached[0] = true;
                if (isLoadingShown[0] && !isTimeout[0]) {
                    if (null != loadingPopup.loadingAnimation)
                        loadingPopup.loadingAnimation.stop();
                    mWxHandler.removeCallbacksAndMessages(null);
                    loadingPopup.dismiss();
                }
                AdReporter.reportAd(4, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(), 10,
                        adInfoDetails.getAd_id(), 1, ad_source_id, ad_id);
            }
        });
        // show() is requested before the click wiring, so the listener is already attached when
        // callbacks start.
        adNet.show();

        // AdFallbackClickListener gets the popup, flags, loading popup, handler, ad and entry but
        // not ad_source_id or ad_id.
        loadingview.setOnClickListener(new AdFallbackClickListener(popupWindow, isVideoCached,
                isLoadingShown, loadingPopup, mWxHandler, isTimeout, adNet, adInfoDetails));
    }

    /** 升级广告弹窗，墨旗 */
    public static void playMoqiUpdateAd(PopupWindow popupWindow, MQRewardVideoLoader mMQRewardVideoLoader, AdInfoDetailEntry adInfoDetails, Activity context, View loadingview, Handler mWxHandler, int ad_source_id, int ad_id) {
        final boolean[] isVideoCached = {false};
        final boolean[] isLoadingShown = {false};
        final boolean[] isTimeout = {false};
        LoadingPopup loadingPopup = new LoadingPopup(context);
        // Loading starts before the callback is set. The click listener below receives the same
        // loader and flags.
        mMQRewardVideoLoader.loadAD();

        mMQRewardVideoLoader.setRewardVideoADCallBack(new RewardVideoADCallBack() {
            // Only marks the video cached; in this flow onVideoCached does the showing.
            @Override
            public void onADLoad() {
                isVideoCached[0] = true;
                Log.e("devuser", "激励视频广告加载完成");
            }

            @Override
            public void onVideoCached(String s) {

                isVideoCached[0] = true;
                if (isLoadingShown[0] && !isTimeout[0]) {
                    if (null != loadingPopup.loadingAnimation)
                        loadingPopup.loadingAnimation.stop();
                    loadingPopup.dismiss();

                    mWxHandler.removeCallbacksAndMessages(null);
                    mMQRewardVideoLoader.showAD(context);
                }
                AdReporter.reportAd(4, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(), 10,
                        adInfoDetails.getAd_id(), 1, ad_source_id, ad_id);
                Log.e("devuser", "激励视频广告收到数据");
            }

            @Override
            public void onAdClick() {
                AdReporter.reportAd(3, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(),
                        10, adInfoDetails.getAd_id(), 1, ad_source_id, ad_id);
                Log.e("devuser", "激励视频广告被点击");
            }

            // On close, the loader is destroyed and reportUpdateDone(ad_source_id) sent before
            // report 5. Unlike the other upgrade flows, no AdNumShowDao value is updated here.
            @Override
            public void onAdClose() {

                Log.e("devuser", "激励视频广告关闭");

                if (null != mMQRewardVideoLoader)
                    mMQRewardVideoLoader.onDestroy();
                AdReporter.reportUpdateDone(ad_source_id);
                AdReporter.reportAd(5, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(), 10,
                        adInfoDetails.getAd_id(), 1, ad_source_id, ad_id);

            }

            @Override
            public void onAdFail(int i, String s) {
                // Hides the loading popup only when it was marked shown, then destroys the loader
                // and reports the SDK code with success flag 0.
                if (isLoadingShown[0]) {
                    loadingPopup.loadingAnimation.stop();
                    loadingPopup.dismiss();
                }
                if (null != mMQRewardVideoLoader)
                    mMQRewardVideoLoader.onDestroy();
                AdReporter.reportAd(1, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(), 10,
                        i, 0, ad_source_id, ad_id);
                Log.i("devuser", "激励视频广告加载失败:" + s);
            }

            @Override
            public void onAdShow() {
                AdReporter.reportAd(2, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(),
                        10, adInfoDetails.getAd_id(), 1, ad_source_id, ad_id);
                Log.e("devuser", "激励视频广告展示");
            }

            @Override
            public void onVideoComplete() {
                Log.e("devuser", "onVideoComplete：视频播放完成 ");
            }

            @Override
            public void onReward() {

            }
        });

        // Clicking the loading view hands the popup, flags, loader, Activity, loading popup,
        // handler and ids to RewardVideoClickListener2.
        loadingview.setOnClickListener(new RewardVideoClickListener2(popupWindow, isVideoCached,
                mMQRewardVideoLoader, context, isLoadingShown, isTimeout, loadingPopup, mWxHandler,
                adInfoDetails, ad_source_id, ad_id));
    }

    /** 升级广告弹窗，AdSet */
    public static void playAdSetUpdateAd(PopupWindow popupWindow, AdInfoDetailEntry adInfoDetails, Activity context, View loadingview, Handler mWxHandler, int ad_source_id, int ad_id) {
        final boolean[] isVideoCached = {false};
        final boolean[] isLoadingShown = {false};
        final boolean[] isTimeout = {false};
        LoadingPopup loadingPopup = new LoadingPopup(context);
        // A new loader is created per call. No load call is made in this method; the loader goes
        // to AdPopupClickListener.
        RewardAdLoader mRewardAdLoader = new RewardAdLoader(context, adInfoDetails.getSdk_ad_id() + "");
        CsjRewardListener csjRewardListener = new CsjRewardListener() {
            // The finishing steps sit in onAdShow with no reward check: loader released,
            // reportUpdateDone(ad_source_id), then report 5. No AdNumShowDao value is updated.
            @Override
            public void onAdShow() {

                mRewardAdLoader.release();
                AdReporter.reportUpdateDone(ad_source_id);
                AdReporter.reportAd(5, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(), 10,
                        adInfoDetails.getAd_id(), 1, ad_source_id, ad_id);
            }

            // Close counts as the video being ready. It sets isVideoCached and, while loading is
            // marked shown and not timed out, stops the animation, cancels handler work and
            // dismisses the popup.
            @Override
            public void onAdClose() {
                isVideoCached[0] = true;
                if (isLoadingShown[0] && !isTimeout[0]) {
                    if (null != loadingPopup.loadingAnimation)
                        loadingPopup.loadingAnimation.stop();
                    mWxHandler.removeCallbacksAndMessages(null);
                    loadingPopup.dismiss();
                }
                AdReporter.reportAd(2, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(), 10,
                        adInfoDetails.getAd_id(), 1, ad_source_id, ad_id);
            }

            @Override
            public void onVideoComplete() {

                AdReporter.reportAd(3, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(),
                        10, adInfoDetails.getAd_id(), 1, ad_source_id, ad_id);
            }

            // Cleanup runs only when loading was marked shown. The loader is always released and
            // the code reported with success flag 0.
            @Override
            public void onError(int code) {
                if (isLoadingShown[0]) {
                    mWxHandler.removeCallbacksAndMessages(null);
                    if (null != loadingPopup) {
                        loadingPopup.loadingAnimation.stop();
                        loadingPopup.dismiss();
                    }
                }
                mRewardAdLoader.release();
                AdReporter.reportAd(1, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(), 10,
                        code, 0, ad_source_id, ad_id);
            }

            @Override
            public void onRewardVerify() {

            }

            // Only marks the video cached and reports. Dismissing the loading popup is left to
            // onAdClose.
            @Override
            public void onRewardVideoCached() {
                isVideoCached[0] = true;
                AdReporter.reportAd(4, adInfoDetails.getAd_type(), adInfoDetails.getAd_source_id(),
                        10, adInfoDetails.getAd_id(), 1, ad_source_id, ad_id);
            }
        };
        mRewardAdLoader.setCallback(csjRewardListener);

        // AdPopupClickListener gets the popup, loader, flags, loading popup, handler and entry but
        // not ad_source_id or ad_id.
        loadingview.setOnClickListener(new AdPopupClickListener(popupWindow, mRewardAdLoader,
                isLoadingShown, loadingPopup, mWxHandler, isTimeout, isVideoCached, adInfoDetails));
    }
}
