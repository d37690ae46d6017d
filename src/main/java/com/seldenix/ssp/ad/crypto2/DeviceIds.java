/*
 * Produces identifier strings for the device and subscriber, asking TelephonyManager first and
 * falling back when it yields nothing. getDeviceId tries the telephony device ID, then two
 * cloud-UUID system properties read through SystemProps, then a reflected getCloudUUID call, and
 * finally generateRandomId. getSubscriberId goes straight from the telephony value to the random
 * id. Every lookup swallows its exceptions, so a missing permission or absent class just moves on
 * to the next source.
 */
package com.seldenix.ssp.ad.crypto2;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.seldenix.ssp.ad.crypto.Base64Util;

import java.lang.reflect.Method;
import java.util.Random;

public class DeviceIds {

    /**
     * Packs four big-endian ints into 16 bytes and Base64-encodes them with Base64Util flag 2:
     * epoch seconds at bytes 0–3, the low 32 bits of nanoTime at 4–7, then two Random ints. Each
     * call gives a new value.
     */
    public static String generateRandomId() {
        int second = (int) ((System.currentTimeMillis()) / 1000);
        int nano = (int) (System.nanoTime());
        int rand1 = (new Random()).nextInt();
        int rand2 = (new Random()).nextInt();
        byte[] nanoBytes = IntBytes.intToBytes(nano);
        byte[] secondBytes = IntBytes.intToBytes(second);
        byte[] rand1Bytes = IntBytes.intToBytes(rand1);
        byte[] rand2Bytes = IntBytes.intToBytes(rand2);
        byte[] out = new byte[4 * 4];
        System.arraycopy(secondBytes, 0, out, 0, 4);
        System.arraycopy(nanoBytes, 0, out, 4, 4);
        System.arraycopy(rand1Bytes, 0, out, 8, 4);
        System.arraycopy(rand2Bytes, 0, out, 12, 4);
        return Base64Util.encode(out, 2);
    }

    public static String getDeviceId(Context ctx) {
        String value = null;
        try {
            if (ctx != null) {
                TelephonyManager telephonyManager = ((TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE));
                if (telephonyManager != null) {
                    value = telephonyManager.getDeviceId();
                }
            }
        } catch (Exception e) {
        }

        // Null or empty, as when the telephony call threw, moves on to the next source, so a
        // device without any stored id gets a different random id on each call.
        if(StringUtils.isEmpty(value)){
            value = getAliyunCloudUuid();
        }

        if(StringUtils.isEmpty(value)){
            value = generateRandomId();
        }

        return value;
    }

    private static String getAliyunCloudUuid(){
        String value = SystemProps.getSystemProperty("ro.aliyun.clouduuid", "");
        if (TextUtils.isEmpty(value)) {
            value = SystemProps.getSystemProperty("ro.sys.aliyun.clouduuid", "");
        }

        // Reached when both properties are empty; the reflected call may return null, which the
        // isEmpty check in getDeviceId also treats as missing.
        if(TextUtils.isEmpty(value)){
            value = getYunosCloudUuid();
        }

        return value;
    }

    public static String getSubscriberId(Context ctx) {
        String value = null;
        try {
            if (ctx != null) {
                TelephonyManager telephonyManager = ((TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE));
                if (telephonyManager != null) {
                    value = telephonyManager.getSubscriberId();
                }
            }
        } catch (Exception e) {
        }

        if(StringUtils.isEmpty(value)){
            value = generateRandomId();
        }

        return value;
    }


    private static String getYunosCloudUuid() {
        String value = "";
        try {
            Class<?> cloudUUIDClz = Class.forName("com.yunos.baseservice.clouduuid.CloudUUID");
            Method getCloudUUIDMethod = cloudUUIDClz.getMethod("getCloudUUID");
            value = (String) getCloudUUIDMethod.invoke(null);
        } catch (Exception e) {
        }
        return value;
    }

}
