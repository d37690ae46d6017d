package com.ys.resemble.widgets.galleryRecycleview;

import android.content.Context;
import android.os.PowerManager;

/**
 * Screen state queries.
 */
public class ScreenUtils {

    /** True while the screen is on (the device is interactive). */
    public static boolean isScreenOn2(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return powerManager.isInteractive();
    }
}
