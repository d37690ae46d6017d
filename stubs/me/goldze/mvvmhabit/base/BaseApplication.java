// Stand-in for MVVMHabit's BaseApplication: the application base class that keeps the running
// instance for the static accessors (plain and obfuscated names).
package me.goldze.mvvmhabit.base;

import android.app.Application;

public class BaseApplication extends Application {
    private static BaseApplication sInstance;
    public static boolean OooO0oO;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }

    public static BaseApplication getInstance() {
        return sInstance;
    }

    public static BaseApplication OooO00o() {
        return getInstance();
    }
}
