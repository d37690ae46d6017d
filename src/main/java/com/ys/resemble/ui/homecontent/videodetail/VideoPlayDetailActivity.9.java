package com.ys.resemble.ui.homecontent.videodetail;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import com.moqi.sdk.callback.FeedNativeAdCallBack;
import com.moqi.sdk.manager.MQNativeAd;
import com.moqi.sdk.manager.feed.MQFeedNativeLoader;
import com.ys.resemble.app.AppApplication;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.data.local.AdNumShowDao;
import com.ys.resemble.data.local.VideoAdLookDao;
import com.ys.resemble.data.local.VideoShareDao;
import com.ys.resemble.databinding.ActivityVideoPlayDetailBinding;
import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.entity.M3U8JsonEntry;
import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.entity.VideoBean;
import com.ys.resemble.util.AdReporter;
import com.ys.resemble.util.AppConstants;
import com.ys.resemble.util.DeviceUtils;
import com.ys.resemble.util.AdPrefs;
import com.ys.resemble.util.IntervalTimer;
import com.ys.resemble.util.adcsj.CsjSplashHolder;
import com.ys.resemble.util.adcsj.CsjAdListener;
import com.ys.resemble.util.adgdt.GdtNativeExpressAd;
import com.ys.resemble.util.adgdt.GdtNativeListener;
import com.ys.resemble.util.adset.InterstitialAdLoader;
import com.ys.resemble.videodata.VideoHttpFactory;
import com.ys.resemble.widgets.dialog.VideoCollectionPopup;
import com.ys.resemble.widgets.dialog.SetSpeedPopup;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.utils.OooOO0;
import me.goldze.mvvmhabit.utils.o000oOoO;

public class VideoPlayDetailActivity extends BaseActivity<ActivityVideoPlayDetailBinding, VideoPlayDetailViewModel> implements View.OnClickListener {

    private chuangyuan.ycj.videolibrary.video.OooO00o videoPlayer;
    private int currentIndex = 0;

    private int episodeId;
    private int videoId;

    private RecommandVideosEntity recommendVideo;
    private long startTime = System.currentTimeMillis();


    private List<VideoBean> videoList = new ArrayList<>();

    private VideoCollectionPopup episodePopup;
    private SetSpeedPopup speedPopup;
    private TextView adCountView;


    /**
     * 加载穿山甲广告
     */
    private CsjSplashHolder csjAdLoader = null;

    AdInfoDetailEntry adInfo;

    /**
     * 广点通广告
     */
    private GdtNativeExpressAd gdtAdHelper = null;

    /**
     * 魔栖信息流广告
     */
    private MQFeedNativeLoader feedAdLoader = null;

    private boolean adLoaded = false;

    /**
     * 广告集群
     */
    private InterstitialAdLoader adSetHelper = null;
    private IntervalTimer adCountdownReward = null;
    chuangyuan.ycj.videolibrary.whole.OooO00o wholePlayer = new chuangyuan.ycj.videolibrary.whole.OooO00o(BaseApplication.OooO00o(), dataSourceFactory);

    public List<M3U8JsonEntry> m3u8List = new ArrayList<>();

    private Handler handler = new Handler();


