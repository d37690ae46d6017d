/*
 * isEmpty treats null and zero length alike; stringHash builds the 31-multiplier polynomial hash,
 * so "ab" gives 31 * 97 + 98 = 3105, and throws on null.
 */
package com.seldenix.ssp.ad.crypto2;

import java.util.regex.Pattern;

public class StringUtils {
    static {
        Pattern.compile("([\t\r\n])+");
    }

    public static boolean isEmpty(String str) {
        return str == null || str.length() <= 0;
    }

    public static int stringHash(String str) {
        int h = 0;
        int len = str.length();
        if (len > 0) {
            char[] v = str.toCharArray();
            for (int i = 0; i < v.length; i++) {
                h = 31 * h + v[i];
            }
        }
        return h;
    }

}
