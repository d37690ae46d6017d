// Stand-in for MVVMHabit's status-bar colour helper (obfuscated name).
package me.goldze.mvvmhabit.utils;

import android.app.Activity;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

public class OooOOOO {

    /** Colours the status bar with the colour resource; darkIcons picks the icon shade. */
    public static void OooO0Oo(Activity activity, boolean darkIcons, int colorRes) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        OooOo.OooO00o(activity, darkIcons);
    }
}
