/*
 * Gives callers a device id string taken from the shared device record, or a fixed fallback.
 */
package com.seldenix.ssp.ad.device;

import android.content.Context;

import com.seldenix.ssp.ad.crypto2.StringUtils;

public class DeviceIdProvider {
    @Deprecated
    public static String getDeviceId(Context ctx) {
        return resolveDeviceId(ctx);
    }

    private static String resolveDeviceId(Context ctx) {
        DeviceRecord record = DeviceRecordManager.getDeviceRecord(ctx);

        // A null context with nothing cached yields no record, so the 24-character 'f' fallback is
        // returned, as it is for empty file content.
        if (record != null && !StringUtils.isEmpty(record.getFileContent())) {
            return record.getFileContent();
        }

        return "ffffffffffffffffffffffff";
    }
}
