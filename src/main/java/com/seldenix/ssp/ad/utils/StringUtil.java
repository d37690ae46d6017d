package com.seldenix.ssp.ad.utils;

import com.seldenix.ssp.ad.crypto2.StringUtils;

import java.nio.charset.StandardCharsets;

/**
 * String helpers of the ad code; isEmpty is the one StringUtils holds.
 */
public class StringUtil extends StringUtils {

    public static byte[] getBytesUTF8(String text) {
        return text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
    }
}
