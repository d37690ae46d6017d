package com.seldenix.ssp.ad.manager;

import android.content.Context;

import com.seldenix.ssp.ad.utils.LogX;

/**
 * Holds what the SDK needs process-wide: the application context (taken from the running
 * process) and the boot and update marks sent with each request (none on this device).
 */
public class AdAllianceManager {
    public static String bootMark;
    public static String updateMark;

    private static final AdAllianceManager instance = new AdAllianceManager();
    private Context context;

    public static AdAllianceManager getInstance() {
        return instance;
    }

    public Context getApplicationContext() {
        if (context == null) {
            try {
                context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                LogX.e(this, "no application: " + e);
            }
        }
        return context;
    }
}
