package com.ys.resemble.util;

import android.util.Log;

import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.ui.mine.MineViewModel;

import me.goldze.mvvmhabit.base.BaseApplication;

import java.util.Arrays;

/**
 * Ad and usage statistics. The code names no statistics service, so each report is written to
 * the log ("AdReporter") with its values. Ad events carry: kind (1 error, 2 shown, 3 clicked,
 * 4 closed, 5 rewarded, 6 other), ad type, ad source id, ad position, ad id (error code for kind
 * 1) and three extra values.
 */
public class AdReporter {
    private static final String TAG = "AdReporter";

    private static void log(String what, Object... values) {
        Log.d(TAG, what + " " + Arrays.toString(values));
    }

    public static void report(int kind, int adType, int sourceId, int position, int adId, int flag, int extra1, int extra2) {
        log("ad", kind, adType, sourceId, position, adId, flag, extra1, extra2);
    }

    public static void reportAd(int kind, int adType, int sourceId, int position, int adId, int flag, int extra1, int extra2) {
        report(kind, adType, sourceId, position, adId, flag, extra1, extra2);
    }

    public static void reportAdEvent(int kind, int adType, int sourceId, int position, int adId, int flag, int extra1, int extra2) {
        report(kind, adType, sourceId, position, adId, flag, extra1, extra2);
    }

    /** A click on a content item: event id, kind, module id, channel id, video id, user id. */
    public static void report(String event, int kind, int moduleId, int channelId, int videoId, int userId) {
        log("event " + event, kind, moduleId, channelId, videoId, userId);
    }

    public static void reportEvent(String event, int kind, int moduleId, int channelId, int videoId, int userId) {
        report(event, kind, moduleId, channelId, videoId, userId);
    }

    /** A play address resolved (kind 4) or not (kind 3) through a parse service. */
    public static void report(int kind, String sourceUrl, String parseUrl, String originUrl, int vodId, int collectionId) {
        log("playUrl", kind, sourceUrl, parseUrl, originUrl, vodId, collectionId);
    }

    /** The network type after a connectivity change. */
    public static void report(int networkType) {
        log("network", networkType);
    }

    public static void report(boolean first, boolean second) {
        log("play", first, second);
    }

    public static void setSplashState(boolean first, boolean second) {
        log("splashState", first, second);
    }

    public static void updateState(boolean first, boolean second) {
        log("state", first, second);
    }

    public static void report(String value) {
        log("value", value);
    }

    public static void setValue(String value) {
        report(value);
    }

    public static void setTracking(boolean tracking) {
        log("tracking", tracking);
    }

    public static void reset() {
        log("reset");
    }

    public static void reportUserInfo(int type) {
        log("userInfo", type);
    }

    public static void reportAdInfo(int type) {
        log("adInfo", type);
    }

    /** A device without a token registers the same way as on the first start. */
    public static void registerUser(String inviteCode) {
        log("registerUser", inviteCode);
        reportInviteCode(inviteCode);
    }

    /**
     * Registers the device with the server, invited by inviteCode ("" for none), as the mine
     * page does: keeps the user and the server's whole sys_conf.
     */
    public static void reportInviteCode(String inviteCode) {
        log("inviteCode", inviteCode);
        new MineViewModel(BaseApplication.OooO00o(), AppRepositoryProvider.provideRepository()).initUserDevice(inviteCode);
    }

    public static void reportUpdateDone(int sourceId) {
        log("updateDone", sourceId);
    }

    public static void onVipActivated() {
        log("vipActivated");
    }

    /** Reported once: AdPrefs remembers it. */
    public static void reportInstall(String channel) {
        log("install", channel);
        AdPrefs.setReportedInstall("1");
    }

    public static void reportActivation(boolean activated) {
        log("activation", activated);
        AdPrefs.setReportedActivation("1");
    }
}