    /**
     * Picks the ad entry at AdPath. Sources 1, 2, 4 and 5 keep separate shown-counts under keys
     * 11, 12, 13 and 104. An entry with num > 0 is shown only while its count is below num;
     * otherwise the next index is tried, wrapping from the last index back to 0. An empty list
     * throws on get.
     */
    public void chooseAdForEpisode(List<AdInfoDetailEntry> adInfoList, int AdPath) {
        adInfo = adInfoList.get(AdPath);

        //穿山甲广告

        if (adInfo.getAd_source_id() == 1) {
            if (adInfo.getNum() > 0) {
                // Example: num = 3 shows at counts 0, 1 and 2; at 3 the chooser moves to the next
                // entry.
                if (adInfo.getNum() > AdNumShowDao.getInstance().getNum(11)) {

                    // The chosen index is stored before the ad loads, so it is stored even if
                    // loading fails.
                    AdNumShowDao.getInstance().updatePlayInfoIndex(AdPath);
                    showCsjAd(adInfo);
                } else {
                    // Wraps to 0 after the last entry, so the search keeps going round the list.
                    AdPath++;
                    if (AdPath == adInfoList.size()) {
                        AdPath = 0;
                    }
                    chooseAdForEpisode(adInfoList, AdPath);
                }
            } else { //如果次数是0次的话，每次都展示
                AdNumShowDao.getInstance().updatePlayInfoIndex(AdPath);
                showCsjAd(adInfo);
            }
        }

        //广点通广告
        if (adInfo.getAd_source_id() == 2) {
            if (adInfo.getNum() > 0) {
                if (adInfo.getNum() > (AdNumShowDao.getInstance().getNum(12))) {
                    AdNumShowDao.getInstance().updatePlayInfoIndex(AdPath);
                    showGdtAd(adInfo);
                } else {
                    int i = AdPath + 1;
                    if (i == adInfoList.size()) {
                        i = 0;
                    }
                    chooseAdForEpisode(adInfoList, i);
                }
            } else { //如果次数是0次的话，每次都展示
                AdNumShowDao.getInstance().updatePlayInfoIndex(AdPath);
                showGdtAd(adInfo);
            }

        }

        //魔栖广告
        else if (adInfo.getAd_source_id() == 4) {
            if (adInfo.getNum() > 0) {
                if (adInfo.getNum() > (AdNumShowDao.getInstance().getNum(13))) {
                    AdNumShowDao.getInstance().updatePlayInfoIndex(AdPath);
                    showMoqiAd(adInfo);
                } else {
                    int i = AdPath + 1;
                    if (i == adInfoList.size()) {
                        i = 0;
                    }
                    chooseAdForEpisode(adInfoList, i);
                }
            } else { //如果次数是0次的话，每次都展示
                AdNumShowDao.getInstance().updatePlayInfoIndex(AdPath);
                showMoqiAd(adInfo);
            }

        } else if (adInfo.getAd_source_id() == 5) {
            // Source 5 entries are used only when the load-ad switch is 1; otherwise nothing is
            // shown for them.
            if (AdPrefs.getLoadAdShow() == 1) {
                //广告集合(广告集群)
                if (adInfo.getNum() > 0) {
                    if (adInfo.getNum() > (AdNumShowDao.getInstance().getNum(104))) {
                        AdNumShowDao.getInstance().updatePlayInfoIndex(AdPath);
                        showSourceFiveAd(adInfo);
                    } else {
                        int i = AdPath + 1;
                        if (i == adInfoList.size()) {
                            i = 0;
                        }
                        chooseAdForEpisode(adInfoList, i);
                    }
                } else { //如果次数是0次的话，每次都展示
                    AdNumShowDao.getInstance().updatePlayInfoIndex(AdPath);
                    showSourceFiveAd(adInfo);
                }
            }
        }
    }




    public void startPlayback() {
        // Goes through the ad flow when the first-enter-day flag is 0, or when elapsed time plus
        // time already spent on ads reaches the view threshold. Example: 20000 elapsed + 5000
        // looked = 25000 < 30000, so ads are released and the episode plays directly.
        if (AdPrefs.getFirstEnnerDay() == 0 || System.currentTimeMillis() - startTime + AdPrefs.getAdLookTime() >= AdPrefs.getAdViewTime()) {
            startVideoPlayer(false, true, this, binding.videoPlayerView, videoId, episodeId, adCountView, handler, videoPlayer);
        } else {
            //如果当前时间减去开始时间加上广告看得时间
            releaseAds();
            playCurrentVideo();
        }
    }

    public void playCurrentVideo() {
        // Nothing plays while the source list is empty. sourceIndex must be a valid index into
        // m3u8List.
        if (m3u8List.size() > 0) {
            if (m3u8List.get(viewModel.sourceIndex.get()).getType() == 1) {
                // Type 1 sources need a parse request first. The request is skipped when the
                // episode has no jx_json_instance.
                if (videoList.get(currentIndex).getJx_json_instance() != null) {
                    viewModel.requestPlayUrl(this, videoList.get(currentIndex), viewModel.sourceIndex.get(), 0);
                }

            } else if (m3u8List.get(viewModel.sourceIndex.get()).getType() == 3) {
                // The data source factory is set before the URL and the start call, so the new URL
                // is opened through it.
                wholePlayer.OooO0oo(new VideoHttpFactory(VideoPlayDetailActivity.this, null));
                // Type 3 plays the episode's own vod_url, not the source URL.
                videoPlayer.OoooOOO(videoList.get(currentIndex).getVod_url());
                videoPlayer.OooooOO();
            } else {
                wholePlayer.OooO0oo(new VideoHttpFactory(VideoPlayDetailActivity.this, null));
                videoPlayer.OoooOOO(m3u8List.get(viewModel.sourceIndex.get()).getUrl());
                videoPlayer.OooooOO();

            }
        }
    }

