/*
 * Shows one topic's videos as a paged list under a collapsing header, with pull-to-refresh and
 * load-more on binding.refreshLayout, all driven by SpecialDetailNewViewModel. initData reads the
 * topic id and flag from the intent, sets up the refresh layout, starts the first load and swaps
 * the toolbar views as the app bar moves. initViewObservable sends the view model's
 * SingleLiveEvents to the private handlers. Those handlers call back into loadVideoList or
 * collectSpecial, or end the refresh layout's current action. topicId lives here, not in the view
 * model, so every reload and collect request passes it in.
 */
package com.ys.resemble.ui.channelcontent;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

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
import com.ys.resemble.databinding.ActivitySpecialDetailNewBinding;
import com.ys.resemble.widgets.AppBarStateChangeListener;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.OooO00o;
import me.goldze.mvvmhabit.utils.OooOo;
import me.goldze.mvvmhabit.utils.OooOo00;

public class SpecialDetailNewActivity extends BaseActivity<ActivitySpecialDetailNewBinding, SpecialDetailNewViewModel> {

    /**
     * From the "id" intent extra, or 0 when the extra is absent. It is sent with every list and
     * collect request.
     */
    private int topicId;
    /**
     * From the "flag" extra and copied to viewModel.flag. There, 1 makes a video click post a
     * SelectionEvent instead of opening the video page.
     */
    private int flag;

    private void setupRefreshLayout() {
        binding.refreshLayout.OooOooo(true);
        ClassicsHeader mClassicsHeader = new ClassicsHeader(this);
        binding.refreshLayout.Oooo000(true);
        mClassicsHeader.OooOo0(12.0F);
        ClassicsFooter mClassicsFooter = new ClassicsFooter(this);
        mClassicsFooter.OooOo0(12.0F);
        binding.refreshLayout.Oooo0O0(mClassicsFooter);
        binding.refreshLayout.Oooo0o0(mClassicsHeader);
        // Refresh listener: requests pn=1, and on success the view model clears the old items.
        binding.refreshLayout.Oooo0(new OooO0o() {
            @Override
            public void OooO0OO(@NonNull OooOOOO refreshLayout) {
                viewModel.loadVideoList(topicId, true);
            }
        });
        // Load-more listener: with isRefresh false, the view model sends its current page counter
        // as pn.
        binding.refreshLayout.Oooo00o(new OooO0O0() {
            @Override
            public void OooO00o(@NonNull OooOOOO refreshLayout) {
                viewModel.loadVideoList(topicId, false);
            }
        });
    }

    private void onRefreshEvent(Void v) {
        viewModel.loadVideoList(topicId, true);
    }

    /**
     * toggleCollect raises collectEvent only after it has already marked the topic collected. The
     * Integer is not read here, and a failed request is rolled back by markUncollected.
     */
    private void onCollectChanged(Integer isCollected){
        //已收藏状态，添加收藏
        viewModel.collectSpecial(topicId);
    }

    private void onRefreshFinished(Void v) {
        binding.refreshLayout.OooOOoo();
    }

    private void onNoMoreData(Void v) {
        binding.refreshLayout.OooOOO();
    }

    private void onLoadMoreFinished(Void v) {
        binding.refreshLayout.OooOOo();
    }

    @Override
    public void prepare() {
        super.prepare();
        OooO00o.OooO0oO().OooO00o();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // clearEvent fires when a refresh succeeds, loadFinishedEvent after every response or
        // error, and noMoreEvent when an OK page has no videos.
        viewModel.refreshEvent.observe(this, this::onRefreshEvent);
        viewModel.collectEvent.observe(this, this::onCollectChanged);
        viewModel.clearEvent.observe(this, this::onRefreshFinished);
        viewModel.loadFinishedEvent.observe(this, this::onNoMoreData);
        viewModel.noMoreEvent.observe(this, this::onLoadMoreFinished);
    }

    @Override
    public void checkTopActivity() {
        super.checkTopActivity();
        // onTopActivity runs only when OooO00o.OooO0oO().OooO0OO() returns this very instance.
        if (OooO00o.OooO0oO().OooO0OO() == this) {
            onTopActivity();
        }
    }

    @Override
    public SpecialDetailNewViewModel initViewModel() {
        return new SpecialDetailNewViewModel(BaseApplication.OooO00o(), AppRepositoryProvider.provideRepository());
    }

    @Override
    public void initData() {
        super.initData();
        // 获取传递参数
        topicId = getIntent().getIntExtra("id", 0);
        flag = getIntent().getIntExtra("flag", 0);
        // Set before the first load so that onVideoClick sees the right mode for every item.
        viewModel.flag = flag;
        setupRefreshLayout();
        // The first load is a refresh, so its pn=1 response fills the header fields and leaves
        // page at 2.
        viewModel.loadVideoList(topicId, true);
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Only COLLAPSED shows the title from viewModel.title. EXPANDED and every other
                // state clear it and show linearLayout in place of relativeLayout.
                if (state == State.EXPANDED) {
                    binding.titleText.setText("");
                    binding.relativeLayout.setVisibility(View.GONE);
                    binding.linearLayout.setVisibility(View.VISIBLE);
                } else if (state == State.COLLAPSED) {
                    binding.titleText.setText(viewModel.title.get());
                    binding.relativeLayout.setVisibility(View.VISIBLE);
                    binding.linearLayout.setVisibility(View.GONE);
                } else {
                    binding.titleText.setText("");
                    binding.relativeLayout.setVisibility(View.GONE);
                    binding.linearLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        Glide.with(this).load(R.drawable.ic_is_loading).into(binding.imageView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OooOo.OooO0O0(this);
        OooOo.OooO00o(this,true);
        OooOo00.OooO0OO(this);

    }
    @Override
    public int getThemeResId(Bundle savedInstanceState) {
        return R.layout.activity_special_detail_new;
    }

    @Override
    public int getBindingVariable() {
        // The item bindings in the view models pass the same variable id, 12, to itemBinding.set.
        return 12;
    }
}
