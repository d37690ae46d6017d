package com.ys.resemble.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Date stamps ("yyyy-MM-dd HH:mm:ss") and play times. */
public class TimeFormatter {
    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static String getCurrentTime() {
        return new SimpleDateFormat(PATTERN, Locale.getDefault()).format(new Date());
    }

    /** Milliseconds from start to end, both stamps as getCurrentTime writes them; 0 if one can't be read. */
    public static long getTimeDifference(String start, String end) {
        SimpleDateFormat format = new SimpleDateFormat(PATTERN, Locale.getDefault());
        try {
            return format.parse(end).getTime() - format.parse(start).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /** A play position or length in ms as "mm:ss", or "h:mm:ss" from one hour on. */
    public static String format(long millis) {
        long seconds = Math.max(millis, 0) / 1000;
        long hours = seconds / 3600;
        return hours > 0
                ? String.format(Locale.US, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60)
                : String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static String formatDuration(long millis) {
        return format(millis);
    }
}
