package com.ys.resemble.ui.homecontent.videodetail;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.os.Handler;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import com.bbucl.snailuu.kky.R;
import com.bumptech.glide.Glide;
import com.ys.resemble.app.AppApplication;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.data.local.AdNumShowDao;
import com.ys.resemble.data.local.VideoLookHistoryDao;
import com.ys.resemble.databinding.ActivityVideoPlayDetailBinding;
import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.entity.BarrageListEntry;
import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.entity.VideoBean;
import com.ys.resemble.entity.table.VideoLookHistoryEntry;
import com.ys.resemble.util.AdReporter;
import com.ys.resemble.util.adset.InterstitialAdLoader;
import com.ys.resemble.util.AdPrefs;
import com.ys.resemble.widgets.dialog.BarrageHorizonalDialog;
import com.ys.resemble.widgets.dialog.CommentDialog;
import com.ys.resemble.widgets.dialog.ShareDialog;
import com.ys.resemble.widgets.dialog.VarietySetNumPopup;
import com.ys.resemble.widgets.dialog.VideoCollectionPopup;
import com.ys.resemble.widgets.dialog.SetSpeedPopup;
import com.ys.resemble.widgets.dialog.VideoMoreMenuPopup;
import com.ys.resemble.widgets.dialog.EpisodeListPopup;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import master.flame.danmaku.controller.OooOO0;
import master.flame.danmaku.danmaku.model.OooO0o;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;

import me.goldze.mvvmhabit.base.BaseApplication;

