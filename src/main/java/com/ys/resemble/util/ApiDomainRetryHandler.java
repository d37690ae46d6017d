/*
 * Switches the app's API base domain between retries of a failing Rx request. apply maps each
 * upstream error either to a one-second timer, which in a retryWhen chain resubscribes the
 * request, or to an error, which ends it. Before it returns a timer, it either moves to the next
 * usable entry of AppApplication.apiConfList through tryNextDomain or requests a domain through
 * useFallbackDomain. Both write the new domain to AppConfig and to RetrofitUrlManager.
 * currentIndex and usingFallback persist across errors, so one instance must serve the whole retry
 * sequence.
 */
package com.ys.resemble.util;

import com.ys.resemble.app.AppApplication;
import com.ys.resemble.entity.ApiconfEntry;

import io.reactivex.Flowable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.http.NetworkUtil;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.Response;

import org.reactivestreams.Publisher;

/**
 * 业务逻辑：重试重连接口
 */
public class ApiDomainRetryHandler implements Function<Flowable<Throwable>, Publisher<?>> {
    private int retryCount;
    /**
     * Starts at -1 so the first tryNextDomain call examines index 0.
     */
    private int currentIndex = -1;
    private boolean usingFallback = false;
    private final int retryDelay;

    public ApiDomainRetryHandler() {
        this.retryDelay = 1000;
    }

    /**
     * Scans forward from currentIndex + 1 and takes the first entry with is_open 1, or simply the
     * next entry when the API switch flag is 1. A closed entry bumps nextIndex so the following
     * iteration matches the next entry. Example: with index -1, entry 0 closed and entry 1 open,
     * entry 1 is selected. If all remaining entries are closed, the domain does not change and
     * currentIndex ends on the last index, so the next call falls back.
     */
    public void tryNextDomain(List<ApiconfEntry> apiconfs, int currentIndex) {
        int nextIndex = currentIndex + 1;
        if (nextIndex >= apiconfs.size()) {
            // 如果没有下一个api地址，使用备用域名
            useFallbackDomain();
        } else {
            for (int i = 0; i < apiconfs.size(); i++) {
                if (i == nextIndex) {
                    if (apiconfs.get(i).getIs_open() == 1 || AppConfig.getApiSwitchFlag() == 1) {
                        AppConfig.setApiDomain(apiconfs.get(i).getApi());
                        this.currentIndex = i;
                        RetrofitUrlManager.getInstance().setGlobalDomain(AppConfig.getApiDomain());
                        return;
                    } else {
                        nextIndex += 1;
                        this.currentIndex = i;
                    }
                }
            }
        }
    }

    @Override
    public Publisher<?> apply(@NonNull Flowable<Throwable> attempts) throws Exception {
        return attempts
                .flatMap(new Function<Throwable, Publisher<?>>() {
                    @Override
                    public Publisher<?> apply(@NonNull Throwable throwable) throws Exception {
                        // 仅当两项检测都不成立时才尝试切换域名重试
                        if (!DeviceUtils.isNetworkConnected(BaseApplication.OooO00o()) && !DeviceUtils.isVpnConnected()) {
                            // A domain switch happens only when DeviceUtils reports neither a
                            // connection nor a VPN while NetworkUtil still reports the network
                            // available. Any other combination, and any error after usingFallback
                            // is set, propagates and stops retrying.
                            if (NetworkUtil.isNetworkAvailable(BaseApplication.OooO00o())) {
                                // 尝试下一个域名
                                if (AppApplication.apiConfList.size() > 0) {
                                    if (!usingFallback) {
                                        tryNextDomain(AppApplication.apiConfList, currentIndex);
                                        me.goldze.mvvmhabit.utils.OooOO0.OooO0Oo("devtag", "get error, it will try after " + retryDelay + " millisecond, "
                                                + "retry count " + retryCount);
                                        return Flowable.timer(retryDelay, TimeUnit.MILLISECONDS);
                                    }
                                } else {
                                    if (!usingFallback) {
                                        useFallbackDomain();
                                        me.goldze.mvvmhabit.utils.OooOO0.OooO0Oo("devtag", "get net error, it will try after " + retryDelay + " millisecond, "
                                                + "retry count " + retryCount);
                                        return Flowable.timer(retryDelay, TimeUnit.MILLISECONDS);
                                    }
                                }
                            }

                            // 否则，直接抛出异常
                            return Flowable.error(throwable);
                        }
                        return Flowable.error(throwable);
                    }
                });
    }

    public void useFallbackDomain() {
        me.goldze.mvvmhabit.utils.OooOO0.OooO0Oo("devtag", "进入了");
        usingFallback = true;
        // usingFallback is already true before this asynchronous request finishes. On success the
        // trimmed response body becomes the domain; on failure the domain is left as it was.
        HttpUtils.get2("https://fallback.example/common/error.png", new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(Response response) {
                try {
                    String str = response.body().string().trim();
                    AppConfig.setApiDomain(str);
                    RetrofitUrlManager.getInstance().setGlobalDomain(str);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(IOException e) {
            }
        });
    }
}
