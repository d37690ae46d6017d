/*
 * Hosts the paged channel video list for one module. initData reads the title and module id from
 * the intent, wires the refresh layout's two listeners to VideoMoreListViewModel.requestVideoList
 * and loads the first page. The view model reports back through four SingleLiveEvents observed in
 * initViewObservable, each routed to a method that acts on the refresh layout or requests page 1
 * again. The listeners and handlers read videoModuleId when they fire, so it must be set before
 * any request.
 */
package com.ys.resemble.ui.homecontent.more;

import android.os.Bundle;

import com.bbucl.snailuu.kky.R;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OooO0O0;
import com.scwang.smartrefresh.layout.listener.OooO0o;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.databinding.ActivityVideoMoreListBinding;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.OooO00o;
import me.goldze.mvvmhabit.utils.OooOo00;

/**
 * @Description: 频道视频加载更多
 */
public class VideoMoreListActivity extends BaseActivity<ActivityVideoMoreListBinding, VideoMoreListViewModel> {
    private String videoTitle;
    private int videoModuleId;

    private void initRefreshLayout() {
        // 下拉刷新
        binding.refreshLayout.OooOooo(true);
        ClassicsHeader header = new ClassicsHeader(this);
        binding.refreshLayout.Oooo000(true);
        header.OooOo0(12.0f);
        ClassicsFooter footer = new ClassicsFooter(this);
        footer.OooOo0(12.0f);
        // The field is static, so the assignment applies to every ClassicsHeader, not only the one
        // built here.
        ClassicsHeader.Oooo0OO = getString(R.string.srl_footer_finish);

        binding.refreshLayout.Oooo0O0(footer);
        binding.refreshLayout.Oooo0o0(header);

        // The first listener restarts from page 1 and the second asks for the next page, both for
        // the module read in initData.
        binding.refreshLayout.Oooo0((OooO0o) refreshlayout -> {
            viewModel.requestVideoList(true, videoModuleId);
        });
        binding.refreshLayout.Oooo00o((OooO0O0) refreshlayout -> viewModel.requestVideoList(false, videoModuleId));
    }

    private void finishRefresh(Void v) {
        binding.refreshLayout.OooOOoo();
    }

    private void finishLoadMore(Void v) {
        binding.refreshLayout.OooOOo();
    }

    private void finishLoadMoreNoMoreData(Void v) {
        binding.refreshLayout.OooOOO();
    }

    /**
     * 加载失败，重新加载第一页
     */
    private void reloadFirstPage(Void v) {
        // Reached when the view model's refresh command passes its network and double-click
        // checks, so a failed list reloads from page 1 rather than from the page that failed.
        viewModel.requestVideoList(true, videoModuleId);
    }

    @Override
    public void onPageDestroy() {
        super.onPageDestroy();
        OooO00o.OooO0oO().OooO00o();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //关闭下拉刷新
        viewModel.resetEvent.observe(this, this::finishRefresh);
        //观察view的状态
        viewModel.finishLoadEvent.observe(this, this::finishLoadMoreNoMoreData);
        viewModel.noMoreDataEvent.observe(this, this::finishLoadMore);
        viewModel.retryEvent.observe(this, this::reloadFirstPage);
    }

    @Override
    public void onPageResume() {
        super.onPageResume();
        // onPageActive runs only when OooO00o.OooO0oO().OooO0OO() returns this activity.
        if (OooO00o.OooO0oO().OooO0OO() == this) {
            onPageActive();
        }
    }

    @Override
    public VideoMoreListViewModel initViewModel() {
        return new VideoMoreListViewModel(BaseApplication.OooO00o(), AppRepositoryProvider.provideRepository());
    }

    @Override
    public void initData() {
        super.initData();

        videoTitle = getIntent().getStringExtra("videoTitle");
        // A missing extra gives module id 0, which is still sent as topic_id.
        videoModuleId = getIntent().getIntExtra("videoModuleId", 0);

        viewModel.subtitle.set(videoTitle);

        initRefreshLayout();

        Glide.with(this).load(R.drawable.ic_is_loading).into(binding.headerImage);

        // Refresh true resets pageNum, and on success clears items and fires resetEvent.
        viewModel.requestVideoList(true, videoModuleId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OooOo00.OooO0Oo(this);
        OooOo00.OooO0OO(this);
    }

    @Override
    public int getThemeResId(Bundle savedInstanceState) {
        return R.layout.activity_video_more_list;
    }

    @Override
    public int getBindingVariable() {
        // Same variable id 12 that the list's item binding uses.
        return 12;
    }
}