    public void showCsjAd(AdInfoDetailEntry entry) {
        // No ad and no count change when both the reward flag and new_user_has_ad are 0. This
        // reads the field adInfo, which chooseAdForEpisode sets to the same entry.
        if (AdPrefs.getAdReward() == 0 && adInfo.getNew_user_has_ad() == 0) {
            return;
        }
        // The count goes up before loading, so it counts attempts, not successful shows.
        AdNumShowDao.getInstance().updatePlayInfoWxNum(AdNumShowDao.getInstance().getNum(11) + 1);

        csjAdLoader = new CsjSplashHolder(VideoPlayDetailActivity.this, false);
        csjAdLoader.loadAd(binding.adContainer, entry);
        csjAdLoader.setListener(new CsjAdListener() {
            @Override
            public void onError(int code) {
                // The first report argument marks the event: 1 error, 2 show, 3 click, 4 loaded.
                // On error the SDK code takes the place of the ad id.
                AdReporter.report(1, adInfo.getAd_type(), adInfo.getAd_source_id(), 8, code, 0, 0, 0);
            }

            @Override
            public void onADClick() {
                AdReporter.report(3, adInfo.getAd_type(), adInfo.getAd_source_id(), 8, adInfo.getAd_id(), 1, 0, 0);
            }

            @Override
            public void onADClose() {
                binding.adContainer.removeAllViews();
                viewModel.adVisible.set(false);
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

    public void showMoqiAd(AdInfoDetailEntry adInfo) {
        if (AdPrefs.getAdReward() == 0 && adInfo.getNew_user_has_ad() == 0) {
            return;
        }
        // Counted under key 13, the key chooseAdForEpisode checks for source 4.
        AdNumShowDao.getInstance().updatePlayInfoTd1Num(AdNumShowDao.getInstance().getNum(13) + 1);

        feedAdLoader = new MQFeedNativeLoader(this, "" + adInfo.getSdk_ad_id());
        //监听广告
        feedAdLoader.setNativeAdCallBack(new FeedNativeAdCallBack() {
            //广告素材缓存成功回调
            @Override
            public void onAdCached(MQNativeAd ad) {
                OooOO0.OooO0Oo("FeedAd", "信息流广告缓存成功");
                //调用getADView()获取原生模板渲染的View
                View adView = ad.getADView();
                // The container is cleared first so it holds only one ad view.
                binding.adContainer.removeAllViews();
                binding.adContainer.addView(adView);
                viewModel.adVisible.set(true);
                AdReporter.report(4, adInfo.getAd_type(), adInfo.getAd_source_id(), 8, adInfo.getAd_id(), 1, 0, 0);
            }

            //广告被点击回调
            @Override
            public void onAdClick() {
                AdReporter.report(3, adInfo.getAd_type(), adInfo.getAd_source_id(), 8, adInfo.getAd_id(), 1, 0, 0);
                Log.i("FeedAd", "信息流广告-被点击");
            }

            //广告被关闭回调
            @Override
            public void onAdClose() {
                binding.adContainer.removeAllViews();
                viewModel.adVisible.set(false);
            }

            //广告请求失败回调
            @Override
            public void onAdFail(int errCode, String message) {
                AdReporter.report(1, adInfo.getAd_type(), adInfo.getAd_source_id(), 8, errCode, 0, 0, 0);
                Log.i("FeedAd", "信息流广告-error = " + message);
            }

            //广告展示回调
            @Override
            public void onAdShow() {
                viewModel.adVisible.set(true);
                AdReporter.report(2, adInfo.getAd_type(), adInfo.getAd_source_id(), 8, adInfo.getAd_id(), 1, 0, 0);
                Log.i("FeedAd", "信息流广告-展示");
            }

            //广告开始播放回调
            @Override
            public void onVideoStartPlay() {
                Log.i("FeedAd", "信息流广告视频开始播放");
            }

            //广告播放完成回调
            @Override
            public void onVideoPlayComplete() {
                Log.i("FeedAd", "信息流广告视频播放完成");
            }
        });
        //加载广告
        feedAdLoader.loadAd();
    }

    public void showGdtAd(AdInfoDetailEntry adInfo) {
        if (AdPrefs.getAdReward() == 0 && adInfo.getNew_user_has_ad() == 0) {
            return;
        }
        // Counted under key 12, the key chooseAdForEpisode checks for source 2.
        AdNumShowDao.getInstance().updatePlayInfoTdNum(AdNumShowDao.getInstance().getNum(12) + 1);

        gdtAdHelper = new GdtNativeExpressAd(this);
        gdtAdHelper.loadAd(binding.adContainer, adInfo);
        gdtAdHelper.setListener(new GdtNativeListener() {
            @Override
            public void onError(int code) {
                AdReporter.report(1, adInfo.getAd_type(), adInfo.getAd_source_id(), 8, code, 0, 0, 0);
            }

            @Override
            public void onAdShow() {
                viewModel.adVisible.set(true);
                AdReporter.report(2, adInfo.getAd_type(), adInfo.getAd_source_id(), 8, adInfo.getAd_id(), 1, 0, 0);
            }

            @Override
            public void onADClose() {
                Log.i("FeedAd", "关闭onADClose");
                binding.adContainer.removeAllViews();
                viewModel.adVisible.set(false);
            }

            @Override
            public void onADClick() {
                AdReporter.report(3, adInfo.getAd_type(), adInfo.getAd_source_id(), 8, adInfo.getAd_id(), 1, 0, 0);
                Log.i("FeedAd", "信息流广告-被点击");
            }

            @Override
            public void onSuccess() {
                AdReporter.report(4, adInfo.getAd_type(), adInfo.getAd_source_id(), 8, adInfo.getAd_id(), 1, 0, 0);
            }
        });
    }

    // Decides whether an ad has to be shown before the current episode plays
    public void checkAdBeforePlay() {
        // State is reset before any branch, so every path below starts from a clean player.
        resetPlayerState();
        // A stored share record clears is_share, so the share-based skip below no longer applies
        // to this video.
        if (VideoShareDao.getInstance().isExist(videoId)) {
            recommendVideo.setIs_share(0);
        }
        if (recommendVideo.getIs_share() == 1 && AdPrefs.getShareSwitch() == 1) {
            playCurrentVideo();
        } else {
            DeviceUtils.update();
            // Ad-free users, and users who have reached the show limit, play straight away.
            if (!AdPrefs.isAdFree() && AdPrefs.getAdShowCount() < AdPrefs.getAdShowLimit()) {
                // The key joins the two ids as text, e.g. videoId 12 and episodeId 3 give "123".
                if (VideoAdLookDao.getInstance().isExist("" + videoId + episodeId)) {
                    if (AdPrefs.getAdLookType() == 0) {
                        if (AppApplication.adInfo.getAd_position_13() != null
                                && AppApplication.adInfo.getAd_position_13().size() > 0) {
                            // The player's ad flow runs only once the looked time exceeds the
                            // limit. The reward flag decides the second argument passed to
                            // startVideoPlayer.
                            if (AdPrefs.getAdLookTime() > AppConstants.AD_LOOK_TIME_LIMIT) {
                                if (AdPrefs.getAdReward() == 1) {
                                    startVideoPlayer(false, false, this, binding.videoPlayerView, videoId, episodeId, adCountView, handler, videoPlayer);
                                } else {
                                    startVideoPlayer(false, true, this, binding.videoPlayerView, videoId, episodeId, adCountView, handler, videoPlayer);
                                }
                            } else {
                                playCurrentVideo();
                            }
                        } else {
                            playCurrentVideo();
                        }
                    } else if (AdPrefs.getAdReward() == 1) {
                        showRewardAdPrompt();
                    } else {
                        showAdPrompt();
                    }
                } else if (videoList.get(currentIndex).getIs_ad() == 1) {
                    showEpisodeAd();
                } else if (AdPrefs.getAdReward() == 1) {
                    showRewardAdPrompt();
                } else {
                    showAdPrompt();
                }
            } else {
                playCurrentVideo();
            }
        }
    }

    public void playNextEpisode() {
        // An empty or null list is ignored.
        if (videoList == null || videoList.size() <= 0) {
            return;
        }
        if (currentIndex < videoList.size() - 1) {
            adLoaded = true;
            currentIndex += 1;
            episodeId = videoList.get(currentIndex).getCollection();
            videoPlayer.Oooo();
            // The countdown from the previous episode is cancelled so it cannot fire during the
            // next one.
            if (adCountdownReward != null) {
                adCountdownReward.cancel();
                adCountdownReward = null;
            }
            binding.videoPlayerView.OooOoO(0);

        } else {
            // At the last episode only a toast is shown and no URL is fetched.
            o000oOoO.OooO0OO("已经播放到最后一集");
            return;
        }
        // Runs only after currentIndex and episodeId point at the new episode.
        fetchPlayUrl(2);
    }


}
