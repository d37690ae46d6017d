/*
 * Holds a key taken from DeviceUtils and a cache duration that falls back to 3,600,000 when
 * AdPrefs gives no positive value.
 */
package com.ys.resemble.util;

public class AppConstants {

    public static final String secretKey = DeviceUtils.getSecretKey();
    public static final long cacheDuration = AdPrefs.getAdViewTimeCenter() > 0 ? AdPrefs.getAdViewTimeCenter() : 1 * 60 * 60 * 1000;

}
