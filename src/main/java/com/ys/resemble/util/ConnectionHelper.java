package com.ys.resemble.util;

/** After the network route changed (VPN up or down), pooled HTTP connections are dropped. */
public class ConnectionHelper {

    public static void refreshConnection() {
        if (HttpUtils.client != null) {
            HttpUtils.client.connectionPool().evictAll();
        }
    }

    public static void refreshProxy() {
        refreshConnection();
    }
}
