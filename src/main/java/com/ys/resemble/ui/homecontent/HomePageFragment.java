package com.ys.resemble.ui.homecontent;

import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.bbucl.snailuu.kky.R;
import com.google.android.material.tabs.TabLayout;
import com.ys.resemble.app.AppApplication;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.databinding.FragmentHomeBinding;
import com.ys.resemble.entity.HomeTitleEntry;
import com.ys.resemble.entity.HotNewSearchEntry;
import com.ys.resemble.event.TypeEvent;
import com.ys.resemble.ui.channelcontent.ChannelFragment;
import com.ys.resemble.ui.homecontent.recommend.HomeRecommendMultipleListFragment;
import com.ys.resemble.util.AdDispatcher;
import com.ys.resemble.util.CacheUtils;
import com.ys.resemble.util.IntervalTimer;
import com.ys.resemble.viewadapter.PagerAdapter;
import com.ys.resemble.widgets.glide.GlideUtils;
import com.ys.resemble.widgets.tab.FragmentSupplier;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;

/**
 * 首页
 */
public class HomePageFragment extends BaseFragment<FragmentHomeBinding, HomePageViewModel> implements FragmentSupplier {
    /**
     * fragments and tabTitles are parallel lists filled together in setupTabs, so index i in each
     * matches homeTitles index i and pager page i.
     */
    private ArrayList<BaseFragment> fragments = new ArrayList<>();
    private ArrayList<String> tabTitles = new ArrayList<>();
    private PagerAdapter pagerAdapter;
    private int position = 0;
    /**
     * Only onPageSelected updates this. It stays 0 until the user changes page, which matches the
     * first page the pager shows.
     */
    private int currentTabIndex = 0;
    private List<HomeTitleEntry> homeTitles = new ArrayList<>();
    private List<HotNewSearchEntry> hotSearchList;
    private RelativeLayout.LayoutParams searchLayoutParams;
    private IntervalTimer refreshTimer = null;

    /**
     * Opens the channel screen for the visible tab. homeTitles must be non-empty because
     * currentTabIndex indexes into it.
     */
    private void openChannel(Void v){
        if(homeTitles.size() > 0){
            Bundle bundle  =new Bundle();
            bundle.putInt("video_type",homeTitles.get(currentTabIndex).getVod_type_id());
            startActivity(ChannelFragment.class,bundle);
        }
    }

