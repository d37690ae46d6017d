package com.seldenix.ssp.ad.utils;

import java.nio.charset.StandardCharsets;

public class StringUtil {

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static byte[] getBytesUTF8(String text) {
        return text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
    }
}
