package com.ys.resemble.ui.homecontent.videodetail;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;
import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.app.AppApplication;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.data.local.AdNumShowDao;
import com.ys.resemble.data.local.VideoAdLookDao;
import com.ys.resemble.databinding.ActivityVideoPlayDetailBinding;
import com.ys.resemble.databinding.DialogClingOpenFloatBinding;
import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.entity.VideoBean;
import com.ys.resemble.entity.table.VideoSkipEntry;
import com.ys.resemble.util.DeviceUtils;
import com.ys.resemble.util.AdPrefs;
import com.ys.resemble.util.IntervalTimer;
import com.ys.resemble.util.adset.InterstitialAdLoader;
import com.ys.resemble.widgets.dialog.BarrageDialog;
import com.ys.resemble.widgets.dialog.BottomDialogHelper;
import com.ys.resemble.widgets.dialog.CommentDialog;
import com.ys.resemble.widgets.dialog.DownloadPopup;
import com.ys.resemble.widgets.dialog.VarietyDownloadPopup;
import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.controller.OooOO0;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Playback detail screen. For each episode it decides whether to play at once or show an ad first,
 * runs a timed ad every three minutes, and hosts the phone number and code inputs.
 */
public class VideoPlayDetailActivity extends BaseActivity<ActivityVideoPlayDetailBinding, VideoPlayDetailViewModel> implements View.OnClickListener {

    private chuangyuan.ycj.videolibrary.video.OooO00o videoPlayer;
    private RecommandVideosEntity recommendVideo;
    private DownloadPopup speedDialog;
    private VarietyDownloadPopup adSetDialog;
    private CommentDialog commentDialog2;

    private BarrageDialog barrageDialog;
    private int episodeId;
    private int videoId;
    private VideoSkipEntry skipEntry;
    private TextView adCountView;

    private Dialog errorDialog;
    private OooOO0 danmakuController;
    private TextView tipText;
    private List<VideoBean> videoList = new ArrayList<>();
    private int currentIndex = 0;
    private long startTime = System.currentTimeMillis();
    private InterstitialAdLoader interstitialAdLoader = null;

    private IntervalTimer adTimer = null;


    private DialogClingOpenFloatBinding clingFloatBinding = null;
    public boolean autoPlayNext = true;
    public int commentMode = 0;


    private boolean hasSkipEntry = false;

    /**
     * Sets up the episode at currentIndex and then picks the path into playback. buildPlayList
     * must leave currentIndex valid for videoList, and recommendVideo must be set, because both
     * are dereferenced below before any null check.
     */
    public void startPlayback2() {
        buildPlayList();
        // progress_head is stored in seconds and the player takes milliseconds, so a head of 90
        // seeks to 90000.
        if (null != skipEntry && skipEntry.getProgress_head() > 0) {
            videoPlayer.OoooOoO(skipEntry.getProgress_head() * 1000);
        } else {
            videoPlayer.OoooOoO(0);
        }
        hasSkipEntry = true;

        ((ActivityVideoPlayDetailBinding) binding).videoPlayer.OooO0o(8);

        ((VideoPlayDetailViewModel) viewModel).selectedIndex.set(currentIndex);
        viewModel.syncSelection(recommendVideo.getType_pid(), currentIndex);
        ((ActivityVideoPlayDetailBinding) binding).videoPlayer.setTitle(recommendVideo.getVod_name() + " " + videoList.get(currentIndex).getTitle());
        viewModel.loadBarrageList(videoId, videoList.get(currentIndex).getCollection());

        // The countdown is restarted only while the reward overlay is hidden. The old timer is
        // cancelled and dropped first, because startAdCountdown reuses any existing timer and
        // would otherwise start a second interval on it.
        if (!((ActivityVideoPlayDetailBinding) binding).videoPlayer.getAdRewardVisibilty()) {
            if (null != adTimer) {
                adTimer.cancel();
                adTimer = null;
            }
            startAdCountdown();
        }

        // A shared video skips every ad check while the share state is 1.
        if (null != recommendVideo && recommendVideo.getIs_share() == 1 && (AdPrefs.getShareState() == 1)) {
            playCurrentVideo();
        } else {
            DeviceUtils.clearUserDataOnAccountChange();
            //免广
            if ((AdPrefs.isFreeAd()) || (AdPrefs.getPlayViewNum() >= AdPrefs.getMaxViewNum())) {
                releaseAds();
                playCurrentVideo();
            } else {
                // The key joins the two ids as text with no separator, so video 12 with episode 3
                // gives "123".
                if (VideoAdLookDao.getInstance().isExist(videoId + "" + episodeId)) {
                    // For an already recorded episode, a today-view-ad value of 0 means no ad
                    // before playback.
                    if (AdPrefs.getTodayViewAd() == 0) {
                        releaseAds();
                        playCurrentVideo();
                    } else {
                        if (AdPrefs.getAdReward() == 1) {
                            checkAdReward();
                        } else {
                            startPlayback();
                        }
                    }
                } else {
                    // An episode flagged is_ad == 1 gets the pre-roll. Other episodes fall back to
                    // the reward check or the plain start.
                    if (videoList.get(currentIndex).getIs_ad() == 1) {
                        showPreRollAd();
                    } else {
                        if (AdPrefs.getAdReward() == 1) {
                            checkAdReward();
                        } else {
                            startPlayback();
                        }
                    }
                }
            }
        }
    }


