/*
 * Shows video search results for one keyword and resource type, both read from the arguments that
 * newInstance sets, and delays the first request until it is needed. The first request goes out
 * only once the view exists and the page is visible to the user, which viewCreated, visibleToUser
 * and needLoad track together. After that, pull-to-refresh and load-more call the view model with
 * isFresh true or false. The view model answers through single-shot events that the fragment
 * observes in OooOOO; they finish the refresh layout, open the video page, reload the first page
 * or open the feedback screen.
 */
package com.ys.resemble.ui.homecontent.videosearch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bbucl.snailuu.kky.R;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.databinding.FragmentHomeContentSearchListBinding;
import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.ui.mine.feedback.FeedbackActivity;
import com.ys.resemble.util.AdPrefs;
import com.ys.resemble.util.AdReporter;
import com.ys.resemble.util.DeviceUtils;
import com.ys.resemble.util.IntentHelper;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;

public class HomeContentSearchListFragment extends BaseFragment<FragmentHomeContentSearchListBinding, HomeContentSearchListViewModel> {
    /**
     * This flag and visibleToUser are both set by lifecycle callbacks, and each callback calls
     * loadIfReady, so the load fires on whichever of the two arrives last.
     */
    boolean viewCreated = false;
    boolean visibleToUser = false;
    /**
     * Cleared after the first load of each view, so later visibility changes never request again.
     */
    boolean needLoad = true;
    /**
     * Both values come from the arguments in OooO; a type of 0 means the view model adds no type
     * filter.
     */
    private int resourceType;
    private String keyword;
    /**
     * Updated on every scroll and compared against 6 in the scroll listener.
     */
    int lastVisiblePosition = 0;


