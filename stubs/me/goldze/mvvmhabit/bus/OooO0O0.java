// Stand-in for MVVMHabit's RxBus under its obfuscated name: hands out the one RxBus.
package me.goldze.mvvmhabit.bus;

public class OooO0O0 {
    public static RxBus OooO00o() {
        return RxBus.getDefault();
    }
}
