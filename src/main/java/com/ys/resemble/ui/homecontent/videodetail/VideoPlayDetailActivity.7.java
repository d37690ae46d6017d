package com.ys.resemble.ui.homecontent.videodetail;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.PictureInPictureParams;
import android.content.Intent;
import android.graphics.Rect;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.util.Rational;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import com.bbucl.snailuu.kky.R;
import com.moqi.sdk.manager.MQRewardProperty;
import com.moqi.sdk.manager.MQRewardVideoLoader;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.data.local.AdNumShowDao;
import com.ys.resemble.databinding.ActivityVideoPlayDetailBinding;
import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.entity.M3U8JsonEntry;
import com.ys.resemble.entity.VideoBean;
import com.ys.resemble.event.LeLinkCloseEvent;
import com.ys.resemble.ui.MainActivity;
import com.ys.resemble.util.DeviceUtils;
import com.ys.resemble.util.AdPrefs;
import com.ys.resemble.util.adcsj.CsjRewardVideoAd;
import com.ys.resemble.util.adgdt.GdtRewardVideoAd;
import com.ys.resemble.util.IntervalTimer;
import com.ys.resemble.util.adset.InterstitialAdLoader;
import com.ys.resemble.util.RewardAdLauncher;
import com.ys.resemble.util.adset.RewardAdLoader;
import com.ys.resemble.util.HttpUtils;
import com.ys.resemble.widgets.dialog.ClingDeviceDialog;
import com.ys.resemble.widgets.dialog.ClingDevicePopup;
import com.ys.resemble.widgets.dialog.DownloadPopup;
import com.ys.resemble.widgets.dialog.SelectorPlayPopup;
import com.ys.resemble.widgets.dialog.VarietySetNumPopup2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

import me.goldze.mvvmhabit.base.BaseApplication;

public class VideoPlayDetailActivity extends BaseActivity<ActivityVideoPlayDetailBinding, VideoPlayDetailViewModel> implements View.OnClickListener {
    private chuangyuan.ycj.videolibrary.video.OooO00o videoPlayer;
    private DownloadPopup speedDialog;
    private SelectorPlayPopup episodePopup2;
    private RelativeLayout lelinkLayout;
    private int episodeId;
    private int videoId;
    private List<VideoBean> videoList = new ArrayList<>();
    private int currentIndex = 0;
    private VarietySetNumPopup2 castPopup;
    // 穿山甲激励视频广告
    private CsjRewardVideoAd csjAdHelper = null;
    // 广点通激励视频广告
    private GdtRewardVideoAd gdtAdLoader = null;
    // 摩奇激励视频广告
    private MQRewardVideoLoader rewardVideoLoader = null;
    private RewardAdLoader adSetLoader = null;
    private InterstitialAdLoader adSetHelper = null;
    private IntervalTimer adTimer = null;
    private IntervalTimer adCountdownReward = null;
    private PictureInPictureParams.Builder pipParamsBuilder = null;
    public List<M3U8JsonEntry> m3u8List = new ArrayList<>();
    private ImageView coverImage;
    public long playDuration = 0;
    public String currentEpisodeName = "";
    private ImageView castButton;
    private TextView adCountView;
    private TextView castStatusText;
    private TextView castDeviceText;
    private TextView hintLabel;
    private LinearLayout infoLayout;
    private AudioManager audioManager;
    private long adStartTime = 0;
    /**
     * The reload count is taken as seconds and kept in milliseconds, so a count of 30 gives 30000.
     */
    private long adIntervalMillis = AdPrefs.getReloadCount() * 1000;
    private Handler handler = new Handler();
    // 投屏设备列表dialog
    private ClingDeviceDialog clingDeviceDialog = null;
    private ClingDevicePopup adDialogHelper = null;

    public void playCsjAd(boolean beforePlay, boolean check, AdInfoDetailEntry entry, Activity activity,
                          VideoPlayerView view, int videoId, int episodeId, View countView, Handler handler,
                          chuangyuan.ycj.videolibrary.video.OooO00o listener, int stage) {
        if (adTimer != null) {
            adTimer.cancel();
            adTimer = null;
        }
        // Any pending adTimer is cancelled on both branches. When check is set and the entry's
        // new-user flag is not 1, the video plays without an ad.
        if (check && entry.getNew_user_has_ad() != 1) {
            playCurrentVideo();
        } else {
            csjAdHelper = new CsjRewardVideoAd(activity, "" + entry.getSdk_ad_id());
            RewardAdLauncher.playCenterCsjAd(beforePlay, csjAdHelper, entry,
                    activity, view, videoId, episodeId, countView, handler, stage);
        }
    }

