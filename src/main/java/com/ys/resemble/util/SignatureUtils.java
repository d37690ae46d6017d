/*
 * Hashes the signing certificate of an installed package into a lowercase hex string:
 * getPackageDigest fetches the signatures through getPackageSignatures and hashes them with
 * getSignatureDigest. A missing package gives null, and a failed algorithm lookup gives the string
 * "error!".
 */
package com.ys.resemble.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 *获取应用的签名信息
 */
public class SignatureUtils {
    /**
     * 获取签名的摘要
     */
    public static String getSignatureDigest(Signature sig,String digestType) {
        byte[] signature = sig.toByteArray();
        String digest = "error!";
        try{
            MessageDigest md = MessageDigest.getInstance(digestType);
            if (md != null) {
                byte[] digestBytes = md.digest(signature);
                StringBuilder sb = new StringBuilder();
                for (byte b : digestBytes) {
                    // OR-ing 0x100 forces three hex digits so substring keeps two with a leading
                    // zero: byte 0x0A becomes 10a, then 0a; byte -1 becomes 1ff, then ff.
                    sb.append( Integer.toHexString((b & 0xFF) | 0x100).substring(1, 3) );
                }
                digest = sb.toString();
            }
        }catch(NoSuchAlgorithmException e){
            e.printStackTrace();
        }
        return digest;
    }

    //获取包的所有证书实体
    public static Signature[] getPackageSignatures(Context context,String packageName) {
        try {
            PackageInfo pack = context.getPackageManager().getPackageInfo(packageName,
                    PackageManager.GET_SIGNATURES);
            return pack.signatures;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getPackageDigest(Context context,String packageName,String digestType) {
        Signature[] signatures = getPackageSignatures(context,packageName);
        String digest = null;
        if (signatures == null) {
            return null;
        }
        // Only the first signature is hashed, since the loop returns on its first pass, and any
        // digestType other than SHA1 yields null; an empty array also gives null.
        for (Signature sig : signatures) {
            if ("SHA1".equals(digestType)){
                digest = getSignatureDigest(sig, "SHA1");
            }
            return digest;
        }
        return digest;
    }
}
