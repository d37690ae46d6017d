/*
 * Encrypts text with triple DES in CBC mode with PKCS5 padding, using a key and IV given as hex
 * strings, and returns the ciphertext as Base64 from Base64Util. The hex is parsed again on every
 * encrypt call, and any failure yields an empty string.
 */
package com.seldenix.ssp.ad.crypto;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class DesEncryptor {
    private String key;
    private String iv;

    public DesEncryptor(String key, String iv) {
        this.key = key;
        this.iv = iv;
    }

    /**
     * Parses two hex digits per byte, so "0aFF" gives 0x0A and 0xFF (-1 as a byte); an odd length
     * throws IllegalArgumentException and a non-hex digit NumberFormatException.
     */
    private byte[] hexToBytes(String hex) {
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException();
        } else {
            char[] chars = hex.toCharArray();
            byte[] bytes = new byte[hex.length() / 2];
            int length = hex.length();
            int index = 0;

            for(int i = 0; i < length; ++index) {
                String prefix = "";
                char high = chars[i];
                ++i;
                hex = prefix + high + chars[i];
                int value = Integer.parseInt(hex, 16);
                value &= 255;
                bytes[index] = (new Integer(value)).byteValue();
                ++i;
            }

            return bytes;
        }
    }

    public String encrypt(String plainText) {
        try {
            // DESedeKeySpec needs at least 24 key bytes (48 hex digits), and CBC needs an 8-byte
            // IV (16 hex digits).
            SecretKey secretKey = SecretKeyFactory.getInstance("desede").generateSecret(new DESedeKeySpec(this.hexToBytes(this.key)));
            Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");
            // Mode 1 is Cipher.ENCRYPT_MODE.
            cipher.init(1, secretKey, new IvParameterSpec(this.hexToBytes(this.iv)));
            byte[] encrypted = cipher.doFinal(plainText.getBytes("utf-8"));
            return Base64Util.encode(encrypted);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
