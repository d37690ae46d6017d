package com.ys.resemble.viewadapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ys.resemble.widgets.tab.FragmentSupplier;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a ViewPager from a list of fragments, with tab titles from a list of the same order.
 * Pages get setUserVisibleHint as they come into view, which the list fragments load on.
 */
public class PagerAdapter extends FragmentPagerAdapter {

    protected List<? extends Fragment> fragments = new ArrayList<>();
    protected List<String> titles = new ArrayList<>();

    /** supplier is the tab fragment that hosts the pager. */
    public PagerAdapter(FragmentManager fm, FragmentSupplier supplier) {
        this(fm);
    }

    public PagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setFragments(List<? extends Fragment> fragments) {
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position < titles.size() ? titles.get(position) : null;
    }
}
