/*
 * Reads an Android system property by reflecting on android.os.SystemProperties.get(String,
 * String), returning defaultValue if the class, method or call fails.
 */
package com.seldenix.ssp.ad.crypto2;

import java.lang.reflect.Method;

public class SystemProps {
    public static String getSystemProperty(String name, String defaultValue) {
        String value = defaultValue;
        try {
            Class<?> clz = Class.forName("android.os.SystemProperties");
            Method method = clz.getMethod("get", String.class, String.class);
            value = (String) method.invoke(clz.newInstance(), name, defaultValue);
        } catch (Exception e) {
        }
        return value;
    }

}
