// Stand-in for MVVMHabit's status-bar helper (obfuscated name): an immersive transparent status
// bar, and switching the status-bar icons dark or light.
package me.goldze.mvvmhabit.utils;

import android.app.Activity;
import android.view.View;

public class OooOo {

    /** A transparent status bar over the content. */
    public static void OooO0O0(Activity activity) {
        OooOo00.OooO0Oo(activity);
    }

    /** Dark icons when dark is true, light icons otherwise. */
    public static void OooO00o(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
