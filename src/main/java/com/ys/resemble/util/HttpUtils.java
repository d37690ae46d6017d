/*
 * Sends asynchronous HTTP GET requests through one shared OkHttpClient and passes each result to a
 * small callback interface. getClient builds the client lazily, but the request methods read the
 * client field directly, so getClient must have run before them. Both get overloads end in get2,
 * and CallbackAdapter turns OkHttp's callbacks into HttpCallback calls.
 */
package com.ys.resemble.util;

import android.os.Build;

import java.io.IOException;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseApplication;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpUtils {
    /**
     * This value is read only when getClient first builds the client, so changing it afterwards
     * does not affect the existing client.
     */
    private static int timeoutSeconds = 10;
    public static OkHttpClient client;

    public static void get2(String url, HttpCallback callback) {
        CallbackAdapter adapter = new CallbackAdapter(callback);
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();
        // enqueue returns at once, and the adapter is called later on an OkHttp worker thread
        // rather than the Android main thread.
        client.newCall(request).enqueue(adapter);
    }

    public static void getWithHeaders(String url, HttpCallback callback) {
        CallbackAdapter adapter = new CallbackAdapter(callback);
        // The same timestamp goes into the cur_time header and into the input of the sign header,
        // so the two headers match. The sign value is the upper-cased result of DeviceUtils.md5 on
        // a key built from that timestamp.
        long curTileMillis = System.currentTimeMillis();
        Request request = new Request.Builder()
                .url(url)
                .tag("requestV")
                .addHeader("app_id", "YOUR_APP_ID")
                .addHeader("version", "34200")
                .addHeader("sys_platform", "2")
                .addHeader("mob_mfr", Build.MANUFACTURER.toLowerCase())
                .addHeader("mobmodel", Build.MODEL)
                .addHeader("sysrelease", Build.VERSION.RELEASE)
                .addHeader("device_id", DeviceUtils.getDeviceId(BaseApplication.OooO00o()))
                .addHeader("channel_code", DeviceUtils.getUmengChannel(BaseApplication.OooO00o()))
                .addHeader("cur_time", curTileMillis + "")
                .addHeader("token", AdPrefs.getUserToken())
                .addHeader("sign", DeviceUtils.md5(DeviceUtils.buildTokenKey(curTileMillis + "")).toUpperCase())
                .get()
                .build();
        client.newCall(request).enqueue(adapter);
    }

    /**
     * This method is synchronized so that concurrent first calls build only one client, and later
     * calls return the cached instance.
     */
    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .readTimeout(timeoutSeconds, TimeUnit.SECONDS)//设置读取超时时间
                    .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)//设置连接超时时间
                    .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                    .proxy(Proxy.NO_PROXY)
                    .retryOnConnectionFailure(true) //错误重连
                    .addNetworkInterceptor(new NetworkInterceptor())
                    .build();
        }
        return client;
    }

    public static void get(String url, HttpCallback callback) {
        get2(url, callback);
    }

    /**
     * Wraps the caller's Callback in an HttpCallback that forwards onSuccess to onResponse, so
     * this overload also ends in get2.
     */
    public static void get(String url, Callback callback) {
        get2(url, new HttpCallback() {
            @Override
            public void onSuccess(Response response) {
                callback.onResponse(response);
            }

            @Override
            public void onFailure(IOException e) {
                callback.onFailure(e);
            }
        });
    }

    public interface Callback {
        void onResponse(Response response);

        void onFailure(IOException e);
    }

    public interface HttpCallback {
        void onSuccess(Response response);

        void onFailure(IOException e);

    }

    /**
     * Forwards OkHttp's results unchanged. The Response is passed on open, so closing it is up to
     * the HttpCallback.
     */
    static class CallbackAdapter implements okhttp3.Callback {
        private HttpCallback callback;

        public CallbackAdapter(HttpCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            callback.onFailure(e);
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            callback.onSuccess(response);
        }
    }
}
