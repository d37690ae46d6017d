/*
 * Shows a category channel screen: a collapsing app bar holds the filter area above a
 * pull-to-refresh video list. initData attaches the app bar listener, sets up the refresh layout
 * and adapter, and then asks the view model for channel filters. initViewObservable connects the
 * view model's events to small handlers that call the refresh layout, scroll the channel list or
 * expand the app bar. Pull-down and pull-up gestures both call loadVideos, and the view model
 * answers through those events, so both directions share the binding and viewModel fields from the
 * base class.
 */
package com.ys.resemble.ui.channelcontent.lookcategory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bbucl.snailuu.kky.R;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.api.OooOOOO;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OooO0O0;
import com.scwang.smartrefresh.layout.listener.OooO0o;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.databinding.FragmentChannelLookBinding;
import com.ys.resemble.ui.channelcontent.TypeChannelAdapter;
import com.ys.resemble.widgets.AppBarStateChangeListener;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;

public class LookChannelFragment extends BaseFragment<FragmentChannelLookBinding, LookChannelViewModel> {
    /**
     * newInstance stores the resource type in the fragment arguments under this key, and Android
     * keeps those arguments when the system recreates the fragment.
     */
    private static final String KEY_RESOURCE_TYPE = "resourceType";

    // 视频列表适配器
    private TypeChannelAdapter adapter;

    /**
     * 初始化SmartRefreshLayout刷新加载布局
     */
    private void initSmartRefresh() {
        binding.refreshLayout.OooOooo(true);

        // 内置实现 ClassicsHeader
        ClassicsHeader classicsHeader = new ClassicsHeader(getActivity());
        binding.refreshLayout.Oooo000(true);
        classicsHeader.OooOo0(12.0F);

        // 内置实现 ClassicsFooter
        ClassicsFooter classicsFooter = new ClassicsFooter(getActivity());
        classicsFooter.OooOo0(12.0F);

        // 设置Footer为 经典样式
        binding.refreshLayout.Oooo0O0(classicsFooter);
        // 设置Header为 经典样式
        binding.refreshLayout.Oooo0o0(classicsHeader);

        // 下拉刷新监听
        binding.refreshLayout.Oooo0(new OooO0o() {
            // Both listeners make the same loadVideos call and differ only in the flag: true for a
            // pull-down refresh and false for a pull-up load.
            @Override
            public void OooO0OO(@NonNull final OooOOOO refreshLayout) {
                // 表示是否为刷新操作
                boolean isRefresh = true;
                // 加载视频列表
                viewModel.loadVideos(isRefresh);
            }
        });
        // 上拉加载监听
        binding.refreshLayout.Oooo00o(new OooO0O0() {
            @Override
            public void OooO00o(@NonNull final OooOOOO refreshLayout) {
                // 表示是否为刷新操作
                boolean isRefresh = false;
                // 加载视频列表
                viewModel.loadVideos(isRefresh);
            }
        });
    }

    /**
     * refreshEvent事件回调：完成刷新（下拉）操作
     */
    private void finishRefresh(Void aVoid) {
        // isLoading is reset only in this handler; loadFinishEvent and noMoreDataEvent do not
        // touch it.
        binding.refreshLayout.OooOOoo();
        // 重置加载状态
        viewModel.isLoading.set(false);
    }

    /**
     * dataChangedEvent数据改变事件回调：完成自动刷新（下拉）操作
     */
    private void autoRefresh(Void aVoid) {
        binding.refreshLayout.OooOO0o();
    }

    /**
     * loadFinishEvent事件回调：完成加载更多（上拉）操作
     */
    private void finishLoadMore(Void aVoid) {
        binding.refreshLayout.OooOOO();
    }

    /**
     * noMoreDataEvent数据改变事件回调：完成加载（上拉）操事件
     */
    private void finishLoadMoreWithNoMoreData(Void aVoid) {
        binding.refreshLayout.OooOOo();
    }

    /**
     * 禁用加载更多事件
     */
    private void setLoadMoreEnabled(Void aVoid) {
        // After a filter change, page 1 is reloaded: the list may have more pages again.
        binding.refreshLayout.Oooo00O(false);
    }

