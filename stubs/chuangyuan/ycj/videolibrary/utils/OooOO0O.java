// Stand-in for the chuangyuan.ycj videolibrary (not on Maven Central): screen helpers.
package chuangyuan.ycj.videolibrary.utils;

import android.content.Context;
import android.content.res.Configuration;

public final class OooOO0O {
    private OooOO0O() {
    }

    /** True when the screen is in landscape. */
    public static boolean OooOO0O(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
