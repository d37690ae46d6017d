package com.ys.resemble.ui.homecontent.videodetail;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.app.AppApplication;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.data.local.VideoAdLookDao;
import com.ys.resemble.databinding.ActivityVideoPlayDetailBinding;
import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.entity.VideoBean;
import com.ys.resemble.entity.VideoDetailVerifyEntry;
import com.ys.resemble.entity.table.VideoSkipEntry;
import com.ys.resemble.util.DeviceUtils;
import com.ys.resemble.util.GsonUtils;
import com.ys.resemble.util.adset.InterstitialAdLoader;
import com.ys.resemble.util.IntervalTimer;
import com.ys.resemble.util.AdPrefs;
import com.ys.resemble.widgets.dialog.ShareDialog;
import com.ys.resemble.widgets.dialog.DownloadPopup;
import com.ys.resemble.widgets.dialog.VideoCollectionPopup;
import com.ys.resemble.widgets.dialog.LandPlaySelectorPopup;
import com.ys.resemble.widgets.dialog.VarietySetNumPopup2;
import com.ys.resemble.widgets.dialog.SetSpeedPopup;
import com.ys.resemble.widgets.dialog.SelectorPlayPopup;
import com.ys.resemble.widgets.dialog.EpisodeListPopup;
import com.ys.resemble.widgets.galleryRecycleview.ScreenUtils;
import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.controller.OooOO0;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.utils.Oooo000;

public class VideoPlayDetailActivity extends BaseActivity<ActivityVideoPlayDetailBinding, VideoPlayDetailViewModel> implements View.OnClickListener {


    private int videoId, episodeId;
    private List<VideoBean> videoList = new ArrayList<VideoBean>();


    private int initialPosition = -1;

    private int currentIndex = 0;

    private long startTime = System.currentTimeMillis();


    private WebView webView;


    private VideoSkipEntry skipEntry;

    private InterstitialAdLoader adSetHelper = null;


    private SetSpeedPopup speedPopup;
    private VideoCollectionPopup episodePopup;
    private EpisodeListPopup dlnaPopup;
    private VarietySetNumPopup2 castPopup;
    private DownloadPopup speedDialog;

    private SelectorPlayPopup episodePopup2;

    private LandPlaySelectorPopup barrageSettingDialog;

    private ShareDialog shareDialog;

    private RecommandVideosEntity recommendVideo;

    private AudioManager audioManager;

    private chuangyuan.ycj.videolibrary.video.OooO00o videoPlayer;

    private RelativeLayout bottomLayout;

    private IntervalTimer adTimer = null;
    private IntervalTimer adCountdownReward = null;



    private BroadcastReceiver networkReceiver;

    public boolean autoPlayNext = true;

    public int commentMode = 0;

    private ImageView coverImage, backImage, backHintImage;

