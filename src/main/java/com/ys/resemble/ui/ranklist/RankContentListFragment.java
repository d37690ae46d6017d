/*
 * Shows the ranked video list for one topic, whose id newInstance stores in the arguments and OooO
 * hands to the view model before any load. initSmartRefresh wires the layout's pull-down and
 * load-more gestures to requestRankList. OooOOO routes each of the view model's single-shot events
 * to a handler that calls a method on the refresh layout, and routes item clicks to the video
 * page. onViewCreated and setUserVisibleHint each record half of the load condition and call
 * tryLoadData, which starts the cache-first load once both halves hold.
 */
package com.ys.resemble.ui.ranklist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bbucl.snailuu.kky.R;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.data.AppRepository;
import com.ys.resemble.databinding.FragmentRankContentListBinding;
import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.util.DeviceUtils;
import com.ys.resemble.util.IntentHelper;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * Loads the list lazily. Data is fetched only after the view exists and the page is visible, and
 * only once per view.
 */
public class RankContentListFragment extends BaseFragment<FragmentRankContentListBinding, RankContentListViewModel> {
    /**
     * 标记 View 是否已经创建
     */
    boolean isViewCreated = false;
    /**
     * 标记 Fragment 是否可见
     */
    boolean isVisibleToUser = false;
    /**
     * 标记是否是第一次加载
     */
    boolean isFirstLoad = true;

    /**
     * Pull-down requests page 1 as a refresh, and load-more requests whatever page the view model
     * holds next. Both pass isManual as false, so a failure with no cached rows stops the layout's
     * spinners but never switches to the error view.
     */
    private void initSmartRefresh(){
        binding.refreshLayout.OooOooo(true);
        ClassicsHeader classicsHeader = new ClassicsHeader(getActivity());
        binding.refreshLayout.Oooo000(true);
        classicsHeader.OooOo0(12);
        ClassicsFooter classicsFooter = new ClassicsFooter(getActivity());
        classicsFooter.OooOo0(12);
        binding.refreshLayout.setRefreshFooter(classicsFooter);
        binding.refreshLayout.setRefreshHeader(classicsHeader);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.requestRankList(true, false);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The view model's page was already advanced past the last page fetched, so this
                // asks for the following page.
                viewModel.requestRankList(false, false);
            }
        });
    }

    /**
     * The Void parameter only lets the method be passed as an observer of a SingleLiveEvent<Void>;
     * its value is never read.
     */
    private void finishRefresh(Void unused){
        binding.refreshLayout.OooOOoo();
    }

    private void finishLoadMore(Void unused){
        binding.refreshLayout.OooOOO();
    }

    private void finishLoadMoreWithNoMoreData(Void unused){
        binding.refreshLayout.OooOOo();
    }

    private void disableLoadMore(Void unused){
        binding.refreshLayout.Oooo00O(false);
    }

    /**
     * isFastDoubleClick drops rapid repeat taps, so one tap opens one page. The view model is
     * passed as the first argument together with the video's id and its is_selected value.
     */
    private void onItemClick(RecommandVideosEntity recommandVideosEntity){
        if (!DeviceUtils.isFastDoubleClick()) {
            IntentHelper.startVideoPage(viewModel, recommandVideosEntity.getId(), -1, recommandVideosEntity.getIs_selected());
        }
    }

    /**
     * The topic id travels under the "resourceType" key, and OooO reads it back from that same
     * key.
     */
    public static RankContentListFragment newInstance(int topic_id) {
        RankContentListFragment fragment = new RankContentListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("resourceType", topic_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 尝试加载数据
     */
    private void tryLoadData() {
        // 只有在 View 已创建、Fragment 可见且是第一次加载时才加载数据
        if (isViewCreated && isVisibleToUser && isFirstLoad) {
            // The flag is cleared only after loadData runs. Visibility changes after that never
            // trigger a second load; only a recreated view sets it back.
            loadData();
            isFirstLoad = false;
        }
    }

    /**
     * 加载数据的方法
     */
    private void loadData() {
        // 先读缓存，必要时再请求网络
        viewModel.loadCachedRankList();
    }

    /**
     * Missing arguments fall back to an empty bundle, so the topic id becomes 0 instead of
     * throwing. The id must be set here before loadCachedRankList runs, because both the cache key
     * and the request are built from it.
     */
    @Override
    public void OooO() {
        super.OooO();

        Bundle arguments = getArguments();
        if (arguments == null) {
            arguments = new Bundle();
        }
        int topic_id = arguments.getInt("resourceType", 0);
        viewModel.setTopicId(topic_id);

        initSmartRefresh();

        // Any earlier image request on the view is cleared before the loading drawable is loaded
        // into it.
        Glide.with(getActivity())
                .clear(binding.imgLoading);

        Glide.with(getActivity())
                .load(R.drawable.ic_is_loading)
                .into(binding.imgLoading);
    }

    /**
     * Observers are bound to this fragment's lifecycle. Each SingleLiveEvent call is delivered
     * once, so a request's result is not replayed on the layout later.
     */
    @Override
    public void OooOOO() {
        super.OooOOO();
        viewModel.refreshFinishEvent.observe(this, this::finishRefresh);
        viewModel.loadFinishEvent.observe(this, this::finishLoadMore);
        viewModel.noMoreDataEvent.observe(this, this::finishLoadMoreWithNoMoreData);
        viewModel.disableLoadMoreEvent.observe(this, this::disableLoadMore);
        viewModel.itemClickEvent.observe(this, this::onItemClick);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_rank_content_list;
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public RankContentListViewModel initViewModel() {
        // The view model is built directly with the repository from the provider and the
        // application instance.
        AppRepository appRepository = AppRepositoryProvider.provideRepository();
        return new RankContentListViewModel(BaseApplication.getInstance(), appRepository);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        // A recreated view comes with a new view model, so its first load runs again.
        isFirstLoad = true;
        // This covers the case where the page became visible before its view existed;
        // setUserVisibleHint covers the opposite order.
        tryLoadData();
    }

    /**
     * When the page is hidden, only the flag is cleared. A load happens only when both the view
     * exists and the page is visible.
     */
    @Override
    public void setUserVisibleHint(boolean isVisible) {
        super.setUserVisibleHint(isVisible);
        if (isVisible) {
            isVisibleToUser = true;
            tryLoadData();
        } else {
            isVisibleToUser = false;
        }
    }
}