    public void playCsjAdAfterCheck(boolean beforePlay, boolean check, boolean targeted,
                                    AdInfoDetailEntry entry, Activity activity, VideoPlayerView view, int videoId,
                                    int episodeId, View countView, Handler handler, chuangyuan.ycj.videolibrary.video.OooO00o listener, int stage) {
        // Unlike playCsjAd, this path returns without starting playback when the new-user flag is
        // not 1.
        if (targeted && entry.getNew_user_has_ad() != 1) return;
        if (check) {
            videoPlayer.Oooo0O0();
        }
        // The stage is recorded before the ad is created, so it counts even if loading fails
        // later.
        AdNumShowDao.getInstance().updatePlayCenterIndex(stage);

        csjAdHelper = new CsjRewardVideoAd(activity, "" + entry.getSdk_ad_id());
        RewardAdLauncher.playCenterCsjAd(check, csjAdHelper, entry,
                activity, view, videoId, episodeId, countView, handler, stage);
    }

    public void playRewardAdAfterCheck(boolean beforePlay, boolean check, boolean targeted, AdInfoDetailEntry entry,
                                       Activity activity, VideoPlayerView view, int videoId, int episodeId, View countView,
                                       Handler handler, chuangyuan.ycj.videolibrary.video.OooO00o listener, int stage) {
        if (targeted && entry.getNew_user_has_ad() != 1) return;
        if (check) {
            videoPlayer.Oooo0O0();
        }
        AdNumShowDao.getInstance().updatePlayCenterIndex(stage);

        MQRewardProperty property = new MQRewardProperty();
        // The Moqi reward user id is the device id.
        property.setUserID(DeviceUtils.getDeviceId(BaseApplication.OooO00o()));
        rewardVideoLoader = new MQRewardVideoLoader(activity, "" + entry.getSdk_ad_id(), property);
        RewardAdLauncher.playCenterMoqiAd(check, rewardVideoLoader, entry,
                activity, view, videoId, episodeId, countView, handler, stage);
    }

    public void playGdtAd(boolean beforePlay, boolean check, AdInfoDetailEntry entry, Activity activity,
                          VideoPlayerView view, int videoId, int episodeId, View countView, Handler handler,
                          chuangyuan.ycj.videolibrary.video.OooO00o listener, int stage) {
        if (adTimer != null) {
            adTimer.cancel();
            adTimer = null;
        }
        if (check && entry.getNew_user_has_ad() != 1) {
            playCurrentVideo();
        } else {
            gdtAdLoader = new GdtRewardVideoAd(this, entry.getSdk_ad_id());
            RewardAdLauncher.playCenterGdtAd(beforePlay, gdtAdLoader, entry,
                    activity, view, videoId, episodeId, countView, handler, stage);
        }
    }

    public void playMoqiAd(boolean beforePlay, boolean check, AdInfoDetailEntry entry, Activity activity,
                           VideoPlayerView view, int videoId, int episodeId, View countView, Handler handler,
                           chuangyuan.ycj.videolibrary.video.OooO00o listener, int stage) {
        if (adTimer != null) {
            adTimer.cancel();
            adTimer = null;
        }
        if (check && entry.getNew_user_has_ad() != 1) {
            playCurrentVideo();
        } else {
            MQRewardProperty property = new MQRewardProperty();
            property.setUserID(DeviceUtils.getDeviceId(BaseApplication.OooO00o()));
            rewardVideoLoader = new MQRewardVideoLoader(activity, "" + entry.getSdk_ad_id(), property);
            RewardAdLauncher.playCenterMoqiAd(beforePlay, rewardVideoLoader, entry,
                    activity, view, videoId, episodeId, countView, handler, stage);
        }
    }

    /**
     * An empty list sends no request. "&type=10" is appended to vod_url as is, so a URL ending
     * "?id=5" becomes "?id=5&type=10".
     */
    public void deletePlayLink() {
        if (videoList.size() > 0) {
            String url = videoList.get(currentIndex).getVod_url() + "&type=10";
            me.goldze.mvvmhabit.utils.OooOO0.OooO0Oo("devtag", "删除链接为：" + url);
            HttpUtils.get(url, new HttpUtils.Callback() {
                @Override
                public void onResponse(Response response) {
                    me.goldze.mvvmhabit.utils.OooOO0.OooO0Oo("devtag", "删除成功");
                    DeviceUtils.handleLinkDeleted(VideoPlayDetailActivity.this);
                }

                // Failure runs the same follow-up as success, so handleLinkDeleted runs once per
                // request whatever the outcome.
                @Override
                public void onFailure(IOException e) {
                    DeviceUtils.handleLinkDeleted(VideoPlayDetailActivity.this);
                }
            });
        }
    }

