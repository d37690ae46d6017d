package com.ys.resemble.viewadapter;

import androidx.fragment.app.FragmentManager;

/**
 * PagerAdapter for activities, which have no hosting tab fragment.
 */
public class PagerAdapter1 extends PagerAdapter {

    public PagerAdapter1(FragmentManager fm) {
        super(fm);
    }
}
