// Stand-in for MVVMHabit's Utils under its obfuscated name.
package me.goldze.mvvmhabit.utils;

import android.content.Context;

public class o0OoOo0 {
    public static Context getContext() {
        return Utils.getContext();
    }
}
