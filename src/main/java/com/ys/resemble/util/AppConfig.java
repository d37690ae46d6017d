package com.ys.resemble.util;

/**
 * Holds the API base URL. Until setApiDomain is called it comes from the system property
 * "resemble.api.base" (a loopback address when the property is unset).
 */
public class AppConfig {
    public static final String API_BASE_PROPERTY = "resemble.api.base";
    private static String apiDomain;
    private static int apiSwitchFlag;

    public static String getApiDomain() {
        return apiDomain != null ? apiDomain : System.getProperty(API_BASE_PROPERTY, "http://127.0.0.1:8080/");
    }

    public static void setApiDomain(String domain) {
        apiDomain = domain;
    }

    /**
     * 1 lets ApiDomainRetryHandler use domains that are not marked open.
     */
    public static int getApiSwitchFlag() {
        return apiSwitchFlag;
    }
}
