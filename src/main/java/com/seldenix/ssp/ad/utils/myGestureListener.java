package com.seldenix.ssp.ad.utils;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Watches the touches on an ad (the ads' touch listeners pass them on and still let the click
 * through) and keeps where the finger went down.
 */
public class myGestureListener extends GestureDetector.SimpleOnGestureListener {

    @Override
    public boolean onDown(MotionEvent e) {
        SharedHelper.getInstance().saveTouch(e.getX(), e.getY());
        return false;
    }
}
