package com.ys.resemble.ui.homecontent.videodetail;

import android.app.Activity;
import android.media.AudioManager;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import com.bbucl.snailuu.kky.R;
import com.bumptech.glide.Glide;
import com.ys.resemble.app.AppApplication;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.data.local.AdNumShowDao;
import com.ys.resemble.data.local.VideoLookHistoryDao;
import com.ys.resemble.data.local.VideoSkipDao;
import com.ys.resemble.databinding.ActivityVideoPlayDetailBinding;
import com.ys.resemble.databinding.DialogAderrorCodeBinding;
import com.ys.resemble.databinding.DialogClingOpenFloatBinding;
import com.ys.resemble.databinding.PopLayoutVideoCommentItemBinding;
import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.entity.VideoBean;
import com.ys.resemble.entity.table.VideoLookHistoryEntry;
import com.ys.resemble.entity.table.VideoSkipEntry;
import com.ys.resemble.event.CastDialogShowEvent;
import com.ys.resemble.event.CastSuccessEvent;
import com.ys.resemble.ui.MainActivity;
import com.ys.resemble.util.AdPrefs;
import com.ys.resemble.util.AdReporter;
import com.ys.resemble.util.DeviceUtils;
import com.ys.resemble.util.IntervalTimer;
import com.ys.resemble.util.RewardAdLauncher;
import com.ys.resemble.util.adcsj.CsjRewardVideoAd;
import com.ys.resemble.util.adcsj.CsjSplashHolder;
import com.ys.resemble.util.adset.InterstitialAdLoader;
import com.ys.resemble.util.adset.RewardAdLoader;
import com.ys.resemble.widgets.ObservableScrollView;
import com.ys.resemble.widgets.ScrollViewListener;
import com.ys.resemble.widgets.glide.GlideUtils;
import com.ys.resemble.widgets.dialog.BarrageDialog;
import com.ys.resemble.widgets.dialog.ClingDeviceDialog;
import com.ys.resemble.widgets.dialog.DownloadPopup;
import com.ys.resemble.widgets.dialog.EpisodeListPopup;
import com.ys.resemble.widgets.dialog.LandPlaySelectorPopup;
import com.ys.resemble.widgets.dialog.SelectorPlayPopup;
import com.ys.resemble.widgets.dialog.VarietyDownloadPopup;
import com.ys.resemble.widgets.dialog.VarietySetNumPopup2;
import com.ys.resemble.widgets.dialog.VideoDownloadPopup;
import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.controller.OooOO0;
import me.goldze.mvvmhabit.utils.Oooo000;

/**
 * 视频详情
 */
public class VideoPlayDetailActivity extends BaseActivity<ActivityVideoPlayDetailBinding, VideoPlayDetailViewModel> implements View.OnClickListener {


    private ProgressBar brightnessProgress, loadingProgress;
    private ImageView coverImage2;
    private ImageView backImage, backHintImage,
            coverImage/*切集*/, barrageButton/*弹幕设置*/, barrageHorizontalImage/*弹幕设置横屏*/, barrageOverlay/*弹幕写入*/, castButton,
            lelinkHorizontalImage/*横屏投屏*/, fullscreenImage;
    private TextView speedText, sourceText, setNumText, adCountView;
    private RelativeLayout landscapeBar, bottomLayout, lelinkLayout, bottomHorizontalLayout, bottomLandLayout;
    private AppCompatTextView restartButton, durationText, errorHintText;
    private AppCompatCheckBox autoNextCheckBox;
    /*-------------------------------------核心逻辑---------------------------*/
    private chuangyuan.ycj.videolibrary.video.OooO00o videoPlayer;
    private OooOO0 danmakuView;
    private int videoId;
    private RecommandVideosEntity recommendVideo;
    private TextView castStatusText, castDeviceText;
    private AudioManager audioManager;
    private TvAndComicAdapter tvComicAdapter;
    private VarietyAdapter varietyAdapter;
    private int initialPosition = -1;
    private PopLayoutVideoCommentItemBinding commentItemBinding;
    private CommentListAdapter commentAdapter;
    private VideoDownloadPopup episodeListPopup;
    private EpisodeListPopup dlnaPopup;
    private VarietySetNumPopup2 castPopup;
    private DownloadPopup speedDialog;
    private VarietyDownloadPopup adSetDialog;
    private SelectorPlayPopup selectorPlayPopup;
    private LandPlaySelectorPopup landPlaySelectorPopup;
    private BarrageDialog barrageDialog;
    private List<VideoBean> videoList = new ArrayList<>();
    private int currentIndex = 0;/*当前集数下标,默认播放第一集*/
    private int episodeId;/*当前播放集数id*/
    /**
     * 观看历史
     **/
    private VideoSkipEntry skipEntry;
    private VideoLookHistoryEntry lookHistory;

