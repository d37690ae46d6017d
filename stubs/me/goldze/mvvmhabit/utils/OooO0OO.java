// Stand-in for MVVMHabit's date helper (obfuscated name): parses the server's date-time strings
// and formats dates, relative times and today's day key.
package me.goldze.mvvmhabit.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class OooO0OO {
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String DATE = "yyyy-MM-dd";

    /** Epoch milliseconds of a "yyyy-MM-dd HH:mm:ss" string. */
    public static long OooO00o(String dateTime) throws ParseException {
        return new SimpleDateFormat(DATE_TIME, Locale.CHINA).parse(dateTime).getTime();
    }

    /** "yyyy-MM-dd" of epoch milliseconds. */
    public static String OooO0O0(long millis) {
        return new SimpleDateFormat(DATE, Locale.CHINA).format(new Date(millis));
    }

    /** How long ago, in words: just now, minutes, hours, days, else the date. */
    public static String OooO0OO(long millis) {
        long diff = System.currentTimeMillis() - millis;
        long minute = 60 * 1000L, hour = 60 * minute, day = 24 * hour;
        if (diff < minute) {
            return "刚刚";
        } else if (diff < hour) {
            return diff / minute + "分钟前";
        } else if (diff < day) {
            return diff / hour + "小时前";
        } else if (diff < 30 * day) {
            return diff / day + "天前";
        }
        return OooO0O0(millis);
    }

    /** Today as "yyyy-MM-dd". */
    public static String OooO0o0() {
        return OooO0O0(System.currentTimeMillis());
    }
}
