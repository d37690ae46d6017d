package com.ys.resemble.ui.homecontent.videodetail;

import android.app.Dialog;
import android.app.PictureInPictureParams;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.app.AppApplication;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.databinding.ActivityVideoPlayDetailBinding;
import com.ys.resemble.entity.BarrageListEntry;
import com.ys.resemble.entity.M3U8JsonEntry;
import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.entity.VideoBean;
import com.ys.resemble.entity.VideoShareDataEntry;
import com.ys.resemble.entity.table.VideoSkipEntry;
import com.ys.resemble.event.BooleanPairEvent;
import com.ys.resemble.event.CommentChildEvent;
import com.ys.resemble.event.CommentListEvent;
import com.ys.resemble.event.LeLinkExitEvent;
import com.ys.resemble.event.VideoSkipEvent;
import com.ys.resemble.event.TextRangeEvent;
import com.ys.resemble.ui.login.LoginActivity;
import com.ys.resemble.util.AdPrefs;
import com.ys.resemble.util.KeyboardUtils;
import com.ys.resemble.videodata.VideoDataSource;
import com.ys.resemble.widgets.dialog.ClingDeviceDialog;
import com.ys.resemble.widgets.dialog.ClingDevicePopup;
import com.ys.resemble.widgets.dialog.CommentDialog;
import com.ys.resemble.widgets.dialog.FeedbackPopup2;
import com.ys.resemble.widgets.dialog.ShareDialog;
import com.ys.resemble.widgets.dialog.VideoCollectionPopup;
import com.ys.resemble.widgets.dialog.VideoUpdateAdPopup;
import com.ys.resemble.widgets.glide.GlideUtils;
import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.controller.OooOO0;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.crash.CustomActivityOnCrash;
import me.goldze.mvvmhabit.utils.Oooo000;

public class VideoPlayDetailActivity extends BaseActivity<ActivityVideoPlayDetailBinding, VideoPlayDetailViewModel> implements View.OnClickListener {

    chuangyuan.ycj.videolibrary.whole.OooO00o wholePlayer = new chuangyuan.ycj.videolibrary.whole.OooO00o(BaseApplication.OooO00o(),
            videoDataSource);
    private List<VideoBean> videoList = new ArrayList<>();
    private chuangyuan.ycj.videolibrary.video.OooO00o videoPlayer;
    private int currentIndex = 0;
    private int videoId;
    private int episodeId;
    /**
     * Set when the activity is created, and reset only when a reward ad closes without the second
     * flag.
     */
    private long startTime = System.currentTimeMillis();
    private VideoShareDataEntry shareData;
    private RecommandVideosEntity recommendVideo;
    private boolean adRewarded = false;
    private Dialog adDialog;
    private OooOO0 danmakuView;
    private ClingDeviceDialog clingDeviceDialog;
    private boolean hasSkipEntry = false;

    private VideoSkipEntry skipEntry;
    private Dialog errorDialog;
    private TextView sourceText;

    private ClingDevicePopup adDialogHelper;
    private VideoUpdateAdPopup moreDialog;
    private FeedbackPopup2 extraDialog;
    private ShareDialog shareDialog;
    private VideoCollectionPopup episodePopup;
    private CommentDialog commentDialog2;
    private Handler handler = new Handler();


    public List<M3U8JsonEntry> m3u8List = new ArrayList<>();

    /**
     * 视频收藏点击
     */
    private void onCollectClick(Void unused) {

        // A disabled login returns before the login type is checked, so collecting does nothing at
        // all in that state.
        if (AppApplication.loginDisabled)
            return;

        if (AdPrefs.getLoginType() == 0) {
            startActivity(LoginActivity.class);
            return;
        }

        // Collecting only ever turns the state on; a collected video shows a hint instead.
        // recommendVideo must be set before this runs.
        if (!viewModel.isCollected.get()) {
            viewModel.isCollected.set(true);
            viewModel.collectionDrawable.set(ContextCompat.getDrawable(BaseApplication.OooO00o(), R.drawable.ic_video_collection_select));
            viewModel.addCollection(videoId, recommendVideo.getType_pid(), recommendVideo.getType_id());
        } else {
            //取消收藏，个人中心中操作
            me.goldze.mvvmhabit.utils.o000oOoO.OooO0OO("可在我的页面中取消收藏");
        }

    }

