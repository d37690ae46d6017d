/*
 * Hosts two download tabs in a ViewPager linked to a TabLayout: tab 0 for downloads in progress
 * and tab 1 for completed ones. initData builds index-matched title and fragment lists and hands
 * both to PagerAdapter1. A page listener makes the view model's first edit control visible on page
 * 0 and the second on any other page. When the view model fires firstEditEvent or secondEditEvent,
 * the activity posts a ToggleStateEvent on RxBus with the current page index and that tab's
 * editing flag. Receivers such as DownloadCompleteFragment filter the event by that index.
 */
package com.ys.resemble.ui.mine;

import android.os.Bundle;
import android.util.Log;

import androidx.viewpager.widget.ViewPager;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.databinding.ActivityDownloadBinding;
import com.ys.resemble.event.ToggleStateEvent;
import com.ys.resemble.viewadapter.PagerAdapter1;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.OooO00o;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.OooOo00;

public class DownloadActivity extends BaseActivity<ActivityDownloadBinding, DownloadViewModel> {
    private PagerAdapter1 pagerAdapter;
    /**
     * Index-matched with titles: index 0 is the in-progress page and index 1 the completed page.
     */
    private ArrayList<BaseFragment> fragments = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();

    private void sendDownloadingEvent(Void unused) {
        // The current page index goes with the event, so each receiving tab can ignore events
        // meant for the other tab.
        RxBus.OooO00o().OooO0O0(new ToggleStateEvent(binding.viewPager.getCurrentItem(), viewModel.firstEditing));
    }

    private void sendCompletedEvent(Void unused) {
        RxBus.OooO00o().OooO0O0(new ToggleStateEvent(binding.viewPager.getCurrentItem(), viewModel.secondEditing));
    }

    @Override
    public void updateAppManager() {
        super.updateAppManager();
        OooO00o.OooO0oO().OooO00o();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.firstEditEvent.observe(this, unused -> {
            sendDownloadingEvent(unused);
        });
        viewModel.secondEditEvent.observe(this, unused -> {
            sendCompletedEvent(unused);
        });
    }

    @Override
    public void checkTopActivity() {
        super.checkTopActivity();
        if (OooO00o.OooO0oO().OooO0OO() == this) {
            onTopActivity();
        }
    }

    @Override
    public int getThemeResId(Bundle bundle) {
        return R.layout.activity_download;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        OooOo00.OooO0Oo(this);
        OooOo00.OooO0OO(this);
    }

    @Override
    public DownloadViewModel createViewModel() {
        return new DownloadViewModel(BaseApplication.OooO00o(), AppRepositoryProvider.provideRepository());
    }

    @Override
    public void initData() {
        super.initData();

        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("正在下载"));
        titles.add("正在下载");
        // The int given to each page's newInstance distinguishes the two tabs: 1 for in progress,
        // 2 for completed.
        fragments.add(DownloadVideoActivity.newInstance(1));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("已完成"));
        titles.add("已完成");
        fragments.add(DownloadCompleteFragment.newInstance(2));
        binding.tabLayout.setTabMode(0);

        pagerAdapter = new PagerAdapter1(getSupportFragmentManager());
        // The same titles list is also handed to the adapter below, so both tabs keep the same
        // labels.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        pagerAdapter.setFragments(fragments);
        pagerAdapter.setTitles(titles);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.i("AppLog", "现在位置为：" + position);
                // Any page other than 0 counts as the completed tab, because only two pages exist.
                if (position == 0) {
                    viewModel.firstEditVisible.set(true);
                    viewModel.secondEditVisible.set(false);
                } else {
                    viewModel.firstEditVisible.set(false);
                    viewModel.secondEditVisible.set(true);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    @Override
    public int getVariableId() {
        return 12;
    }
}
