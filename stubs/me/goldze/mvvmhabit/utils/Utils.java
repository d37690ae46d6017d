// Stand-in for MVVMHabit's Utils: the application context (the running BaseApplication);
// utils.o0OoOo0 is its obfuscated name.
package me.goldze.mvvmhabit.utils;

import android.content.Context;

import me.goldze.mvvmhabit.base.BaseApplication;

public class Utils {
    public static Context getContext() {
        return BaseApplication.getInstance();
    }
}
