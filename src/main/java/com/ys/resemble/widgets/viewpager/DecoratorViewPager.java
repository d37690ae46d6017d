/*
 * A ViewPager that, once given a nested parent, asks that parent not to intercept touches at each
 * of its three touch entry points, so the parent does not take the gesture from the pager. With no
 * parent set it behaves like a plain ViewPager.
 */
package com.ys.resemble.widgets.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

public class DecoratorViewPager extends ViewPager {

    private ViewGroup nestedParent;

    public DecoratorViewPager(Context context) {
        super(context);
    }

    public DecoratorViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The request is repeated on every event because a ViewGroup clears this flag when a new
        // gesture starts with a down event.
        if (nestedParent != null) {
            nestedParent.requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (nestedParent != null) {
            nestedParent.requestDisallowInterceptTouchEvent(true);
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (nestedParent != null) {
            nestedParent.requestDisallowInterceptTouchEvent(true);
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Passing null clears the parent, after which no requests are sent.
     */
    public void setNestedpParent(ViewGroup nestedParent) {
        this.nestedParent = nestedParent;
    }
}
