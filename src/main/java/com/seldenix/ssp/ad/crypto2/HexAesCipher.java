/*
 * Encrypts strings with AES/CBC/PKCS5Padding and carries the ciphertext as uppercase hex, with
 * decryptFromHex reversing encryptToHex. The key comes from getKey, which runs a 16-byte array
 * through Rc4Cipher.decrypt, so both directions rely on that step giving the same 16 bytes each
 * time. Both public methods return null instead of throwing when anything fails.
 */
package com.seldenix.ssp.ad.crypto2;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class HexAesCipher {

    /**
     * The bytes come from the platform default charset, which decryptFromHex also uses; a null
     * input or any cipher error leaves out null, so the result is null.
     */
    public static String encryptToHex(String in) {
        byte[] out = null;
        try {
            out = encryptAes(getKey(), in.getBytes());
        } catch (Exception e) {
        }
        String result = null;
        if (out != null) {
            result = bytesToHex(out);
        }
        return result;
    }

    private static String bytesToHex(byte[] data) {
        if (data == null) {
            return EMPTY_STR;
        }
        StringBuffer sb = new StringBuffer(data.length * 2);
        for (int n = 0; n < data.length; ++n) {
            appendHexByte(sb, data[n]);
        }
        return sb.toString();
    }

    private static final String HEX_CHARS = "0123456789ABCDEF";
    private static final String EMPTY_STR = "";

    /**
     * Masking after the shift undoes sign extension: for b = -1, -1 >> 4 is -1, masked to 15, so
     * both nibbles give 'F' and the output is "FF".
     */
    private static void appendHexByte(StringBuffer sb, byte b) {
        sb.append(HEX_CHARS.charAt(b >> 4 & 0x0000000F));
        sb.append(HEX_CHARS.charAt((int) b & 0x0000000F));
    }

    // AES key, stored RC4-encrypted
    private static byte[] getKey() {
        byte[] out = new byte[]{0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};
        return Rc4Cipher.decrypt(out);
    }

    public static String decryptFromHex(String enc) {
        String value = null;
        try {
            byte[] out = decryptAes(getKey(), hexToBytes(enc));
           value = new String(out);
        } catch (Exception e) {
        }
        return value;
    }

    private static byte[] encryptAes(byte[] raw, byte[] clear) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // decryptAes builds its IV the same way; the two must stay identical or decryption fails
        // with a padding error.
        byte[] iv = new byte[cipher.getBlockSize()];
        IvParameterSpec ivSpec = new IvParameterSpec(iv);
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivSpec);
        byte[] encrypted = cipher.doFinal(clear);
        return encrypted;
    }

    private static byte[] decryptAes(byte[] raw, byte[] encrypted) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        byte[] iv = new byte[cipher.getBlockSize()];
        IvParameterSpec ivSpec = new IvParameterSpec(iv);
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivSpec);
        byte[] decrypted = cipher.doFinal(encrypted);
        return decrypted;
    }

    private static byte[] hexToBytes(String s) {
        int len = s.length();
        byte[] data = new byte[len / 2];
        // Each character pair is parsed in base 16 and narrowed, so "FF" gives 255, then byte -1;
        // an unpaired last character is skipped, and a non-hex pair throws NumberFormatException,
        // which decryptFromHex turns into null.
        for (int i = 0; i + 1 < len; i += 2) {
            data[i / 2] = (byte) ((Integer.valueOf(s.substring(i, i + 2), 16)).byteValue());
        }

        return data;
    }

}
