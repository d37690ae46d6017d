/*
 * Shows one home channel as a pull-to-refresh list of mixed section rows, and leaves the fetching
 * and paging to HomeContentMultipleListViewModel. OooO reads the channel id from the
 * "resourceType" argument, hands it to the view model, and wires the refresh and load-more
 * listeners to loadVideoList. The events observed in OooOOO close the header or footer and open
 * the video page on a click. Building the adapter and reading the cache wait in tryLoadData until
 * the view exists and the fragment is visible, and these two can arrive in either order.
 */
package com.ys.resemble.ui.homecontent;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bbucl.snailuu.kky.R;
import com.scwang.smartrefresh.layout.api.OooOOOO;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OooO0O0;
import com.scwang.smartrefresh.layout.listener.OooO0o;
import com.ys.resemble.app.AppApplication;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.databinding.FragmentHomeContentMultipleListBinding;
import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.util.AdReporter;
import com.ys.resemble.util.DeviceUtils;
import com.ys.resemble.util.AdPrefs;
import com.ys.resemble.util.IntentHelper;
import com.ys.resemble.widgets.glide.GlideUtils;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;

public class HomeContentMultipleListFragment extends BaseFragment<FragmentHomeContentMultipleListBinding, HomeContentMultipleListViewModel> {
    private HomeContentMultipleListAdapter adapter;
    /**
     * Passed to the view model in initAdapter so the cached rows can be posted after a delay;
     * onDestroy sets it to null.
     */
    private Handler handler = new Handler();

    /**
     * Set by onViewCreated and setUserVisibleHint; tryLoadData needs both to be true.
     */
    boolean viewCreated = false;
    boolean visible = false;
    /**
     * Stays true until the first load starts, so the adapter is built and the cache read only once
     * per view.
     */
    boolean loadPending = true;

    private void initRefresh() {
        // Reset to 0 here when the listeners are set up and again on each pull-to-refresh.
        AppApplication.homePageIndex = 0;
        binding.refreshLayout.OooOooo(true);
        ClassicsHeader header = new ClassicsHeader(getActivity());
        binding.refreshLayout.Oooo000(true);
        header.OooOo0(12.0F);
        header.OooOOoo(getResources().getColor(R.color.color_f7f7f7));
        ClassicsFooter footer = new ClassicsFooter(getActivity());
        binding.refreshLayout.OooOooO(true);
        footer.OooOo0(12.0F);
        binding.refreshLayout.Oooo0O0(footer);
        binding.refreshLayout.Oooo0o0(header);
        //刷新
        binding.refreshLayout.Oooo0(new OooO0o() {
            @Override
            public void OooO0OO(@NonNull OooOOOO refreshLayout) {
                AppApplication.homePageIndex = 0;
                // A refresh asks for page 1, and on success the view model clears the rows before
                // adding the new ones.
                viewModel.loadVideoList(true, false);
            }
        });
        //加载
        binding.refreshLayout.Oooo00o(new OooO0O0() {
            @Override
            public void OooO00o(@NonNull OooOOOO refreshLayout) {
                // Load more asks for the view model's pageNumber, which the last successful load
                // left one past the page it received.
                viewModel.loadVideoList(false, false);
            }
        });
    }

    /**
     * The unused Void argument matches the SingleLiveEvent<Void> payload, so this and the two
     * methods below can be used as observers.
     */
    private void finishRefresh(Void unused) {
        binding.refreshLayout.OooOOoo();
    }

    private void finishLoadMore(Void unused) {
        binding.refreshLayout.OooOOO();
    }

    private void finishLoadMoreWithNoMoreData(Void unused) {
        binding.refreshLayout.OooOOo();
    }

    private void onVideoClick(RecommandVideosEntity entity) {
        // A second tap in quick succession is dropped, so one click neither opens the page twice
        // nor reports twice.
        if (!DeviceUtils.isFastDoubleClick()) {
            IntentHelper.startVideoPage(viewModel, entity.getId(), -1, entity.getIs_selected());
            //上报
            AdReporter.reportEvent("50000", 2, entity.getModule_id(), viewModel.channelId, entity.getId(), AdPrefs.getUserId());
        }
    }

    private void tryLoadData() {
        // If the visible hint comes before the view exists, nothing happens and onViewCreated
        // repeats the check later; if the view exists first, the later visible hint starts the
        // load.
        if (viewCreated && visible && loadPending) {
            initAdapter();
            // Cleared after the first run, so further visible hints neither build a second adapter
            // nor read the cache again.
            loadPending = false;
        }
    }

    private void initAdapter() {
        adapter = new HomeContentMultipleListAdapter(getActivity(), getActivity());
        binding.recyclerView.setAdapter(adapter);
        // loadCache either shows cached rows first and then asks for page 1, or asks for page 1 at
        // once.
        viewModel.loadCache(handler);
    }

    public static HomeContentMultipleListFragment newInstance(int resourceType) {
        Bundle args = new Bundle();
        // The key must match the one OooO reads back.
        args.putInt("resourceType", resourceType);
        HomeContentMultipleListFragment newHomeContentListFragment = new HomeContentMultipleListFragment();
        newHomeContentListFragment.setArguments(args);
        return newHomeContentListFragment;
    }

    @Override
    public int OooO0oo(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home_content_multiple_list;
    }

    @Override
    public void OooO() {
        super.OooO();
        //获取ResourceType
        Bundle bundle = getArguments();
        // Without arguments an empty Bundle is used, so getInt returns 0 and the channel id
        // becomes 0.
        if (bundle == null) {
            bundle = new Bundle();
        }
        int channelId = bundle.getInt("resourceType");
        // The channel id must be set before loadCache runs, because both the cache key and the
        // request use it.
        viewModel.setChannelId(channelId);
        initRefresh();

        GlideUtils.loadResource(getActivity(), R.drawable.ic_is_loading, binding.imgLoading, true);
    }

    @Override
    public void OooOOO() {
        super.OooOOO();
        //刷新完成
        viewModel.refreshEvent.observe(this, v -> finishRefresh(v));
        //加载更多完成
        viewModel.finishLoadEvent.observe(this, v -> finishLoadMore(v));
        //加载更多无数据
        viewModel.loadMoreEndEvent.observe(this, v -> finishLoadMoreWithNoMoreData(v));
        //视频点击事件
        viewModel.videoClickEvent.observe(this, entity -> onVideoClick(entity));
    }

    @Override
    public HomeContentMultipleListViewModel OooOOO0() {
        HomeContentMultipleListViewModel model = new HomeContentMultipleListViewModel(BaseApplication.OooO00o(), AppRepositoryProvider.getRepository());
        return model;
    }

    @Override
    public int OooOO0O() {
        return 12;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            adapter = null;
        }
        if (handler != null) {
            handler = null;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        // A recreated view comes with a new view model, so the adapter and first load run again.
        loadPending = true;
        tryLoadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // A false hint clears visible, so tryLoadData does nothing until the fragment is shown
        // again.
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            visible = true;
            tryLoadData();
        } else {
            visible = false;
        }
    }
}
