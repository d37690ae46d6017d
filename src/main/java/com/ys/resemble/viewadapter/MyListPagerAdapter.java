package com.ys.resemble.viewadapter;

import androidx.fragment.app.FragmentManager;

import com.ys.resemble.widgets.tab.FragmentSupplier;

/**
 * PagerAdapter of the older rank tab; its pages come from setFragments like the others.
 */
public class MyListPagerAdapter extends PagerAdapter {

    public MyListPagerAdapter(FragmentManager fm, FragmentSupplier supplier) {
        super(fm, supplier);
    }
}
