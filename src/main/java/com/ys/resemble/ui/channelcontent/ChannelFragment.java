/*
 * A BaseActivity screen that lists the videos of one channel, with a filter list in recyclerView3
 * and refresh and load-more handled by refreshLayout. initData reads the name and video_type
 * intent extras into the view model and wires the collapsing app bar, the refresh layout and the
 * adapter. It then requests the channel filter and the first video load. Refresh gestures call
 * viewModel.loadVideos, and view-model events call back into refreshLayout and the filter list, so
 * the view model decides when refreshing or loading ends.
 */
package com.ys.resemble.ui.channelcontent;

import android.os.Bundle;
import android.view.View;

import com.bbucl.snailuu.kky.R;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.api.OooOOOO;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OooO0O0;
import com.scwang.smartrefresh.layout.listener.OooO0o;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.databinding.FragmentChannelBinding;
import com.ys.resemble.widgets.AppBarStateChangeListener;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.OooO00o;
import me.goldze.mvvmhabit.utils.OooOo00;
import me.goldze.mvvmhabit.utils.Oooo000;

public class ChannelFragment extends BaseActivity<FragmentChannelBinding, ChannelViewModel> {
    private String categoryName;
    private int videoType;

    /**
     * Bound to finishRefreshEvent; besides its refresh layout call, it is the only handler here
     * that resets viewModel.loading to false.
     */
    private void onLoadMoreFinished(Void v) {
        binding.refreshLayout.OooOOoo();
        viewModel.loading.set(false);
    }

    /**
     * Header and footer each get OooOo0(12) before being attached. The refresh listener calls
     * loadVideos(true), the same value initData uses for the first load, while the load-more
     * listener passes false.
     */
    private void setupRefreshLayout() {
        binding.refreshLayout.OooOooo(true);
        ClassicsHeader header = new ClassicsHeader(this);
        binding.refreshLayout.Oooo000(true);

        header.OooOo0(12);
        ClassicsFooter mClassicsFooter = new ClassicsFooter(this);
        mClassicsFooter.OooOo0(12);
        //设置页脚
        binding.refreshLayout.Oooo0O0(mClassicsFooter);
        //设置页眉
        binding.refreshLayout.Oooo0o0(header);
        binding.refreshLayout.Oooo0(new OooO0o() {

            @Override
            public void OooO0OO(OooOOOO refreshLayout) {
                viewModel.loadVideos(true);
            }
        });
        binding.refreshLayout.Oooo00o(new OooO0O0() {
            @Override
            public void OooO00o(OooOOOO refreshLayout) {
                viewModel.loadVideos(false);
            }
        });
    }

    private TypeChannelAdapter channelAdapter;

    @Override
    public void onResumeSetup() {
        super.onResumeSetup();
        OooO00o.OooO0oO().OooO00o();
    }

    @Override
    public void registerUiObservers() {
        // Each view-model event goes to one handler, observed with this screen as lifecycle owner:
        // five of them drive refreshLayout, and selectedTypeIndexEvent scrolls recyclerView3.
        super.registerUiObservers();
        viewModel.showFilterEvent.observe(this, this::onRefreshFinished);
        viewModel.finishRefreshEvent.observe(this, this::onLoadMoreFinished);
        viewModel.finishLoadEvent.observe(this, this::onRefreshFailed);
        viewModel.finishEmptyEvent.observe(this, this::onLoadMoreFailed);
        viewModel.filterChangedEvent.observe(this, this::onNoMoreData);
        viewModel.selectedTypeIndexEvent.observe(this, this::onScrollToPosition);
    }

    private void onScrollToPosition(Integer integer) {
        // Targets three items before the selected index: index 5 scrolls to 2, while indexes 0 to
        // 2 give a negative target and cause no scroll.
        int targetPosition = integer - 3;

        if (targetPosition >= 0) {
            binding.recyclerView3.scrollToPosition(targetPosition);
        }
    }

    private void onNoMoreData(Void v) {
        binding.refreshLayout.Oooo00O(false);
    }

    private void onRefreshFailed(Void v) {
        binding.refreshLayout.OooOOO();
    }

    private void onLoadMoreFailed(Void v) {
        binding.refreshLayout.OooOOo();
    }

    private void onRefreshFinished(Void v) {
        binding.refreshLayout.OooOO0o();
    }

    @Override
    public void onActivityResumed() {
        super.onActivityResumed();
        // refreshOnResume runs only when OooO00o.OooO0oO().OooO0OO() returns this instance.
        if (OooO00o.OooO0oO().OooO0OO() == this) {
            refreshOnResume();
        }
    }

    @Override
    public ChannelViewModel createViewModel() {
        return new ChannelViewModel(BaseApplication.OooO00o(), AppRepositoryProvider.provideRepository());
    }

    @Override
    public void initData() {
        super.initData();
        // video_type defaults to 0, which leaves typeId and title untouched. Values 1 to 4 set
        // typeId and a fixed title, and any other positive value sets typeId with no title. The
        // name extra becomes typeFilter unless Oooo000.OooO00o returns true for it.
        categoryName = getIntent().getStringExtra("name");
        videoType = getIntent().getIntExtra("video_type",0);
        if (videoType > 0) {
            viewModel.typeId = videoType;
            if (videoType == 1) {
                viewModel.title.set("电影");
            } else if (videoType == 2) {
                viewModel.title.set("电视剧");
            } else if (videoType == 4) {
                viewModel.title.set("动漫");
            } else if (videoType == 3) {
                viewModel.title.set("综艺");
            }
        }
        if (!Oooo000.OooO00o(categoryName)) {
            viewModel.typeFilter = categoryName;
        }
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Only the COLLAPSED state shows relativeLayout, with the text from buildTitle;
                // EXPANDED and every in-between state clear the text and show linearLayout
                // instead.
                if (state == State.EXPANDED) {
                    binding.textView.setText("");
                    binding.relativeLayout.setVisibility(View.GONE);
                    binding.linearLayout.setVisibility(View.VISIBLE);
                } else if (state == State.COLLAPSED) {
                    binding.textView.setText(viewModel.buildTitle());
                    binding.relativeLayout.setVisibility(View.VISIBLE);
                    binding.linearLayout.setVisibility(View.GONE);
                } else {
                    binding.textView.setText("");
                    binding.relativeLayout.setVisibility(View.GONE);
                    binding.linearLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        setupRefreshLayout();
        Glide.with(this)
                .load(R.drawable.ic_is_loading)
                .into(binding.imageView1);
        Glide.with(this)
                .load(R.drawable.ic_is_loading)
                .into(binding.imageView2);
        // The adapter and refresh listeners are attached before the two load calls below, so their
        // results have views to reach.
        channelAdapter = new TypeChannelAdapter();
        binding.recyclerView3.setAdapter(channelAdapter);
        viewModel.loadChannelFilter();
        viewModel.loadVideos(true);
    }

    @Override
    public int getBindingVariableId() {
        return 12;
    }

    @Override
    public int getThemeResId(Bundle savedInstanceState) {
        return R.layout.fragment_channel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both OooOo00 calls receive this activity, after super.onCreate has run.
        OooOo00.OooO0Oo(this);
        OooOo00.OooO0OO(this);
    }
}
