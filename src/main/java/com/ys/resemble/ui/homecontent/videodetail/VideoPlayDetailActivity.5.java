package com.ys.resemble.ui.homecontent.videodetail;
import android.app.PictureInPictureParams;
import android.media.AudioManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.databinding.ActivityVideoPlayDetailBinding;
import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.entity.VideoBean;
import com.ys.resemble.entity.table.VideoLookHistoryEntry;
import com.ys.resemble.event.AdPlayEvent;
import com.ys.resemble.event.BooleanEvent;
import com.ys.resemble.event.BooleanPairEvent;
import com.ys.resemble.event.CastRefreshEvent;
import com.ys.resemble.event.CastSuccessEvent;
import com.ys.resemble.event.CountEvent;
import com.ys.resemble.event.DetailPositionEvent;
import com.ys.resemble.event.IndexEvent;
import com.ys.resemble.event.LabelEvent;
import com.ys.resemble.event.LeLinkDismissEvent;
import com.ys.resemble.event.LoginEvent;
import com.ys.resemble.event.PlayerEvent;
import com.ys.resemble.event.SelectionEvent;
import com.ys.resemble.event.VideoSkipEvent;
import com.ys.resemble.ui.MainActivity;
import com.ys.resemble.util.adcsj.CsjRewardVideoAd;
import com.ys.resemble.util.adcsj.CsjSplashHolder;
import com.ys.resemble.widgets.dialog.ClingDeviceDialog;
import com.ys.resemble.widgets.dialog.ClingDevicePopup;
import com.ys.resemble.widgets.dialog.DownloadPopup;
import com.ys.resemble.widgets.dialog.FeedbackPopup;
import com.ys.resemble.widgets.dialog.VideoCollectionPopup;
import com.ys.resemble.widgets.dialog.VarietySetNumPopup2;
import com.ys.resemble.widgets.dialog.VideoDownloadPopup;
import com.ys.resemble.widgets.dialog.VideoMoreMenuPopup;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.bus.RxBus;
import org.fourthline.cling.model.meta.Device;

public class VideoPlayDetailActivity extends BaseActivity<ActivityVideoPlayDetailBinding, VideoPlayDetailViewModel> implements View.OnClickListener {

    private List<VideoBean> videoList = new ArrayList<>();

    private RecommandVideosEntity recommendVideo;
    private int currentIndex = 0;
    private VideoCollectionPopup selectVideoListPopup;
    private VideoMoreMenuPopup danmuSettingDialog;
    private VideoDownloadPopup videoListDialog;
    private FeedbackPopup popupWindow;
    private VarietySetNumPopup2 lePopupView;
    private DownloadPopup speedDialog;
    private AudioManager mAudioManager;
    private int videoId;
    private int episodeId;
    private VideoLookHistoryEntry entry;
    private chuangyuan.ycj.videolibrary.video.OooO00o mVideoPlayer;
    public boolean autoPlayNext=true;

    private CsjRewardVideoAd ttVideoAdHelper =null;
    private CsjSplashHolder ttAdManagerHolder=null;
    private boolean isAdSkipTime=false;

    private PictureInPictureParams.Builder pictureInPictureParamsBuilder = null;//画中画模式

    private ClingDevicePopup dialog;

    private boolean clingInitialized = false;