    /**
     * 滚动到指定的频道（向前偏移3项）
     *
     * @param scrollToPosition 目标频道位置
     */
    private void scrollToChannel(Integer scrollToPosition) {
        // The list is scrolled to three items before the target, so the target keeps three items
        // ahead of it. For example, position 5 scrolls to 2, while positions 0 to 2 leave the list
        // where it is.
        if (scrollToPosition - 3 >= 0) {
            binding.recyclerThree.scrollToPosition(scrollToPosition - 3);
        }

    }

    /**
     * 展开AppBar事件
     */
    private void expandAppBar(Void aVoid) {
        binding.appBarLayout.setExpanded(true);
    }

    /**
     * Use this factory rather than the bare constructor so that the argument bundle carries the
     * resource type.
     */
    public static LookChannelFragment newInstance(int resourceType) {
        LookChannelFragment fragment = new LookChannelFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_RESOURCE_TYPE, resourceType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        super.initData();
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Only the fully collapsed state shows relativeLayout with the filter summary from
                // getFilterSummary. Expanded and intermediate states both clear the text and show
                // linearLayout instead.
                if (state == State.EXPANDED) {
                    //展开状态

                    binding.textView.setText("");

                    binding.relativeLayout.setVisibility(View.GONE);
                    binding.linearLayout.setVisibility(View.VISIBLE);
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    binding.textView.setText(viewModel.getFilterSummary());

                    binding.relativeLayout.setVisibility(View.VISIBLE);
                    binding.linearLayout.setVisibility(View.GONE);
                } else {
                    //中间状态
                    binding.textView.setText("");

                    // The intermediate state is handled exactly like the expanded one, so the
                    // summary appears only at full collapse.
                    binding.relativeLayout.setVisibility(View.GONE);
                    binding.linearLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        //初始化SmartRefreshLayout
        initSmartRefresh();

        // 加载中动画
        Glide.with(this).
                load(R.drawable.ic_is_loading).
                into(binding.imageView);
        // The same loading drawable goes into a second image view, and Glide.with(this) binds both
        // requests to this fragment's lifecycle.
        Glide.with(this).
                load(R.drawable.ic_is_loading).
                into(binding.imageViewTwo);
        // 创建适配器并设置适配器
        adapter = new TypeChannelAdapter();
        // The adapter is attached before loadChannelFilters is called, so the list already has its
        // adapter when loading begins.
        binding.recyclerThree.setAdapter(adapter);

        // 加载数据
        viewModel.loadChannelFilters();
    }

    @Override
    public void initViewObservable() {
        // The handlers for Void events ignore their argument and only react to the signal.
        // scrollToEvent passes an Integer position, which scrollToChannel unboxes.
        super.initViewObservable();
        // 订阅：数据改变事件回调：自动刷新（下拉）
        viewModel.dataChangedEvent.observe(this, this::autoRefresh);
        // 订阅：回调：完成刷新（下拉）操作
        viewModel.refreshEvent.observe(this, this::finishRefresh);
        // 订阅：回调：完成加载更多（上拉）
        viewModel.loadFinishEvent.observe(this, this::finishLoadMore);
        // 订阅：回调：完成加载(上拉)
        viewModel.noMoreDataEvent.observe(this, this::finishLoadMoreWithNoMoreData);
        // 禁用上拉加载更多事件
        viewModel.filterChangedEvent.observe(this, this::setLoadMoreEnabled);

        // 滚动到指定频道
        viewModel.scrollToEvent.observe(this, this::scrollToChannel);
        // 展开AppBar事件
        viewModel.clearFilterEvent.observe(this, this::expandAppBar);
    }

    @Override
    public LookChannelViewModel initViewModel() {
        // The view model is built directly from the application instance and the repository that
        // AppRepositoryProvider supplies, so each call of this method creates a new instance.
        return new LookChannelViewModel(BaseApplication.getInstance(), AppRepositoryProvider.provideRepository());
    }

    @Override
    public int initContentView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // The inflater, container and saved state are not used here; only the layout id is
        // returned.
        return R.layout.fragment_channel_look;
    }

    @Override
    public int initVariableId() {
        return 12;
    }
}