    /**
     * Position 0 starts in the selected style (17 sp, selector colour) because the pager opens on
     * page 0. Later style changes come from the tab listener in setupTabs.
     */
    private View createTabView(int position) {
        View tabView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_tab, null);
        TextView tabTextview = (TextView) tabView.findViewById(R.id.tab_item_textview);
        if (position == 0) {
            tabTextview.setText(tabTitles.get(position));
            tabTextview.setTextSize(17);
            tabTextview.setTextColor(getResources().getColor(R.color.color_home_top_tab_selector));
        } else {
            tabTextview.setText(tabTitles.get(position));
            tabTextview.setTextSize(15);
            tabTextview.setTextColor(getResources().getColor(R.color.color_home_top_tab_unselector));
        }
        return tabView;
    }

    /**
     * The first tick cancels and drops the timer. The clipboard request therefore runs once per
     * timer start, after the first interval.
     */
    private void onRefreshTick(long aLong) {
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
        OooO0oO.loadClipboard();
    }

    /**
     * Network results replace the marquee only when nothing was cached at start. Otherwise the
     * marquee keeps the cached names, and the new list only reaches the cache for the next start.
     */
    private  void updateHotSearch(List list){
        if(hotSearchList.size() == 0 && list != null && list.size() > 0 ) {
            List<String> titlesList = new ArrayList<>();
            for (HotNewSearchEntry entry : (List<HotNewSearchEntry>) list) {
                titlesList.add(entry.getName());
            }
            OooO0o_3.marqueeText.setList(titlesList);
            OooO0o_3.marqueeText.startScroll();
        }
    }

    /**
     * Null or empty lists are ignored, so the current tabs stay as they are.
     */
    private void onHomeTitlesLoaded(List list) {
        if (list != null && list.size() > 0) {
            homeTitles = list;
            setupTabs(list);
        }
    }

    /**
     * Matches the event type against each title's id, not its list position, and moves the pager
     * to the matching index.
     */
    private void selectTabById(TypeEvent event) throws Exception {
        for (int i = 0; i < homeTitles.size(); i++) {
            if (homeTitles.get(i).getId() == event.type) {
                OooO0o_3.viewPager.setCurrentItem(i);
            }
        }
    }

    @Override
    public void OooO() {
        super.OooO();
        GlideUtils.loadResource(getActivity(),R.drawable.ic_is_loading,OooO0o_3.backImage,true);
        // Cached hot-search names fill the marquee before any network reply arrives.
        hotSearchList =  CacheUtils.loadCachedList("CACHE_HOT_SEARCH",HotNewSearchEntry.class);
        if(hotSearchList != null && hotSearchList.size() > 0) {
            List<String> titlesList = new ArrayList<>();
            for (HotNewSearchEntry entry : hotSearchList) {
                titlesList.add(entry.getName());
            }
            OooO0o_3.marqueeText.setList(titlesList);
            OooO0o_3.marqueeText.startScroll();
        }
        OooO0oO.loadCachedTitles();
        // Runs 500 ms later on the main thread. Ads show only when ad position 9 has entries.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(AppApplication.adInfo.getAd_position_9() != null && AppApplication.adInfo.getAd_position_9().size() > 0) {
                    AdDispatcher.nextInterstitialHome(getActivity(), AppApplication.adInfo.getAd_position_9(), false);
                }
            }
        },500);
        OooO0oO.loadHotSearch();
        OooO0oO.loadUserInfo();

        // Each call starts a new timer, and onRefreshTick cancels it on the first tick.
        refreshTimer = new IntervalTimer();
        refreshTimer.startInterval(100000, this::onRefreshTick);
    }

    @Override
    public void OooOOO() {
        super.OooOOO();
        //请求接口返回的数据
        OooO0oO.hotSearchEvent.observe(this, this::updateHotSearch);
        OooO0oO.homeTitleEvent.observe(this, this::onHomeTitlesLoaded);
        OooO0oO.reloadEvent.observe(this,this::openChannel);
        //注册RxBus
        OooO0OO(RxBus.OooO00o().OooO0Oo(TypeEvent.class).subscribe(this::selectTabById));
    }

    @Override
    public int OooOO0O() {
        return 12;
    }

    @Override
    public int OooO0oo(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }

    @Override
    public HomePageViewModel OooOOO0() {
        return new HomePageViewModel(BaseApplication.OooO00o(), AppRepositoryProvider.provideRepository());
    }

    /**
     * Builds one page per title, in list order. Only the first entry gets the recommend fragment,
     * and only when its vod_type_id is 0. Every other entry gets the content fragment, including a
     * later entry with type 0.
     */
    public void setupTabs(List<HomeTitleEntry> homeTitleList) {
        for (int i = 0; i < homeTitleList.size(); i++) {
            if (i == 0 && homeTitleList.get(i).getVod_type_id() == 0) {
                tabTitles.add(homeTitleList.get(i).getChannel_name());
                fragments.add(HomeRecommendMultipleListFragment.newInstance(homeTitleList.get(i).getId()));
            } else {
                tabTitles.add(homeTitleList.get(i).getChannel_name());
                fragments.add(HomeContentMultipleListFragment.newInstance(homeTitleList.get(i).getId()));
            }
        }
        OooO0o_3.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        pagerAdapter = new PagerAdapter(getChildFragmentManager(),this);
        // setupWithViewPager builds the tabs from the adapter. Custom views can therefore only be
        // attached after setAdapter below.
        OooO0o_3.tabLayout.setupWithViewPager(OooO0o_3.viewPager);
        pagerAdapter.setFragments(fragments);
        pagerAdapter.setTitles(tabTitles);
        OooO0o_3.viewPager.setAdapter(pagerAdapter);

        for (int i = 0; i < tabTitles.size(); i++) {
            TabLayout.Tab tab = OooO0o_3.tabLayout.getTabAt(i);
            // getTabAt returns null for an index past the tabs that were created.
            if (tab != null) {
                tab.setCustomView(createTabView(i));
            }
        }
        searchLayoutParams =(RelativeLayout.LayoutParams) OooO0o_3.headerLayout.getLayoutParams();
        Display display = getActivity().getWindowManager().getDefaultDisplay();

        OooO0o_3.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                OooO0o_3.viewPager.setCurrentItem(tab.getPosition());
                View tabView = tab.getCustomView();
                if (tabView != null && tabView instanceof TextView) {
                    OooO0o_3.tabContainer.setBackground(getResources().getDrawable(R.drawable.bg_home_top_gradient));
                    TextView tabTextview_t = (TextView) tabView;
                    tabTextview_t.setTextSize(17);
                    tabTextview_t.setTextColor(ContextCompat.getColor(getActivity(),R.color.color_home_top_tab_selector));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View tabView = tab.getCustomView();
                if (tabView != null && tabView instanceof TextView) {
                    TextView tabTextview = (TextView) tabView;
                    tabTextview.setTextSize(15);
                    tabTextview.setTextColor(ContextCompat.getColor(getActivity(),R.color.color_home_top_tab_unselector));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        OooO0o_3.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                // Keeps openChannel pointed at the visible page.
                currentTabIndex = position;
                // Type 0 pages show the search and menu icons and size the header to 70% of
                // display width. Other pages show the message text at 75%. On a 1080 px wide
                // display that is 756 px versus 810 px.
                if(homeTitleList.get(position).getVod_type_id() == 0){
                    //首页频道
                    searchLayoutParams.width = (int) (display.getWidth() * 0.7);
                    OooO0o_3.headerLayout.setLayoutParams(searchLayoutParams);
                    OooO0o_3.headerLayout.setBackground(getResources().getDrawable(R.drawable.shape_home_top_search));
                    OooO0o_3.searchImage.setVisibility(View.VISIBLE);
                    OooO0o_3.menuImage.setVisibility(View.VISIBLE);
                    OooO0o_3.messageText.setVisibility(View.GONE);

                }else{
                    searchLayoutParams.width = (int) (display.getWidth() * 0.75);
                    OooO0o_3.headerLayout.setLayoutParams(searchLayoutParams);
                    OooO0o_3.headerLayout.setBackground(getResources().getDrawable(R.drawable.shape_home_top_search));
                    OooO0o_3.searchImage.setVisibility(View.GONE);
                    OooO0o_3.menuImage.setVisibility(View.GONE);
                    OooO0o_3.messageText.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the marquee scrolling started in OooO or updateHotSearch.
        OooO0o_3.marqueeText.stopScroll();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
    }

    @Override
    public BaseFragment getFragment() {
        return this;
    }


}
