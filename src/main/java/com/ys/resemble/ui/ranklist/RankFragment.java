/*
 * Hosts the ranking screen: a pager plus four category buttons whose clicks pick a pager page and
 * restyle the labels. OooO sets up the click listener and the adapter once, and onClick then keeps
 * the page index and the highlighted label in step. RankViewModel is built in OooOOO0, and
 * getFragment returns this fragment for the FragmentSupplier interface. The same instance is
 * handed to MyListPagerAdapter as its supplier.
 */
package com.ys.resemble.ui.ranklist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.databinding.FragmentRankBinding;
import com.ys.resemble.viewadapter.MyListPagerAdapter;
import com.ys.resemble.widgets.tab.FragmentSupplier;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 排行榜
 */
public class RankFragment extends BaseFragment<FragmentRankBinding, RankViewModel> implements FragmentSupplier, View.OnClickListener {
    /**
     * Created in OooO with the child fragment manager, so the pages it manages belong to this
     * fragment rather than to the activity.
     */
    private MyListPagerAdapter pagerAdapter;
    /**
     * Receives a single RankContentListFragment built with argument 1 during OooO; the pager
     * adapter is given this fragment as its supplier, not this list.
     */
    private List<BaseFragment> fragments = new ArrayList<>();

    @Override
    public int OooO0oo(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_rank;
    }

    // 数据绑定变量 id
    @Override
    public int OooOO0O() {
        return 12;
    }

    @Override
    public RankViewModel OooOOO0() {
        return new RankViewModel(BaseApplication.OooO00o(), AppRepositoryProvider.getInstance());
    }

    // 初始化分类按钮与页面
    @Override
    public void OooO() {
        super.OooO();
        // All four category rows share this fragment as their listener, so onClick tells them
        // apart by view id.
        OooO0o_3.rlTv.setOnClickListener(this);
        OooO0o_3.rlMovie.setOnClickListener(this);
        OooO0o_3.rlVariety.setOnClickListener(this);
        OooO0o_3.rlComic.setOnClickListener(this);
        fragments.add(RankContentListFragment.newInstance(1));

        // The adapter is set before setCurrentItem so the pager has pages to select; item 0 is the
        // same page the rl_tv button selects.
        pagerAdapter = new MyListPagerAdapter(getChildFragmentManager(), this);
        OooO0o_3.vpContent.setAdapter(pagerAdapter);
        OooO0o_3.vpContent.setCurrentItem(0);
    }


    @Override
    public BaseFragment getFragment() {
        return this;
    }


    @Override
    public void onClick(View v) {
        // Each case maps a button to a pager index (rl_tv 0, rl_movie 1, rl_variety 2, rl_comic
        // 3), gives that label the bg_rank_title background with white text, and clears the other
        // three to no background and black text. Every case must restyle all four labels,
        // otherwise an earlier choice would stay highlighted; e.g. tapping rl_variety after
        // rl_movie moves the pager to 2 and resets tvMovie. Adding a category means a new case
        // plus a reset line in each existing case.
        switch (v.getId()) {
            case R.id.rl_tv:
                OooO0o_3.vpContent.setCurrentItem(0);
                OooO0o_3.tvTv.setBackground(getResources().getDrawable(R.drawable.bg_rank_title));
                OooO0o_3.tvTv.setTextColor(getResources().getColor(R.color.white));
                OooO0o_3.tvMovie.setBackground(null);
                OooO0o_3.tvMovie.setTextColor(getResources().getColor(R.color.black));
                OooO0o_3.tvVariety.setBackground(null);
                OooO0o_3.tvVariety.setTextColor(getResources().getColor(R.color.black));
                OooO0o_3.tvComic.setBackground(null);
                OooO0o_3.tvComic.setTextColor(getResources().getColor(R.color.black));
                break;
            case R.id.rl_movie:
                OooO0o_3.vpContent.setCurrentItem(1);
                OooO0o_3.tvMovie.setBackground(getResources().getDrawable(R.drawable.bg_rank_title));
                OooO0o_3.tvMovie.setTextColor(getResources().getColor(R.color.white));
                OooO0o_3.tvTv.setBackground(null);
                OooO0o_3.tvTv.setTextColor(getResources().getColor(R.color.black));
                OooO0o_3.tvVariety.setBackground(null);
                OooO0o_3.tvVariety.setTextColor(getResources().getColor(R.color.black));
                OooO0o_3.tvComic.setBackground(null);
                OooO0o_3.tvComic.setTextColor(getResources().getColor(R.color.black));
                break;
            case R.id.rl_variety:
                OooO0o_3.vpContent.setCurrentItem(2);
                OooO0o_3.tvVariety.setBackground(getResources().getDrawable(R.drawable.bg_rank_title));
                OooO0o_3.tvVariety.setTextColor(getResources().getColor(R.color.white));
                OooO0o_3.tvMovie.setBackground(null);
                OooO0o_3.tvMovie.setTextColor(getResources().getColor(R.color.black));
                OooO0o_3.tvTv.setBackground(null);
                OooO0o_3.tvTv.setTextColor(getResources().getColor(R.color.black));
                OooO0o_3.tvComic.setBackground(null);
                OooO0o_3.tvComic.setTextColor(getResources().getColor(R.color.black));
                break;
            case R.id.rl_comic:
                OooO0o_3.vpContent.setCurrentItem(3);
                OooO0o_3.tvComic.setBackground(getResources().getDrawable(R.drawable.bg_rank_title));
                OooO0o_3.tvComic.setTextColor(getResources().getColor(R.color.white));
                OooO0o_3.tvMovie.setBackground(null);
                OooO0o_3.tvMovie.setTextColor(getResources().getColor(R.color.black));
                OooO0o_3.tvVariety.setBackground(null);
                OooO0o_3.tvVariety.setTextColor(getResources().getColor(R.color.black));
                OooO0o_3.tvTv.setBackground(null);
                OooO0o_3.tvTv.setTextColor(getResources().getColor(R.color.black));
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

}
