/*
 * Receives a request's parsed result, or a failure code and message.
 */
package com.seldenix.ssp.ad.http;

public interface HttpCallback<T> {

    void onSuccess(T result);

    void onFailed(int code, String message);
}
