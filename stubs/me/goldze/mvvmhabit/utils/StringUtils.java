// Stand-in for MVVMHabit's StringUtils: the empty-string check (plain and obfuscated names).
package me.goldze.mvvmhabit.utils;

public class StringUtils {

    /** True for null or "". */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean OooO00o(CharSequence s) {
        return isEmpty(s);
    }
}