    /**
     * The LiveData observers are bound to this activity's lifecycle. The RxBus streams and the
     * player library stream are passed to addSubscription instead, so they are managed through the
     * base class.
     */
    @Override
    public void initViewModel() {
        super.initViewModel();
        viewModel.needLoginEvent.observe(this, o -> onPlayClick(o));
        viewModel.refreshDetailEvent.observe(this, o -> onBackClick(o));
        viewModel.p2pConfigEvent.observe(this, o -> onActionClick(o));
        viewModel.commentsReadyEvent.observe(this, o -> onRefreshRequest(o));
        viewModel.noMoreCommentsEvent.observe(this, o -> onFinishLoadMore(o));
        viewModel.playerReadyEvent.observe(this, o -> scrollToDetail(o));
        addSubscription(RxBus.getDefault().toObservable(SelectionEvent.class).subscribe(selectionEvent -> onSwitchVideo(selectionEvent)));
        viewModel.episodeIndexEvent.observe(this, episodeIndex -> openVideoDetail(episodeIndex));
        viewModel.specialIdEvent.observe(this, specialId -> openSpecialDetail(specialId));
        viewModel.feedbackEvent.observe(this, o -> openUploadVideo(o));
        viewModel.getCollectionEvent().observe(this, isSubscribed -> showDanmakuSettingPopup(isSubscribed));
        viewModel.getLoginEvent().observe(this, isSpecial -> showEpisodePopup(isSpecial));
        viewModel.getPlayEvent().observe(this, isVariety -> showVideoListPopup(isVariety));
        viewModel.recommendVideoEvent.observe(this, recommendVideo -> updateVideoInfo(recommendVideo));
        viewModel.selectEpisodeEvent.observe(this, selectedEpisode -> onVideoSelected(selectedEpisode));
        viewModel.selectedIndexEvent.observe(this, episodeIndex -> scrollToPosition(episodeIndex));
        addSubscription(RxBus.getDefault().toObservable(IndexEvent.class).subscribe(indexEvent -> scrollToEpisode(indexEvent)));
        addSubscription(RxBus.getDefault().toObservable(AdPlayEvent.class).subscribe(event -> onVideoAdWatched(event)));
        addSubscription(RxBus.getDefault().toObservable(LabelEvent.class).subscribe(label -> onCommentsRefresh(label)));
        viewModel.loginRequiredEvent.observe(this, o -> onCollectClick(o));
        viewModel.playNowEvent.observe(this, o -> showTypeSpecificPopup(o));
        viewModel.commentsRefreshEvent.observe(this, o -> onCommentsRefreshEvent(o));
        viewModel.detailRefreshEvent.observe(this, o -> showShareDialog(o));
        viewModel.commentReplyClickEvent.observe(this, o -> selectCommentTabLatest(o));
        viewModel.recommendEvent.observe(this, o -> selectCommentTabHot(o));
        viewModel.shareEvent.observe(this, o -> loadComments(o));
        addSubscription(RxBus.getDefault().toObservable(DetailPositionEvent.class).subscribe(positionEvent -> onCommentEvent(positionEvent)));
        viewModel.collectEvent.observe(this, o -> onClickView(o));
        viewModel.removeCommentEvent.observe(this, action -> dismissCommentPopup(action));
        viewModel.commentClickEvent.observe(this, o -> onCommentClick(o));
        viewModel.commentMoreEvent.observe(this, o -> onCommentMoreClick(o));
        viewModel.commentReplyEvent.observe(this, positionEvent -> onReplyToComment(positionEvent));
        viewModel.itemClickEvent.observe(this, positionEvent -> onReplyToUser(positionEvent));
        addSubscription(RxBus.getDefault().toObservable(LoginEvent.class).subscribe(loginEvent -> loadUserAvatar(loginEvent)));
        viewModel.barrageEvent.observe(this, yunDanmuValueBeans -> onVideoListReady(yunDanmuValueBeans));
        viewModel.sendBarrageEvent.observe(this, yunDanmuValue -> sendCommentDanmaku(yunDanmuValue));
        viewModel.isSubscribedEvent.observe(this, o -> onCrashDialogResult(o));
        viewModel.downloadStateEvent.observe(this, o -> onOverlayPermissionResult(o));
        addSubscription(RxBus.getDefault().toObservable(BooleanEvent.class).subscribe(booleanEvent -> onAdRewardEvent(booleanEvent)));
        addSubscription(RxBus.getDefault().toObservable(BooleanPairEvent.class).subscribe(event -> onAdCloseEvent(event)));
        addSubscription(RxBus.getDefault().toObservable(PlayerEvent.class).subscribe(playerBean -> onPlayerEvent(playerBean)));

        addSubscription(RxBus.getDefault().toObservable(LeLinkDismissEvent.class).subscribe(leLinkDismissEvent -> onLeLinkDismissed(leLinkDismissEvent)));
        addSubscription(RxBus.getDefault().toObservable(VideoSkipEvent.class).subscribe(event -> onSkipEntryEvent(event)));

        addSubscription(chuangyuan.ycj.videolibrary.utils.OooO0OO.OooO00o().OooO0OO(chuangyuan.ycj.videolibrary.bean.OooO00o.class).subscribe(mTurntableBean -> onVideoAdReady(mTurntableBean)));

        viewModel.shareDataEvent.observe(this, shareData -> setShareData(shareData));
        viewModel.captchaEvent.observe(this, enable -> showToast(enable));
        viewModel.playStateEvent.observe(this, favorited -> onPlayStateChanged(favorited));
        viewModel.vipCheckEvent.observe(this, favorited -> onVipCheckResult(favorited));
        viewModel.playResultEvent.observe(this, success -> handleVideoResult(success));
        viewModel.loadStateEvent.observe(this, video -> onLoadingState(video));
        viewModel.collectToggleEvent.observe(this, o -> onCollectToggle(o));
        viewModel.playUrlEvent.observe(this, playResult -> playNextEpisode(playResult));
        addSubscription(RxBus.getDefault().toObservable(CountEvent.class).subscribe(countEvent -> onEpisodeSelected(countEvent)));
        viewModel.detailLoadedEvent.observe(this,entity->applyCollectionType(entity));
        viewModel.scrollToCommentEvent.observe(this,commentType->refreshEpisodeList(commentType));
        viewModel.varietyIndexEvent.observe(this,episodeIndex->scrollToVarietyEpisode(episodeIndex));

    }
    

    @Override
    public void onStopCleanup() {
        super.onStopCleanup();

        // Only pauses when this activity is the current one. If another activity is already in
        // front, this player is left as it is.
        if (AppManager.getAppManager().currentActivity() == this) {
            pausePlayback();
            if (mVideoPlayer != null) {
                mVideoPlayer.Oooo0o0();
            }
        }
    }

    //----投屏

