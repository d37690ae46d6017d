/*
 * A ViewPager whose swiping can be switched off. When scrollable is false, both touch hooks return
 * false, so drags are neither intercepted nor used to page. They also decline while the pager is
 * on item 0 with no child views.
 */
package com.ys.resemble.widgets.banner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class BannerViewPager extends ViewPager {
    /**
     * Starts true, so the pager behaves like a plain ViewPager until setScrollable(false) is
     * called.
     */
    private boolean scrollable = true;

    public BannerViewPager(Context context) {
        super(context);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollable) {
            // Only hand the event to the parent once pages exist
            return getCurrentItem() == 0 && getChildCount() == 0 ? false : super.onInterceptTouchEvent(ev);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scrollable) {
            // Returning false leaves the touch unconsumed, so it goes back up to the parent view.
            return getCurrentItem() == 0 && getChildCount() == 0 ? false : super.onTouchEvent(ev);
        }
        return false;
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }
}
