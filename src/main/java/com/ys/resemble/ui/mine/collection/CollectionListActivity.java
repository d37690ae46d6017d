/*
 * Hosts the collection screen: a tab bar and a pager with five pages. Four pages are
 * CollectionActivity lists for types 2, 1, 3 and 4, and the fifth is a CollectionSpecialFragment
 * for type 5. initData builds the tabs, titles and fragments in matching order, hands them to
 * PagerAdapter1, and keeps the view model's tabActive flags in step with the selected page.
 * OooOOo0 turns each editEvent from the view model into a ToggleStateEvent on RxBus. The page
 * fragments filter those events by position to switch their own edit mode.
 */
package com.ys.resemble.ui.mine.collection;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.databinding.ActivityCollectionListBinding;
import com.ys.resemble.event.ToggleStateEvent;
import com.ys.resemble.viewadapter.PagerAdapter1;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.OooO00o;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.OooOo00;

public class CollectionListActivity extends BaseActivity<ActivityCollectionListBinding, CollectionListViewModel> {

    /**
     * Page fragments and their tab titles are kept index-aligned: entry i of each list is pager
     * page i.
     */
    private ArrayList<BaseFragment> fragments = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();

    private PagerAdapter1 pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OooOo00.OooO0Oo(this);
        OooOo00.OooO0OO(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_collection_list;
    }

    @Override
    public CollectionListViewModel initViewModel() {
        return new CollectionListViewModel(BaseApplication.getInstance(), AppRepositoryProvider.getInstance());
    }

    @Override
    public void initData() {
        super.initData();
        // The order of these blocks must stay in step with the position checks in
        // CollectionActivity.OooOOO and CollectionSpecialFragment.OooOOO. Reordering them would
        // make a page react to another page's toggle.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("电视剧"));
        titles.add("电视剧");
        fragments.add(CollectionActivity.newInstance(2));

        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("电影"));
        titles.add("电影");
        fragments.add(CollectionActivity.newInstance(1));

        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("综艺"));
        titles.add("综艺");
        fragments.add(CollectionActivity.newInstance(3));

        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("动漫"));
        titles.add("动漫");
        fragments.add(CollectionActivity.newInstance(4));

        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("专题"));
        titles.add("专题");
        fragments.add(CollectionSpecialFragment.newInstance(5));

        // Mode 0 is TabLayout's scrollable mode.
        binding.tabLayout.setTabMode(0);

        pagerAdapter = new PagerAdapter1(getSupportFragmentManager());
        // Links tab selection with the pager page; the titles list goes to the adapter, so it
        // holds one title per fragment in the same order.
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
                // Sets exactly one tabActive flag for pages 0 to 4. For example, selecting page 3
                // sets tabActive3 true and the other four false. A position outside 0 to 4 changes
                // nothing. The view model starts with only tabActive0 true, which matches page 0
                // being shown first.
                if (position == 0) {
                    viewModel.tabActive0.set(true);
                    viewModel.tabActive1.set(false);
                    viewModel.tabActive2.set(false);
                    viewModel.tabActive3.set(false);
                    viewModel.tabActive4.set(false);
                } else if (position == 1) {
                    viewModel.tabActive0.set(false);
                    viewModel.tabActive1.set(true);
                    viewModel.tabActive2.set(false);
                    viewModel.tabActive3.set(false);
                    viewModel.tabActive4.set(false);
                } else if (position == 2) {
                    viewModel.tabActive0.set(false);
                    viewModel.tabActive1.set(false);
                    viewModel.tabActive2.set(true);
                    viewModel.tabActive3.set(false);
                    viewModel.tabActive4.set(false);
                } else if (position == 3) {
                    viewModel.tabActive0.set(false);
                    viewModel.tabActive1.set(false);
                    viewModel.tabActive2.set(false);
                    viewModel.tabActive3.set(true);
                    viewModel.tabActive4.set(false);
                } else if (position == 4) {
                    viewModel.tabActive0.set(false);
                    viewModel.tabActive1.set(false);
                    viewModel.tabActive2.set(false);
                    viewModel.tabActive3.set(false);
                    viewModel.tabActive4.set(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void OooOOo0() {
        super.OooOOo0();

        // Each event carries the current pager page, not the index of the editEvent that fired,
        // together with that button's editing flag. The fragments compare the position with their
        // own page, so only the fragment for the page currently shown reacts.
        viewModel.editEvent0.observe(this, value -> {
            RxBus.getDefault().OooO0O0(new ToggleStateEvent(binding.viewPager.getCurrentItem(), viewModel.editing0));
        });

        viewModel.editEvent1.observe(this, value -> {
            RxBus.getDefault().OooO0O0(new ToggleStateEvent(binding.viewPager.getCurrentItem(), viewModel.editing1));
        });

        viewModel.editEvent2.observe(this, value -> {
            RxBus.getDefault().OooO0O0(new ToggleStateEvent(binding.viewPager.getCurrentItem(), viewModel.editing2));
        });

        viewModel.editEvent3.observe(this, value -> {
            RxBus.getDefault().OooO0O0(new ToggleStateEvent(binding.viewPager.getCurrentItem(), viewModel.editing3));
        });

        viewModel.editEvent4.observe(this, value -> {
            RxBus.getDefault().OooO0O0(new ToggleStateEvent(binding.viewPager.getCurrentItem(), viewModel.editing4));
        });

    }

    @Override
    public int initVariableId() {
        // Returns the same id as the two page fragments.
        return 12;
    }

    @Override
    public void OooOO0O() {
        super.OooOO0O();
        OooO00o.OooO0oO().OooO00o();
    }

    @Override
    public void OooOo0() {
        super.OooOo0();
        // OooOo() runs only when OooO00o.OooO0oO().OooO0OO() returns this activity.
        if (OooO00o.OooO0oO().OooO0OO() == this) {
            OooOo();
        }
    }

}
