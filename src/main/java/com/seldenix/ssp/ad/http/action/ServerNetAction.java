/*
 * Base for server actions. baseUrl comes from the seldenix.ad.base system property and falls back
 * to the example host.
 */
package com.seldenix.ssp.ad.http.action;

import com.seldenix.ssp.ad.http.HttpCallback;

public class ServerNetAction extends BaseNetAction<String> {
    public static String baseUrl = System.getProperty("seldenix.ad.base", "http://api.adserver.example/");
    protected String parse(String data) {
        throw new AbstractMethodError();
    }
    protected ServerNetAction() {
        super((HttpCallback)null);
    }
}
