/*
 * Turns the app bar's raw vertical offset into one of three states and calls onStateChanged only
 * when the state differs from the last one seen, so subclasses get one callback per transition
 * rather than one per scroll frame.
 */
package com.ys.resemble.widgets;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,//展开
        COLLAPSED,//折叠
        IDLE//中间状态
    }

    /**
     * Starts as IDLE, so the first offset of 0 still fires EXPANDED once.
     */
    private State state = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        if (i == 0) {
            if (state != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            state = State.EXPANDED;
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            if (state != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            state = State.COLLAPSED;
        } else {
            if (state != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE);
            }
            state = State.IDLE;
        }
    }


    /**
     * 使用 {@link AppBarLayout#addOnOffsetChangedListener}
     */
    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
