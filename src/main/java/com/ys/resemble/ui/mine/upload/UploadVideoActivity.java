/*
 * Lists the videos uploaded by one user, whose id, nickname and head URL arrive as intent extras
 * and are copied into UploadVideoViewModel in initData. initData then sets up the refresh layout
 * and asks for page 1. Afterwards pull-down calls requestVideos(true) and pull-up calls
 * requestVideos(false). The view model reports back through four SingleLiveEvents, each mapped in
 * initViewObservable to one refresh-layout call.
 */
package com.ys.resemble.ui.mine.upload;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bbucl.snailuu.kky.R;
import com.scwang.smartrefresh.layout.api.OooOOOO;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OooO0O0;
import com.scwang.smartrefresh.layout.listener.OooO0o;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.databinding.ActivityUploadVideoBinding;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.OooO00o;
import me.goldze.mvvmhabit.utils.OooOo;

/**
 * @描述: 查看上传页面
 **/
public class UploadVideoActivity extends BaseActivity<ActivityUploadVideoBinding, UploadVideoViewModel> {

    //用户id
    private int uploadUserId;
    //头像链接
    private String uploadHeadUrl;
    //用户昵称
    private String uploadNickName;

    private void initRefreshLayout() {

        binding.refreshLayout.OooOooo(true);
        ClassicsHeader mClassicsHeader = new ClassicsHeader(this);
        binding.refreshLayout.Oooo000(true);
        // Header and footer both get the same 12.0F value through OooOo0 before they are attached
        // to the layout.
        mClassicsHeader.OooOo0(12.0F);

        ClassicsFooter classicsFooter = new ClassicsFooter(this);
        classicsFooter.OooOo0(12.0F);
        binding.refreshLayout.Oooo0O0(classicsFooter);
        binding.refreshLayout.Oooo0o0(mClassicsHeader);

        // Pull-down always asks for page 1. requestVideos resets its page counter and clears the
        // list only once that request succeeds.
        binding.refreshLayout.Oooo0(new OooO0o() {
            @Override
            public void OooO0OO(@NonNull OooOOOO refreshlayout) {
                viewModel.requestVideos(true);
            }
        });
        // Pull-up passes false, so the page sent is whatever pageNumber the last OK response left:
        // 2 after the first successful load, 3 after the next.
        binding.refreshLayout.Oooo00o(new OooO0O0() {
            @Override
            public void OooO00o(@NonNull OooOOOO refreshLayout) {
                viewModel.requestVideos(false);
            }
        });
    }

    /**
     * Each of these four handlers ignores its Void argument and exists only to be passed as a
     * method reference to observe.
     */
    private void finishRefresh(Void v) {
        binding.refreshLayout.OooOOoo();
    }

    private void finishLoadMore(Void v) {
        binding.refreshLayout.OooOOO();
    }

    private void resetNoMoreData(Void v) {
        binding.refreshLayout.OooOOo();
    }

    private void disableLoadMore(Void v) {
        binding.refreshLayout.Oooo00O(false);
    }

    //************************************************************************************
    //监听模块 ↑
    //************************************************************************************


    //************************************************************************************
    //生命周期模块 ↓
    //************************************************************************************

    @Override
    public void onPageDestroy() {
        super.onPageDestroy();
        // Called after the base teardown, on the same instance that onPageResume compares against
        // this activity.
        OooO00o.OooO0oO().OooO00o();
    }

    @Override
    public void initViewObservable() {
        // Each event maps to exactly one handler, and each handler only makes one call on the
        // refresh layout.
        super.initViewObservable();
        //下拉刷新完成
        viewModel.refreshDataEvent.observe(this, this::finishRefresh);
        //上拉加载完成
        viewModel.loadCompleteEvent.observe(this, this::finishLoadMore);
        //设置没有更多数据
        viewModel.noMoreDataEvent.observe(this, this::resetNoMoreData);
        //关闭上拉加载更多
        viewModel.loadMoreDisabledEvent.observe(this, this::disableLoadMore);
    }

    @Override
    public void onPageResume() {
        super.onPageResume();
        //仅当本页面位于栈顶时执行
        if (OooO00o.OooO0oO().OooO0OO() == this) {
            // Reached only when OooO0OO() returns this very activity.
            refreshOnResume();
        }
    }
    //************************************************************************************
    //生命周期模块 ↑
    //************************************************************************************

    @Override
    public UploadVideoViewModel createViewModel() {
        return new UploadVideoViewModel(BaseApplication.getInstance(), AppRepositoryProvider.provideRepository());
    }

    @Override
    public void initData() {
        super.initData();

        // A missing "id" extra falls back to 0, which is then sent as upload_user_id. Missing
        // string extras leave the nickname and head URL null.
        uploadUserId = getIntent().getIntExtra("id", 0);
        uploadHeadUrl = getIntent().getStringExtra("uploadHeadUrl");
        uploadNickName = getIntent().getStringExtra("uploadNickName");

        // The id has to be in the view model before the first requestVideos call, because
        // requestVideos reads uploadUserId each time it builds its request map.
        viewModel.uploadUserId = uploadUserId;
        viewModel.nickName.set(uploadNickName);
        viewModel.headUrl.set(uploadHeadUrl);
        initRefreshLayout();
        //初始化请求数据
        viewModel.requestVideos(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OooOo.OooO0O0(this);
    }

    @Override
    public int getThemeResId(Bundle savedInstanceState) {
        return R.layout.activity_upload_video;
    }

    @Override
    public int getBindingVariable() {
        return 12;
    }
}
