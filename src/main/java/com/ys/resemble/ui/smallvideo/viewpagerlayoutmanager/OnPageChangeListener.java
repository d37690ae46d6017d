/*
 * Page-level callbacks fired by ViewPagerLayoutManager on first attach, on page release and on a
 * settled selection.
 */
package com.ys.resemble.ui.smallvideo.viewpagerlayoutmanager;

public interface OnPageChangeListener {
    void onInitComplete();

    void onPageRelease(boolean isNext, int position);

    void onPageSelected(int position, boolean isBottom);
}
