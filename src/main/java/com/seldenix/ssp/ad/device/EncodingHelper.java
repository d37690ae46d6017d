/*
 * Wraps HexAesCipher: text is encrypted to hex, bytes are first Base64-encoded through Base64Util,
 * and hex input is passed back through decryptFromHex.
 */
package com.seldenix.ssp.ad.device;

import com.seldenix.ssp.ad.crypto.Base64Util;
import com.seldenix.ssp.ad.crypto2.HexAesCipher;

public class EncodingHelper {

    public String encodeText(String plain) {
        return HexAesCipher.encryptToHex(plain);
    }

    public String encodeBytes(byte[] data) {
        String encoded = Base64Util.encode(data, 2);
        return HexAesCipher.encryptToHex(encoded);
    }

    public String transformText(String text) {
        return HexAesCipher.decryptFromHex(text);
    }
}
