/*
 * Returns the MD5 of the trimmed text as 32 lower-case hex digits, or "" for null or empty text.
 */
package com.seldenix.ssp.ad.crypto;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {
    public static String md5(String text) {
        if (TextUtils.isEmpty(text)) return "";
        text = text.trim();
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset.
            byte[] hash = digest.digest(text.getBytes());
            String result = "";
            for (byte b : hash) {
                String hex = Integer.toHexString(b & 255);
                // Pads single-digit values: 0x0A gives "a", padded to "0a"; & 255 turns byte -1
                // into 255, giving "ff".
                String padded = (hex.length() == 1) ? "0" + hex : hex;
                result = result + padded;
            }
            return result;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // If MD5 is unavailable, the trimmed text itself is returned.
            return text;
        }
    }
}
