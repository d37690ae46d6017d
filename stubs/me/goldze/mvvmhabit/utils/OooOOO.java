// Stand-in for MVVMHabit's size converter (obfuscated name): dp to pixels.
package me.goldze.mvvmhabit.utils;

import android.content.res.Resources;

public class OooOOO {
    public static int OooO00o(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5F);
    }
}