    /**
     * 显示视频弹窗
     */
    private void showSharePopup2(Void unused) {
        moreDialog = new VideoUpdateAdPopup(this, this, videoId, episodeId);
        moreDialog.showAtLocation(binding.videoPlayer, Gravity.NO_GRAVITY, 0, 0);
    }

    /**
     * 评论区，最新
     */
    private void selectCommentTabLatest(Void unused) {

        // The active comment tab is read back from its text color; if "latest" already shows the
        // highlight color, nothing reloads.
        if (binding.titleText.getCurrentTextColor() == ContextCompat.getColor(this, R.color.color_42BD56))
            return;

        binding.refreshLayout.Oooo00O(false);
        // playingVideoId holds the comment sort choice here: 2 for latest, 1 for hot. The list is
        // then reloaded from the first page.
        viewModel.playingVideoId = 2;
        binding.titleText.setTextColor(getResources().getColor(R.color.color_42BD56));
        binding.authorText.setTextColor(getResources().getColor(R.color.color_999999));
        viewModel.loadCommentList(true, videoId);
    }

    /**
     * 评论区 - 热度
     */
    private void selectCommentTabHot(Void unused) {

        // Same color check as the latest tab, so tapping the active hot tab again does nothing.
        if (binding.authorText.getCurrentTextColor() == ContextCompat.getColor(this, R.color.color_42BD56))
            return;
        binding.refreshLayout.Oooo00O(false);
        viewModel.playingVideoId = 1;
        binding.titleText.setTextColor(getResources().getColor(R.color.color_999999));
        binding.authorText.setTextColor(getResources().getColor(R.color.color_42BD56));
        viewModel.loadCommentList(true, videoId);
    }

    /**
     * 评论点赞
     */
    private void onCommentEvent(com.ys.resemble.event.DetailPositionEvent loginEvent) throws Exception {
        if (loginEvent.position == 1) {
            viewModel.likeComment(loginEvent.detail, 1);
        } else {
            viewModel.cancelLikeComment(loginEvent.detail);
        }
    }

    /**
     * 显示评论弹窗
     */
    private void onClickView(View view) {

        // A null view is ignored.
        if (view == null)
            return;
        showCommentPopup(view);
    }

    /**
     * 视频评论点击
     */
    private void loadComments(Void unused) {
        viewModel.loadCommentList(true, videoId);
    }