    /*----------------广告策略相关--------------*/
    private CsjSplashHolder csjAdLoader = null;
    private CsjRewardVideoAd csjAdHelper = null;
    private RewardAdLoader adSetLoader = null;/*中插激励广告加载*/
    private InterstitialAdLoader adSetHelper = null;
    private IntervalTimer adTimer = null;
    //广告错误信息
    private DialogAderrorCodeBinding adErrorBinding = null; //广告错误
    private boolean hasSkipEntry = false;
    public boolean autoPlayNext = true;

    /**
     * 投屏相关
     */
    private DialogClingOpenFloatBinding clingFloatBinding = null;

    /**
     * 投屏相关
     **/
    private ClingDeviceDialog clingDeviceDialog = null;
    private boolean clingInitialized = false;

    /**
     * 投屏设备选择
     */
    public void showCastDialog() {

        // The cast views are set up only on the first call; the flag keeps later calls from
        // setting them up again.
        if (!clingInitialized) {

            initLelinkViews();
            clingInitialized = true;
        }

        me.goldze.mvvmhabit.bus.OooO0O0.OooO00o().OooO0O0(new CastDialogShowEvent());
        // The device is released only when a control point exists; both static fields are then
        // cleared so no other screen keeps using the old session.
        if (MainActivity.dlnaControlPoint != null) {
            if (MainActivity.dlnaDevice != null) {
                com.android.cast.dlna.dmc.OooO0OO.OooO00o.OooOO0(MainActivity.dlnaDevice);
                MainActivity.dlnaDevice = null;
            }
            MainActivity.dlnaControlPoint = null;
        }
        clingDeviceDialog = new ClingDeviceDialog(this, this);
        clingDeviceDialog.setOnDeviceSelectedListener(new ClingDeviceDialog.OnDeviceSelectedListener() {
            @Override
            public void onDeviceSelected(org.fourthline.cling.model.meta.OooO0O0 device) {
                // Picking the device that is already stored returns without reconnecting or
                // reporting.
                if (MainActivity.dlnaDevice != null&&MainActivity.dlnaDevice.equals(device)){
                    return;
                }
                // With no episodes loaded, a selection does nothing: no cast and no stat report.
                if (videoList != null && videoList.size() > 0) {
                    //投屏之前恢复
                    if (binding.videoPlayer != null) {
                        binding.videoPlayer.setLeLinkState(0);
                    }
                    if (videoPlayer != null) {
                        videoPlayer.Oooo0o0();
                    }

                    if (device != null) {

                        castDeviceText.setText(device.OooOOO0().OooO0Oo());
                        castStatusText.setText("加载中...");
                    }

                    // The device is stored before the connection result arrives, so the failure
                    // callbacks can release it.
                    MainActivity.dlnaDevice = device;

                    MainActivity.dlnaControlPoint = com.android.cast.dlna.dmc.OooO0OO.OooO00o.OooO(device, new com.android.cast.dlna.dmc.control.o000oOoO() {
                        @Override
                        public void OooO00o(@NonNull org.fourthline.cling.model.meta.OooO0O0<?, ?, ?> device) {
                            Log.i("wangyi", "连接成功");
                            // The URL and title are read from currentIndex when the connection
                            // succeeds, not when the device was picked. The title is the show
                            // name, a space, then the episode title, e.g. "Name Ep1".
                            MainActivity.dlnaControlPoint.OooO0O0(videoList.get(currentIndex).getVod_url(), recommendVideo.getVod_name() + " " + videoList.get(currentIndex).getTitle(), new com.android.cast.dlna.dmc.control.o0OoOo0<kotlin.o00Oo0>() {
                                @Override
                                public void onSuccess(kotlin.o00Oo0 info) {
                                    Log.i("wangyi", "投屏成功");
                                    // The success callback is not assumed to run on the main
                                    // thread, so the view update is posted to it.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            me.goldze.mvvmhabit.bus.OooO0O0.OooO00o().OooO0O0(new CastSuccessEvent());
                                            castStatusText.setText("投屏中");
                                        }
                                    });
                                }

                                @Override
                                public void onFailure(@NonNull String msg) {
                                    Log.i("wangyi", "投屏失败");
                                    castStatusText.setText("投屏失败");
                                    // This is the same teardown as at the start of showCastDialog,
                                    // so a failed cast leaves no stale session in MainActivity.
                                    if (MainActivity.dlnaControlPoint != null) {
                                        if (MainActivity.dlnaDevice != null) {
                                            com.android.cast.dlna.dmc.OooO0OO.OooO00o.OooOO0(MainActivity.dlnaDevice);
                                            MainActivity.dlnaDevice = null;
                                        }
                                        MainActivity.dlnaControlPoint = null;
                                    }
                                }
                            });
                        }

                        @Override
                        public void OooO0OO(@NonNull org.fourthline.cling.model.meta.OooO0O0<?, ?, ?> device) {
                            Log.i("wangyi", "连接失败");
                            castStatusText.setText("投屏失败");
                            // A failed connection clears the shared session the same way as a
                            // failed cast.
                            if (MainActivity.dlnaControlPoint != null) {
                                if (MainActivity.dlnaDevice != null) {
                                    com.android.cast.dlna.dmc.OooO0OO.OooO00o.OooOO0(MainActivity.dlnaDevice);
                                    MainActivity.dlnaDevice = null;
                                }
                                MainActivity.dlnaControlPoint = null;
                            }
                        }

                        @Override
                        public void OooO0O0(@NonNull org.fourthline.cling.support.lastchange.OooO0O0<?> lastChange) {

                        }
                    });
                    /***上报投屏统计*/
                    viewModel.reportAdStat(videoId, episodeId);
                }
            }
        });
        clingDeviceDialog.show();
    }

    @Override
    public void initData() {
        super.initData();
        if (Oooo000.OooO00o(AdPrefs.getUserToken())) {
            AdReporter.registerUser("");
        }
        // A missing "id" extra gives 0, and that id is used for both viewModel ids and every local
        // lookup below.
        videoId = getIntent().getIntExtra("id", 0);
        // -1 means no episode was requested, so the stored history is used unchanged.
        initialPosition = getIntent().getIntExtra("position", -1);/*播放器进入当前播放器位置*/
        viewModel.selectedCollectionId = videoId;
        viewModel.currentVideoId = videoId;
        brightnessProgress = findViewById(R.id.exo_video_audio_brightness_pro_my);
        loadingProgress = findViewById(R.id.exo_video_audio_pro_my);
        coverImage2 = findViewById(R.id.exo_video_fast_img_my);
        backImage = findViewById(R.id.iv_back);
        backHintImage = findViewById(R.id.iv_back_hint);
        coverImage = findViewById(R.id.iv_exo_next);
        speedText = findViewById(R.id.tv_speed);
        sourceText = findViewById(R.id.tv_source);
        setNumText = findViewById(R.id.tv_set_num);
        landscapeBar = findViewById(R.id.rl_speed);
        bottomLayout = findViewById(R.id.rl_source);
        lelinkLayout = findViewById(R.id.exo_controller_top_status);
        bottomHorizontalLayout = findViewById(R.id.rl_bottom_horizontal);
        bottomLandLayout = findViewById(R.id.rl_bottom_land);
        /*弹幕的开关和写入*/
        barrageButton = findViewById(R.id.iv_barrage);
        adCountView = findViewById(R.id.tv_barrage);
        barrageHorizontalImage = findViewById(R.id.iv_barrage_horizontal);
        barrageOverlay = findViewById(R.id.iv_barrage_write_horizontal);
        castButton = findViewById(R.id.iv_video_more);
        lelinkHorizontalImage = findViewById(R.id.iv_lelink_horizontal);
        fullscreenImage = findViewById(R.id.iv_lelink_varical);
        restartButton = findViewById(R.id.exo_player_restart_id);
        durationText = findViewById(R.id.exo_player_error_btn_id);
        errorHintText = findViewById(R.id.exo_player_error_hint_id);
        autoNextCheckBox = findViewById(R.id.exo_video_Pipscreen);
        // Only the value 1 shows the cast buttons; any other value hides them.
        if (AdPrefs.getIsProjection() == 1) {
            lelinkHorizontalImage.setVisibility(View.VISIBLE);
            fullscreenImage.setVisibility(View.VISIBLE);
        } else {
            lelinkHorizontalImage.setVisibility(View.GONE);
            fullscreenImage.setVisibility(View.GONE);
        }
        //播放器各种监听
        backImage.setOnClickListener(this);
        coverImage.setOnClickListener(this);
        setNumText.setOnClickListener(this);
        landscapeBar.setOnClickListener(this);
        bottomLayout.setOnClickListener(this);
        barrageButton.setOnClickListener(this);
        adCountView.setOnClickListener(this);
        barrageHorizontalImage.setOnClickListener(this);
        barrageOverlay.setOnClickListener(this);
        castButton.setOnClickListener(this);
        fullscreenImage.setOnClickListener(this);
        lelinkHorizontalImage.setOnClickListener(this);
        restartButton.setOnClickListener(this);
        durationText.setOnClickListener(this);
        autoNextCheckBox.setOnClickListener(this);

        //设置加载资源
        Glide.with(this).load(R.drawable.ic_is_loading).into(binding.shareIcon);
        //评论的布局设置
        commentItemBinding = DataBindingUtil.inflate(LayoutInflater.from(me.goldze.mvvmhabit.utils.o0OoOo0.getContext()), R.layout.pop_layout_video_comment_item, null, false);
        commentItemBinding.setViewModel(viewModel);
        //广告错误信息布局绑定和创建
        adErrorBinding = (DialogAderrorCodeBinding) DataBindingUtil.inflate(LayoutInflater.from(this), com.px.R.style.Theme_AppCompat_Light_Dialog, null, false);

        adErrorBinding.setViewModel(viewModel);
        //投屏相关设置
        clingFloatBinding = (DialogClingOpenFloatBinding) DataBindingUtil.inflate(LayoutInflater.from(this), com.px.R.style.Theme_AppCompat_Light_NoActionBar, null, false);
        clingFloatBinding.setViewModel(viewModel);
        //设置默认头像
        if (!Oooo000.OooO00o(AdPrefs.getUserHeadUrl())) {
            GlideUtils.loadUrl(this, AdPrefs.getUserHeadUrl(), R.drawable.ic_mine_head_default, R.drawable.ic_mine_head_default, binding.avatarImage, false);
        } else {
            binding.avatarImage.setImageResource(R.drawable.ic_mine_head_default);
        }

        tvComicAdapter = new TvAndComicAdapter(this);
        binding.tagList.setAdapter(tvComicAdapter);
        varietyAdapter = new VarietyAdapter(this);
        binding.episodeList.setAdapter(varietyAdapter);
        commentAdapter = new CommentListAdapter(this);
        binding.commentList.setAdapter(commentAdapter);
        initAdapters();
        //底部布局滚动到可见时关闭 isPlayerShown
        binding.scrollView.setScrollViewListener(new ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                // This only switches the flag from true to false once the footer is on screen;
                // nothing here sets it back to true.
                if (viewModel.isPlayerShown.get() && DeviceUtils.isViewVisibleOnScreen(binding.footerLayout, true))
                    viewModel.isPlayerShown.set(false);
            }
        });
        //获取该条视频的观看记录
        ArrayList<VideoLookHistoryEntry> queryList = VideoLookHistoryDao.getInstance().queryItemHistory(videoId);
        // Only the first stored history row is used.
        if (queryList.size() > 0) {
            lookHistory = queryList.get(0);
            // A requested episode replaces the stored one. If it differs, the resume offset is
            // reset so it starts from 0. Example: history at episode 3, 120000 ms, opened with
            // position 5, becomes episode 5 at 0 ms. Opened with position 3, it keeps 120000 ms.
            if (initialPosition >= 0) {/*判断是否能继续播放*/
                if (lookHistory.getCurrent() != initialPosition) {
                    lookHistory.setContentPosition(0L);
                }
                lookHistory.setCurrent(initialPosition);
            }
        }
        List<VideoSkipEntry> skipEntries = VideoSkipDao.getInstance().queryItemSkipVideo(videoId);
        // hasSkipEntry is true only when a skip row exists for this video, and skipEntry is only
        // set then.
        if (skipEntries.size() > 0) {
            skipEntry = skipEntries.get(0);
            hasSkipEntry = true;
        }
        initRefreshLayout();
        /**广告参数*/
        if (AdPrefs.getLoadAdShow() == 2) {
            AdReporter.setSplashState(false, false);
        }
        // If the check on the stored config string holds, the P2P config is fetched first.
        // Otherwise a local server port under 7000 is taken as not started, so the server is
        // started before the detail request.
        if (Oooo000.OooO00o(AdPrefs.getPublicSysConfString())) {
            viewModel.loadP2pConfig();
        } else {
            if (AppApplication.localServerPort < 7000) AppApplication.startLocalServer();
            viewModel.loadVerifiedDetail(videoId, "", "", "", "", "", autoPlayNext);
        }
        // This runs on both branches above.
        loadDetailData();

    }

    /**
     * 加载广告位置
     */
    public void showPreRollAd(boolean isPlay, boolean wasPlaying, boolean isNew, AdInfoDetailEntry adInfoDetailEntry, Activity activity, VideoPlayerView videoPlayerView, int width, int height, View view, Handler adFrameTime, chuangyuan.ycj.videolibrary.video.OooO00o sBackPlayer, int adIndex) {//判断新参数
        // It returns with no other action when a new user's ad is not enabled for new users or the
        // ad flag is not 1. Unlike showAdOrFallback, it does not start playback on this path.
        if ((isNew && adInfoDetailEntry.getNew_user_has_ad() != 1) || AdPrefs.getLoadAdShow() != 1) return;
        // The player call runs before the ad only when the video was playing.
        if (wasPlaying) {
            videoPlayer.Oooo0O0();
        }
        //累加播放中间广告点
        AdNumShowDao.getInstance().updatePlayCenterIndex(adIndex);
        // Each call makes a new loader and replaces the previous reference.
        adSetLoader = new RewardAdLoader(this, adInfoDetailEntry.getSdk_ad_id());
        RewardAdLauncher.playCenterGoogleAd(wasPlaying, adSetLoader, adInfoDetailEntry, activity, videoPlayerView, width, height, view, adFrameTime, adIndex);
    }

    /**
     * Either shows the ad or plays the current episode directly, so playback always continues on
     * one of the two paths.
     */
    public void showAdOrFallback(boolean videoPlay,/*视频原始状态*/boolean isNew,/*是否是新用户*/AdInfoDetailEntry adInfoEntity,/*广告参数*/Activity activity,/*所在的Activity*/VideoPlayerView videoPlayerView,/*视频控件*/int width, int height, View view, Handler adFrameTime, chuangyuan.ycj.videolibrary.video.OooO00o sBackPlayer, int adIndex) {
        // Any pending timer is cancelled first so it cannot fire after this call has chosen a
        // path.
        if (adTimer != null) {
            adTimer.cancel();
            adTimer = null;
        }
        // Same gate as showPreRollAd, but skipping the ad starts the current episode instead of
        // returning silently.
        if ((isNew && adInfoEntity.getNew_user_has_ad() != 1) || AdPrefs.getLoadAdShow() != 1) {
            playCurrentVideo();
            return;
        }

        // The same launcher call as showPreRollAd, with the original play state passed through as
        // videoPlay.
        adSetLoader = new RewardAdLoader(this, adInfoEntity.getSdk_ad_id());
        RewardAdLauncher.playCenterGoogleAd(videoPlay, adSetLoader, adInfoEntity, activity, videoPlayerView, width, height, view, adFrameTime, adIndex);

    }


}
