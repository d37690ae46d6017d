/*
 * A Scroller that can be switched to finish each started scroll at once, by passing a duration of
 * zero while instantScroll is set. By default it eases with a quintic ease-out curve.
 */
package com.ys.resemble.widgets.viewpager;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class SwitchableScroller extends Scroller {

    private static final Interpolator QUINT_OUT = new Interpolator() {
        @Override
        public float getInterpolation(float t) {
            // Quintic ease-out, (t-1)^5 + 1, maps 0 to 0 and 1 to 1; t = 0.5 gives 0.96875, so
            // most of the distance is covered early.
            t -= 1.0f;
            return t * t * t * t * t + 1.0f;
        }
    };

    /**
     * Read on every startScroll, so it must be set before a scroll starts.
     */
    public boolean instantScroll;

    public SwitchableScroller(Context context) {
        this(context, QUINT_OUT);
    }

    public SwitchableScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public void setInstantScroll(boolean instantScroll) {
        this.instantScroll = instantScroll;
    }

    @Override
    public void startScroll(int startX, int startY,
                            int dx, int dy, int duration) {
        if (instantScroll) {
            // A zero duration makes the scroll reach its target at once.
            super.startScroll(startX, startY, dx, dy, 0);
        } else {
            super.startScroll(startX, startY, dx, dy, duration);
        }

    }
}
