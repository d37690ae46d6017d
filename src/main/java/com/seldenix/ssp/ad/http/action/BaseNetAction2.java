package com.seldenix.ssp.ad.http.action;

import com.seldenix.ssp.ad.http.HttpCallback;
import com.seldenix.ssp.ad.http.HttpException;

public abstract class BaseNetAction2<T> {

    protected HttpCallback<T> callback;

    public BaseNetAction2(HttpCallback<T> cb) {
        callback = cb;
    }

    T runInBackground() {
        String url = getUrl();
        try {
           return parse(url);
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

    protected abstract String getUrl();

    public final void start() {
            CallbackTask.execute(this);
    }

}
