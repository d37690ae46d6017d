package com.ys.resemble.util.adcsj;

import android.app.Activity;

import com.ys.resemble.entity.AdInfoDetailEntry;

public class CsjExpressAd {


    public CsjExpressAd(Activity activity , int num) {

    }

    public void show() {

    }

    /**
     * Calls show directly; adInfoDetailEntry is not read.
     */
    public void loadAd(AdInfoDetailEntry adInfoDetailEntry) {
        show();
    }
}
