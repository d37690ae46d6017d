package com.ys.resemble.ui.homecontent.videodetail;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;

import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.adconfig.AdSdkInitializer;
import com.ys.resemble.app.AppApplication;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.data.local.AdNumShowDao;
import com.ys.resemble.databinding.ActivityVideoPlayDetailBinding;
import com.ys.resemble.databinding.DialogAderrorCodeBinding;
import com.ys.resemble.databinding.PopLayoutVideoCommentItemBinding;
import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.entity.M3U8JsonEntry;
import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.entity.VideoBean;
import com.ys.resemble.entity.table.VideoLookHistoryEntry;
import com.ys.resemble.util.AdPrefs;
import com.ys.resemble.util.RewardAdLauncher;
import com.ys.resemble.util.adgdt.GdtRewardVideoAd;
import com.ys.resemble.util.adset.FlowAdLoader;
import com.ys.resemble.util.floatUtil.WindowUtil;
import com.ys.resemble.videodata.VideoHttpFactory;
import com.ys.resemble.widgets.dialog.BarrageDialog;
import com.ys.resemble.widgets.dialog.BarrageHorizonalDialog;
import com.ys.resemble.widgets.dialog.BottomDialogHelper;
import com.ys.resemble.widgets.dialog.DownloadPopup;
import com.ys.resemble.widgets.dialog.EpisodeListPopup;
import com.ys.resemble.widgets.dialog.FeedbackPopup2;
import com.ys.resemble.widgets.dialog.LandPlaySelectorPopup;
import com.ys.resemble.widgets.dialog.SelectorPlayPopup;
import com.ys.resemble.widgets.dialog.SetSpeedPopup;
import com.ys.resemble.widgets.dialog.VarietySetNumPopup2;
import com.ys.resemble.widgets.dialog.VideoCollectionPopup;
import com.ys.resemble.widgets.dialog.VideoMoreMenuPopup;
import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.controller.OooOO0;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.http.NetworkUtil;
import me.goldze.mvvmhabit.utils.Oooo000;
import me.goldze.mvvmhabit.utils.o000oOoO;

public class VideoPlayDetailActivity extends BaseActivity<ActivityVideoPlayDetailBinding, VideoPlayDetailViewModel> implements View.OnClickListener{
    private SetSpeedPopup speedPopup;
    private VideoCollectionPopup episodePopup;
    private VideoMoreMenuPopup danmakuPopup;
    private FeedbackPopup2 extraDialog;
    private EpisodeListPopup dlnaPopup;
    private VarietySetNumPopup2 castPopup;
    private DownloadPopup speedDialog;
    private SelectorPlayPopup episodePopup2;
    private LandPlaySelectorPopup barrageSettingDialog;
    private BarrageDialog barrageDialog;

    private RecommandVideosEntity recommendVideo;//视频详情实体类
    private chuangyuan.ycj.videolibrary.video.OooO00o videoPlayer;
    private RelativeLayout bottomLayout, lelinkLayout;
    private TextView sourceText, speedText, setNumText;
    private ImageView castButton, barrageButton, barrageHorizontalImage;
    //视频播放地址
    private List<VideoBean> videoList = new ArrayList<>();
    //视频播放下标
    private int currentIndex = 0;
    private OooOO0 danmakuView;//弹幕
    private BarrageHorizonalDialog barrageHorizontalDialog;//横屏弹幕
    private Dialog progressDialog;
    private Dialog adDialog;
    private ImageView barrageOverlay;
    private ProgressBar loadingProgress;
    private int episodeId;
    private int videoId;
    private boolean barrageInitialized = false;//先隐藏弹幕 收到点击再去请求接口
    private FlowAdLoader adSetAd = null;
    private GdtRewardVideoAd gdtAdLoader = null;
    private TextView adCountView;
    private DialogAderrorCodeBinding adErrorBinding = null;
    private CommentListAdapter commentAdapter;
    private PopLayoutVideoCommentItemBinding commentItemBinding;
    private AppCompatTextView errorHintText;
    private VideoLookHistoryEntry lookHistory;
    public int commentMode = 0;
    chuangyuan.ycj.videolibrary.whole.OooO00o wholePlayer = new chuangyuan.ycj.videolibrary.whole.OooO00o(BaseApplication.OooO00o(),
            dataSourceFactory);
    //播放地址
    public List<M3U8JsonEntry> m3u8List = new ArrayList<>();
    public long playDuration = 0;
    private boolean is403Error = false;
    public boolean barrageDismissed = false;


