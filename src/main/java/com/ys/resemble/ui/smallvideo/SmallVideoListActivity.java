package com.ys.resemble.ui.smallvideo;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.recyclerview.widget.OrientationHelper;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.data.local.VideoLookHistoryDao;
import com.ys.resemble.databinding.ActivitySmallVideoListNewBinding;
import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.entity.VideoBean;
import com.ys.resemble.entity.table.VideoLookHistoryEntry;
import com.ys.resemble.event.IntPairEvent;
import com.ys.resemble.event.TextRangeEvent;
import com.ys.resemble.event.VideoBeanEvent;
import com.ys.resemble.exo.ExoVideoView;
import com.ys.resemble.player.util.PlayerUtils;
import com.ys.resemble.ui.smallvideo.adapter.ShortVideoListAdapter;
import com.ys.resemble.ui.smallvideo.viewpagerlayoutmanager.OnPageChangeListener;
import com.ys.resemble.ui.smallvideo.viewpagerlayoutmanager.ViewPagerLayoutManager;
import com.ys.resemble.widgets.dialog.ShortVideoSetPopup;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.o000oOoO;

/**
 * 短剧分集播放：按 "id" 取剧集详情，逐集取播放地址，一屏一集上下翻页
 */
public class SmallVideoListActivity extends BaseActivity<ActivitySmallVideoListNewBinding, SmallVideoListNewViewModel> {

    private int vodId;
    private final List<VideoBean> videoList = new ArrayList<>();
    private RecommandVideosEntity detail;
    private ShortVideoListAdapter adapter;
    private ViewPagerLayoutManager layoutManager;
    private ExoVideoView videoPlayer;
    private int currentPosition = -1;
    private int startPosition;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_small_video_list_new;
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public SmallVideoListNewViewModel initViewModel() {
        return new SmallVideoListNewViewModel(BaseApplication.getInstance(), AppRepositoryProvider.provideRepository());
    }

    @Override
    public void initData() {
        super.initData();
        vodId = getIntent().getIntExtra("id", 0);
        // 没有指定集时，从观看记录里看到的那一集开始
        List<VideoLookHistoryEntry> history = VideoLookHistoryDao.getInstance().queryItemHistory(vodId);
        startPosition = getIntent().getIntExtra("position", history.isEmpty() ? 0 : history.get(0).getCurrent());
        videoPlayer = new ExoVideoView(this);
        videoPlayer.setLooping(true);
        adapter = new ShortVideoListAdapter(this, videoList);
        layoutManager = new ViewPagerLayoutManager(this, OrientationHelper.VERTICAL, false);
        binding.rvList.setLayoutManager(layoutManager);
        binding.rvList.setAdapter(adapter);
        layoutManager.setOnPageListener(new OnPageChangeListener() {
            @Override
            public void onInitComplete() {
                // 跳集后只剩一屏时也会回调，只在尚未选集时从传入的集开始
                if (currentPosition < 0) {
                    loadCollection(startPosition);
                }
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                if (currentPosition == position) {
                    videoPlayer.release();
                }
            }

            @Override
            public void onPageSelected(int position, boolean isNext) {
                if (currentPosition != position) {
                    loadCollection(position);
                }
            }
        });
        // 标题打开分集列表
        binding.tvTitle.setOnClickListener(v -> {
            if (detail != null) {
                new ShortVideoSetPopup(this, videoList, currentPosition, detail).showAsDropDown(binding.tvTitle);
            }
        });
        binding.tvVerifyGetCode.setOnClickListener(v -> {
            binding.tvVerifyGetCode.setEnabled(false);
            viewModel.sendVerifyCode(this, viewModel.phone.get(), binding.tvVerifyGetCode);
        });
        binding.btnSubmit.setOnClickListener(v -> viewModel.verifyAndLoadDetail(vodId, "", "", "", viewModel.phone.get(), viewModel.title.get(), true));
        loadDetail();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.recommendVideosEvent.observe(this, this::showDetail);
        viewModel.videoEvent.observe(this, this::playVideo);
        viewModel.verifyEvent.observe(this, this::showCheckPage);
        viewModel.checkPageEvent.observe(this, this::showCheckPage);
        viewModel.resetEvent.observe(this, v -> loadDetail());
        viewModel.refreshEvent.observe(this, v -> loadDetail());
        // 分集弹窗选中某集：second 为行号
        addSubscribe(RxBus.OooO00o().OooO0Oo(IntPairEvent.class).subscribe(event -> {
            binding.rvList.scrollToPosition(event.second);
            loadCollection(event.second);
        }));
    }

    private void loadDetail() {
        viewModel.verifyAndLoadDetail(vodId, "", "", "", "", "", false);
    }

    private void showDetail(RecommandVideosEntity entity) {
        detail = entity;
        videoList.clear();
        if (entity.getVod_collection() != null) {
            videoList.addAll(entity.getVod_collection());
        }
        currentPosition = -1;
        adapter.setVideoList(videoList);
        if (startPosition < 0 || startPosition >= videoList.size()) {
            startPosition = 0;
        }
        binding.rvList.scrollToPosition(startPosition);
    }

    /**
     * 取第 position 集的播放地址，结果由 videoEvent 送回
     */
    private void loadCollection(int position) {
        if (position < 0 || position >= videoList.size()) {
            return;
        }
        currentPosition = position;
        VideoBean video = videoList.get(position);
        viewModel.loadHomeVideoCollection(video.getVod_token(), video.getCur_time(), "", "", "", "", "", vodId, video.getId(), 1, false);
    }

    private void playVideo(VideoBeanEvent event) {
        if (event.bean == null) {
            o000oOoO.OooO0OO("播放地址获取失败");
            return;
        }
        ShortVideoListAdapter.VideoHolder holder = (ShortVideoListAdapter.VideoHolder) binding.rvList.findViewHolderForAdapterPosition(currentPosition);
        if (holder == null) {
            return;
        }
        videoPlayer.release();
        PlayerUtils.removeFromParent(videoPlayer);
        videoPlayer.setUrl(event.bean.getVod_url());
        holder.containerLayout.addView(videoPlayer, 0);
        videoPlayer.start();
    }

    /**
     * 人机效验页载入网页，手机号效验页由 showVerifyPage 显示
     */
    private void showCheckPage(TextRangeEvent event) {
        if (event.start == 1) {
            ((WebView) findViewById(R.id.wb_verify)).loadUrl(event.text);
        }
    }

    /**
     * 记下看到的集和进度；短剧的 video_is_selected 让观看记录再打开本页
     */
    private void saveWatchHistory() {
        if (detail == null || currentPosition < 0 || currentPosition >= videoList.size()) {
            return;
        }
        VideoLookHistoryEntry entry = new VideoLookHistoryEntry();
        entry.setId(vodId);
        entry.setName(detail.getVod_name() + " " + videoList.get(currentPosition).getTitle());
        entry.setCoverUrl(detail.getVod_pic());
        entry.setCurrent(currentPosition);
        entry.setContentPosition(videoPlayer.getCurrentPosition());
        entry.setDuration(videoPlayer.getDuration());
        entry.setVideo_is_selected(detail.getIs_selected());
        VideoLookHistoryDao.getInstance().insertHistory(entry);
    }

    @Override
    public void onPause() {
        super.onPause();
        saveWatchHistory();
        videoPlayer.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoPlayer != null) {
            videoPlayer.release();
        }
    }
}
