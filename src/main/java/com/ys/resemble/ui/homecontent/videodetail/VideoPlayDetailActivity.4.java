package com.ys.resemble.ui.homecontent.videodetail;

import android.app.Dialog;
import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import chuangyuan.ycj.videolibrary.listener.OooOo00;

import com.bbucl.snailuu.kky.R;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.ys.resemble.app.AppApplication;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.data.local.VideoAdLookDao;
import com.ys.resemble.databinding.ActivityVideoPlayDetailBinding;
import com.ys.resemble.databinding.PopLayoutVideoCommentItemBinding;
import com.ys.resemble.entity.M3U8JsonEntry;
import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.entity.VideoBean;
import com.ys.resemble.entity.VideoShareDataEntry;
import com.ys.resemble.entity.table.VideoLookHistoryEntry;
import com.ys.resemble.entity.table.VideoSkipEntry;
import com.ys.resemble.event.AdPlayEvent;
import com.ys.resemble.event.PlayerEvent;
import com.ys.resemble.util.AdPrefs;
import com.ys.resemble.util.AppConstants;
import com.ys.resemble.util.IntentHelper;
import com.ys.resemble.util.IntervalTimer;
import com.ys.resemble.widgets.dialog.BarrageHorizonalDialog;
import com.ys.resemble.widgets.dialog.DownloadPopup;
import com.ys.resemble.widgets.dialog.EpisodeListPopup;
import com.ys.resemble.widgets.dialog.FeedbackPopup2;
import com.ys.resemble.widgets.dialog.LoadingPopup;
import com.ys.resemble.widgets.dialog.ShareDialog;
import com.ys.resemble.widgets.dialog.VideoMoreMenuPopup;
import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.controller.OooOO0;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.http.NetworkUtil;

public class VideoPlayDetailActivity extends BaseActivity<ActivityVideoPlayDetailBinding, VideoPlayDetailViewModel> implements View.OnClickListener {

    private chuangyuan.ycj.videolibrary.video.OooO00o videoPlayer;
    private RecommandVideosEntity recommendVideo;
    private VideoMoreMenuPopup danmakuPopup;
    private FeedbackPopup2 extraDialog;
    private EpisodeListPopup dlnaPopup;
    private DownloadPopup speedDialog;
    private ShareDialog shareDialog;
    private RelativeLayout lelinkLayout;

    private int episodeId;
    private Dialog progressDialog;

    // 弹窗
    private BarrageHorizonalDialog barrageHorizontalDialog;

    private int videoId;
    //视频跳过片尾片头
    private VideoSkipEntry skipEntry;
    //视频播放历史
    private VideoLookHistoryEntry lookHistory;

    private ProgressBar loadingProgress;

    private TextView adCountView;
    // ***********弹幕相关***********
    private OooOO0 danmakuView;
    private master.flame.danmaku.danmaku.parser.OooO00o danmakuParser;

    public RecommandVideosEntity detailEntity;
    private PopLayoutVideoCommentItemBinding commentItemBinding; // 视频评论
    private LoadingPopup clarityPopup;
    private PopupWindow commentPopup; // 评论
    private VideoShareDataEntry shareData; //数据分享
    private List<VideoBean> videoList = new ArrayList<>();


    private int initialPosition = -1;

    private int currentIndex = 0;

    private boolean barrageInitialized = false; // 弹幕是否已初始化

    private long startTime = System.currentTimeMillis(); //计算试看广告

    private IntervalTimer adTimer = null;
    private IntervalTimer adCountdownReward = null;

    private boolean hasSkipEntry = false; //为true时，播放到片尾会自动切换下一集
    public boolean autoPlayNext = true;

    public int commentMode = 0; //评论模式
    private PictureInPictureParams.Builder pipParamsBuilder = null;
    chuangyuan.ycj.videolibrary.whole.OooO00o wholeMediaSource = new chuangyuan.ycj.videolibrary.whole.OooO00o(BaseApplication.OooO00o(), dataSourceFactory);
    public List<M3U8JsonEntry> m3u8List = new ArrayList<>();
    public String currentEpisodeName = "";
    private long lastRecordTime = 0L;
    private long intervalMillis = AdPrefs.getIntervalSeconds() * 1000;
    private boolean is403Error = false;
    public boolean barrageDismissed = false; //弹幕由播放器暂停后，下次开始播放时不再同步进度
    private Handler handler = new Handler();

