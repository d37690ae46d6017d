package com.seldenix.ssp.ad.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * The main thread's handler, for results that touch views.
 */
public class HandlerUtil {
    private static Handler handler;

    public static synchronized Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
