package com.seldenix.ssp.ad.http.action;

import com.seldenix.ssp.ad.http.HttpCallback;
import com.seldenix.ssp.ad.http.HttpException;
import com.seldenix.ssp.ad.http.HttpHelper;
import com.seldenix.ssp.ad.http.HttpRequest;
import com.seldenix.ssp.ad.http.HttpResponse;
import com.seldenix.ssp.ad.utils.LogX;

import java.util.HashMap;
import java.util.Map;

/**
 * One request to the ad server or a tracking URL: GET of the action's URL with its parameters
 * (HttpRequest encrypts them), run on a worker by CallbackTask; the answer is parsed there and
 * handed to the callback on the main thread.
 */
public abstract class BaseNetAction<T> {

    public enum Method { GET, POST }

    private static final int TIMEOUT_MS = 10000;

    protected HttpCallback<T> callback;
    private final Map<String, Object> params = new HashMap<>();
    private String url;
    private boolean shakeClick;
    private String posid;

    public BaseNetAction(HttpCallback<T> cb) {
        callback = cb;
    }

    public BaseNetAction(boolean shakeClick, String posid, HttpCallback<T> cb) {
        this(cb);
        this.shakeClick = shakeClick;
        this.posid = posid;
    }

    public void addParam(String key, String value) {
        params.put(key, value);
    }

    public void addParam(String key, int value) {
        params.put(key, value);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    protected String buildRequestUrl() {
        return getActionUrl();
    }

    public String getActionUrl() {
        return url;
    }

    public void onRequest(String requestUrl) {
        LogX.d(this, "request " + requestUrl + (posid == null ? "" : " for " + posid));
    }

    private String fetch(String url) {
        onRequest(url);
        HttpRequest request = HttpRequest.newBuilder().url(url).method(Method.GET).params(params)
                .timeout(TIMEOUT_MS).shakeClick(shakeClick).build();
        HttpResponse response = HttpHelper.execute(request, null);
        if (response.getException() != null) {
            throw (HttpException) response.getException();
        }
        if (!response.isSuccess()) {
            throw new HttpException(response.getResponseCode());
        }
        return response.getResult();
    }

    T runInBackground() {
        String url = getUrl();
        try {
           return parse(fetch(url));
        } catch (Exception e) {
           throw e;
        }
    }

    protected void deliverError(HttpException e){
        if(callback != null){
            callback.onFailed(e.getErrorCode(), e.getMessage());
        }
    }

    protected void deliverSuccess(T result) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    protected abstract T parse(String data);

    protected String getUrl() {
        return url != null ? url : getActionUrl();
    }

    public final void start() {
            CallbackTask.execute(this);
    }

}
