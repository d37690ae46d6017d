/*
 * Shows two tabbed pages, LookChannelFragment and SpecialFragment, in a ViewPager whose TabLayout
 * tabs use custom views that are restyled as the selection changes. All setup happens in the OooO
 * override: pages and titles are collected and handed to PagerAdapter, the tabs are linked to the
 * pager, then custom views are attached and a selection listener is added. Half a second later an
 * interstitial may be dispatched through AdDispatcher.
 */
package com.ys.resemble.ui.channelcontent;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bbucl.snailuu.kky.R;
import com.google.android.material.tabs.TabLayout;
import com.ys.resemble.app.AppApplication;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.databinding.FragmentCategoryBinding;
import com.ys.resemble.ui.channelcontent.lookcategory.LookChannelFragment;
import com.ys.resemble.util.AdDispatcher;
import com.ys.resemble.viewadapter.PagerAdapter;
import com.ys.resemble.widgets.tab.FragmentSupplier;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.OooOo;

public class CategoryFragment extends BaseFragment<FragmentCategoryBinding, CategoryViewModel> implements FragmentSupplier {

    private PagerAdapter pagerAdapter;
    private ArrayList<BaseFragment> fragments = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();

    /**
     * Builds one tab's view from layout_tab. Position 0 starts selected (size 17, selected colour)
     * and the others start unselected (size 15, unselected colour), all in bold, matching what the
     * listener applies later. titles must already hold an entry at position.
     */
    private View createTabView(int position) {
        View tabView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_tab, null);
        TextView tabTextView = (TextView) tabView.findViewById(R.id.tab_item_textview);
        // 第一个标签使用选中样式
        if (position == 0) {
            tabTextView.setText(titles.get(position));
            tabTextView.setTextSize(17);
            tabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tabTextView.setTextColor(getResources().getColor(R.color.color_home_top_tab_selector));
        } else {
            tabTextView.setText(titles.get(position));
            tabTextView.setTextSize(15);
            tabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tabTextView.setTextColor(getResources().getColor(R.color.color_home_top_tab_unselector));
        }
        return tabView;
    }

    @Override
    public void OooO() {
        super.OooO();
        // Titles and fragments are appended in pairs, so index i of one labels index i of the
        // other; a new page needs an addition to both lists in the same order.
        titles.add("分类");
        fragments.add(LookChannelFragment.newInstance(0));
        titles.add("专题");
        fragments.add(SpecialFragment.newInstance(1)); // 添加专题页面
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        pagerAdapter = new PagerAdapter(getChildFragmentManager(), this);
        // Tabs are produced from the adapter set a few lines later, so the custom-view loop has to
        // come after setAdapter, or getTabAt would have no tabs to return.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        pagerAdapter.setFragments(fragments);
        pagerAdapter.setTitles(titles);
        binding.viewPager.setAdapter(pagerAdapter);

        // 为所有tab添加自定义视图
        for (int i = 0; i < titles.size(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(createTabView(i));
            }
        }

        // 添加tab选择监听器
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.viewPager.setCurrentItem(tab.getPosition());

                View customView = tab.getCustomView();
                if (customView != null && customView instanceof TextView) {
                    TextView tv = (TextView) customView;

                    tv.setTextSize(17);
                    tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_home_top_tab_selector));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null && customView instanceof TextView) {
                    TextView tv = (TextView) customView;

                    tv.setTextSize(15);
                    tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_home_top_tab_unselector));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Runs 500 later on this thread's Looper. The interstitial is dispatched only if ad
        // position 17 holds a non-null, non-empty list, and false is passed as the final argument.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // 广告弹出
                if (AppApplication.adInfo.getAd_position_17() != null) {
                    if (AppApplication.adInfo.getAd_position_17().size() > 0)
                        AdDispatcher.nextInterstitialChannel(getActivity(), AppApplication.adInfo.getAd_position_17(), false);
                }
            }
        }, 500);
    }

    @Override
    public int OooO0oo(LayoutInflater mInflater, @Nullable ViewGroup mContainer, @Nullable Bundle mSavedInstanceState) {
        return R.layout.fragment_category;
    }

    @Override
    public int OooOO0O() {
        return 12;
    }

    /**
     * Builds a new CategoryViewModel from BaseApplication.OooO00o() and
     * AppRepositoryProvider.provideRepository() on each call.
     */
    @Override
    public CategoryViewModel OooOOO0() {
        return new CategoryViewModel(BaseApplication.OooO00o(), AppRepositoryProvider.provideRepository());
    }


    @Override
    public BaseFragment getFragment() {
        return this;
    }

    /**
     * OooOo.OooO0O0 runs on the host activity each time the fragment becomes visible again, never
     * when it is hidden.
     */
    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        if (!isHidden) {
            OooOo.OooO0O0(getActivity());
        }
    }


}