    private OooOO0 danmakuView;

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        Log.i("wangyi", "onPictureInPictureModeChanged：" + isInPictureInPictureMode);
        if (isInPictureInPictureMode) {
            // 用户进入画中画窗口，更新 PiP 状态
            // 更新 PiP 按钮状态
            int pauseIcon;
            String pauseTitle;
            int pauseAction;
            int controlType;
            // 检查当前播放状态
            if (videoPlayer != null && videoPlayer.OooOooo()) {
                // 当前正在播放
                pauseIcon = R.drawable.ic_pause_24dp;
                pauseTitle = "";
                pauseAction = 1;
                controlType = 1;
                // 更新图标
                updatePipActions(pauseIcon, pauseTitle, pauseAction, controlType);
            } else {
                // 当前处于暂停状态
                pauseIcon = R.drawable.ic_play_arrow_24dp;
                pauseTitle = "";
                pauseAction = 2;
                controlType = 2;
                // 更新图标
                updatePipActions(pauseIcon, pauseTitle, pauseAction, controlType);
            }
            // Listens for "media_control" broadcasts whose "control_type" extra is 1 to 4; any
            // other value, or a missing extra (read as 0), is ignored.
            networkReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent != null && "media_control".equals(intent.getAction())) {
                        int controlType = intent.getIntExtra("control_type", 0);
                        switch (controlType) {
                            case 1: // 播放
                                try {
                                    Log.i("wangyi", "CONTROL_TYPE_PLAY");
                                    if (videoPlayer != null) {
                                        videoPlayer.Oooo0O0();
                                    }
                                    // 图标切换为播放
                                    updatePipActions(R.drawable.ic_play_arrow_24dp, "", 2, 2);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 2: // 暂停
                                try {
                                    Log.i("wangyi", "CONTROL_TYPE_PAUSE");
                                    if (videoPlayer != null) {
                                        videoPlayer.Oooo0OO();
                                    }
                                    // 图标切换为暂停
                                    updatePipActions(R.drawable.ic_pause_24dp, "", 1, 1);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 3: // 上一曲
                                try {
                                    Log.i("wangyi", "CONTROL_TYPE_LAST");
                                    if (videoPlayer != null) {
                                        // Seeks back 10 s but never below zero: at 25000 ms it
                                        // seeks to 15000, at 4000 ms it seeks to 0.
                                        if (videoPlayer.OooOo0O() - 10000 > 0) {
                                            videoPlayer.OoooO0O(videoPlayer.OooOo0O() - 10000); // 快退 10 秒
                                        } else {
                                            videoPlayer.OoooO0O(0);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 4: // 下一曲
                                try {
                                    Log.i("wangyi", "CONTROL_TYPE_NEXT");
                                    if (videoPlayer != null) {
                                        // Seeks forward 10 s but never past the value of
                                        // OooOo0o(): with 60000 there, 45000 goes to 55000 and
                                        // 55000 stops at 60000.
                                        if (videoPlayer.OooOo0O() + 10000 <= videoPlayer.OooOo0o()) {
                                            videoPlayer.OoooO0O(videoPlayer.OooOo0O() + 10000); // 快进 10 秒
                                        } else {
                                            videoPlayer.OoooO0O(videoPlayer.OooOo0o());
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                        }
                    }
                }
            };
            IntentFilter filter = new IntentFilter("media_control");
            registerReceiver(networkReceiver, filter);
        } else {
            viewModel.pendingIndex.set(2);
            // 用户从画中画状态恢复到原始 UI
            if (viewModel.isDownloadEnabled.get()) {
                Log.i("wangyi", "进入了");
                finish();
            }else{
                // Android 12 (API 31) 下设置标记
                if(Build.VERSION.SDK_INT==31){
                    if(BaseApplication.OooO0oO){
                        AppApplication.pipClosed =true;
                    }
                }
            }
            // The receiver exists only while in PiP, so it is unregistered here and the field
            // cleared to keep a second unregister from running.
            if (networkReceiver != null) {
                unregisterReceiver(networkReceiver);
                networkReceiver = null;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A value of 2 is set only when the PiP window is closed; the first resume after that
        // clears it and skips audio focus, resuming playback and the ad countdown.
        if(viewModel.pendingIndex.get()==2){
            viewModel.pendingIndex.set(0);
            return;
        }
        audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        if (videoPlayer != null) {
            if (recommendVideo != null) {
                updateRemainingTime();
            }
            // 分享或广告未处理完成时不恢复播放
            if ((AdPrefs.getShareState() != 1 || !binding.videoPlayer.getShareStateVisibilty()) &&
                    !binding.videoPlayer.getAdRewardVisibilty() &&
                    !isAdShowing()
            ) {
                // Even then, a pending value of 1 or a refresh in progress keeps the player from
                // being resumed.
                if(viewModel.pendingIndex.get()!=1&&!viewModel.isRefreshing.get()){
                    videoPlayer.Oooo0OO();
                }
                if (adTimer == null) {
                    startAdCountdown();
                }

            }
        }

        if (danmakuView != null && danmakuView.isPrepared() && danmakuView.isPaused()) {
            danmakuView.resume();
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reset on every start so the stay time counted in onStop covers only the latest visible
        // period.
        startTime = System.currentTimeMillis();
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if(android.os.Build.VERSION.SDK_INT >=26) {
            Log.i("wangyi","画中画："+ isInPictureInPictureMode());
            if(viewModel.pendingIndex.get()==1){
                Log.i("wangyi","进入了onStop");
                // With the screen off, the player, timers and danmaku are paused and the PiP
                // button is set back to the play icon.
                if (!ScreenUtils.isScreenOn2(this)) {
                    videoPlayer.Oooo0O0();
                    releaseTimers();
                    if (videoPlayer != null) {
                        if (!binding.videoPlayer.getAdRewardVisibilty()) {
                            videoPlayer.Oooo0O0();
                        }
                        if (adTimer != null) {
                            adTimer.cancel();
                            adTimer = null;
                        }
                        if (recommendVideo != null) {
                            if (adCountdownReward != null) {
                                adCountdownReward.cancel();
                                adCountdownReward = null;
                            }
                        }
                    }
                    if(danmakuView!=null&&danmakuView.isPrepared()){
                        danmakuView.pause();
                    }
                    if (videoPlayer != null) {
                        if (videoPlayer.OooOoo()!= null) {
                            videoPlayer.OooOoo().getPlaybackControlView().setOutAnim();
                        }
                    }
                    // 更新 PiP 按钮状态
                    updatePipActions(R.drawable.ic_play_arrow_24dp, "", 2, 2);
                } else {
                    Log.i("wangyi","进入了onstop记录");
                    releaseTimers();
                    // The screen is still on, so this is recorded; when the PiP window later
                    // closes, this flag makes the activity finish instead of restoring the full
                    // UI.
                    viewModel.isDownloadEnabled.set(true);
                }
            }
        }
        // Stays shorter than 10 s are not counted. For a 95 s stay at content position 125400 ms,
        // 95000 ms is added to the ad look time and the report gets second 125 and timenum 95.
        if (System.currentTimeMillis() - startTime >= 10 * 1000) {
            AdPrefs.setAdLookTime(System.currentTimeMillis() - startTime + AdPrefs.getAdLookTime());
            if (videoPlayer!= null && videoPlayer.OooOoOO() != null) {
                long currentPosition = videoPlayer.OooOoOO().getContentPosition();
                // No stay report is sent while the content position is still zero.
                if (currentPosition > 0) {
                    int second = (int) (videoPlayer.OooOoOO().getContentPosition() / 1000);
                    int timenum = (int) ((System.currentTimeMillis() - startTime) / 1000);
                    int duration = (int) (videoPlayer.OooOoOO().getDuration() / 1000);
                    viewModel.reportStayTime(videoId, episodeId, second, timenum, duration);
                }
            }
        }
    }

    @Override
    public int getThemeResId(Bundle savedInstanceState) {
        return com.px.R.style.Base_V21_ThemeOverlay_AppCompat_Dialog;
    }

    @Override
    public int getBindingVariable() {
        return 12;
    }



    public void playCurrentEpisode() {
        // The play list has to be built before the start position is set on the player.
        buildPlayList();
        // The skip head is in seconds and the player takes milliseconds: a head of 90 starts at
        // 90000.
        if (skipEntry != null && skipEntry.getProgress_head() > 0) {
            videoPlayer.OoooOoO(skipEntry.getProgress_head() * 1000);
        } else {
            videoPlayer.OoooOoO(0);
        }
        binding.videoPlayer.setControlVisibility(View.GONE);
        viewModel.selectedIndex.set(currentIndex);
        // recommendVideo must be non-null here and currentIndex must lie inside videoList; neither
        // is checked.
        viewModel.syncSelection(recommendVideo.getType_pid(), currentIndex);
        binding.videoPlayer.setTitle(recommendVideo.getVod_name() + " " + videoList.get(currentIndex).getTitle());
        viewModel.loadBarrageList(videoId, videoList.get(currentIndex).getCollection());
        // The ad countdown restarts for each episode unless the reward overlay is already up.
        if (!binding.videoPlayer.getAdRewardVisibilty()) {
            if (adTimer != null) {
                adTimer.cancel();
                adTimer = null;
            }
            startAdCountdown();
        }
        // A granted share plays at once, ahead of every ad rule below.
        if (recommendVideo!=null&&recommendVideo.getIs_share() == 1&&AdPrefs.getShareState()==1) {
            // 如果有分享 直接播放
            playCurrentVideo();
        } else {
            DeviceUtils.clearUserDataOnAccountChange();
            // Ad-free users and those who reached the maximum view count skip all ads.
            if(AdPrefs.isFreeAd()||AdPrefs.getPlayViewNum()>=AdPrefs.getMaxViewNum()){
                releaseAds();
                playCurrentVideo();
            }else{
                // 检查此集是否已有看广告记录
                boolean is_24_noad=VideoAdLookDao.getInstance().isExist(videoId+""+ episodeId);
                if(is_24_noad){
                    // A recorded ad view with no ad needed today plays without ads; otherwise the
                    // reward setting decides between the reward check and plain playback.
                    if(AdPrefs.getTodayViewAd()==0){
                        releaseAds();
                        playCurrentVideo();
                    }else{
                        if(AdPrefs.getAdReward()==1){
                            checkAdReward();
                        }else{
                            startPlayback();
                        }
                    }
                }else{
                    // Episodes with no recorded ad view show the pre-roll ad when they are flagged
                    // with is_ad 1.
                    if(videoList.get(currentIndex).getIs_ad()==1){
                        // 此集设有广告
                        showPreRollAd();
                    }else{
                        if(AdPrefs.getAdReward()==1){
                            checkAdReward();
                        }else{
                            startPlayback();
                        }
                    }

                }
            }
        }
    }

    /**
     * Called from page script in the WebView; JavascriptInterface methods run on the WebView's own
     * thread, not the UI thread.
     */
    public class SlideVerifyJsBridge {

        // 暴露给 JS 调用的方法
        @JavascriptInterface
        public void getSlideVerifyData(String data) {
            // Data that fails the check reloads the page so a fresh challenge is shown.
            if (GsonUtils.isVideoDetailVerify(data, VideoDetailVerifyEntry.class)) {
                VideoDetailVerifyEntry entry = GsonUtils.fromJson2(data, VideoDetailVerifyEntry.class);
                viewModel.showCheckPage.set(false);
                viewModel.showVipPage.set(false);
                if (autoPlayNext) {
                    viewModel.showErrorView.set(false);
                    viewModel.isVideoShown.set(true);
                    String str = AdPrefs.getPublicSysConfString();
                    // When Oooo000.OooO00o accepts the public config string, the p2p config is
                    // loaded instead of the detail request.
                    if (Oooo000.OooO00o(str)) {
                        viewModel.loadP2pConfig();
                    } else {
                        // Ports below 7000 are re-initialised before the detail request is made.
                        if (AppApplication.localServerPort < 7000) {
                            AppApplication.startLocalServer();
                        }
                        viewModel.loadVerifiedDetail(videoId, entry.getSession_id(), entry.getSig(), entry.getNc_token(), "", "", autoPlayNext);
                    }
                } else {
                    // With autoPlayNext off, only the current episode's collection is loaded,
                    // using its token and cur_time together with the verify result.
                    viewModel.loadCollectionVideo(videoList.get(currentIndex).getVod_token(),videoList.get(currentIndex).getCur_time(),entry.getSession_id(), entry.getSig(), entry.getNc_token(), "", "",videoId,videoList.get(currentIndex).getId(),commentMode);
                }
            } else {
                webView.reload();
            }

        }
    }
}
