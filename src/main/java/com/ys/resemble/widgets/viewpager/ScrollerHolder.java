package com.ys.resemble.widgets.viewpager;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * Puts a SwitchableScroller in place of a ViewPager's own scroller (its private mScroller field),
 * so page changes can be made instant.
 */
class ScrollerHolder {

    private final SwitchableScroller scroller;

    ScrollerHolder(ViewPager viewPager) {
        scroller = new SwitchableScroller(viewPager.getContext());
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(viewPager, scroller);
        } catch (ReflectiveOperationException e) {
            // The pager keeps its own scroller; setInstantScroll then has no effect.
            e.printStackTrace();
        }
    }

    SwitchableScroller getScroller() {
        return scroller;
    }
}
