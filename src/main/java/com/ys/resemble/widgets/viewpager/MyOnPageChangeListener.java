/*
 * A page change listener that only reacts to scrolling, by invalidating its viewPager field so the
 * pager redraws on each scroll step; the other two callbacks do nothing.
 */
package com.ys.resemble.widgets.viewpager;

import androidx.viewpager.widget.ViewPager;

public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
    private ViewPager viewPager;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if(viewPager != null)
            viewPager.invalidate();
    }
    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
