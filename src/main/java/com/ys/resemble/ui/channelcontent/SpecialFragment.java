/*
 * Shows the specials list in a pull-to-refresh page and defers all setup until the page is both
 * created and visible. onViewCreated and setUserVisibleHint each record one flag and call
 * tryLoadData, which runs loadData at most once per view. loadData wires the refresh layout,
 * attaches the adapter, starts the loading image and asks SpecialViewModel for cached data and
 * then network data. The view model reports back through three SingleLiveEvents, which are
 * forwarded to calls on the refresh layout.
 */
package com.ys.resemble.ui.channelcontent;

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
import com.ys.resemble.databinding.FragmentSpecialBinding;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * Lists specials and loads them lazily: setup and the first request run once per view, only after
 * the view exists and the page has become visible to the user.
 */
public class SpecialFragment extends BaseFragment<FragmentSpecialBinding, SpecialViewModel> {
    boolean viewCreated = false;
    boolean visibleToUser = false;
    /**
     * Cleared by tryLoadData after the first load and set back only for a recreated view, so later
     * visibility changes do not reload.
     */
    boolean firstLoad = true;
    private SpecialFragmentAdapter adapter;

    /**
     * Subscribes the fragment to refreshEvent, loadFinishEvent and noMoreDataEvent, forwarding
     * each to a method that makes one call on mRefreshLayout; the observers are tied to this
     * fragment as lifecycle owner.
     */
    @Override
    public void OooOOO() {
        super.OooOOO();

        viewModel.refreshEvent.observe(this, this::finishRefresh);
        viewModel.loadFinishEvent.observe(this, this::finishLoadMore);
        viewModel.noMoreDataEvent.observe(this, this::finishLoadMoreWithNoMoreData);
    }

    /**
     * Pull-to-refresh calls requestData(false, true), which restarts at page 1 and replaces the
     * list on success; load-more calls requestData(false, false) for the next page. Both pass
     * false, so a failure during either gesture never brings up the error layout.
     */
    private void initSmartRefresh() {
        ((FragmentSpecialBinding) binding).mRefreshLayout.OooOooo(true);
        ClassicsHeader header = new ClassicsHeader(getActivity());
        ((FragmentSpecialBinding) binding).mRefreshLayout.Oooo000(true);
        header.OooOo0(12.0f);
        ClassicsFooter footer = new ClassicsFooter(getActivity());
        footer.OooOo0(12.0f);
        ((FragmentSpecialBinding) binding).mRefreshLayout.setRefreshFooter(footer);
        ((FragmentSpecialBinding) binding).mRefreshLayout.setRefreshHeader(header);
        ((FragmentSpecialBinding) binding).mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.requestData(false, true);
            }
        });
        ((FragmentSpecialBinding) binding).mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.requestData(false, false);
            }
        });
    }

    private void finishRefresh(Void v) {
        ((FragmentSpecialBinding) binding).mRefreshLayout.OooOOoo();
    }

    private void finishLoadMore(Void v) {
        ((FragmentSpecialBinding) binding).mRefreshLayout.OooOOO();
    }

    private void finishLoadMoreWithNoMoreData(Void v) {
        ((FragmentSpecialBinding) binding).mRefreshLayout.OooOOo();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_special;
    }

    @Override
    public int OooOO0O() {
        // This is the same value, 12, that SpecialViewModel's itemBinding uses as its variable id.
        return 12;
    }

    @Override
    public SpecialViewModel OooOOO0() {
        // Builds a fresh SpecialViewModel on the repository from AppRepositoryProvider.
        AppRepository repository = AppRepositoryProvider.provideRepository();
        return new SpecialViewModel(BaseApplication.OooO00o(), repository);
    }

    @Override
    public void OooO() {
        super.OooO();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            adapter = null;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        // A recreated view comes with a new view model, so its setup and first load run again.
        firstLoad = true;
        tryLoadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hiding only clears the flag; showing again calls tryLoadData, which does nothing once
        // firstLoad is false.
        if (isVisibleToUser) {
            visibleToUser = true;
            tryLoadData();
        } else {
            visibleToUser = false;
        }
    }

    // 懒加载：视图已创建且对用户可见时只加载一次
    private void tryLoadData() {
        // Both orders work: if the page turns visible before its view exists, the visible call
        // stops at viewCreated and onViewCreated then performs the load; firstLoad is cleared only
        // after loadData returns.
        if (viewCreated && visibleToUser && firstLoad) {
            loadData();
            firstLoad = false;
        }
    }

    private void loadData() {
        initSmartRefresh();
        adapter = new SpecialFragmentAdapter();
        ((FragmentSpecialBinding) binding).mRecyclerView.setAdapter(adapter);
        Glide.with(getActivity()).load(R.drawable.ic_is_loading).into(((FragmentSpecialBinding) binding).mImageView);
        // loadCache shows any cached specials at once and always follows with a first-page network
        // request.
        viewModel.loadCache();
    }

    /**
     * The resource type is stored in the arguments under the key "resourceType".
     */
    public static SpecialFragment newInstance(int resourceType) {
        SpecialFragment fragment = new SpecialFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("resourceType", resourceType);
        fragment.setArguments(bundle);
        return fragment;
    }

}
