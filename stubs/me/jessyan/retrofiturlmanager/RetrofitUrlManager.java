/*
 * Stand-in for the RetrofitUrlManager library (me.jessyan:retrofit-url-manager): a global domain
 * that, once set, replaces scheme, host and port of every request of the clients passed to with().
 */
package me.jessyan.retrofiturlmanager;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class RetrofitUrlManager {
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();
    private volatile HttpUrl globalDomain;

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    /**
     * A value that is not an http(s) URL clears the global domain.
     */
    public void setGlobalDomain(String domain) {
        globalDomain = domain == null ? null : HttpUrl.parse(domain.trim());
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                HttpUrl domain = globalDomain;
                if (domain == null) {
                    return chain.proceed(request);
                }
                HttpUrl url = request.url().newBuilder()
                        .scheme(domain.scheme()).host(domain.host()).port(domain.port()).build();
                return chain.proceed(request.newBuilder().url(url).build());
            }
        });
    }
}
