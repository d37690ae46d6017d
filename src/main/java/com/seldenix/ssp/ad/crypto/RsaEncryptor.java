/*
 * Encrypts a string with a built-in RSA public key using PKCS#1 padding and returns Base64 text.
 * Input longer than one block is split into chunks of at most 117 bytes, each encrypted
 * separately, and every block after the first is preceded by the #PART# marker bytes. Errors end
 * as an empty string from rsaEncryptString, or as unchecked exceptions from rsaEncryptChunked.
 */
package com.seldenix.ssp.ad.crypto;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.KeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.crypto.Cipher;

public class RsaEncryptor {
    public final static byte[] PART_MARKER = "#PART#".getBytes();

    public static String rsaEncryptString(String source ) {
        // X.509 SubjectPublicKeyInfo in Base64, decoded with Base64Util before use.
        String publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDP1Kih/K38O5JKETk5bTWQerfE3fxHffwIaz/GTECPC8SsywzwTZexB/BpJqGck9I35Jp4RsD2BlJldLiOEgRlA1bdmY/SOSyxTY9Hkh+vFqADQVo8vWtnLOwloNRkhp5kQiQxEyGEr6zJRd+DLVyFYuhgzlqOhyIS8XYkLnyZqwIDAQAB";
          byte[] encrypt = null;
        try {
            // Base64.DEFAULT wraps its output with line breaks every 76 characters, so the
            // returned string can contain newlines.
            encrypt = Base64.encode(rsaEncryptChunked(source.getBytes("UTF-8"), Base64Util.decode(publicKey)), Base64.DEFAULT);
        }
        catch (Exception e){
            e.printStackTrace();
        }
            // Any failure, including a null source, yields an empty string.
            return encrypt == null ? "":new String(encrypt);
    }

    public  static byte[] rsaEncryptChunked(byte[] bytes, byte[] publicKey){
        int len = bytes.length;
        int MAX_ENCRYPT_BLOCK = 117;
        // Up to 117 bytes, empty input included, is one block with no marker.
        if (len <= MAX_ENCRYPT_BLOCK) {
            return rsaEncryptBlock(bytes, publicKey);
        }
        List<Byte> resultDatas = new ArrayList<Byte>(2048);
        byte[] tmpArr = new byte[MAX_ENCRYPT_BLOCK];
        int idx = 0;
        byte[] encryptArr;
        for (int i = 0; i < len; i++) {
            tmpArr[idx] = bytes[i];
            idx ++;
            // A block closes when 117 bytes are gathered or input ends; for 250 bytes blocks end
            // at i = 116, 233 and 249 with 117, 117 and 16 bytes, giving block, #PART#, block,
            // #PART#, block.
            if (idx == MAX_ENCRYPT_BLOCK || i == len - 1) {
                idx = 0;
                // Only the first block ends at index 116, so it alone gets no marker in front.
                if (i != MAX_ENCRYPT_BLOCK - 1) {
                    for (byte b : PART_MARKER) {
                        resultDatas.add(b);
                    }
                }
                encryptArr = rsaEncryptBlock(tmpArr, publicKey);
                for (byte b : encryptArr) {
                    resultDatas.add(b);
                }
                if (i == len - 1) {
                    tmpArr = null;
                } else {
                    // The next buffer is sized to the bytes left, capped at 117, so the last block
                    // holds no unused zero bytes.
                    tmpArr = new byte[Math.min(MAX_ENCRYPT_BLOCK, len - i - 1)];
                }
            }
        }
        encryptArr = new byte[resultDatas.size()];
        idx = 0;
        for (Iterator iterator = resultDatas.iterator(); iterator.hasNext();) {
            encryptArr[idx] = (Byte)iterator.next();
            idx++;
        }
        return encryptArr;
    }

    private static byte[] rsaEncryptBlock(byte[] bytes, byte[] publicKey){
        try {
            KeySpec keySpec = new X509EncodedKeySpec(publicKey);
            KeyFactory factory = KeyFactory.getInstance("RSA");
            // The key is parsed and a new Cipher built for every block.
            PublicKey recoveredKey = factory.generatePublic(keySpec);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, recoveredKey);
            return cipher.doFinal(bytes);
        }
        catch (Throwable thrown) {
            // Rethrows unchanged without a checked throws clause; rsaEncryptString catches it as
            // Exception.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
