/*
 * Shows ranking categories as tabs over a pager, with one RankContentListFragment per category.
 * OooO shows a loading animation, asks the view model to load, and 500 ms later may show an
 * interstitial ad. OooOOO subscribes updateTabs to specialListEvent, which rebuilds the tabs and
 * pages whenever a category list arrives, whether from cache or from the network.
 */
package com.ys.resemble.ui.ranklist;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.bbucl.snailuu.kky.R;
import com.bumptech.glide.Glide;
import com.ys.resemble.app.AppApplication;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.databinding.FragmentRankNewBinding;
import com.ys.resemble.entity.SpecialList;
import com.ys.resemble.util.AdDispatcher;
import com.ys.resemble.viewadapter.PagerAdapter;
import com.ys.resemble.widgets.tab.FragmentSupplier;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.OooOo;

/**
 * 排行榜
 * 新榜单分类
 */
public class RankNumberNewFragment extends BaseFragment<FragmentRankNewBinding, RankNumberNewViewModel> implements FragmentSupplier {

    private PagerAdapter pagerAdapter;
    private ArrayList<BaseFragment> fragments = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();

    @Override
    public int OooO0oo(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_rank_new;
    }

    // 数据绑定变量 id
    @Override
    public int OooOO0O() {
        return 12;
    }

    // 加载分类并延迟展示广告
    @Override
    public void OooO() {
        super.OooO();

        Glide.with(this).load(R.drawable.ic_is_loading).into(OooO0o_3.imgLoading);
        OooO0oO.loadData();
        // Handler() binds to the looper of the calling thread, so the ad check runs on that thread
        // half a second after setup; it only fires when ad position 18 has at least one entry.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (AppApplication.adInfo.getAd_position_18() != null && AppApplication.adInfo.getAd_position_18().size() > 0) {
                    AdDispatcher.nextInterstitialRank(getActivity(), AppApplication.adInfo.getAd_position_18(), false);
                }
            }
        }, 500);

    }


    // 监听分类数据
    @Override
    public void OooOOO() {
        super.OooOOO();
        OooO0oO.specialListEvent.observe(this, this::updateTabs);
    }


    /**
     * Each SpecialList's id becomes its page's argument and its name the tab title, so index i of
     * fragments and titles describes the same category; e.g. two categories give two tabs, two
     * titles and two pages.
     */
    private void updateTabs(List<SpecialList> specialLists) {
        fragments.clear();
        titles.clear();
        for (int i = 0; i < specialLists.size(); i++) {
            OooO0o_3.tabLayout.addTab(OooO0o_3.tabLayout.newTab().setText(specialLists.get(i).getName()));
            titles.add(specialLists.get(i).getName());
            fragments.add(RankContentListFragment.newInstance(specialLists.get(i).getId()));
        }

        // 0 is TabLayout's scrollable mode, letting many category tabs scroll sideways instead of
        // squeezing to fit.
        OooO0o_3.tabLayout.setTabMode(0);
        pagerAdapter = new PagerAdapter(getChildFragmentManager(), this);
        OooO0o_3.tabLayout.setupWithViewPager(OooO0o_3.vpContent);
        pagerAdapter.setFragments(fragments);
        pagerAdapter.setTitles(titles);
        OooO0o_3.vpContent.setAdapter(pagerAdapter);
    }


    @Override
    public RankNumberNewViewModel OooOOO0() {
        return new RankNumberNewViewModel(BaseApplication.OooO00o(), AppRepositoryProvider.getInstance());
    }


    @Override
    public BaseFragment getFragment() {
        return this;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            OooOo.OooO0O0(getActivity());
        }
    }

}
