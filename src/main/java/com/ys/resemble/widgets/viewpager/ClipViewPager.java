/*
 * A ViewPager that, when a finger lifts over one of its child pages, makes that page the current
 * item, so a tap on a page other than the current one selects it. The hit test uses screen
 * coordinates, and the event is still passed on to ViewPager afterwards.
 */
package com.ys.resemble.widgets.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ClipViewPager extends ViewPager {

    public ClipViewPager(Context context) {
        super(context);
    }

    public ClipViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 找到被点击的view
     */
    private View findTouchedChild(MotionEvent ev) {
        // A child matches when the raw touch point lies strictly inside its left and right edges
        // on screen and inside the pager's own top and bottom; the first match in child order
        // wins, and null means no match.
        int count = getChildCount();
        int[] location = new int[2];
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            child.getLocationOnScreen(location);
            int l = location[0];
            int r = l + child.getWidth();
            // The vertical bounds come from the pager, not the child, so any point within the
            // pager's height counts; the location array is reused after the child's x has been
            // read.
            getLocationOnScreen(location);
            int t = location[1];
            int b = t + getHeight();
            float x = ev.getRawX();
            float y = ev.getRawY();
            if (x > l && x < r && y > t && y < b) {
                return child;
            }
        }
        return null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_UP) {
            View view = findTouchedChild(ev);
            if (view != null) {
                // Children are not kept in adapter order, so the position is counted in pages
                // from the current one, by how far the child's left edge is from the scroll.
                int position = getCurrentItem() + Math.round((view.getLeft() - getPaddingLeft() - getScrollX())
                        / (float) (getWidth() - getPaddingLeft() - getPaddingRight() + getPageMargin()));
                // With a 1000 px page area, page margin 0, scroll 2000 and current item 2, a child
                // whose left edge minus padding is 3000 lies 1000 px ahead, so the position
                // becomes 3.
                if (getCurrentItem() != position) {
                    setCurrentItem(position);
                }
            }
        }
        // Calling super after the switch lets ViewPager still finish the gesture with the same up
        // event.
        return super.dispatchTouchEvent(ev);
    }
}
