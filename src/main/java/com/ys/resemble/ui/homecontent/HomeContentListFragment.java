/*
 * Shows a home content tab: a card banner of recommended videos with a dot indicator, above a list
 * that can be refreshed and paged. The fragment passes the tab's resource type to the view model,
 * wires pull-to-refresh and load-more to loadVideos, and observes the view model's events to fill
 * the banner, end the refresh layout's states and open the video page. The first load of slides
 * and videos waits until the view exists and the page is visible, and runs once per fragment
 * instance.
 */
package com.ys.resemble.ui.homecontent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bbucl.snailuu.kky.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ys.resemble.adapter.RecommendVideoBannerAdapter;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.data.AppRepository;
import com.ys.resemble.databinding.FragmentHomeContentListBinding;
import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.util.IntentHelper;
import com.ys.resemble.widgets.cardbanner.CardBanner;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;

public class HomeContentListFragment extends BaseFragment<FragmentHomeContentListBinding, HomeContentListViewModel> {
    /**
     * These three flags gate tryLoadData; firstLoad only goes from true to false, so tryLoadData
     * never loads twice.
     */
    boolean viewCreated = false;
    boolean visibleToUser = false;
    boolean firstLoad = true;
    private RecommendVideoBannerAdapter adapter;
    private List<RecommandVideosEntity> videos = new ArrayList<>();

    /**
     * Builds a header and footer for the refresh layout and routes its callbacks to the view
     * model.
     */
    private void initRefreshLayout() {
        binding.refreshLayout.OooOooo(true);
        ClassicsHeader mClassicsHeader = new ClassicsHeader(getActivity());
        binding.refreshLayout.Oooo000(true);
        mClassicsHeader.OooOo0(12);
        ClassicsFooter classicsFooter = new ClassicsFooter(getActivity());
        classicsFooter.OooOo0(12);
        binding.refreshLayout.Oooo0O0(classicsFooter);
        binding.refreshLayout.Oooo0o0(mClassicsHeader);
        binding.refreshLayout.Oooo0((new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A pull-down refresh resets the view model to page 1 and clears its items before
                // requesting.
                viewModel.loadVideos(true);
            }
        }));
        binding.refreshLayout.Oooo00o((new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Load-more requests the page after the last one the server reported and appends
                // it to the existing items.
                viewModel.loadVideos(false);
            }
        }));
    }

    private void showVideoList(List<RecommandVideosEntity> videoList) {
        // Replaces the banner's list rather than appending to it, so each slide response shows
        // only its own videos; the view model sends this only for non-empty results.
        videos.clear();
        for (RecommandVideosEntity entity : videoList) {
            videos.add(entity);
        }
        adapter = new RecommendVideoBannerAdapter(getActivity(), videos);
        binding.homeCardBanner.setBannerAdapter(adapter);
        binding.homeCardBanner.start();
        binding.dotView.setCurrentAndCount(0, videos.size());
        binding.homeCardBanner.setScrollToPosition(new CardBanner.ScrollListener() {
            @Override
            public void onScroll(int position) {
                // The banner can report positions past the end of the list, so the dot index
                // wraps: with 5 videos, position 7 lights dot 2.
                binding.dotView.setCurrentAndCount(position % videos.size(), videos.size());
            }
        });
        binding.homeCardBanner.setOnItemClickListener(new CardBanner.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                IntentHelper.startVideoPage(viewModel, videos.get(position).getId(), -1, videos.get(position).getIs_selected());
            }
        });
    }

    /**
     * Each of these handlers ignores its Void payload; the event only signals that a view model
     * request reached that state.
     */
    private void finishRefresh(Void a) {
        binding.refreshLayout.OooOOoo();
    }

    private void finishLoadMore(Void a) {
        binding.refreshLayout.OooOOO();
    }

    private void setNoMoreData(Void a) {
        binding.refreshLayout.OooOOo();
    }

    /**
     * Opens the video page with the same -1 argument that the banner click path uses.
     */
    private void onVideoClick(RecommandVideosEntity recommandVideosEntity) {
        IntentHelper.startVideoPage(viewModel, recommandVideosEntity.getId(), -1, recommandVideosEntity.getIs_selected());
    }

    // Loads data once, when the view exists and the page is visible
    private void tryLoadData() {
        if (viewCreated && visibleToUser && firstLoad) {
            loadData();
            // Cleared only after loadData has started, so becoming visible again does not retry a
            // failed request.
            firstLoad = false;
        }
    }

    private void loadData() {
        // Slides and the first video page are requested separately, and their responses can arrive
        // in either order.
        viewModel.loadSlides();
        viewModel.loadVideos(false);
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getArguments();
        // Missing arguments fall back to an empty bundle, so the video type defaults to 0.
        if (bundle == null) bundle = new Bundle();
        int videoType = bundle.getInt("resourceType", 0);
        // This must be set before loadData runs, because both requests put videoType into their
        // parameter maps.
        viewModel.setVideoType(videoType);
        initRefreshLayout();
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each observer is bound to this fragment as its lifecycle owner and forwards the event to
        // the matching handler.
        viewModel.videoListEvent.observe(this, videoList -> showVideoList(videoList));
        viewModel.refreshCompleteEvent.observe(this, a -> finishRefresh(a));
        viewModel.loadCompleteEvent.observe(this, a -> finishLoadMore(a));
        viewModel.loadEndEvent.observe(this, a -> setNoMoreData(a));
        viewModel.clickVideoEvent.observe(this, recommandVideosEntity -> onVideoClick(recommandVideosEntity));
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home_content_list;
    }

    @Override
    public HomeContentListViewModel initViewModel() {
        AppRepository appRepository = AppRepositoryProvider.provideRepository();
        return new HomeContentListViewModel(BaseApplication.getInstance(), appRepository);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the banner that showVideoList started.
        binding.homeCardBanner.stop();
        if (adapter != null) {
            adapter = null;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Marks the view as ready and tries the load again, which covers a page that became
        // visible before its view existed.
        viewCreated = true;
        tryLoadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the page becomes visible it may trigger the one-time load; when it is hidden, only
        // the flag is cleared.
        if (isVisibleToUser) {
            visibleToUser = true;
            tryLoadData();
        } else {
            visibleToUser = false;
        }
    }
}