    public void showTimeDialog() {
        View contentView = LayoutInflater.from(this).inflate(com.px.R.style.Widget_AppCompat_ActionBar_TabView, null);
        TextView sureText = contentView.findViewById(R.id.tv_time_sure);
        TextView cancelText = contentView.findViewById(R.id.tv_time_cancel);
        // This dialog cannot be dismissed by touch or back. Both buttons close it and call
        // fetchPlayUrl(1), so either choice leads to the same request.
        progressDialog = BottomDialogHelper.createBottomDialogWithMargin(this, contentView, false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.show();
        sureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressDialog.dismiss();
                fetchPlayUrl(1);
            }
        });
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressDialog.dismiss();
                fetchPlayUrl(1);
            }
        });
    }

    /**
     * 广告错误或者失败
     */
    public void showAdErrorDialog(boolean show) {
        // The ad SDK is initialised on every call, including the hide path.
        AdSdkInitializer.init(BaseApplication.OooO00o(), AdPrefs.getAdAppId1());//先初始化下
        if (show) {
            // The error dialog is created once and reused, so adErrorBinding must be set before
            // the first call with show true.
            if (adDialog == null) {
                adDialog = BottomDialogHelper.createBottomDialog(this, adErrorBinding.getRoot(), false);
            }
            adDialog.show();
        } else {
            // Hiding before the dialog was ever created does nothing.
            if (adDialog != null) {
                adDialog.dismiss();
            }
        }
    }

    /**
     * 播放出错回调：type 为 3 的线路在连接失败时显示提示，并从当前进度后 10 秒续播或重新加载当前地址
     */
    public void retryPlayback(boolean isUdpError, boolean isConnect, String ex) {
        if (videoPlayer != null) {
            // Only a type-3 source gets the retry handling; any other source just hides the hint.
            // The current tab must be a valid index into m3u8List.
            if (m3u8List.get(viewModel.currentTab.get()).getType() == 3) {
                // The hint and the global connectFailed flag are set only on a connection failure
                // whose message contains "Unable to connect". Any other error on a type-3 source
                // hides the hint.
                if (isConnect && !Oooo000.OooO00o(ex) && ex.contains("Unable to connect")) {
                    AppApplication.connectFailed = true;
                    errorHintText.setVisibility(View.VISIBLE);
                } else {
                    errorHintText.setVisibility(View.GONE);
                }
                // When OooOoO() still equals the current episode's url, playback moves 10 * 1000
                // past OooOo0O(), so 65000 becomes 75000. A negative position restarts at 0.
                if (videoPlayer.OooOoO().equals(videoList.get(currentIndex).getVod_url())) {
                    if (videoPlayer.OooOo0O() >= 0) {
                        videoPlayer.OoooOoO(videoPlayer.OooOo0O() + 10 * 1000);
                    } else {
                        videoPlayer.OoooOoO(0);
                    }
                } else if (isUdpError) {
                    videoPlayer.Oooo();
                    videoPlayer.OoooOOO(videoList.get(currentIndex).getVod_url());
                }
            } else {
                errorHintText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 显示下一个广告
     */
    public void showNextAd(final Activity activity, List<AdInfoDetailEntry> list) {
        // Ads are shown in rotation using the index stored under key 190. With 3 entries, a stored
        // 1 shows entry 2, and a stored 2 (or more) wraps back to entry 0.
        int playCenterIndex = AdNumShowDao.getInstance().getNum(190);
        if (playCenterIndex >= list.size() - 1) {
            showAdAt(activity, list, 0);
        } else {
            showAdAt(activity, list, playCenterIndex + 1);
        }
    }

    public void showGdtAd(boolean needCheckAdEnable, boolean needOrient, boolean priorityGdt, AdInfoDetailEntry entry, Activity activity, VideoPlayerView videoPlayer, int serialNumber, int playDuration, View topView, Handler mainHandler, final chuangyuan.ycj.videolibrary.video.OooO00o videoPlayer1, int videoPlayDuration) {
        // The GDT ad runs when priorityGdt is false, or when the entry is flagged 1 for new users.
        // Otherwise the call does nothing.
        if (!priorityGdt || entry.getNew_user_has_ad() == 1) {
            if (needOrient) {
                this.videoPlayer.Oooo0O0();
            }
            // The play-center counter is updated before the loader is built, so it moves even if
            // the ad later fails to show.
            AdNumShowDao.getInstance().updatePlayCenterIndex(videoPlayDuration);
            gdtAdLoader = new GdtRewardVideoAd(this, entry.getSdk_ad_id());
            RewardAdLauncher.playCenterGdtAd(needOrient, gdtAdLoader, entry, activity, videoPlayer, serialNumber, playDuration, topView, mainHandler, videoPlayDuration);
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is never called, so back closes the activity only when Oooo00O()
        // is true. Otherwise the steps below still run and the activity stays open.
        if (videoPlayer != null && videoPlayer.Oooo00O()) {
            finish();
        }
        // The barrage view is released on every back press, even when the activity stays. Later
        // null checks then skip all barrage show and hide calls.
        if (danmakuView != null) {
            danmakuView.release();
            danmakuView = null;
        }
        // Only on Android 12 (API 31), and only while moveTaskToBackOnExit is set, is the task
        // sent to the background with a toast.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.S) {
            if (AppApplication.moveTaskToBackOnExit) {
                o000oOoO.OooO0OO("应用已经进入后台");
                moveTaskToBack(true);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_exo_next:
                if (videoPlayer != null) {
                    // The next episode is played only while a player exists.
                    playNextEpisode();
                }
                break;
            case R.id.iv_barrage_horizontal:
                // Both barrage buttons keep their icons and "select"/"unSelect" tags in step, and
                // the tag is the only state read here. Both tags must be set before the first
                // click.
                if (barrageHorizontalImage.getTag().equals("select")) {
                    barrageHorizontalImage.setImageResource(R.drawable.ic_video_detail_danmu);
                    barrageOverlay.setVisibility(View.GONE);
                    barrageHorizontalImage.setTag("unSelect");
                    barrageButton.setImageResource(R.drawable.ic_video_detail_danmu);
                    adCountView.setVisibility(View.GONE);
                    barrageButton.setTag("unSelect");
                    if (danmakuView != null) {
                        danmakuView.OooO0O0();
                    }
                } else {
                    // The barrage list is requested only the first time barrages are opened from
                    // this button. The vertical button never requests it.
                    if (!barrageInitialized) {
                        viewModel.loadBarrageList(videoId, episodeId);
                        barrageInitialized = true;
                    }
                    barrageHorizontalImage.setImageResource(R.drawable.ic_video_detail_danmu_open);
                    barrageOverlay.setVisibility(View.VISIBLE);
                    barrageHorizontalImage.setTag("select");
                    barrageButton.setImageResource(R.drawable.ic_video_detail_danmu_open);
                    adCountView.setVisibility(View.VISIBLE);
                    barrageButton.setTag("select");
                    if (danmakuView != null) {
                        danmakuView.show();
                    }
                }
                break;
            case R.id.iv_barrage:
                if (barrageButton.getTag().equals("select")) {
                    barrageButton.setImageResource(R.drawable.ic_video_detail_danmu);
                    adCountView.setVisibility(View.GONE);
                    barrageButton.setTag("unSelect");
                    barrageHorizontalImage.setImageResource(R.drawable.ic_video_detail_danmu);
                    barrageHorizontalImage.setVisibility(View.GONE);
                    barrageHorizontalImage.setTag("unSelect");
                    if (danmakuView != null) {
                        danmakuView.OooO0O0();
                    }
                } else {
                    barrageButton.setImageResource(R.drawable.ic_video_detail_danmu_open);
                    adCountView.setVisibility(View.VISIBLE);
                    barrageButton.setTag("select");
                    barrageHorizontalImage.setImageResource(R.drawable.ic_video_detail_danmu_open);
                    barrageOverlay.setVisibility(View.GONE);
                    barrageHorizontalImage.setTag("select");
                    if (danmakuView != null) {
                        danmakuView.show();
                    }
                }

                break;
            case R.id.iv_barrage_write_horizontal:
                barrageHorizontalDialog = new BarrageHorizonalDialog(this);
                barrageHorizontalDialog.show();
                barrageHorizontalDialog.setOnSubmitListener(new BarrageHorizonalDialog.HorizonalSubmitListener() {
                    @Override
                    public void onSubmit(String push_message) {
                        if (videoPlayer != null) {
                            barrageHorizontalDialog.dismiss();
                            // The barrage is stamped with the player's position at the moment of
                            // sending.
                            viewModel.sendBarrage(videoId, episodeId, push_message, videoPlayer.OooOo0O());
                        }

                    }
                });
                break;
            case R.id.tv_barrage:
                barrageDialog = new BarrageDialog(this, this);
                barrageDialog.show();
                // Video pauses while the barrage input is open and resumes on dismiss, whether or
                // not a barrage was sent.
                if (videoPlayer != null && videoPlayer.OooOoOO() != null) {
                    videoPlayer.OooOoOO().setPlayWhenReady(false);
                }
                barrageDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        barrageDismissed = true;
                        if (videoPlayer != null && videoPlayer.OooOoOO() != null) {
                            videoPlayer.OooOoOO().setPlayWhenReady(true);
                        }
                    }
                });
                barrageDialog.setOnSubmitListener(new BarrageDialog.SubmitListener() {
                    @Override
                    public void onSubmit(String push_message) {
                        if (videoPlayer != null) {
                            barrageDialog.dismiss();
                            viewModel.sendBarrage(videoId, episodeId, push_message, videoPlayer.OooOo0O());
                        }
                    }
                });
                break;
            case R.id.rl_source:
                // The source selector opens only when at least one play source exists.
                if (m3u8List != null && m3u8List.size() > 0) {
                    barrageSettingDialog = new LandPlaySelectorPopup(this, m3u8List,
                            viewModel.currentTab.get(), sourceText);
                    barrageSettingDialog.showAtLocation(((ActivityVideoPlayDetailBinding) binding).collectIcon, Gravity.RIGHT, 0, 0);
                }
                break;
            case R.id.iv_video_more:
                // currentIndex must point into videoList, because the menu takes the current
                // episode's title.
                danmakuPopup = new VideoMoreMenuPopup(this, this, recommendVideo, viewModel, ((ActivityVideoPlayDetailBinding) binding).videoPlayer, extraDialog, episodeId, videoList.get(currentIndex).getTitle());
                danmakuPopup.showAtLocation(((ActivityVideoPlayDetailBinding) binding).collectIcon, Gravity.RIGHT, 0, 0);
                break;
            case R.id.iv_lelink_horizontal:
                // From Android 6.0 (API 23) the overlay permission is checked at runtime. If it is
                // missing, the float permission dialog is shown instead of casting; below 6.0 the
                // cast dialog opens directly.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    boolean canDraw = WindowUtil.canDrawOverlays(this);
                    if (!canDraw) {
                        toggleFloatDialog(true);
                    } else {
                        showLelinkDialog();
                    }
                } else {
                    showLelinkDialog();
                }
                break;

            case R.id.iv_lelink_varical:
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    boolean canDraw = WindowUtil.canDrawOverlays(this);
                    if (!canDraw) {
                        toggleFloatDialog(true);
                    } else {
                        showCastDialog();
                    }
                } else {
                    showCastDialog();
                }
                break;
            case R.id.rl_speed:
                // The speed popup is built once and reused, so it keeps the videoPlayer and
                // speedText it got on first use.
                if (speedPopup == null) {
                    speedPopup = new SetSpeedPopup(this, videoPlayer, speedText);
                }
                speedPopup.showAtLocation(((ActivityVideoPlayDetailBinding) binding).collectIcon, Gravity.RIGHT, 0, 0);
                break;
            case R.id.iv_back:
                // Same Android 12 background step as onBackPressed, but here finish() always
                // follows.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.S) {
                    if (AppApplication.moveTaskToBackOnExit) {
                        o000oOoO.OooO0OO("应用已经进入后台");
                        moveTaskToBack(true);
                    }
                }
                finish();
                break;
            case R.id.tv_set_num:
                if (videoList != null) {
                    // type_pid 1, 2 and 4 use the episode list and 3 uses the variety list. Any
                    // other value opens nothing.
                    if (recommendVideo.getType_pid() == 1 || recommendVideo.getType_pid() == 2 || recommendVideo.getType_pid() == 4) {
                        dlnaPopup = new EpisodeListPopup(this, videoList, viewModel.selectedIndex.get());
                        dlnaPopup.showAtLocation(((ActivityVideoPlayDetailBinding) binding).moreIcon, Gravity.RIGHT, 0, 0);
                    } else if (recommendVideo.getType_pid() == 3) {
                        castPopup = new VarietySetNumPopup2(this, videoList, recommendVideo.getCoverUrl(), recommendVideo.getVod_name(), viewModel.selectedIndex.get());
                        castPopup.showAtLocation(((ActivityVideoPlayDetailBinding) binding).moreIcon, Gravity.RIGHT, 0, 0);
                    }
                }
                break;
            case R.id.exo_video_Pipscreen:
                enterPictureInPicture();
                break;
            case R.id.exo_player_restart_id:
                deleteCurrentVideoLink();
                break;
            case R.id.exo_player_error_btn_id:
                // A 403 error with network either reloads the UDP url (type-3 source) or rebuilds
                // the data source and replays the current url. Without network, only the player
                // view is updated.
                if (is403Error) {
                    if (NetworkUtil.isNetworkAvailable(this)) {
                        // For a type-3 source the player is stopped and the view swapped before
                        // the UDP url is fetched again.
                        if (m3u8List.get(viewModel.currentTab.get()).getType() == 3) {
                            if (videoPlayer != null) {
                                videoPlayer.Oooo0o0();
                            }
                            ((ActivityVideoPlayDetailBinding) binding).videoPlayer.OooOo0o(View.GONE);
                            ((ActivityVideoPlayDetailBinding) binding).videoPlayer.OooOoO(View.VISIBLE);
                            viewModel.loadUdpUrl();
                        } else {
                            videoPlayer.Oooo();
                            // A new VideoHttpFactory is installed before the url is set, so the
                            // replay goes through the new data source.
                            wholePlayer.OooO0oo(new VideoHttpFactory(this, null));
                            // The saved position is restored only when it is above 0, and it is
                            // applied before the url is set. With 0 playback starts from the
                            // beginning.
                            if (playDuration > 0) {
                                videoPlayer.OoooOoO(playDuration);
                            }
                            videoPlayer.OoooOOO(videoList.get(currentIndex).getVod_url());
                            videoPlayer.OooooOO();
                            // After a replay the tab moves to the first type-3 source. If there is
                            // none, the tab stays as it was.
                            for (int i = 0; i < m3u8List.size(); i++) {
                                if (m3u8List.get(i).getType() == 3) {
                                    viewModel.currentTab.set(i);
                                    break;
                                }
                            }
                        }
                    } else {
                        ((ActivityVideoPlayDetailBinding) binding).videoPlayer.Oooo0oo();
                    }
                } else {
                    // Without a 403 error a type-3 source only updates the player view; other
                    // sources are replayed from the saved position as above.
                    if (m3u8List.get(viewModel.currentTab.get()).getType() == 3) {
                        ((ActivityVideoPlayDetailBinding) binding).videoPlayer.Oooo0oo();
                    } else {
                        videoPlayer.Oooo();
                        wholePlayer.OooO0oo(new VideoHttpFactory(this, null));
                        if (playDuration > 0) {
                            videoPlayer.OoooOoO(playDuration);
                        }
                        videoPlayer.OoooOOO(videoList.get(currentIndex).getVod_url());
                        videoPlayer.OooooOO();
                        for (int i = 0; i < m3u8List.size(); i++) {
                            if (m3u8List.get(i).getType() == 3) {
                                viewModel.currentTab.set(i);
                                break;
                            }
                        }
                    }
                }
                break;
        }
    }
}
