// Stand-in for an MVVMHabit singleton (obfuscated name) that the splash screen hands a mode
// before its super.onCreate; it keeps that mode.
package me.goldze.mvvmhabit.base;

public class OooO0O0 {
    private static final OooO0O0 INSTANCE = new OooO0O0();
    private int mode;

    public static OooO0O0 OooO0O0() {
        return INSTANCE;
    }

    public void OooO0OO(int mode) {
        this.mode = mode;
    }
}