    public void enterPipMode() {
        if (Build.VERSION.SDK_INT >= 26) {
            if (!getPackageManager().hasSystemFeature("android.software.picture_in_picture")) {
                me.goldze.mvvmhabit.utils.o000oOoO.OooO0OO("设备不支持画中画");
                return;
            }
            // 0 == AppOpsManager.MODE_ALLOWED
            if (((AppOpsManager) getSystemService("appops"))
                    .checkOpNoThrow("android:picture_in_picture", getApplicationInfo().uid, getPackageName()) == 0) {
                Log.i("devtag", "权限开启");
                viewModel.pipState.set(1);
                // The params are built only once. Later calls reuse the aspect ratio and source
                // rect measured on the first call.
                if (pipParamsBuilder == null) {
                    Rect rect = new Rect(0, 0, 0, 0);
                    binding.videoPlayer.getGlobalVisibleRect(rect);
                    pipParamsBuilder = new PictureInPictureParams.Builder()
                            .setAspectRatio(new Rational(binding.videoPlayer.getWidth(),
                                    binding.videoPlayer.getHeight())).setSourceRectHint(rect);
                }
                enterPictureInPictureMode(pipParamsBuilder.build());
            } else {
                try {
                    startActivity(new Intent("android.settings.PICTURE_IN_PICTURE_SETTINGS",
                            Uri.parse("package:" + getPackageName())));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            me.goldze.mvvmhabit.utils.o000oOoO.OooO0OO("设备不支持画中画");
        }
    }

    public void resumeAdCountdown() {
        if (adCountdownReward == null) {
            adCountdownReward = new IntervalTimer();
        }
        // The remaining ad interval shrinks by the time since adStartTime. For example, with a
        // 30000 ms budget and 12000 ms elapsed, 18000 ms are left and the countdown restarts with
        // that.
        long elapsed = adStartTime = System.currentTimeMillis() - adStartTime;
        adIntervalMillis -= elapsed;
        me.goldze.mvvmhabit.utils.OooOO0.OooO0Oo("devtag", "剩余时间：" + adIntervalMillis);
        // Above 5 s the countdown resumes with the remainder. At 5 s or less it is dropped, the
        // budget is refilled from the reload count, and a fetch with change type 4 follows.
        if (adIntervalMillis > 5000L) {
            adStartTime = System.currentTimeMillis();
            adCountdownReward.start(adIntervalMillis, remaining -> onAdCountdownTick(remaining));
        } else {
            if (adCountdownReward != null) {
                adCountdownReward.cancel();
                adCountdownReward = null;
            }
            adIntervalMillis = AdPrefs.getReloadCount() * 1000;
            fetchPlayUrl(4);
        }
    }

    public void releaseAds() {
        // Nothing is released unless the reward ad view is visible. Each loader is released and
        // its reference cleared, so a second call finds nothing left to free.
        if (!binding.videoPlayer.getAdRewardVisibilty()) return;

        if (csjAdHelper != null) {
            csjAdHelper.close();
            csjAdHelper = null;
        }

        if (gdtAdLoader != null) {
            gdtAdLoader.release();
            gdtAdLoader = null;
        }

        if (rewardVideoLoader != null) {
            rewardVideoLoader.onDestroy();
            rewardVideoLoader = null;
        }

        if (adSetLoader != null) {
            adSetLoader.release();
            adSetLoader = null;
        }

        // 隐藏UI
        binding.videoPlayer.OooO0o0(View.GONE);
    }

    public void playOrShowAd() {
        // Mode 0 always runs the ad sequence. Other modes run it only once the ad look time
        // reaches its limit, and below that the video plays directly.
        if (AdPrefs.getAdLimitMode() == 0) {
            playAdSequence(false, false, VideoPlayDetailActivity.this, binding.videoPlayer,
                    videoId, episodeId, adCountView, handler, videoPlayer);
        } else {
            if (AdPrefs.getAdLookTime() >= AdPrefs.getAdLookTimeLimit()) {
                playAdSequence(false, false, VideoPlayDetailActivity.this, binding.videoPlayer,
                        videoId, episodeId, adCountView, handler, videoPlayer);
            } else {
                playCurrentVideo();
            }
        }
    }

    /**
     * This matches playOrShowAd except that true is passed as the second flag.
     */
    public void playOrShowAdWithSkip() {
        if (AdPrefs.getAdLimitMode() == 0) {
            playAdSequence(false, true, VideoPlayDetailActivity.this, binding.videoPlayer,
                    videoId, episodeId, adCountView, handler,videoPlayer);
        } else {
            if (AdPrefs.getAdLookTime() >= AdPrefs.getAdLookTimeLimit()) {
                playAdSequence(false, true, VideoPlayDetailActivity.this, binding.videoPlayer,
                        videoId, episodeId, adCountView, handler, videoPlayer);
            } else {
                playCurrentVideo();
            }
        }
    }

    /**
     * The list is rebuilt in a fixed order: official entries tagged 1, one fallback entry tagged 3
     * made from vod_url, then m3u8 instances tagged 2. With 2 official and 3 m3u8 entries, the
     * fallback sits at index 2 and the list holds 6.
     */
    public void buildPlayList() {
        m3u8List.clear();
        playDuration = 0;
        // The selected tab indexes m3u8List, so it goes back to 0 whenever the list is rebuilt.
        viewModel.currentTab.set(0);
        currentEpisodeName = "";
        // videoList must be non-empty and currentIndex in range, or get throws. The fallback entry
        // is always added, so m3u8List is never empty afterwards.
        if (videoList.get(currentIndex).getOfficial_json() != null &&
                videoList.get(currentIndex).getOfficial_json().size() > 0) {
            for (int i = 0; i < videoList.get(currentIndex).getOfficial_json().size(); i++) {
                videoList.get(currentIndex).getOfficial_json().get(i).setType(1);
                m3u8List.add(videoList.get(currentIndex).getOfficial_json().get(i));
            }
        }
        M3U8JsonEntry bean1 = new M3U8JsonEntry();

        bean1.setZname("备用高清");
        bean1.setType(3);
        bean1.setUrl(videoList.get(currentIndex).getVod_url());
        m3u8List.add(bean1);
        if (videoList.get(currentIndex).getM3u8_json_instance() != null &&
                videoList.get(currentIndex).getM3u8_json_instance().size() > 0) {
            for (int i = 0; i < videoList.get(currentIndex).getM3u8_json_instance().size(); i++) {
                videoList.get(currentIndex).getM3u8_json_instance().get(i).setType(2);
                m3u8List.add(videoList.get(currentIndex).getM3u8_json_instance().get(i));
            }
        }
    }

    /**
     * The current episode's token and cur_time are sent with changeType. An empty list shows a
     * toast instead of a request.
     */
    public void fetchPlayUrl(int changeType) {
        if (videoList != null && videoList.size() > 0) {
            int episodeId1 = videoList.get(currentIndex).getId();
            viewModel.loadCollectionVideo(videoList.get(currentIndex).getVod_token(),
                    videoList.get(currentIndex).getCur_time(),
                    "",
                    "", "", "", "",
                    videoId, episodeId1, changeType);
        } else {
            me.goldze.mvvmhabit.utils.o000oOoO.OooO0OO("暂无集数");
        }
    }

    public void initLelinkViews() {
        castStatusText = (TextView) findViewById(R.id.tv_lelink_status);
        castDeviceText = (TextView) findViewById(R.id.tv_lelink_name);
        hintLabel = (TextView) findViewById(R.id.tv_lelink_change);
        infoLayout = (LinearLayout) findViewById(R.id.ll_lelink_close);
        infoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.videoPlayer.setLeLinkState(View.GONE);
                // Type 3 marks the fallback entry. vod_url is set again only when it differs from
                // what OooOoO() returns.
                if (m3u8List.get(viewModel.currentTab.get()).getType() == 3 &&
                        !videoPlayer.OooOoO().equals(videoList.get(currentIndex).getVod_url())) {
                    videoPlayer.OoooOOO(videoList.get(currentIndex).getVod_url());
                }
                videoPlayer.OoooO0();
                // 停止投屏
                com.android.cast.dlna.dmc.control.OooOOO0 controlPoint = MainActivity.dlnaControlPoint;
                if (controlPoint != null) {
                    controlPoint.OooO00o(
                            new com.android.cast.dlna.dmc.control.o0OoOo0<kotlin.o00Oo0>() {
                                @Override
                                public void onSuccess(kotlin.o00Oo0 t) {
                                    me.goldze.mvvmhabit.utils.OooOO0.OooO0Oo("devtag", "停止成功：");
                                }

                                @Override
                                public void onFailure(@NonNull String s) {
                                }
                            });
                }
                me.goldze.mvvmhabit.bus.OooO0O0.OooO00o().OooO0O0(new LeLinkCloseEvent());
                clingDeviceDialog = null;
                adDialogHelper = null;
            }
        });
        hintLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chuangyuan.ycj.videolibrary.utils.OooOO0O.OooOO0O(VideoPlayDetailActivity.this)) {
                    showCastController();
                } else {
                    showCastDialog();
                }
            }
        });
    }
}
