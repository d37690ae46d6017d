/*
 * Hands the raw response text to an HttpCallback<String>. parse calls transform, which returns its
 * input unchanged, and deliverSuccess passes that string on through deliverString to the base
 * class.
 */
package com.seldenix.ssp.ad.http.action;

import com.seldenix.ssp.ad.http.HttpCallback;
import com.seldenix.ssp.ad.http.HttpException;

public class StringNetAction extends BaseNetAction {

    private String url = null;

    public StringNetAction(String url, HttpCallback<String> callback,String posid,boolean shakeClick) {
        super(shakeClick,posid,callback);
        this.url = url;
    }

    @Override
    protected Object parse(String data) {
        return transform(data);
    }

    @Override
    protected void deliverError(HttpException e) {
        super.deliverError(e);
    }

    @Override
    protected void deliverSuccess(Object data) {
        deliverString((String)data);
    }

    @Override
    public String getActionUrl() {
        return this.url;
    }

    protected void deliverString(String data) {
        super.deliverSuccess(data);
    }

    /**
     * Returns its input unchanged by default. A subclass can override it to reshape the text
     * before delivery.
     */
    protected String transform(String data) {
        return data;
    }
}