    /**
     * 点击"写留言"
     */
    private void onCommentClick(Void unused) {

        // Unlike collecting, loginDisabled is checked only for users who are not logged in.
        if (AdPrefs.getLoginType() == 0) {
            if (AppApplication.loginDisabled)
                return;

            startActivity(LoginActivity.class);
            return;
        }

        // Each tap builds a new dialog and replaces the earlier reference. Dismissing it hides the
        // keyboard.
        commentDialog2 = new CommentDialog(this, "");
        commentDialog2.show();
        commentDialog2.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                KeyboardUtils.getInstance().hideActivityKeyboard(VideoPlayDetailActivity.this);
            }
        });

        commentDialog2.setOnCommentSubmitListener(new CommentDialog.OnCommentSubmitListener() {
            @Override
            public void onSubmit(String text) {
                commentDialog2.dismiss();
                viewModel.submitComment(videoId, text, 0, null);
            }
        });
    }

    private void onRefreshRequest(Void unused) {
        binding.refreshLayout.OooOOO();
    }

    /**
     * 留言回复
     */
    private void onReplyToComment(CommentListEvent loginEvent) {

        if (AdPrefs.getLoginType() == 0) {
            if (AppApplication.loginDisabled)
                return;

            startActivity(LoginActivity.class);
            return;
        }

        // The reply is prefilled with the author's nickname, and on submit the parent comment id
        // and the event are passed along.
        commentDialog2 = new CommentDialog(this, loginEvent.getPosition().getUser_info().getNickname());
        commentDialog2.show();
        commentDialog2.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                KeyboardUtils.getInstance().hideActivityKeyboard(VideoPlayDetailActivity.this);
            }
        });

        commentDialog2.setOnCommentSubmitListener(new CommentDialog.OnCommentSubmitListener() {
            @Override
            public void onSubmit(String text) {
                commentDialog2.dismiss();
                viewModel.submitComment(videoId, text, loginEvent.entry.getId(), loginEvent);
            }
        });
    }

    /**
     * 回复子评论
     */
    private void onReplyToUser(CommentChildEvent children) {
        if (AdPrefs.getLoginType() == 0) {
            if (AppApplication.loginDisabled)
                return;
            startActivity(LoginActivity.class);
            return;
        }
        commentDialog2 = new CommentDialog(this, children.children.getFromUserName());
        commentDialog2.show();
        commentDialog2.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                KeyboardUtils.getInstance().hideActivityKeyboard(VideoPlayDetailActivity.this);
            }
        });

        commentDialog2.setOnCommentSubmitListener(new CommentDialog.OnCommentSubmitListener() {
            @Override
            public void onSubmit(String text) {
                commentDialog2.dismiss();
            }
        });
    }

    /**
     * 登录后更新头像
     */
    private void loadUserAvatar(com.ys.resemble.event.LoginEvent loginEvent) throws Exception {
        if (!Oooo000.OooO00o(AdPrefs.getUserHeadUrl())) {
            // The default head image is used as the placeholder and the error image.
            GlideUtils.loadUrl(this, AdPrefs.getUserHeadUrl(), R.drawable.ic_mine_head_default,
                    R.drawable.ic_mine_head_default, binding.avatarImage, false);
        } else {
            binding.avatarImage.setImageResource(R.drawable.ic_mine_head_default);
        }
    }

    /**
     * 弹幕列表加载完成
     */
    private void onVideoListReady(List<BarrageListEntry> listEntries) {

        // Any existing danmaku view is released before a new one is built, so only one view is
        // ever live. Both branches end in initDanmaku.
        if (danmakuView != null) {
            danmakuView.release();
            danmakuView = null;
            initDanmaku(listEntries);
        } else {
            initDanmaku(listEntries);
        }
    }
    /**
     * True closes the error dialog and opens the system overlay-permission screen for this package
     * with request code 1. False only closes it. Either dialog may be null.
     */
    private void onOverlayPermissionResult(Boolean pair) {
        if (pair) {
            if (errorDialog != null)
                errorDialog.dismiss();

            startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getPackageName())), 1);
        } else {
            if (errorDialog != null)
                errorDialog.dismiss();
        }
    }

    /**
     * True stores ad error code 1, closes the ad dialog and runs the crash-activity call 300 ms
     * later on the handler. False only reports the stored reward flag with false and closes the
     * dialog.
     */
    private void onCrashDialogResult(Boolean pair) {
        if (pair) {
            AdPrefs.setAdErrorCode(1);

            if (adDialog != null)
                adDialog.dismiss();

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    CustomActivityOnCrash.Oooo00o(VideoPlayDetailActivity.this, CustomActivityOnCrash.OooOo00(getIntent()));
                }
            }, 300);

        } else {
            me.goldze.mvvmhabit.bus.OooO0O0.OooO00o().OooO0O0(new BooleanPairEvent(adRewarded, false));
            if (adDialog != null)
                adDialog.dismiss();
        }
    }

    /**
     * 广告奖励播放
     */
    private void onAdRewardEvent(com.ys.resemble.event.BooleanEvent booleanEvent) throws Exception {

        // Kept so the false branch of onCrashDialogResult can send it back on the bus.
        adRewarded = booleanEvent.value;

        showAdErrorDialog(true);
    }

    /**
     * 广告播放结束
     */
    private void onAdCloseEvent(BooleanPairEvent booleanEvent) throws Exception {

        // Acts only while the reward overlay is visible. If first is true the current player
        // resumes, and if second is also false the watch start time and ad look time are reset. If
        // first is false the current video starts over. The countdown restarts in both cases
        // whenever a player exists.
        if (binding.videoPlayer.getAdRewardVisibilty()) {

            binding.videoPlayer.OooO0o0(View.GONE);

            if (videoPlayer != null) {

                if (booleanEvent.first) {
                    videoPlayer.Oooo0OO();
                    if (!booleanEvent.second) {
                        startTime = System.currentTimeMillis();
                        AdPrefs.setAdLookTime(AdPrefs.getAdViewTime());
                    }

                } else
                    playCurrentVideo();

                startAdCountdown();
            }
        }
    }

    private void onFinishLoadMore(Void unused) {

        binding.refreshLayout.OooOOo();
    }

    /**
     * 视频广告加载完成
     */
    private void onVideoAdReady(chuangyuan.ycj.videolibrary.bean.OooO00o playBean) throws Exception {
        // The position 19 ad is shown only when the check passes and the configured list is
        // non-null and non-empty.
        if (chuangyuan.ycj.videolibrary.utils.OooOO0O.OooOO0O(this)) {
            if (AppApplication.adInfo.getAd_position_19() != null && AppApplication.adInfo.getAd_position_19().size() > 0)
                showNextAd(this, AppApplication.adInfo.getAd_position_19());
        }
    }

    /**
     * 退出乐播
     */
    private void onLeLinkDismissed(LeLinkExitEvent configEvent) throws Exception {

        // Acts only while the cast overlay is visible, so a repeated exit event after it is hidden
        // is ignored.
        if (binding.videoPlayer.getLeLinkVisibilty()) {
            binding.videoPlayer.setLeLinkState(View.GONE);

            // sourceIndex must be a valid index into m3u8List and currentIndex into videoList. For
            // a type 3 source the URL is swapped only when it differs from the one already loaded,
            // so the same stream is not restarted.
            if (m3u8List != null && m3u8List.size() > 0 &&
                    m3u8List.get(viewModel.sourceIndex.get()).getType() == 3) {

                if (Oooo000.OooO00o(videoList.get(currentIndex).getTc_vod_url())) {

                    if (!videoPlayer.OooOoO().equals(videoList.get(currentIndex).getVod_url()))
                        videoPlayer.OoooOOO(videoList.get(currentIndex).getVod_url());

                } else {

                    if (!videoPlayer.OooOoO().equals(videoList.get(currentIndex).getTc_vod_url()))
                        videoPlayer.OoooOOO(videoList.get(currentIndex).getVod_url());

                }
            }
            videoPlayer.OoooO0();

            // Dropping both references makes the next cast build fresh dialogs.
            clingDeviceDialog = null;
            adDialogHelper = null;
        }
    }

    /**
     * 启动跳过
     */
    private void onSkipEntryEvent(VideoSkipEvent booleanEvent) throws Exception {
        // A null skip clears the entry but leaves hasSkipEntry as it was, so the flag stays true
        // once any entry has arrived.
        if (booleanEvent.skip != null) {
            hasSkipEntry = true;
            skipEntry = booleanEvent.skip;
        } else {
            skipEntry = null;
        }
    }

    private void setShareData(VideoShareDataEntry data) {
        this.shareData = data;
    }

    /**
     * Event A turns auto play back on and resets the comment mode to 0. Start 1 handles the text,
     * start 2 binds the comment input, and any other value is ignored.
     */
    private void onPlayStateEventA(TextRangeEvent event) {
        autoPlayNext = true;
        commentMode = 0;
        switch (event.start) {

            case 1:
                handleTextEvent(event.text);
                break;

            case 2:
                bindCommentInput();
                break;
        }
    }

    /**
     * Event B turns auto play off and keeps event.end as the mode. Mode 4 also makes one extra
     * player call before the same start switch.
     */
    private void onPlayStateEventB(TextRangeEvent event) {
        autoPlayNext = false;
        commentMode = event.end;
        if (commentMode == 4) {
            videoPlayer.Oooo0o0();
        }
        switch (event.start) {

            case 1:
                handleTextEvent(event.text);
                break;

            case 2:
                bindCommentInput();
                break;
        }
    }

    /**
     * The defaults match what event A sets.
     */
    public boolean autoPlayNext = true;
    public int commentMode = 0;
    private PictureInPictureParams.Builder pipParamsBuilder = null;
}
