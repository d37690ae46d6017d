/*
 * A ViewPager that turns instant scrolling on or off on the SwitchableScroller it gets from a
 * ScrollerHolder built for this pager. Jumps of more than one page are made with instant
 * scrolling, and single steps scroll normally.
 */
package com.ys.resemble.widgets.viewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class SuperViewPager extends ViewPager {
    private ScrollerHolder scrollerHolder;

    public SuperViewPager(Context context) {
        // Routes through the two-argument constructor so the holder is created in both cases.
        this(context, null);
    }

    public SuperViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        scrollerHolder = new ScrollerHolder(this);
    }

    @Override
    public void setCurrentItem(int item) {
        // The one-argument form always asks for smooth scrolling.
        setCurrentItem(item, true);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        SwitchableScroller scroller = scrollerHolder.getScroller();
        // Jumps over more than one page scroll instantly
        if (Math.abs(getCurrentItem() - item) > 1) {
            // The flag is set only around the super call and cleared right after, so later scrolls
            // use the normal duration; going from item 0 to item 3 is a distance of 3, so that
            // scroll is instant.
            scroller.setInstantScroll(true);
            super.setCurrentItem(item, smoothScroll);
            scroller.setInstantScroll(false);
        } else {
            scroller.setInstantScroll(false);
            super.setCurrentItem(item, smoothScroll);
        }
    }

}
