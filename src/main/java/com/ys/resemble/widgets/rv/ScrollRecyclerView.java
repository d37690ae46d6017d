/*
 * A RecyclerView that claims any move whose horizontal distance from the down point is larger than
 * its vertical distance, and then asks its own parents not to intercept. It always lets
 * RecyclerView see the event first and may then override that result; an up event always returns
 * false.
 */
package com.ys.resemble.widgets.rv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollRecyclerView extends RecyclerView {
    private float lastX;
    private float lastY;

    public ScrollRecyclerView(Context context) {
        super(context);
    }

    public ScrollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Calling super first keeps RecyclerView's own touch tracking up to date even when the
        // result is replaced below.
        boolean result = super.onInterceptTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float x = event.getX();
                float y = event.getY();
                float dx = Math.abs(x - lastX);
                float dy = Math.abs(y - lastY);
                // A move 12 px right and 5 px down from the down point gives dx 12 and dy 5, so it
                // is claimed; a move with dx equal to dy is not.
                if (dx > 0 || dy > 0) {
                    if (dx > dy) {
                        requestDisallowInterceptTouchEvent(true);
                        result = true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                result = false;
                break;
        }
        return result;
    }
}
