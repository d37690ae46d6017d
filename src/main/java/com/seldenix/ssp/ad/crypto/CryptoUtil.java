package com.seldenix.ssp.ad.crypto;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Encrypts a request's query for the ad server with the server's public key (RsaEncryptor), made
 * safe for a URL.
 */
public class CryptoUtil {

    public static String encrypt(String text) {
        try {
            return URLEncoder.encode(RsaEncryptor.rsaEncryptString(text), "utf-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
