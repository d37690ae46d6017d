/*
 * Shows one channel's recommended videos in a two-column staggered grid, with pull-to-refresh and
 * load-more passed to a view model. initData copies the resourceType argument into the view
 * model's channel id and sets up the refresh layout. The grid, adapter and cached data are set up
 * only after both onViewCreated and setUserVisibleHint(true) have run, in either order, and only
 * once per view, via loadDataIfReady and isFirstLoad. View-model events end the refresh layout's
 * states, open videos and scroll the list, while RxBus tab-reselect and refresh events scroll to
 * the top or reload.
 */
package com.ys.resemble.ui.homecontent.recommend;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bbucl.snailuu.kky.R;
import com.scwang.smartrefresh.layout.api.OooOOOO;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OooO0O0;
import com.scwang.smartrefresh.layout.listener.OooO0o;
import com.ys.resemble.app.AppApplication;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.databinding.FragmentHomeRecommendMultipleListBinding;
import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.event.RefreshEvent;
import com.ys.resemble.event.TabReselectedEvent;
import com.ys.resemble.util.AdPrefs;
import com.ys.resemble.util.AdReporter;
import com.ys.resemble.util.DeviceUtils;
import com.ys.resemble.util.IntentHelper;
import com.ys.resemble.widgets.glide.GlideUtils;
import com.ys.resemble.widgets.rv.StaggeredDividerItemDecoration;
import com.ys.resemble.widgets.rv.TopSmoothScroller;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;

public class HomeRecommendMultipleListFragment extends BaseFragment<FragmentHomeRecommendMultipleListBinding, HomeRecommendMultipleListViewModel> {

    private HomeRecommendMultipleListAdapter adapter;
    private StaggeredGridLayoutManager layoutManager;
    /**
     * These three flags together gate loadDataIfReady, because view creation and visibility can
     * arrive in either order.
     */
    boolean isViewCreated = false; //界面是否已创建完成
     boolean isVisibleToUser = false; //是否对用户可见
     boolean isFirstLoad = true; //是否第一次加载

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home_recommend_multiple_list;
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    private void initRefresh() {
        // The shared page index starts at 0 for this setup, and the refresh listener below sets it
        // to 0 again before each pull-to-refresh reload.
        AppApplication.recommendPageIndex=0;
        binding.refreshLayout.OooOooo(true);
        //设置header
        ClassicsHeader mClassicsHeader = new ClassicsHeader(getActivity());
        binding.refreshLayout.Oooo000(true);
        mClassicsHeader.OooOo0(12.0F);
        mClassicsHeader.OooOOoo(getResources().getColor(R.color.color_f7f7f7));
        //设置footer
        ClassicsFooter mClassicsFooter = new ClassicsFooter(getActivity());
        binding.refreshLayout.OooOooO(true);
        mClassicsFooter.OooOo0(12.0F);
        binding.refreshLayout.Oooo0O0(mClassicsFooter);
        binding.refreshLayout.Oooo0o0(mClassicsHeader);
        // Pull-to-refresh calls loadHomeVideos(true, false), while a RefreshEvent calls
        // loadHomeVideos(true, true), so the two reloads differ in their second argument as well
        // as in the index reset.
        binding.refreshLayout.Oooo0(new OooO0o() {
            @Override
            public void OooO0OO(@NonNull OooOOOO refreshlayout) {
                AppApplication.recommendPageIndex=0;
                viewModel.loadHomeVideos(true, false);

            }
        });
        // Load-more asks only for more guess-like videos and leaves recommendPageIndex untouched.
        binding.refreshLayout.Oooo00o(new OooO0O0() {
            @Override
            public void OooO00o(@NonNull OooOOOO refreshlayout) {
                viewModel.loadGuessLikeVideos(false);
            }
        });
    }

    /**
     * These handlers take a Void because the view-model events they observe carry no payload, and
     * each one only ends a state of the refresh layout.
     */
    private void finishRefresh(Void unused) {
        binding.refreshLayout.OooOOoo();

    }

    private void finishLoadMore(Void unused) {
        binding.refreshLayout.OooOOO();
    }

    private void resetNoMoreData(Void unused) {
        binding.refreshLayout.OooOOo();
    }
    private void onItemClick( RecommandVideosEntity item) {
        // A fast double tap is ignored, so the video page is not opened twice and the event is not
        // reported twice.
        if(!DeviceUtils.isFastDoubleClick()) {
            IntentHelper.startVideoPage(viewModel,item.getId(), -1, item.getIs_selected());
            // The report runs inside the same guard and only after the page has been started,
            // using the item's module id and id, the channel id and the stored user id.
            AdReporter.reportEvent( "50000", 2,  item.getModule_id(), viewModel.channelId,  item.getId(), AdPrefs.getUserId());
        }
    }
    private void scrollToLatest(Void unused) {
        RecyclerView.SmoothScroller smoothScroller = new TopSmoothScroller(getActivity());
        // The target is the last item, so with itemCount 20 the scroller aims at position 19; with
        // itemCount 0 the target would be -1.
        smoothScroller.setTargetPosition(viewModel.itemCount-1);  //这里设置item的positon
        binding.recyclerView.getLayoutManager().startSmoothScroll(smoothScroller);
    }

