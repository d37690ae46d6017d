package com.ys.resemble.util.adcsj;

import android.content.Context;
import android.widget.FrameLayout;

import com.ys.resemble.entity.AdInfoDetailEntry;

/**
 * 穿山甲开屏
 */
public class CsjSplashHolder {


    public FrameLayout container;

    /**
     * The constructor arguments are not stored.
     */
    public CsjSplashHolder(Context ctx, boolean useDefaultSkipView) {

    }

    /**
     * The container is stored before release() runs.
     */
    public void loadAd(FrameLayout container, AdInfoDetailEntry detailEntry) {
        this.container = container;

        release();

    }


    private void release() {

    }

    public void destroy() {

    }

    public void setListener(CsjAdListener listener) {

    }


}