    private Handler handler = new Handler();


    /**
     * In reward mode it returns early while the reward overlay is already showing, so the ad is
     * not stacked twice. The second flag is true only outside reward mode.
     */
    public void showPreRollAd() {
        if (AdPrefs.getAdReward() == 1) { //广告奖励
            if (((ActivityVideoPlayDetailBinding) binding).videoPlayer.getAdRewardVisibilty()) return;
            showAdWithFlags(false, false,
                    this,
                    ((ActivityVideoPlayDetailBinding) this.binding).videoPlayer,
                    videoId,
                    episodeId,
                    adCountView,
                    handler,
                    videoPlayer);
        } else {
            showAdWithFlags(false, true,
                    this,
                    ((ActivityVideoPlayDetailBinding) this.binding).videoPlayer,
                    videoId,
                    episodeId,
                    adCountView,
                    handler,
                    videoPlayer);

        }

    }



    /**
     * 播放倒计时广告
     */
    public void startAdCountdown() {
        // With no timed-ad sources configured, no timer is started.
        if (null == AppApplication.adInfo.getAd_position_13() || AppApplication.adInfo.getAd_position_13().size() <= 0) return;
        if (adTimer == null) {
            adTimer = new IntervalTimer();
        }
        // 3 * 60 * 1000 = 180000 ms, so checkAndShowAd runs every three minutes and receives the
        // tick count.
        adTimer.startInterval(3 * 60 * 1000L, (count) -> checkAndShowAd(count));
    }

