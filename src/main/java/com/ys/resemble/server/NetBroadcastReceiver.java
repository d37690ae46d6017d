/*
 * Reacts to connectivity and proxy change broadcasts by reading the network type from
 * NetworkUtils. Depending on that type and on AppApplication.localServerPort, it reports through
 * AdReporter or AppApplication.reportUpdate, refreshes ConnectionHelper and posts a
 * NetworkChangedEvent on RxBus. Connectivity changes act on types 1, 2 and 3. Proxy changes act
 * only on type 3 and skip the connection refresh. Any other type is only logged.
 */
package com.ys.resemble.server;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.exoplayer2.util.Log;
import com.ys.resemble.app.AppApplication;
import com.ys.resemble.event.NetworkChangedEvent;
import com.ys.resemble.util.AdReporter;
import com.ys.resemble.util.ConnectionHelper;
import com.ys.resemble.util.NetworkUtils;

import me.goldze.mvvmhabit.bus.RxBus;

public class NetBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("zhangsan", "状态改变了" + intent.getAction());
        // The two action strings are checked in turn, and an intent with any other action is only
        // logged.
        if (intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE")) {
            int i = NetworkUtils.getNetworkType(context);
            Log.i("zhangsan", "状态位：" + i);
            // Types 1 and 2 are reported only once the local server has a port.
            if (i == 1 || i == 2) {
                if(AppApplication.localServerPort>0) {
                    AdReporter.report(i);
                }
            } else if (i == 3) {
                // The vpn report needs a local server port of 7000 or higher, but the refresh and event
                // below run regardless.
                if (AppApplication.localServerPort >= 7000) {
                    AppApplication.reportUpdate("update_client", "vpn", "1");
                }
                ConnectionHelper.refreshConnection();
                ConnectionHelper.refreshProxy();
                // The event is posted only after both refresh calls have returned.
                RxBus.getDefault().post(new NetworkChangedEvent());
            }
        } else if (intent.getAction().equals("android.intent.action.PROXY_CHANGE")) {
            // On a proxy change only type 3 matters, and unlike the connectivity branch, neither
            // the connection nor the proxy is refreshed here.
            int i = NetworkUtils.getNetworkType(context);
            if (i == 3) {
                if (AppApplication.localServerPort >= 7000) {
                    AppApplication.reportUpdate("update_client", "vpn", "1");
                }
                RxBus.getDefault().post(new NetworkChangedEvent());
            }
        }
    }
}
