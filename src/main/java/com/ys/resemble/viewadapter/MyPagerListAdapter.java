package com.ys.resemble.viewadapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

/**
 * PagerAdapter whose pages can be thrown away, so that a new set of pages (a new search) gets new
 * fragments instead of the ones the pager kept for the old set.
 */
public class MyPagerListAdapter extends PagerAdapter {

    private final FragmentManager fragmentManager;

    public MyPagerListAdapter(FragmentManager fm) {
        super(fm);
        this.fragmentManager = fm;
    }

    /** Removes the pages the adapter has put in viewPager (tagged by pager id and position). */
    public void removeFragments(ViewPager viewPager) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < getCount(); i++) {
            Fragment page = fragmentManager.findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + getItemId(i));
            if (page != null) {
                transaction.remove(page);
            }
        }
        transaction.commitNowAllowingStateLoss();
    }
}
