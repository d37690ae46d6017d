/*
 * Holds a description of one HTTP call, created through Builder and read by HttpHelper.execute via
 * its getters. The constructor turns the parameter map into a URL-encoded query and encrypts it
 * with CryptoUtil. It then puts the result on the URL for GET, or into a UTF-8 body for any other
 * method. The sposid entry is kept out of the encrypted part and appended in clear.
 */
package com.seldenix.ssp.ad.http;

import android.util.Log;

import com.seldenix.ssp.ad.crypto.CryptoUtil;
import com.seldenix.ssp.ad.http.action.BaseNetAction;
import com.seldenix.ssp.ad.utils.StringUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class HttpRequest {

    private BaseNetAction.Method method;
    private String url;
    private byte[] body;
    private int timeout;

    /**
     * Joins non-null entries as key=value pairs separated by "&", in the map's iteration order.
     * Keys are only trimmed; values are trimmed and then URL-encoded as UTF-8. Example: {sid=" a
     * b", x=null} yields "sid=a+b". A null map yields "".
     */
    private static String buildQuery(Map<String, Object> params) {
        Map<String, Object> _params = params;
        if(params == null){
            _params = new HashMap<>(1);
        }
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, Object> entry : _params.entrySet()) {
            // sposid is skipped here because the constructor appends it after encryption.
            if (entry.getValue() == null || "sposid".equals(entry.getKey())) {
                continue;
            }
            if (query.length() > 0) query.append("&");
            String value = entry.getValue().toString();
            value = value.trim();
            try {
                value = URLEncoder.encode(value, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            query.append(entry.getKey().trim()).append("=").append(value);
        }
        return query.toString();
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public byte[] getBody() {
        return body;
    }

    public BaseNetAction.Method getMethod() {
        return this.method;
    }

    public String getUrl() {
        return url;
    }

    public int getTimeout() {
        return this.timeout;
    }

    /**
     * With params, GET adds the encrypted query to url, while other methods keep url and fill
     * body. Without params, body stays null and only the shakeClick marker may change url.
     */
    private HttpRequest(String url, BaseNetAction.Method method, Map<String, Object> params, int timeout,boolean shakeClick) {
        Map<String, Object> paramMap = new HashMap<String, Object>();

        this.method = method;
        this.timeout = timeout;

        if(params != null && params.isEmpty() == false){
            String data = buildQuery(params);
            data = CryptoUtil.encrypt(data);
            if(params.containsKey("sposid")){
                // This is appended after encryption, so sposid travels neither encrypted nor
                // URL-encoded.
                data = data + "&sposid=" +params.get("sposid");
            }
            if (method == BaseNetAction.Method.GET) {
                // indexOf > 0 means a "?" at position 0 counts as absent, and another "?" is
                // added.
                if(url.indexOf("?") > 0){
                    this.url = url + "&" + data;
                    Log.e("ADallianceLog", this.url);
                }else{
                    this.url = url + "?" + data;
                    Log.e("ADallianceLog", this.url);
                }
            } else {
                this.url = url;
                this.body = StringUtil.getBytesUTF8(data);
            }
        }else{
            this.url = url;
            // shakeClick takes effect only when params are null or empty. The marker always joins
            // with "&".
            if(shakeClick) {
                this.url += "&isshakeclick=1";
                Log.e("ADallianceLogReport","isshakeclick " + this.url);
            }
        }
    }

    /**
     * Every setting is optional. An unset timeout is 0. An unset method is null, which the
     * constructor and HttpHelper both handle as non-GET. shakeClick defaults to false.
     */
    public static class Builder {
        private BaseNetAction.Method method;
        private String url;
        private Map<String, Object> params;
        private int timeout;
        private boolean shakeClick = false;

        public Builder timeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        public Builder method(BaseNetAction.Method method) {
            this.method = method;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder params(Map<String, Object> params) {
            this.params = params;
            return this;
        }

        public Builder shakeClick(boolean shakeClick) {
            this.shakeClick = shakeClick;
            return this;
        }

        public HttpRequest build() {
            return new HttpRequest(this.url, this.method, this.params, this.timeout,this.shakeClick);
        }
    }
}
