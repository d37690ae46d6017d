// Stand-in for MVVMHabit's KLog (obfuscated name): debug, error and plain log lines.
package me.goldze.mvvmhabit.utils;

import android.util.Log;

public class OooOO0 {
    private static final String TAG = "mvvmhabit";

    public static void OooO0Oo(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void OooO0OO(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void OooO0O0(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
