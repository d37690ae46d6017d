/*
 * Keeps a process-wide map from URL to a start time in milliseconds.
 */
package com.seldenix.ssp.ad.common;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class TimestampRecorder {
    private static final Map<String, Long> timestamps = new HashMap<>();

    public static final void recordTime(String url, long startTime) {
        if (TextUtils.isEmpty(url)) return;
        // A startTime of zero or less means now; a later call for the same URL overwrites the
        // earlier time.
        long time = startTime > 0 ? startTime : System.currentTimeMillis();
        timestamps.put(url, time);
    }
}
