// Stand-in for MVVMHabit's StringUtils under its obfuscated name.
package me.goldze.mvvmhabit.utils;

public class Oooo000 {
    public static boolean OooO00o(CharSequence s) {
        return StringUtils.isEmpty(s);
    }
}
