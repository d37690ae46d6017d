// Stand-in for MVVMHabit's AppManager under its obfuscated name: hands out the one AppManager.
package me.goldze.mvvmhabit.base;

public class OooO00o {
    public static AppManager OooO0oO() {
        return AppManager.getAppManager();
    }
}