    /**
     * Wires the phone number and code inputs. timeText acts as the send-code button, and its
     * enabled state gates submission.
     */
    public void bindCommentInput() {
        ((ActivityVideoPlayDetailBinding) binding).timeText.setEnabled(true);
        ((ActivityVideoPlayDetailBinding) binding).timeText.setTextColor(getResources().getColor(R.color.common_text_blue));

        ((VideoPlayDetailViewModel) VideoPlayDetailActivity.this.viewModel).tagText.set("");
        ((VideoPlayDetailViewModel) VideoPlayDetailActivity.this.viewModel).subtitleText.set("");

        //监听输入框
        ((ActivityVideoPlayDetailBinding) binding).searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This reads the view-model fields rather than the edited text. Submit is enabled
                // only when both are non-empty.
                if (((VideoPlayDetailViewModel) VideoPlayDetailActivity.this.viewModel).tagText.get().length() > 0 && ((VideoPlayDetailViewModel) VideoPlayDetailActivity.this.viewModel).subtitleText.get().length() > 0) {
                    ((ActivityVideoPlayDetailBinding) binding).submitButton.setEnabled(true);
                    ((ActivityVideoPlayDetailBinding) binding).submitButton.setBackground(getResources().getDrawable(R.drawable.shape_login_submit_click));
                } else {
                    ((ActivityVideoPlayDetailBinding) binding).submitButton.setEnabled(false);
                    ((ActivityVideoPlayDetailBinding) binding).submitButton.setBackground(getResources().getDrawable(R.drawable.shape_login_submit_no_click));
                }
            }
        });

        ((ActivityVideoPlayDetailBinding) this.binding).timeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These are the same empty and format checks as on submit, so no code is requested
                // for a bad number.
                if (StringUtils.OooO00o(((ActivityVideoPlayDetailBinding) VideoPlayDetailActivity.this.binding).commentInput.getText().toString().trim())) {
                    ToastUtils.OooO0OO("手机号不能为空");
                    return;
                }
                if (!DeviceUtils.isMobileNumber(((ActivityVideoPlayDetailBinding) VideoPlayDetailActivity.this.binding).commentInput.getText().toString().trim())) {
                    ToastUtils.OooO0OO("手机号格式不对");
                    return;
                }
                ((ActivityVideoPlayDetailBinding) VideoPlayDetailActivity.this.binding).timeText.setEnabled(false);
                ((ActivityVideoPlayDetailBinding) VideoPlayDetailActivity.this.binding).timeText.setTextColor(getResources().getColor(R.color.color_999999));
                ((VideoPlayDetailViewModel) VideoPlayDetailActivity.this.viewModel).sendVerifyCode(VideoPlayDetailActivity.this, ((ActivityVideoPlayDetailBinding) VideoPlayDetailActivity.this.binding).commentInput.getText().toString().trim(), ((ActivityVideoPlayDetailBinding) VideoPlayDetailActivity.this.binding).timeText);
            }
        });
        ((ActivityVideoPlayDetailBinding) binding).submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.OooO00o(((ActivityVideoPlayDetailBinding) VideoPlayDetailActivity.this.binding).commentInput.getText().toString().trim())) {
                    ToastUtils.OooO0OO("手机号不能为空");
                    return;
                }
                if (!DeviceUtils.isMobileNumber(((ActivityVideoPlayDetailBinding) VideoPlayDetailActivity.this.binding).commentInput.getText().toString().trim())) {
                    ToastUtils.OooO0OO("手机号格式不对");
                    return;
                }
                if (StringUtils.OooO00o(((ActivityVideoPlayDetailBinding) binding).searchInput.getText().toString().trim())) {
                    ToastUtils.OooO0OO("验证码不能为空");
                    return;
                }
                // Submit does anything only after a code was requested, which is when timeText is
                // disabled. Otherwise the tap is silently ignored.
                if (!((ActivityVideoPlayDetailBinding) VideoPlayDetailActivity.this.binding).timeText.isEnabled()) {
                    if (autoPlayNext) {
                        // With no stored public config, the p2p config is loaded instead of the
                        // details.
                        if (StringUtils.OooO00o(AdPrefs.getPublicSysConfString())) {
                            ((VideoPlayDetailViewModel) VideoPlayDetailActivity.this.viewModel).loadP2pConfig();
                        } else {
                            // A local server port below 7000 triggers startLocalServer before the
                            // details are requested.
                            if (AppApplication.localServerPort < 7000) {
                                AppApplication.startLocalServer();
                            }
                            ((VideoPlayDetailViewModel) VideoPlayDetailActivity.this.viewModel).loadVerifiedDetail(videoId, "", "", "", ((ActivityVideoPlayDetailBinding) VideoPlayDetailActivity.this.binding).commentInput.getText().toString().trim(), ((ActivityVideoPlayDetailBinding) VideoPlayDetailActivity.this.binding).searchInput.getText().toString().trim(), autoPlayNext);
                        }
                    } else {
                        // Mode 4 clears the player's verify error state before the collection is
                        // reloaded.
                        if (commentMode == 4) {
                            ((ActivityVideoPlayDetailBinding) VideoPlayDetailActivity.this.binding).videoPlayer.setVerifyErrorState(View.GONE);
                            ((ActivityVideoPlayDetailBinding) VideoPlayDetailActivity.this.binding).videoPlayer.OooOoO(0);
                        }
                        ((VideoPlayDetailViewModel) VideoPlayDetailActivity.this.viewModel).loadCollectionVideo(videoList.get(currentIndex).getVod_token(), videoList.get(currentIndex).getCur_time(), "", "", "", ((ActivityVideoPlayDetailBinding) VideoPlayDetailActivity.this.binding).commentInput.getText().toString().trim(), ((ActivityVideoPlayDetailBinding) binding).searchInput.getText().toString().trim(), videoId, videoList.get(currentIndex).getId(), commentMode);
                    }
                }
            }
        });
    }



    /**
     * Shows the reward ad when the first-enter-day value is 0, or when time since this activity
     * was created plus the stored ad look time reaches the ad view time. Otherwise it plays
     * without ads.
     */
    public void checkAdReward() {
        // startTime is in milliseconds, so the stored times are summed with milliseconds. For
        // example, 60000 elapsed plus 240000 stored meets a view time of 300000.
        if ((AdPrefs.getFirstEnnerDay() == 0) || ((System.currentTimeMillis() - startTime + AdPrefs.getAdLookTime()) >= AdPrefs.getAdViewTime())) {
            // Nothing is shown while the reward overlay is already visible.
            if (((ActivityVideoPlayDetailBinding) binding).videoPlayer.getAdRewardVisibilty()) return;
            showAdWithFlags(false, false,
                    this,
                    ((ActivityVideoPlayDetailBinding) this.binding).videoPlayer,
                    videoId,
                    episodeId,
                    adCountView,
                    handler,
                    videoPlayer);
        } else {
            releaseAds();
            playCurrentVideo();
        }
    }


    // Picks the ad source for the play ad, moving on to the next source once one has reached its show limit
    public void loadPlayAd(boolean firstFlag, boolean secondFlag, List<AdInfoDetailEntry> adList, Activity activity, VideoPlayerView playerView,
                           int videoId, int episodeId, View countView, Handler handler, chuangyuan.ycj.videolibrary.video.OooO00o player, int index) {
        // The entry comes from ad position 4, while wrap-around uses adList.size(), so callers
        // must pass that same list. Source ids other than 1, 2, 4 and 5 show nothing and do not
        // move on.
        AdInfoDetailEntry entry = AppApplication.adInfo.getAd_position_4().get(index);
        if (entry.getAd_source_id() == 1) {
            // A num of 0 or less means no show limit, so the source is used without checking its
            // stored count.
            if (entry.getNum() > 0) {
                // The limit is reached once the stored count equals num. With num 3 and 3 shows,
                // the next source is tried.
                if (entry.getNum() > AdNumShowDao.getInstance().getNum(7)) {
                    showPlayAdSource1(firstFlag, secondFlag, entry, activity, playerView, videoId, episodeId, countView, handler, player, index);
                } else {
                    int next = index + 1;
                    // After the last entry the search wraps to index 0.
                    loadPlayAd(firstFlag, secondFlag, adList, activity, playerView, videoId, episodeId, countView, handler, player, next == adList.size() ? 0 : next);
                }
            } else {
                showPlayAdSource1(firstFlag, secondFlag, entry, activity, playerView, videoId, episodeId, countView, handler, player, index);
            }
        } else if (entry.getAd_source_id() == 2) {
            if (entry.getNum() > 0) {
                if (entry.getNum() > AdNumShowDao.getInstance().getNum(8)) {
                    showPlayAdSource2(firstFlag, secondFlag, entry, activity, playerView, videoId, episodeId, countView, handler, player, index);
                } else {
                    int next = index + 1;
                    loadPlayAd(firstFlag, secondFlag, adList, activity, playerView, videoId, episodeId, countView, handler, player, next == adList.size() ? 0 : next);
                }
            } else {
                showPlayAdSource2(firstFlag, secondFlag, entry, activity, playerView, videoId, episodeId, countView, handler, player, index);
            }
        } else if (entry.getAd_source_id() == 4) {
            if (entry.getNum() > 0) {
                if (entry.getNum() > AdNumShowDao.getInstance().getNum(29)) {
                    showPlayAdSource4(firstFlag, secondFlag, entry, activity, playerView, videoId, episodeId, countView, handler, player, index);
                } else {
                    int next = index + 1;
                    loadPlayAd(firstFlag, secondFlag, adList, activity, playerView, videoId, episodeId, countView, handler, player, next == adList.size() ? 0 : next);
                }
            } else {
                showPlayAdSource4(firstFlag, secondFlag, entry, activity, playerView, videoId, episodeId, countView, handler, player, index);
            }
        } else if (entry.getAd_source_id() == 5) {
            if (entry.getNum() > 0) {
                if (entry.getNum() > AdNumShowDao.getInstance().getNum(102)) {
                    showPlayAdSource5(firstFlag, secondFlag, entry, activity, playerView, videoId, episodeId, countView, handler, player, index);
                } else {
                    int next = index + 1;
                    loadPlayAd(firstFlag, secondFlag, adList, activity, playerView, videoId, episodeId, countView, handler, player, next == adList.size() ? 0 : next);
                }
            } else {
                showPlayAdSource5(firstFlag, secondFlag, entry, activity, playerView, videoId, episodeId, countView, handler, player, index);
            }
        }
    }


    // Picks the ad source for the timed ad, moving on to the next source once one has reached its show limit
    public void loadTimedAd(boolean firstFlag, boolean secondFlag, boolean thirdFlag, List<AdInfoDetailEntry> adList, Activity activity,
                            VideoPlayerView playerView, int videoId, int episodeId, View countView, Handler handler,
                            chuangyuan.ycj.videolibrary.video.OooO00o player, int index) {
        // This works the same way as loadPlayAd, but for ad position 13. callers must pass that
        // list as adList for the wrap-around to match.
        AdInfoDetailEntry entry = AppApplication.adInfo.getAd_position_13().get(index);
        if (entry.getAd_source_id() == 1) {
            // A num of 0 or less means the source has no limit and is shown at once.
            if (entry.getNum() > 0) {
                if (entry.getNum() > AdNumShowDao.getInstance().getNum(51)) {
                    showTimedAdSource1(firstFlag, secondFlag, thirdFlag, entry, activity, playerView, videoId, episodeId, countView, handler, player, index);
                } else {
                    // The search moves on once the source's stored count reaches num, wrapping to
                    // 0 after the last entry.
                    int next = index + 1;
                    loadTimedAd(firstFlag, secondFlag, thirdFlag, adList, activity, playerView, videoId, episodeId, countView, handler, player, next == adList.size() ? 0 : next);
                }
            } else {
                showTimedAdSource1(firstFlag, secondFlag, thirdFlag, entry, activity, playerView, videoId, episodeId, countView, handler, player, index);
            }
        } else if (entry.getAd_source_id() == 2) {
            if (entry.getNum() > 0) {
                if (entry.getNum() > AdNumShowDao.getInstance().getNum(52)) {
                    showTimedAdSource2(firstFlag, secondFlag, thirdFlag, entry, activity, playerView, videoId, episodeId, countView, handler, player, index);
                } else {
                    int next = index + 1;
                    loadTimedAd(firstFlag, secondFlag, thirdFlag, adList, activity, playerView, videoId, episodeId, countView, handler, player, next == adList.size() ? 0 : next);
                }
            } else {
                showTimedAdSource2(firstFlag, secondFlag, thirdFlag, entry, activity, playerView, videoId, episodeId, countView, handler, player, index);
            }
        } else if (entry.getAd_source_id() == 4) {
            if (entry.getNum() > 0) {
                if (entry.getNum() > AdNumShowDao.getInstance().getNum(52)) {
                    showTimedAdSource4(firstFlag, secondFlag, thirdFlag, entry, activity, playerView, videoId, episodeId, countView, handler, player, index);
                } else {
                    int next = index + 1;
                    loadTimedAd(firstFlag, secondFlag, thirdFlag, adList, activity, playerView, videoId, episodeId, countView, handler, player, next == adList.size() ? 0 : next);
                }
            } else {
                showTimedAdSource4(firstFlag, secondFlag, thirdFlag, entry, activity, playerView, videoId, episodeId, countView, handler, player, index);
            }
        } else if (entry.getAd_source_id() == 5) {
            if (entry.getNum() > 0) {
                if (entry.getNum() > AdNumShowDao.getInstance().getNum(106)) {
                    showTimedAdSource5(firstFlag, secondFlag, thirdFlag, entry, activity, playerView, videoId, episodeId, countView, handler, player, index);
                } else {
                    int next = index + 1;
                    loadTimedAd(firstFlag, secondFlag, thirdFlag, adList, activity, playerView, videoId, episodeId, countView, handler, player, next == adList.size() ? 0 : next);
                }
            } else {
                showTimedAdSource5(firstFlag, secondFlag, thirdFlag, entry, activity, playerView, videoId, episodeId, countView, handler, player, index);
            }
        }
    }


    /**
     * The bottom dialog is built on the first show and then reused. clingFloatBinding must be set
     * before then. Hiding before any show does nothing.
     */
    public void toggleFloatDialog(boolean show) {
        if (show) {
            if (null == errorDialog) {
                errorDialog = BottomDialogHelper.createBottomDialog(this, clingFloatBinding.getRoot(), false);
            }
            errorDialog.show();
        } else {
            if (null != errorDialog) errorDialog.dismiss();
        }
    }

}
