package com.ys.resemble.entity;

import java.io.Serializable;

public class HeaderJsonEntry implements Serializable {
    private String authority;
    private String keywords;
    private String origin;
    private String referer;
    private String userAgent;

    public String getAuthority() {
        return authority;
    }

    public String getKeywords() {
        return keywords;
    }

    public String getOrigin() {
        return origin;
    }

    public String getReferer() {
        return referer;
    }

    public String getUserAgent() {
        return userAgent;
    }
}