public class VideoPlayDetailActivity extends BaseActivity<ActivityVideoPlayDetailBinding, VideoPlayDetailViewModel>
    implements View.OnClickListener {
    /**
     * The list starts empty, and currentIndex indexes the episode playing in it.
     */
    private List<VideoBean> videoList = new ArrayList<>();
    private RecommandVideosEntity recommendVideo;
    private int currentIndex = 0;
    private WebView webView;
    private com.ys.resemble.util.adset.AdSetFeedAd adSetAd = null;
    private boolean adLoaded = false;
    private chuangyuan.ycj.videolibrary.video.OooO00o videoPlayer;
    private VideoCollectionPopup episodePopup;
    private EpisodeListPopup dlnaPopup;
    private SetSpeedPopup speedPopup;
    private VideoMoreMenuPopup danmakuPopup;
    private CommentDialog commentDialog2;
    private ShareDialog shareDialog;
    private BarrageHorizonalDialog barrageHorizontalDialog;
    private VarietySetNumPopup coverListPopup;
    private RelativeLayout llAllRoot;
    private ImageView coverImage, backImage, backHintImage, shareImage, castButton, fullscreenImage;
    private ProgressBar loadingProgress, brightnessProgress;
    private ImageView coverImage2;
    private DanmakuContext danmakuContext;
    private OooOO0 danmakuView;
    private master.flame.danmaku.danmaku.parser.OooO00o danmakuParser;
    AdInfoDetailEntry adInfo;
    private BroadcastReceiver networkReceiver;
    private InterstitialAdLoader adSetHelper = null;
    /**
     * This player is built when the activity object is created, so dataSourceFactory must already
     * be set at that time.
     */
    chuangyuan.ycj.videolibrary.whole.OooO00o wholePlayer = new chuangyuan.ycj.videolibrary.whole.OooO00o(BaseApplication.getInstance(),
        dataSourceFactory);
    private Handler handler = new Handler();

    public void setupDanmaku(List<BarrageListEntry> barrageList) {
        HashMap<Integer, Integer> danmakuMaxLinesPair = new HashMap<>();
        danmakuMaxLinesPair.put(1, 2); // 滚动弹幕最大显示2行
        HashMap<Integer, Boolean> overlappingEnablePair = new HashMap<>();
        // scrolling (1) and top-fixed (5) danmaku
        overlappingEnablePair.put(1, true);
        overlappingEnablePair.put(5, true);

        danmakuView = (OooOO0) this.findViewById(R.id.sv_danmaku);
        danmakuContext = DanmakuContext.create();//弹幕显示样式配置相关类
        danmakuContext.OoooO0(2, 3f).OoooOO0(false).OoooOo0(1.2f)
            .OoooOOo(1.2f).OoooOOO(danmakuMaxLinesPair)//最大显示行数
            .Oooo0oO(overlappingEnablePair).OoooO00(40);//防弹幕重叠
        // Without an sv_danmaku view, no parser is created and barrageList is ignored entirely.
        if (danmakuView != null) {
            danmakuParser = createDanmakuParser();
            danmakuView.setCallback(new master.flame.danmaku.controller.OooO0OO.OooO0o() {
                @Override
                public void OooO0o() {

                }

                @Override
                public void OooO() {
                    danmakuView.start();
                    // The prepare callback can arrive before setupVideoPlayer has assigned
                    // videoPlayer. The danmaku view is moved to OooOo0O() only when OooOooo()
                    // holds.
                    if (videoPlayer != null) {
                        if (videoPlayer.OooOooo()) {
                            danmakuView.OooO0OO(videoPlayer.OooOo0O());
                        }

                    }

                }

                @Override
                public void OooO0oO(master.flame.danmaku.danmaku.model.OooOO0 danmaku) {
                }

                @Override
                public void OooOO0(OooO0o danmakuTimer) {
                }
            });
            danmakuView.OooO0Oo(danmakuParser, danmakuContext);
            danmakuView.OooOO0O(true);


            if (barrageList != null) {
                if (barrageList.size() > 0) {
                    // The items are posted to run 10 ms later on the main looper. They are
                    // therefore added after the prepare call above has been issued, not inside
                    // this method.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            for (int i = 0; i < barrageList.size(); i++) {
                                // Send times are scaled by 1000 before they reach the danmaku
                                // view, so a send_time of 12 becomes 12000.
                                sendDanmaku(true, barrageList.get(i).getContent(), barrageList.get(i).getSend_time() * 1000, 1);
                            }
                        }
                    }, 10);

                }
            }

        }
    }

    public void setupVideoPlayer() {
        chuangyuan.ycj.videolibrary.video.OooO.OooO0O0 builder = new chuangyuan.ycj.videolibrary.video.OooO.OooO0O0(this, 1, R.id.exo_play_context_id);
        builder.OooO0Oo(wholePlayer);
        builder.OooO0oo(true);
        builder.OooO(false);
        builder.OooOO0O(false);
        //设置亮度控制
        builder.OooO0o0(new chuangyuan.ycj.videolibrary.listener.OooOO0O() {
            @Override
            public void OooO0O0(int maxVideoBright, int currentVideoBright) {
                ((ActivityVideoPlayDetailBinding) binding).videoPlayer.getGestureBrightnessLayout().setVisibility(View.VISIBLE);
                // Brightness gestures are drawn on brightnessProgress, with its maximum taken from
                // the player's callback.
                brightnessProgress.setMax(maxVideoBright);
                brightnessProgress.setProgress(currentVideoBright);
            }
        });
        builder.OooO0oO(new chuangyuan.ycj.videolibrary.listener.OooOOOO() {
            @Override
            public void OooO00o(int maxAudioVolume, int currentAudioVolume) {
                ((ActivityVideoPlayDetailBinding) binding).videoPlayer.getGestureAudioLayout().setVisibility(View.VISIBLE);
                // Volume gestures are drawn on loadingProgress, which is rescaled to the maximum
                // volume each time.
                loadingProgress.setMax(maxAudioVolume);
                loadingProgress.setProgress(currentAudioVolume);
            }
        });
        builder.OooO0o(new chuangyuan.ycj.videolibrary.listener.OooOOO0() {
            @Override
            public void OooO00o(int value) {
                ((ActivityVideoPlayDetailBinding) binding).videoPlayer.getGestureFastForwardLayout().setVisibility(View.VISIBLE);
                // The fast-forward gesture shows its icon, then calls OoooOOo(3f, 1.0f) on the
                // player.
                Glide.with(VideoPlayDetailActivity.this).load(R.drawable.ic_video_fast).into(coverImage2);
                videoPlayer.OoooOOo(3f, 1.0f);
            }
        });
        // The player exists only from this point, so the gesture callbacks above depend on it
        // being assigned before any gesture arrives.
        videoPlayer = builder.OooO0O0();
        videoPlayer.OoooOoo(true);
        videoPlayer.OooOoo().Oooo00O();
    }

    /**
     * Slide Verify
     */
    public void setupVerifyWebView(String url) {
        // A second call only reloads the page already open and ignores the url passed in.
        // Settings, clients and the JS bridge are attached once, on first use.
        if (webView != null) {
            webView.reload();
            return;
        }
        webView = findViewById(R.id.wb_verify);

        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setTextZoom(80);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation stays inside this WebView, so the page and its
                // SlideVerifyJsInterface bridge stay in use for the whole flow.
                view.loadUrl(url);
                return true;
            }

        });
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new SlideVerifyJsBridge(), "SlideVerifyJsInterface");
        webView.loadUrl(url);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar is hidden once loading reaches 100. Below that, only its progress is
                // updated.
                if (newProgress == 100) {
                    ((ActivityVideoPlayDetailBinding) binding).loadingBar.setVisibility(View.GONE);
                } else {
                    ((ActivityVideoPlayDetailBinding) binding).loadingBar.setProgress(newProgress);

                }
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    @Override
    public VideoPlayDetailViewModel initViewModel() {
        return new VideoPlayDetailViewModel(BaseApplication.getInstance(), AppRepositoryProvider.provideRepository());
    }

    public void saveWatchHistory() {
        // History is written only when there is a player with content, a video entry and at least
        // one episode. currentIndex must be a valid index into videoList.
        if (videoPlayer != null && videoPlayer.OooOoOO() != null && videoPlayer.OooOoOO().getContentPosition() >= 0 && recommendVideo != null && videoList.size() > 0) {
            // A position of 0 is saved only if the feed ad loaded; otherwise an unplayed episode
            // leaves no history.
            if (videoPlayer.OooOoOO().getContentPosition() > 0 || adLoaded) {

                VideoLookHistoryEntry videoLookHistoryEntity = new VideoLookHistoryEntry();
                videoLookHistoryEntity.setId(recommendVideo.getId());
                // The stored name is the video name and the episode title joined by one space, for
                // example "Name Episode 3".
                videoLookHistoryEntity.setName(recommendVideo.getVod_name() + " " + videoList.get(currentIndex).getTitle());
                videoLookHistoryEntity.setCoverUrl(recommendVideo.getVod_pic());
                videoLookHistoryEntity.setVideoDesc(videoList.get(currentIndex).getOrginal_url());
                videoLookHistoryEntity.setVideoType(recommendVideo.getType_pid());
                // P2P episodes store vod_url for resuming, and all others store the original url.
                if (videoList.get(currentIndex).getIs_p2p() == 1) {
                    videoLookHistoryEntity.setUrl(videoList.get(currentIndex).getVod_url());
                } else {
                    videoLookHistoryEntity.setUrl(videoList.get(currentIndex).getOrginal_url());
                }

                videoLookHistoryEntity.setUpdateTime(System.currentTimeMillis());
                videoLookHistoryEntity.setCurrent(currentIndex);
                // When the duration is unknown (0 or less), both position and duration are saved
                // as 0, so a resume starts from the beginning.
                if (videoPlayer.OooOo0o() <= 0) {
                    videoLookHistoryEntity.setContentPosition(0);
                    videoLookHistoryEntity.setDuration(0);
                } else {
                    videoLookHistoryEntity.setContentPosition(videoPlayer.OooOoOO().getContentPosition());
                    videoLookHistoryEntity.setDuration(videoPlayer.OooOo0o());
                }


                VideoLookHistoryDao.getInstance().insertHistory(videoLookHistoryEntity);
            }

        }
    }

    // Loads the feed ad into the ad container.
    public void showFlowAd(AdInfoDetailEntry adInfoDetailEntry) {
        // The feed ad is skipped only when the reward flag is 0 and the new-user flag of the
        // adInfo field is 0. All the reports in the listener below also read that field, not the
        // parameter.
        if (AdPrefs.getAdReward() == 0 && adInfo.getNew_user_has_ad() == 0) {
            return;
        }
        // The counter under key 104 is raised before loading, so attempts that later fail are
        // counted too.
        AdNumShowDao.getInstance().updatePlayInfoGoogleNum(AdNumShowDao.getInstance().getNum(104) + 1);
        adSetAd = new com.ys.resemble.util.adset.AdSetFeedAd(this, this, false);
        adSetAd.loadAd(((ActivityVideoPlayDetailBinding) binding).frameContainer, adInfoDetailEntry);
        adSetAd.setAdListener(new com.ys.resemble.util.adcsj.AdLoadListener() {

            @Override
            public void onError(int code) {
                AdReporter.report(1, adInfo.getAd_type(), adInfo.getAd_source_id(), 8, code, 0, 0, 0);


            }

            @Override
            public void onADClick() {

                AdReporter.report(3, adInfo.getAd_type(), adInfo.getAd_source_id(), 8, adInfo.getAd_id(), 1, 0, 0);

            }

            @Override
            public void onADClose() {
                // On close, the container is emptied and the loading indicator is cleared.
                if (((ActivityVideoPlayDetailBinding) binding).frameContainer != null) {
                    ((ActivityVideoPlayDetailBinding) binding).frameContainer.removeAllViews();
                }

                viewModel.isLoadingVisible.set(false);
            }

            @Override
            public void onAdLoaded() {

                AdReporter.report(4, adInfo.getAd_type(), adInfo.getAd_source_id(), 8, adInfo.getAd_id(), 1, 0, 0);

            }

            @Override
            public void onAdShow() {

                AdReporter.report(2, adInfo.getAd_type(), adInfo.getAd_source_id(), 8, adInfo.getAd_id(), 1, 0, 0);


            }
        });
    }

    public void showAdPosition8() {
        if (AppApplication.adInfo.getAd_position_8() == null || AppApplication.adInfo.getAd_position_8().size() <= 0)
            return;
        List<AdInfoDetailEntry> adInfoDetailEntryList = AppApplication.adInfo.getAd_position_8();
        // Query the ad index.
        int currentIndex = AdNumShowDao.getInstance().getNum(25);
        // The stored value under key 25 is the index of the ad shown last, and the next one is
        // picked round-robin. With 3 ads, a stored 0 gives 1, while a stored 2 (or anything
        // larger, such as after the list shrank) wraps to 0.
        if (currentIndex >= adInfoDetailEntryList.size() - 1) {
            chooseAdForEpisode(adInfoDetailEntryList, 0);
        } else {
            int showIndex = currentIndex + 1;
            chooseAdForEpisode(adInfoDetailEntryList, showIndex);
        }
    }

    /**
     * Shows the next ad of ad position 13, or resumes playback when there is none.
     */
    public void showAdPosition13(boolean isFirstInOrder, boolean isNormalAd, boolean isRewardAd, Activity activity,
                                 VideoPlayerView exoPlayPlayContext, int excludeAd,
                                 int maxNumber, View adViewContainer, Handler handler, chuangyuan.ycj.videolibrary.video.OooO00o playerManager) {
        // With no position-13 ads configured, no ad is shown, and the player's Oooo0OO() is called
        // instead.
        if (AppApplication.adInfo.getAd_position_13() == null || AppApplication.adInfo.getAd_position_13().size() <= 0) {
            videoPlayer.Oooo0OO();
            return;
        }
        List<AdInfoDetailEntry> adInfoDetailEntryList = AppApplication.adInfo.getAd_position_13();
        // Query the ad index.
        int currentIndex = AdNumShowDao.getInstance().getNum(50);
        // Same round-robin rule as position 8, with the cursor kept under key 50. With 4 ads, a
        // stored 3 or more restarts at 0, and a stored 1 gives 2.
        if (currentIndex >= adInfoDetailEntryList.size() - 1) {
            // The last ad was shown, start again with the first one.
            if (isRewardAd) {
                if (adInfoDetailEntryList.get(0).getNew_user_has_ad() == 1) {
                    // A new-user reward ad is not stacked on a reward overlay that is already
                    // visible. In that case this call shows nothing and leaves the cursor as it
                    // is.
                    if (((ActivityVideoPlayDetailBinding) binding).videoPlayer.getAdRewardVisibilty()) {
                        return;
                    }
                    showAdFromList13(isFirstInOrder, isNormalAd, isRewardAd, adInfoDetailEntryList, activity,
                        exoPlayPlayContext, excludeAd, maxNumber, adViewContainer, handler,
                        videoPlayer, 0);
                } else {
                    // Other reward ads release whatever ads are still held before the next one is
                    // shown. Non-reward calls skip this release.
                    releaseAds();

                    showAdFromList13(isFirstInOrder, isNormalAd, isRewardAd, adInfoDetailEntryList, activity,
                        exoPlayPlayContext, excludeAd, maxNumber, adViewContainer, handler,
                        videoPlayer, 0);

                }

            } else {
                showAdFromList13(isFirstInOrder, isNormalAd, isRewardAd, adInfoDetailEntryList, activity,
                    exoPlayPlayContext, excludeAd, maxNumber, adViewContainer, handler,
                    videoPlayer, 0);
            }

        } else {
            int showIndex = currentIndex + 1;
            if (isRewardAd) {
                if (adInfoDetailEntryList.get(showIndex).getNew_user_has_ad() == 1) {
                    if (((ActivityVideoPlayDetailBinding) binding).videoPlayer.getAdRewardVisibilty()) {
                        return;
                    }
                    showAdFromList13(isFirstInOrder, isNormalAd, isRewardAd, adInfoDetailEntryList, activity,
                        exoPlayPlayContext, excludeAd, maxNumber, adViewContainer, handler,
                        videoPlayer, showIndex);
                } else {
                    releaseAds();

                    showAdFromList13(isFirstInOrder, isNormalAd, isRewardAd, adInfoDetailEntryList, activity,
                        exoPlayPlayContext, excludeAd, maxNumber, adViewContainer, handler,
                        videoPlayer, showIndex);


                }
            } else {
                showAdFromList13(isFirstInOrder, isNormalAd, isRewardAd, adInfoDetailEntryList, activity,
                    exoPlayPlayContext, excludeAd, maxNumber, adViewContainer, handler,
                    videoPlayer, showIndex);
            }

        }
    }


    /**
     * Shows an interstitial ad.
     *
     * @param adInfoDetailEntry
     */
    public void showInterstitialAd(AdInfoDetailEntry adInfoDetailEntry, Activity activity, int source) {
        // Interstitials are shown only when the load-ad-show preference is 1, and the same reward
        // and new-user rule applies as for feed ads.
        if (AdPrefs.getLoadAdShow() == 1) {
            if (AdPrefs.getAdReward() == 0 && adInfoDetailEntry.getNew_user_has_ad() == 0)
                return;
            // 加载广告
            viewModel.isRefreshing.set(true);
            adSetHelper = new InterstitialAdLoader(activity, source, viewModel.isRefreshing);
            adSetHelper.loadEntry(adInfoDetailEntry);
        }
    }

    /**
     * 插屏广告
     */
    public void showInterstitialFromList(Activity activity, List<AdInfoDetailEntry> adInfoDetailEntryList, int currentIndex) {
        AdInfoDetailEntry adInfo = adInfoDetailEntryList.get(currentIndex);
        if (adInfo.getAd_source_id() == 5) {
            if (adInfo.getNum() > 0) {

                // A source-5 entry with a positive num is shown only while num is greater than the
                // count kept under key 193. A num of 0 or less means there is no cap.
                if (adInfo.getNum() > AdNumShowDao.getInstance().getNum(193)) {

                    // The pause cursor records the entry actually chosen, so the next lookup can
                    // continue from it.
                    AdNumShowDao.getInstance().updateInterstitialPauseIndex(currentIndex);
                    showInterstitialAd(adInfo, activity, 19);

                } else {
                    currentIndex = currentIndex + 1;
                    // When this ad's cap is used up, the next entry is tried instead, wrapping at
                    // the end. With 3 entries, index 2 moves on to 0.
                    showInterstitialFromList(activity, adInfoDetailEntryList, currentIndex == adInfoDetailEntryList.size() ? 0 : currentIndex);
                }
            } else {
                AdNumShowDao.getInstance().updateInterstitialPauseIndex(currentIndex);

                showInterstitialAd(adInfo, activity, 19);
            }

        } else {
            // Entries from any other source only move the pause cursor to this index and show
            // nothing.
            AdNumShowDao.getInstance().updateInterstitialPauseIndex(currentIndex);

        }
    }


    /**
     * Shows the next ad of ad position 4, or plays the current video when there is none.
     */
    public void showAdPosition4(boolean isFirstInOrder, boolean isRewardAd, Activity activity,
                                VideoPlayerView exoPlayPlayContext, int excludeAd, int maxNumber,
                                View adViewContainer, Handler handler, chuangyuan.ycj.videolibrary.video.OooO00o playerManager) {
        if (AppApplication.adInfo.getAd_position_4() == null || AppApplication.adInfo.getAd_position_4().size() <= 0) {
            // With no position-4 ads configured, the current video starts directly.
            playCurrentVideo();
            return;
        }
        List<AdInfoDetailEntry> adInfoDetailEntryList = AppApplication.adInfo.getAd_position_4();
        // Query the ad index.
        int currentIndex = AdNumShowDao.getInstance().getNum(23);

        // Same round-robin rule, with the cursor kept under key 23. An empty list never gets here
        // because of the early return above.
        if (currentIndex >= adInfoDetailEntryList.size() - 1) {
            // The last ad was shown, start again with the first one.
            if (isRewardAd) {
                if (adInfoDetailEntryList.get(0).getNew_user_has_ad() == 1) {
                    if (((ActivityVideoPlayDetailBinding) binding).videoPlayer.getAdRewardVisibilty()) {
                        return;
                    }
                    showAdFromList4(isFirstInOrder, isRewardAd, adInfoDetailEntryList, activity,
                        exoPlayPlayContext, excludeAd, maxNumber, adViewContainer, handler,
                        videoPlayer, 0);
                } else {
                    releaseAds();

                    showAdFromList4(isFirstInOrder, isRewardAd, adInfoDetailEntryList, activity,
                        exoPlayPlayContext, excludeAd, maxNumber, adViewContainer, handler,
                        videoPlayer, 0);

                }

            } else {
                showAdFromList4(isFirstInOrder, isRewardAd, adInfoDetailEntryList, activity,
                    exoPlayPlayContext, excludeAd, maxNumber, adViewContainer, handler,
                    videoPlayer, 0);
            }
        } else {
            int showIndex = currentIndex + 1;
            if (isRewardAd) {
                if (adInfoDetailEntryList.get(showIndex).getNew_user_has_ad() == 1) {
                    if (((ActivityVideoPlayDetailBinding) binding).videoPlayer.getAdRewardVisibilty()) {
                        return;

                    }
                    showAdFromList4(isFirstInOrder, isRewardAd, adInfoDetailEntryList, activity,
                        exoPlayPlayContext, excludeAd, maxNumber, adViewContainer, handler,
                        videoPlayer, showIndex);
                } else {
                    releaseAds();

                    showAdFromList4(isFirstInOrder, isRewardAd, adInfoDetailEntryList, activity,
                        exoPlayPlayContext, excludeAd, maxNumber, adViewContainer, handler,
                        videoPlayer, showIndex);

                }
            } else {
                showAdFromList4(isFirstInOrder, isRewardAd, adInfoDetailEntryList, activity,
                    exoPlayPlayContext, excludeAd, maxNumber, adViewContainer, handler,
                    videoPlayer, showIndex);
            }
        }
    }
}
