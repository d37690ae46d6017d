// Stand-in for MVVMHabit's ToastUtils under its obfuscated name; hands on to ToastUtils.
package me.goldze.mvvmhabit.utils;

public class o000oOoO {
    public static void OooO0OO(String message) {
        ToastUtils.OooO0OO(message);
    }

    public static void OooO0Oo(String message) {
        ToastUtils.OooO0Oo(message);
    }
}
