package com.ys.resemble.app;

import android.util.Log;

import com.ys.resemble.entity.AdInfoEntry;
import com.ys.resemble.entity.ApiconfEntry;
import com.ys.resemble.server.NetBroadcastReceiver;
import com.ys.resemble.stub.proxy.LocalProxy;
import com.ys.resemble.util.AdPrefs;
import com.ys.resemble.util.HttpUtils;
import com.ys.resemble.util.SpUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * The application: builds the shared HTTP client, points the API at the saved domain, loads the
 * cached ad configuration and domain list, and starts the local streaming/download proxy.
 */
public class AppApplication extends BaseApplication {
    /** The ad configuration (ad_position_N lists), cached by the splash screen. */
    public static AdInfoEntry adInfo = new AdInfoEntry();
    /** API domains to fall back on, from the server's sys_conf. */
    public static List<ApiconfEntry> apiConfList;
    /** The local proxy's port; below 7000 while it is not running. */
    public static int localServerPort;
    public static NetBroadcastReceiver netBroadcastReceiver;
    public static String clipboardText;
    public static int adReportFlag;
    public static int homePageIndex;
    public static int recommendPageIndex;
    /** The search page's interstitial is due: set when the splash loads the ad configuration, cleared once one shows. */
    public static boolean adEnabled;
    public static boolean hasLargeCache;
    public static boolean connectFailed;
    public static boolean pipClosed;
    public static boolean isBlocked;
    public static boolean isDownloadClickBlocked;
    public static boolean isDownloadPageDisabled;
    public static boolean isNavigationLocked;
    public static boolean isRestricted;
    public static boolean loginDisabled;
    public static boolean moveTaskToBackOnExit;

    private static LocalProxy localProxy;

    @Override
    public void onCreate() {
        super.onCreate();
        HttpUtils.getClient();
        String savedDomain = AdPrefs.getBaseUrl34200();
        if (savedDomain != null && !savedDomain.isEmpty()) {
            RetrofitUrlManager.getInstance().setGlobalDomain(savedDomain);
        }
        AdInfoEntry cached = SpUtils.getObject(this, AdInfoEntry.class);
        adInfo = cached != null ? cached : new AdInfoEntry();
        apiConfList = SpUtils.getList(this, "CACHE_DOMAIN_LIST", ApiconfEntry.class);
        startLocalServer();
    }

    /** Starts the local proxy once; its port then stands in localServerPort. */
    public static synchronized void startLocalServer() {
        if (localServerPort >= LocalProxy.FIRST_PORT) {
            return;
        }
        try {
            localProxy = new LocalProxy(new File(getInstance().getExternalFilesDir(""), "_hc"));
            localProxy.start();
            localServerPort = localProxy.getPort();
        } catch (IOException e) {
            Log.e("AppApplication", "local server did not start", e);
        }
    }

    /** Pushes a setting to the local proxy (e.g. "update_config", "ck", the UDP address). */
    public static void saveConfig(String group, String key, String value) {
        if (localProxy != null) {
            localProxy.setConfig(group, key, value);
        }
    }

    /** Tells the local proxy of a client change (e.g. "update_client", "vpn", "1"). */
    public static void reportUpdate(String group, String key, String value) {
        saveConfig(group, key, value);
    }
}
