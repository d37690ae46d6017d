package com.seldenix.ssp.ad.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.seldenix.ssp.ad.manager.AdAllianceManager;

/**
 * Keeps where the user last touched an ad (myGestureListener writes it) until the next ad is
 * shown.
 */
public class SharedHelper {
    private static final SharedHelper instance = new SharedHelper();

    public static SharedHelper getInstance() {
        return instance;
    }

    private SharedPreferences preferences() {
        Context context = AdAllianceManager.getInstance().getApplicationContext();
        return context == null ? null : context.getSharedPreferences("nmssp_click", Context.MODE_PRIVATE);
    }

    public void saveTouch(float x, float y) {
        SharedPreferences preferences = preferences();
        if (preferences != null) {
            preferences.edit().putFloat("x", x).putFloat("y", y).apply();
        }
    }

    public void clearPreferences() {
        SharedPreferences preferences = preferences();
        if (preferences != null) {
            preferences.edit().clear().apply();
        }
    }
}