    private TextView castStatusText;
    private TextView castDeviceText;
    public void showCastPopup() {
        // The cast views are built once per activity instance. castStatusText and castDeviceText
        // are used by the device callbacks below, so this has to run before any device can be
        // picked.
        if (!clingInitialized) {
            initLelinkViews();
            clingInitialized = true;
        }

        RxBus.getDefault().post(new CastRefreshEvent());


        // Any earlier cast session is released before the device list opens, so each pick starts
        // with no controller. castDevice is only released and cleared when a controller also
        // exists; a device left without a controller stays set.
        if (MainActivity.castController != null) {
            if (MainActivity.castDevice != null) {
                com.android.cast.dlna.dmc.OooO0OO.OooO00o.OooOO0(MainActivity.castDevice);
                MainActivity.castDevice = null;
            }
            MainActivity.castController = null;
        }

        dialog = new ClingDevicePopup(this, VideoPlayDetailActivity.this);
        dialog.setListener(new ClingDeviceDialog.OnDeviceSelectedListener() {
            @Override
            public void onDeviceSelected(Device renderer) {
                // Picking the device that is already stored in MainActivity.castDevice returns at
                // once, so a running or pending cast to it is not torn down and reconnected.
                if (MainActivity.castDevice != null && MainActivity.castDevice.equals(renderer)) {
                    return;
                }
                // The connect callback indexes videoList with currentIndex, so no connection is
                // opened while the list is empty.
                if (videoList != null && videoList.size() > 0) {
                    if (binding.videoPlayer != null) {
                        binding.videoPlayer.setLeLinkState(0);
                    }

                    if (mVideoPlayer != null) {
                        mVideoPlayer.Oooo0o0();
                    }

                    if (renderer != null) {
                        castDeviceText.setText(renderer.OooOOO0().OooO0Oo());
                        // The status stays at loading until one of the connection or cast
                        // callbacks replaces it.
                        castStatusText.setText("加载中...");
                    }

                    // The device is stored before the connection result arrives, so picking the
                    // same device again while it is still connecting hits the early return above.
                    MainActivity.castDevice = renderer;

                    // The cast session lives in static fields on MainActivity, shared with every
                    // other screen. Both failure paths below release the device and clear both
                    // fields, the same way as when the popup opens.
                    MainActivity.castController = com.android.cast.dlna.dmc.OooO0OO.OooO00o.OooO(renderer, new com.android.cast.dlna.dmc.control.o000oOoO() {
                        @Override
                        public void OooO00o(@NonNull Device<?, ?, ?> rendererItem) {
                            Log.i("wangyi", "连接成功");
                            // Reads videoList and currentIndex when the connection succeeds, not
                            // when the device was picked. The title is the show name and the
                            // episode title joined by one space, e.g. "Show" and "Ep 3" give "Show
                            // Ep 3".
                            MainActivity.castController.OooO0O0(videoList.get(currentIndex).getVod_url(), recommendVideo.getVod_name() + " " + videoList.get(currentIndex).getTitle(), new com.android.cast.dlna.dmc.control.o0OoOo0<Unit>() {
                                @Override
                                public void onSuccess(Unit data) {
                                    Log.i("wangyi", "投屏成功");
                                    // Switches to the UI thread before it updates the TextView and
                                    // posts CastSuccessEvent.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            RxBus.getDefault().post(new CastSuccessEvent());
                                            castStatusText.setText("投屏中");
                                        }
                                    });

                                }

                                @Override
                                public void onFailure(@NonNull String msg) {
                                    Log.i("wangyi", "投屏失败");
                                    castStatusText.setText("投屏失败");
                                    if (MainActivity.castController != null) {
                                        if (MainActivity.castDevice != null) {
                                            com.android.cast.dlna.dmc.OooO0OO.OooO00o.OooOO0(MainActivity.castDevice);
                                            MainActivity.castDevice = null;
                                        }
                                        MainActivity.castController = null;
                                    }
                                }
                            });
                        }

                        @Override
                        public void OooO0OO(@NonNull Device<?, ?, ?> rendererItem) {
                            Log.i("wangyi", "连接失败");
                            castStatusText.setText("投屏失败");
                            if (MainActivity.castController != null) {
                                if (MainActivity.castDevice != null) {
                                    com.android.cast.dlna.dmc.OooO0OO.OooO00o.OooOO0(MainActivity.castDevice);
                                    MainActivity.castDevice = null;
                                }
                                MainActivity.castController = null;
                            }
                        }

                        @Override
                        public void OooO0O0(@NonNull org.fourthline.cling.support.lastchange.OooO0O0<?> value) {

                        }
                    });
                    // Reported as soon as the connection request is made, whatever its outcome,
                    // with the videoId and episodeId held at the time of the pick.
                    viewModel.reportAdStat(videoId, episodeId);
                }
            }
        });
        dialog.showAtLocation(binding.collectIcon, Gravity.RIGHT, 0, 0);
        // On dismiss the device listener is handed back to the library and then set to null, so a
        // later dismiss does not pass it a second time.
        dialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (dialog.deviceListener != null) {
                    com.android.cast.dlna.dmc.OooO0OO.OooO00o.OooOOoo(dialog.deviceListener);
                    dialog.deviceListener = null;
                }
            }
        });
    }


}
