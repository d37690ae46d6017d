/*
 * A RecyclerView that decides on each move whether to take the gesture from its children. It
 * compares the drag's offset from a recorded start point with the system edge slop and with the
 * offset on the other axis. Down and pointer-down events store the tracked pointer and its start
 * point in fields, and move events read them back to get dx and dy. Once the list is already
 * dragging, and for any other action, the decision is left to RecyclerView itself.
 */
package com.ys.resemble.widgets.rv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;
import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 描述:解决横竖滑动冲突
 */
public class MyRecyclerView extends RecyclerView {
    private int savedPointerId = -1;
    /**
     * Id of the pointer whose movement is measured; it stays -1 until the first down event.
     */
    private int activePointerId = -1;
    /**
     * Start point of the tracked pointer, rounded to whole pixels and reset on each down and
     * pointer-down.
     */
    private int downX;
    private int downY;
    /**
     * System edge slop in pixels, read once from this context; a move of this size or less on an
     * axis does not count for that axis.
     */
    private int edgeSlop;

    public MyRecyclerView(Context context) {
        this(context, null);
    }

    public MyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        edgeSlop = ViewConfiguration.get(context).getScaledEdgeSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e == null) {
            return false;
        }

        int action = MotionEventCompat.getActionMasked(e);
        int actionIndex = MotionEventCompat.getActionIndex(e);

        switch (action) {

            case MotionEvent.ACTION_DOWN:
                activePointerId = MotionEventCompat.getPointerId(e, 0);
                // Adding 0.5 before Math.round shifts the rounding up by half a pixel, so an x of
                // 10.2 is stored as 11.
                downX = Math.round(e.getX() + 0.5f);
                downY = Math.round(e.getY() + 0.5f);
                return super.onInterceptTouchEvent(e);

            case MotionEvent.ACTION_MOVE:
                // If the tracked pointer has been lifted its index is -1, and the move is not
                // intercepted.
                int index = MotionEventCompat.findPointerIndex(e, activePointerId);
                if (index < 0) {
                    return false;
                }

                int x = Math.round(MotionEventCompat.getX(e, index) + 0.5f);
                int y = Math.round(MotionEventCompat.getY(e, index) + 0.5f);

                int scrollState = getScrollState();

                // Once RecyclerView is already dragging, its own handling decides, so the slop
                // checks below only apply before a drag has started.
                if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    return super.onInterceptTouchEvent(e);
                }
                int dx = x - downX;
                int dy = y - downY;
                boolean intercept = false;
                // This horizontal branch needs |dx| above edgeSlop; with dx 40 and dy 3, the move
                // is intercepted when edgeSlop is below 40.
                if (getLayoutManager().canScrollHorizontally() && Math.abs(dx) > edgeSlop && Math.abs(dx) > Math.abs(dy)) {
                    intercept = true;
                }
                if (getLayoutManager().canScrollVertically() && Math.abs(dy) > edgeSlop && Math.abs(dy) > Math.abs(dx)) {
                    intercept = true;
                }
                // With a layout manager that scrolls both ways, this also intercepts a vertical
                // move past the slop even when dx is larger than dy.
                if (getLayoutManager().canScrollVertically() && Math.abs(dy) > edgeSlop && (getLayoutManager().canScrollHorizontally() || Math.abs(dy) > Math.abs(dx))) {
                    intercept = true;
                }
                // The super call runs only when intercept is true, so RecyclerView updates its own
                // touch state only for moves that passed the checks above.
                return intercept && super.onInterceptTouchEvent(e);

            case MotionEventCompat.ACTION_POINTER_DOWN:
                // A second finger becomes the tracked pointer and its position becomes the new
                // start point, so dx and dy are then measured from where it went down.
                activePointerId = MotionEventCompat.getPointerId(e, actionIndex);
                downX = Math.round(MotionEventCompat.getX(e, actionIndex) + 0.5f);
                downY = Math.round(MotionEventCompat.getY(e, actionIndex) + 0.5f);
                return super.onInterceptTouchEvent(e);

        }

        return super.onInterceptTouchEvent(e);
    }
}
