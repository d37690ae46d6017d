// Stand-in for MVVMHabit's LogUtils: writes to the Android log.
package me.goldze.mvvmhabit.utils;

import android.util.Log;

public class LogUtils {
    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void print(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }
}
