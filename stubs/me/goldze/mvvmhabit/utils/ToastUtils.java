// Stand-in for MVVMHabit's ToastUtils: short and long toasts, shown on the main thread from any
// thread; utils.o000oOoO is its obfuscated name.
package me.goldze.mvvmhabit.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showShort(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void OooO0OO(String message) {
        showShort(message);
    }

    public static void OooO0Oo(String message) {
        show(message, Toast.LENGTH_LONG);
    }

    private static void show(final String message, final int duration) {
        MAIN.post(() -> Toast.makeText(Utils.getContext(), message, duration).show());
    }
}