    /**
     * 激活刷新
     */
    private void onRefreshEvent(RefreshEvent event) throws Exception {
       viewModel.loadHomeVideos(true, true);
    }


    private void onScrollToTopEvent(TabReselectedEvent evnet) throws Exception {
        // Only the fragment marked visible scrolls, so a tab reselect leaves lists in hidden pages
        // where they are.
        if (isVisibleToUser) {
            binding.recyclerView.smoothScrollToPosition(0);
        }
    }
    /**
     * 当视图初始化并且对用户可见的时候，去真正的加载数据
     */
    private void loadDataIfReady() {
        if (isViewCreated && isVisibleToUser) {
            // Runs once per view. A second call would stack another item decoration and load the
            // first page again.
            if (isFirstLoad) {
                initRecyclerView();
                isFirstLoad = false;
            }
        }
    }

    public static HomeRecommendMultipleListFragment newInstance(int resourceType) {
        HomeRecommendMultipleListFragment fragment = new HomeRecommendMultipleListFragment();
        Bundle args = new Bundle();
        // The resource type goes into the arguments bundle so that the framework keeps it across
        // recreation; initData reads it back with a default of 0.
        args.putInt("resourceType", resourceType);
        fragment.setArguments(args);
        return fragment;
    }
    private void initRecyclerView() {
        binding.recyclerView.setPadding(0, 0, 0, 0);
        // Two columns laid out vertically, with the divider decoration spacing items by the dp_6
        // dimension.
        layoutManager = new StaggeredGridLayoutManager(2,  StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new StaggeredDividerItemDecoration(getActivity(), (int) getResources().getDimension(R.dimen.dp_6)));
        adapter = new HomeRecommendMultipleListAdapter(getActivity(), getActivity());
        binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // The cache is loaded only after the adapter is attached to the list.
        viewModel.loadCache();
    }

    @Override
    public void initData() {
        super.initData();

        Bundle arguments = getArguments();
        // A fragment created without newInstance has no arguments, and the empty bundle makes
        // resourceType fall back to 0.
        if (arguments == null) {
            arguments = new Bundle();
        }
        int resourceType = arguments.getInt("resourceType", 0);
        viewModel.setChannelId(resourceType);
        initRefresh();
        // The loading image is shown in imageView from the start of setup.
        GlideUtils.loadResource(getActivity(), R.drawable.ic_is_loading, binding.imageView, true);
    }


    @Override
    public void initViewObservable() {
        // Each LiveData observer is bound to this fragment's lifecycle, and each RxBus
        // subscription is passed to OooO0OO.
        super.initViewObservable();
        //刷新完成
        viewModel.refreshDoneEvent.observe(this, unused -> finishRefresh(unused));
        //主动地调用加载更多完成
        viewModel.finishLoadingEvent.observe(this, unused -> finishLoadMore(unused));
        //重置没有更多数据
        viewModel.loadEndEvent.observe(this, unused -> resetNoMoreData(unused));
        //打开内容页
        viewModel.openVideoEvent.observe(this, item -> onItemClick(item));
        //滚动到指定位置
        viewModel.changeEvent.observe(this, unused -> scrollToLatest(unused));
        //返回顶部
        OooO0OO(RxBus.OooO00o().OooO0Oo(TabReselectedEvent.class)
                .subscribe(evnet -> onScrollToTopEvent(evnet)));
        // A RefreshEvent reloads home videos without resetting recommendPageIndex. Only the
        // pull-to-refresh listener resets it.
        OooO0OO(RxBus.OooO00o().OooO0Oo(RefreshEvent.class)
                .subscribe(evnet -> onRefreshEvent(evnet)));
    }

    @Override
    public HomeRecommendMultipleListViewModel initViewModel() {
        // Each view model gets the application and the shared repository from
        // AppRepositoryProvider.
        return new HomeRecommendMultipleListViewModel(BaseApplication.OooO00o(), AppRepositoryProvider.getRepository());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the adapter is harmless, because initRecyclerView creates a new adapter on the
        // next setup.
        if (adapter != null) {
            adapter = null;
        }
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //加载数据
        isViewCreated = true;
        // A recreated view comes with a new view model, so the list is set up and loaded again.
        isFirstLoad = true;
        // If the fragment is already visible, setup runs here; otherwise it waits for
        // setUserVisibleHint(true).
        loadDataIfReady();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible sets the flag and tries setup; becoming hidden only clears the flag, so
        // nothing is torn down and scroll-to-top is switched off.
        if (isVisibleToUser) {
            //加载数据
            this.isVisibleToUser = true;
            loadDataIfReady();
        } else {
            this.isVisibleToUser = false;
        }
    }

}
