/*
 * Runs hex input through HexAesCipher.decryptFromHex, and can also Base64-decode that result into
 * a string using the platform default charset.
 */
package com.seldenix.ssp.ad.device;

import com.seldenix.ssp.ad.crypto.Base64Util;
import com.seldenix.ssp.ad.crypto2.HexAesCipher;
import com.seldenix.ssp.ad.crypto2.StringUtils;

public class TextCodec {

    public String encode(String text) {
        return HexAesCipher.decryptFromHex(text);
    }

    public String decodeBase64(String hexString) {
        String decrypted = HexAesCipher.decryptFromHex(hexString);

        // Empty decryption output, or Base64 input that the decoder rejects with
        // IllegalArgumentException, yields null instead of an exception.
        if (!StringUtils.isEmpty(decrypted)) {
            try {
                byte[] bytes = Base64Util.decode(decrypted, 0);
                return new String(bytes);
            } catch (IllegalArgumentException e) {
                return null;
            }
        }

        return null;
    }
}