    /**
     * Both listeners read resourceType and keyword at the moment they fire, so OooO reads the
     * arguments before calling this.
     */
    private void initRefreshLayout() {
        binding.refreshLayout.OooOooo(true);
        ClassicsHeader rsHeader = new ClassicsHeader(getActivity());
        binding.refreshLayout.Oooo000(true);
        rsHeader.OooOo0(12.0F);
        ClassicsFooter rsFooter = new ClassicsFooter(getActivity());
        rsFooter.OooOo0(12.0F);
        binding.refreshLayout.setRefreshFooter(rsFooter);
        binding.refreshLayout.setRefreshHeader(rsHeader);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // isFresh true makes the view model reset its page counter to 1.
                viewModel.requestSearchList(true, resourceType, keyword);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number comes from the view model's own counter, not from this fragment.
                viewModel.requestSearchList(false, resourceType, keyword);
            }
        });
    }

    /**
     * Runs on scrollToTopEvent, which the view model fires while parsing an ok response to a fresh
     * request.
     */
    private void finishRefresh(Void aVoid) {
        binding.refreshLayout.OooOOoo();
    }

    /**
     * Runs on finishRefreshDoneEvent, which fires at the end of every successful request, whether
     * or not it returned rows.
     */
    private void finishLoadMore(Void aVoid) {
        binding.refreshLayout.OooOOO();
    }

    /**
     * Runs on emptyEvent, which fires when a successful request yields no rows.
     */
    private void finishLoadMoreWithNoMoreData(Void aVoid) {
        binding.refreshLayout.OooOOo();
    }

    /**
     * Runs on openVideoEvent; taps that isFastDoubleClick rejects open nothing and report nothing,
     * and the video page gets -1 as its start position.
     */
    private void onItemClickReport(RecommandVideosEntity entity) {
        if (!DeviceUtils.isFastDoubleClick()) {
            IntentHelper.startVideoPage(viewModel, entity.getId(), -1, entity.getIs_selected());
            AdReporter.report("50008", 2, 0, 0, entity.getId(), AdPrefs.getUserId());

        }
    }

    /**
     * The comic position is passed one lower, so a comicPosition of 3 opens the video page at 2.
     */
    private void onMovieItemExposed(RecommandVideosEntity entity) {
        IntentHelper.startVideoPage(viewModel, entity.getId(), entity.getComicPosition() - 1, entity.getIs_selected());
    }

    private void onComicItemExposed(RecommandVideosEntity entity) {
        IntentHelper.startVideoPage(viewModel, entity.getId(), entity.getComicPosition() - 1, entity.getIs_selected());
    }

    /**
     * Runs on finishLoadMoreEvent, which the view model's refreshCommand fires only when the
     * network is available.
     */
    private void reloadFirstPage(Void aVoid) {
        viewModel.requestSearchList(true, resourceType, keyword);
    }

    /**
     * Runs on finishRefreshEvent, fired by the view model's backCommand, and passes the current
     * keyword as the feedback content with flag 1.
     */
    private void openFeedback(Void aVoid) {
        Bundle b = new Bundle();
        b.putString("content", keyword);
        b.putInt("flag", 1);
        startActivity(FeedbackActivity.class, b);

    }

    /**
     * isFresh is false here, but a new view model's counter starts at 1, so the lazy first load
     * still asks for page 1.
     */
    private void loadNextPage() {
        viewModel.requestSearchList(false, resourceType, keyword);
    }

    /**
     * needLoad is cleared after the call, so when the second lifecycle callback arrives it finds
     * nothing left to do.
     */
    private void loadIfReady() {
        if (viewCreated && visibleToUser && needLoad) {
            loadNextPage();
            needLoad = false;
        }
    }

    public static HomeContentSearchListFragment newInstance(int resourceType, String keyword) {
        HomeContentSearchListFragment fragment = new HomeContentSearchListFragment();
        Bundle args = new Bundle();
        args.putInt("resourceType", resourceType);
        args.putString("keyword", keyword);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void OooO() {
        super.OooO();
        // Without arguments, resourceType falls back to 0 (no type filter) and keyword is null.
        Bundle args = getArguments();
        if (args == null) {
            args = new Bundle();
        }
        resourceType = args.getInt("resourceType", 0);
        keyword = args.getString("keyword");
        initRefreshLayout();
        Glide.with(this).load(R.drawable.ic_is_loading).into(binding.imageView);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                lastVisiblePosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                // Only an exact match with position 6 sets noMoreData, so a scroll that jumps from
                // position 5 to 7 does not set it.
                if (lastVisiblePosition == 6) {
                    viewModel.noMoreData.set(true);
                }
            }
        });

    }

    @Override
    public void OooOOO() {
        super.OooOOO();
        // Event names and handlers do not line up one to one, so follow each pair here rather than
        // the names when tracing a result.
        viewModel.scrollToTopEvent.observe(this, this::finishRefresh);
        viewModel.finishRefreshDoneEvent.observe(this, this::finishLoadMore);
        viewModel.emptyEvent.observe(this, this::finishLoadMoreWithNoMoreData);
        viewModel.openVideoEvent.observe(this, this::onItemClickReport);
        viewModel.itemExposeEvent.observe(this, this::onMovieItemExposed);
        viewModel.comicExposeEvent.observe(this, this::onComicItemExposed);
        viewModel.toastEvent.observe(this, bean -> {
        });
        viewModel.finishLoadMoreEvent.observe(this, this::reloadFirstPage);
        viewModel.finishRefreshEvent.observe(this, this::openFeedback);

    }


    @Override
    public HomeContentSearchListViewModel initViewModel() {
        // Each fragment builds its own view model from the application and the repository
        // provider.
        return new HomeContentSearchListViewModel(BaseApplication.getInstance(), AppRepositoryProvider.provideRepository());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A page the pager attaches again gets a new view and a new, empty view model, which loads
        // its first page again.
        viewCreated = false;
        needLoad = true;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        loadIfReady();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // If this arrives before onViewCreated, loadIfReady waits, and the load happens when the
        // view is created.
        if (isVisibleToUser) {
            visibleToUser = true;
            loadIfReady();
        } else {
            visibleToUser = false;
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home_content_search_list;
    }

    @Override
    public int initVariableId() {
        // 12 is the same variable id the view model uses when it binds each row layout.
        return 12;
    }
}
