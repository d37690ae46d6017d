/*
 * Builds the device record once from the device-id file and platform identifiers, then serves that
 * single cached instance to every later caller. getDeviceRecord guards the cache with the class
 * monitor, while loadDeviceRecord takes the package-visible lock around the file read and record
 * assembly.
 */
package com.seldenix.ssp.ad.device;

import android.content.Context;

import com.seldenix.ssp.ad.crypto2.DeviceIds;
import com.seldenix.ssp.ad.crypto2.StringUtils;

import java.util.zip.Adler32;

public class DeviceRecordManager {

    private static DeviceRecord cachedRecord;
    final static Object lock = new Object();

    /**
     * Concatenates the five fields in a fixed order and returns their Adler-32 value, or 0 for a
     * null record; for example, file content "abc", empty keys and timestamp 0 checksum the bytes
     * of "abc0".
     */
    static long computeChecksum(DeviceRecord record) {
        if (record != null) {
            String data = String.format(
                    "%s%s%s%s%s",
                    record.getFileContent(),
                    record.getHardwareKey(),
                    record.getTimestamp(),
                    record.getInstallKey(),
                    record.getDeviceKey());

            if (!StringUtils.isEmpty(data)) {
                Adler32 adler = new Adler32();
                adler.reset();
                adler.update(data.getBytes());
                return adler.getValue();
            }
        }
        return 0L;
    }

    /**
     * A failed load leaves the cache null, so the next call with a context tries again; a null
     * context never touches the cache.
     */
    public static synchronized DeviceRecord getDeviceRecord(Context ctx) {
        if (cachedRecord != null) {
            return cachedRecord;
        }

        if (ctx != null) {
            cachedRecord = loadDeviceRecord(ctx);
            return cachedRecord;
        }

        return null;
    }

    private static DeviceRecord loadDeviceRecord(Context ctx) {
        if (ctx == null) {
            return null;
        }

        synchronized (lock) {
            String deviceId = DeviceFileReader.getInstance(ctx).readFileContent();

            if (StringUtils.isEmpty(deviceId)) {
                return null;
            }

            // Only one trailing newline is removed, so "id\n\n" becomes "id\n".
            if (deviceId.endsWith("\n")) {
                deviceId = deviceId.substring(0, deviceId.length() - 1);
            }

            DeviceRecord record = new DeviceRecord();
            long now = System.currentTimeMillis();
            String hwId = DeviceIds.getDeviceId(ctx);
            String subId = DeviceIds.getSubscriberId(ctx);

            // The same hardware id fills both the hardware and device keys.
            record.setHardwareKey(hwId);
            record.setDeviceKey(hwId);
            record.setTimestamp(now);
            record.setInstallKey(subId);
            record.setFileContent(deviceId);
            record.setChecksum(computeChecksum(record));

            return record;
        }
    }
}
