package com.ys.resemble.util;

import android.content.Context;
import android.os.StatFs;

import java.util.Locale;

/**
 * Used and free space of the volume that holds the app's files, and byte counts as text
 * (B, KB, MB, GB with two decimals above bytes).
 */
public class StorageUtil {

    public static String getUsedSpace(Context context) {
        StatFs statFs = new StatFs(context.getFilesDir().getPath());
        return formatSize(statFs.getTotalBytes() - statFs.getAvailableBytes());
    }

    public static String getAvailableSpace(Context context) {
        return formatSize(new StatFs(context.getFilesDir().getPath()).getAvailableBytes());
    }

    public static String formatSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size / 1024.0;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f%s", value, units[unit]);
    }
}
