/*
 * Stand-in for the DormeLor ad SDK (com.dormelor.sdk), which no registry serves. Only what its
 * VideoParam (in src/main/java) uses is here.
 */
package com.dormelor.sdk.library;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class HashUtil {
    private HashUtil() {
    }

    /** The MD5 of text as lower-case hex; an empty or null text gives "". */
    public static String hash(String text) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