    private void checkAndShowAd(long time) {
        long adLookTime = System.currentTimeMillis() - startTime; //总共试看的时间
        long realLookTime = adLookTime + AdPrefs.getAdLookTime();
        if (realLookTime > AppConstants.cacheDuration && AdPrefs.getPlayViewNum() < AdPrefs.getMaxViewNum()) { //试看时长超过阈值且未达到最大次数时弹出广告
            adTimer.cancel();
            adTimer = null;
            if (videoPlayer == null || videoPlayer.OooOoOO() == null || !videoPlayer.OooOooo() || binding.videoPlayer.getAdRewardVisibilty()) {
                return;
            }
            if (AdPrefs.getAdReward() == 1) {
                startPlayback(false, true, false, this, binding.videoPlayer, videoId, episodeId, adCountView, handler, videoPlayer);
            } else {
                startPlayback(false, true, true, this, binding.videoPlayer, videoId, episodeId, adCountView, handler, videoPlayer);
            }
        }
    }

    private void showCommentPopup(View clickView) {
        if (commentPopup == null) {
            commentPopup = new PopupWindow(commentItemBinding.getRoot(), WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        }
        commentPopup.showAsDropDown(clickView, clickView.getWidth() / 2, -clickView.getHeight() - me.goldze.mvvmhabit.utils.OooOOO.OooO00o(30.0F), Gravity.CENTER);
        ((VideoPlayDetailViewModel) viewModel).collectEvent.setValue(null);
    }

    private void updatePipActions(@DrawableRes int id, String title, int controlType, int requestCode) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            final ArrayList<RemoteAction> actions = new ArrayList<>();

            //快退
            final PendingIntent fastPending = PendingIntent.getBroadcast(VideoPlayDetailActivity.this, 4, new Intent("media_control").putExtra("control_type", 3), 0);
            actions.add(new RemoteAction(Icon.createWithResource(VideoPlayDetailActivity.this, R.drawable.ic_fast_rewind_64dp), "", "", fastPending));
            //播放、暂停
            final PendingIntent startPending = PendingIntent.getBroadcast(VideoPlayDetailActivity.this, requestCode, new Intent("media_control").putExtra("control_type", controlType), 0);
            actions.add(new RemoteAction(Icon.createWithResource(VideoPlayDetailActivity.this, id), title, title, startPending));
            //快进
            final PendingIntent nextPending = PendingIntent.getBroadcast(VideoPlayDetailActivity.this, 3, new Intent("media_control").putExtra("control_type", 4), 0);
            actions.add(new RemoteAction(Icon.createWithResource(VideoPlayDetailActivity.this, R.drawable.ic_fast_forward_64dp), "", "", nextPending));

            pipParamsBuilder.setActions(actions);
            setPictureInPictureParams(pipParamsBuilder.build());
        }
    }


    /**
     * 试看广告结束后
     */
    private void onVideoAdWatched(AdPlayEvent adPlayEvent) throws Exception {
        startTime = System.currentTimeMillis();
        VideoAdLookDao.getInstance().insertVideoAd(videoId + "" + episodeId + "");
    }

    /**
     * 动漫/电视剧
     *
     * @param entity
     */
    private void applyCollectionType(RecommandVideosEntity entity) {
        detailEntity = entity;
        if (detailEntity.getVod_collection() != null && detailEntity.getVod_collection().size() > 0) {
            if (detailEntity.getType_pid() == 1 || detailEntity.getType_pid() == 2 || detailEntity.getType_pid() == 4) {
                viewModel.isDownloading.set(true);
                viewModel.isPlaying.set(false);
                viewModel.setupEpisodeList(detailEntity.getVod_collection(), 0); //选集
            } else if (detailEntity.getType_pid() == 3) {
                viewModel.isPlaying.set(true);
                viewModel.isDownloading.set(false);
                viewModel.setupTvSets(detailEntity.getVod_collection(), 0); //分集,此为选中集
            }
        }
    }

    private void onActionClick(Void unused) {
        AppApplication.startLocalServer();
        viewModel.loadVerifiedDetail(videoId, "", "", "", "", "", autoPlayNext);
    }

    private void showToast(String mDcmUrl) {
        if (AppApplication.isRestricted) return;
        IntentHelper.viewUrl(this, mDcmUrl);
    }

    private void showShareDialog(Void avoid) {
        if (shareDialog == null) {
            clarityPopup = new LoadingPopup(VideoPlayDetailActivity.this);

            int width = getWindowManager().getDefaultDisplay().getWidth();
            int height = getWindowManager().getDefaultDisplay().getHeight();
            shareDialog = new ShareDialog(VideoPlayDetailActivity.this, clarityPopup, recommendVideo, shareData, width, height);
        }
        shareDialog.show();
    }

    private void onPlayerEvent(PlayerEvent event) throws Exception {
        if (videoPlayer != null) {
            videoPlayer.OooooOO();
        }
    }

    private void dismissCommentPopup(Void unused) {
        if (commentPopup != null) {
            commentPopup.dismiss();
        }
    }

    /**
     * 绑定视频详情
     */
    private void bindVideoDetail(RecommandVideosEntity recommandVideosEntity) {
        int adTop = AdPrefs.getAdTop();
        if (adTop == 1) { //顶部广告
            findViewById(R.id.video_top_ad).setVisibility(View.VISIBLE);
        } else if (recommandVideosEntity.getHide_ad() == 1) {
            findViewById(R.id.video_top_ad).setVisibility(View.VISIBLE);
        }

        viewModel.loadGuessVideos(recommandVideosEntity.getType_pid(), recommandVideosEntity.getVod_tag(), recommandVideosEntity.getVod_area());
        viewModel.loadSimilarVideos(videoId);

        if (recommandVideosEntity.getVod_collection() != null && recommandVideosEntity.getVod_collection().size() > 0) {
            videoList = recommandVideosEntity.getVod_collection();
            if (videoList.size() > 0) {

                if (recommandVideosEntity.getExtra_list() != null && recommandVideosEntity.getExtra_list().size() > 0) {
                    viewModel.isLiked.set(true);
                    int index = 0;
                    while (index < recommandVideosEntity.getExtra_list().size()) {
                        if (videoId == recommandVideosEntity.getExtra_list().get(index).getId()) {
                            viewModel.selectedVarietyIndex.set(index); //保存一下选中的当前页
                            viewModel.setupExtraList(recommandVideosEntity.getExtra_list(), index);
                        }
                        index++;
                    }
                } else {
                    viewModel.isLiked.set(false);
                }

                if (recommandVideosEntity.getType_pid() == 1 || recommandVideosEntity.getType_pid() == 2 || recommandVideosEntity.getType_pid() == 4) {
                    viewModel.isDownloading.set(true);
                    viewModel.isPlaying.set(false);
                    if (lookHistory != null) {
                        currentIndex = lookHistory.getCurrent();
                        if (currentIndex >= videoList.size()) {
                            currentIndex = videoList.size() - 1;
                        }
                        episodeId = videoList.get(currentIndex).getCollection(); //替换id
                        viewModel.setupEpisodes(videoList, lookHistory.getCurrent()); //当前页
                        videoPlayer.OoooOoO(lookHistory.getContentPosition()); //回跳
                    } else {
                        if (initialPosition >= 0) {
                            currentIndex = initialPosition;
                        }
                        episodeId = videoList.get(currentIndex).getCollection();
                        viewModel.setupEpisodes(videoList, currentIndex); //选中当前集
                    }

                    binding.videoPlayer.setTitle(recommandVideosEntity.getVod_name() + " " + videoList.get(currentIndex).getTitle());
                } else if (recommandVideosEntity.getType_pid() == 3) {
                    viewModel.isPlaying.set(true);
                    viewModel.isDownloading.set(false);
                    if (lookHistory != null) {
                        currentIndex = lookHistory.getCurrent();
                        if (currentIndex >= videoList.size()) {
                            currentIndex = videoList.size() - 1;
                        }
                        episodeId = videoList.get(currentIndex).getCollection(); //替换id
                        viewModel.setupVarietySets(videoList, lookHistory.getCurrent(), recommandVideosEntity.getVod_pic()); //当前页
                        videoPlayer.OoooOoO(lookHistory.getContentPosition()); //回跳
                    } else {
                        if (initialPosition >= 0) {
                            currentIndex = initialPosition;
                        }
                        episodeId = videoList.get(currentIndex).getCollection();
                        viewModel.setupVarietySets(videoList, currentIndex, recommandVideosEntity.getVod_pic()); //选中当前集
                    }

                    binding.videoPlayer.setTitle(recommandVideosEntity.getVod_name() + " " + videoList.get(currentIndex).getTitle());
                } else {
                    viewModel.isPlaying.set(false);
                    viewModel.isDownloading.set(false);
                }
            }

            //获取弹幕列表
            if (!barrageInitialized) {
                viewModel.loadBarrageList(videoId, episodeId);
                barrageInitialized = true;
            }

            //获取评论数据
            viewModel.loadComments(true, videoId);
            boolean diff = Math.abs(System.currentTimeMillis() / 1000 - recommandVideosEntity.getServer_time()) > 30; //差值30秒
            if (diff) {
                showTimeDialog();
            } else {
                fetchPlayUrl(1);
            }

            videoPlayer.OooOOoo(new OooOo00() {
                @Override
                public void OooO00o(long playTime) {
                    me.goldze.mvvmhabit.utils.OooOO0.OooO0Oo("wangyi", "开始播放");
                    if (danmakuView != null && barrageDismissed) {
                        barrageDismissed = false;
                        return;
                    }
                    if (danmakuView != null && playTime >= 0) {
                        danmakuView.OooO0OO(playTime);
                    }
                }

                @Override
                public void OooO0O0() {
                    me.goldze.mvvmhabit.utils.OooOO0.OooO0Oo("wangyi", "onLoadingChanged");
                }

                @Override
                public void OooO0OO(boolean playing) {
                    if (danmakuView != null) {
                        if (playing) {
                            danmakuView.toggle();
                        } else {
                            barrageDismissed = true;
                            danmakuView.pause();
                        }
                    }
                }

                @Override
                public void onPlayEnd() {
                    //自动连播
                    if (videoList.size() > 0 && currentIndex == videoList.size() - 1) {
                        return;
                    }
                    playNextEpisode();
                }

                @Override
                public void onPlayerError(@Nullable ExoPlaybackException error) {
                    if (NetworkUtil.isNetworkAvailable(VideoPlayDetailActivity.this)) {
                        if (error.type == ExoPlaybackException.TYPE_SOURCE) {
                            if (error.getSourceException().getMessage().contains("403")) {
                                retryPlayback(false, true, "");
                                is403Error = true;
                                if (adCountdownReward != null) {
                                    adCountdownReward.cancel();
                                    adCountdownReward = null;
                                }
                            } else {
                                retryPlayback(true, true, error.getSourceException().getMessage());
                                is403Error = false;
                            }
                            viewModel.submitFeedback(3, m3u8List.get(viewModel.currentTab.get()).getType() + "--" + currentEpisodeName, error.getMessage(), videoId, episodeId, videoPlayer.OooOo0O() / 1000 + "", videoPlayer.OooOoO());
                        } else {
                            //纯粹的错误
                            retryPlayback(true, true, error.getSourceException().getMessage());
                            is403Error = false;
                        }
                    } else { //网络断开
                        retryPlayback(true, false, error.getSourceException().getMessage());
                        is403Error = false;
                    }
                }
            });

            binding.videoPlayer.getPlaybackControlView().addUpdateProgressListener(new chuangyuan.ycj.videolibrary.utils.OooO00o.OooO0O0() {
                @Override
                public void OooO0O0(long position, long bufferedPosition, long duration) {
                    if (skipEntry != null && skipEntry.getProgress_end() > 5 && hasSkipEntry) {
                        if(duration > 50){ //判断出电影视频时长
                            long currentPlay = (duration - position) / 1000;
                            if (currentPlay == skipEntry.getProgress_end() || currentPlay == (skipEntry.getProgress_end() - 1)) {
                                //快到片尾视频结尾跳转下一集
                                if (videoPlayer.OooOooo()) {
                                    hasSkipEntry = false;
                                    playNextEpisode();
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onExit() {
        super.onExit();
        me.goldze.mvvmhabit.base.OooO00o.OooO0oO().OooO00o();
    }

}
