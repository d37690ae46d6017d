package com.ys.resemble.ui.homecontent.videodetail;
import android.app.Dialog;
import android.app.PictureInPictureParams;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.moqi.sdk.manager.MQRewardVideoLoader;
import com.moqi.sdk.manager.feed.MQFeedNativeLoader;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.databinding.ActivityVideoPlayDetailBinding;
import com.ys.resemble.entity.RecommandVideosEntity;
import com.ys.resemble.util.adcsj.CsjAdLoader;
import com.ys.resemble.util.adcsj.CsjRewardVideoAd;
import com.ys.resemble.util.adgdt.GdtAdLoader;
import com.ys.resemble.util.adgdt.GdtNativeExpressAd;
import com.ys.resemble.util.adset.AdSetAd;
import com.ys.resemble.util.adset.AdSetLoader;
import com.ys.resemble.util.adset.InterstitialAdLoader;
import com.ys.resemble.util.IntervalTimer;
import com.ys.resemble.util.AdPrefs;
import com.ys.resemble.widgets.dialog.BarrageDialog;
import com.ys.resemble.widgets.dialog.BarrageHorizonalDialog;
import com.ys.resemble.widgets.dialog.ClingDeviceDialog;
import com.ys.resemble.widgets.dialog.LandscapePopup;
import com.ys.resemble.widgets.dialog.LoadingPopup;
import com.ys.resemble.widgets.dialog.ShareDialog;
import com.ys.resemble.widgets.dialog.DownloadPopup;
import com.ys.resemble.widgets.dialog.VarietyDownloadPopup;
import com.ys.resemble.widgets.dialog.VarietySetNumPopup;
import com.ys.resemble.widgets.dialog.VideoCollectionPopup;
import com.ys.resemble.widgets.dialog.VideoUpdateAdPopup;
import com.ys.resemble.widgets.dialog.FeedbackPopup2;
import com.ys.resemble.widgets.dialog.LandPlaySelectorPopup;
import com.ys.resemble.widgets.dialog.VarietySetNumPopup2;
import com.ys.resemble.widgets.dialog.VideoDownloadPopup;
import com.ys.resemble.widgets.dialog.SetSpeedPopup;
import com.ys.resemble.widgets.dialog.SelectorPlayPopup;
import com.ys.resemble.widgets.dialog.VideoMoreMenuPopup;
import com.ys.resemble.widgets.dialog.VideoDetailInfoPopup;
import com.ys.resemble.widgets.dialog.EpisodeListPopup;

import master.flame.danmaku.controller.IDanmakuView;

/**
 * Video detail screen. It swaps the player chrome between two layouts on configuration change, and
 * releases players, ads, timers, popups and the network receiver when destroyed.
 */
public class VideoPlayDetailActivity extends BaseActivity<ActivityVideoPlayDetailBinding,
        VideoPlayDetailViewModel> implements View.OnClickListener{
    private chuangyuan.ycj.videolibrary.video.OooO00o videoPlayer;
    private RecommandVideosEntity recommendVideo;
    private ImageView coverImage;
    private TextView setNumText;
    private RelativeLayout bottomHorizontalLayout;
    private RelativeLayout bottomLandLayout;
    private ImageView backImage;
    private ImageView backHintImage;
    private ImageView fullscreenImage;
    private AudioManager audioManager;
    private VideoUpdateAdPopup moreDialog;
    private ImageView barrageOverlay;
    private RelativeLayout landscapeBar;
    private RelativeLayout lelinkLayout;
    private ImageView barrageHorizontalImage;
    private VideoDetailInfoPopup commentDialog;
    private SetSpeedPopup speedPopup;
    private SelectorPlayPopup episodePopup2;
    private VideoMoreMenuPopup danmakuPopup;
    private EpisodeListPopup dlnaPopup;
    private VarietySetNumPopup coverListPopup;
    private VarietySetNumPopup2 varietySetNumPopup2;
    private VideoCollectionPopup episodePopup;
    private LoadingPopup clarityPopup;
    private VarietyDownloadPopup adSetDialog;
    private Dialog adDialog;
    private Dialog errorDialog;
    private VideoDownloadPopup episodeListPopup;
    private ShareDialog shareDialog;
    private BarrageDialog barrageDialog;
    private BarrageHorizonalDialog barrageHorizontalDialog;
    private FeedbackPopup2 extraDialog2;
    private PopupWindow commentPopup;
    private DownloadPopup speedDialog;
    private LandPlaySelectorPopup barrageSettingDialog;
    private Dialog progressDialog;
    private BroadcastReceiver networkReceiver;
    private WebView webView;

    private ClingDeviceDialog clingDeviceDialog = null;

    private CsjAdLoader csjAdLoader = null;
    private GdtNativeExpressAd gdtAdHelper = null;

    private MQFeedNativeLoader feedAdLoader = null;
    private AdSetAd adSetAd = null;
    private CsjRewardVideoAd csjAdHelper = null;
    private GdtAdLoader gdtAdLoader = null;
    private MQRewardVideoLoader rewardVideoLoader = null;
    private AdSetLoader adSetLoader = null;
    private InterstitialAdLoader adSetHelper = null;
    private IntervalTimer adTimer = null;
    private IntervalTimer adCountdownReward = null;
    private IDanmakuView danmakuView;
    private LandscapePopup landscapePopup = null;

    private PictureInPictureParams.Builder pipParamsBuilder = null;

    /**
     * Bound to the Looper of the thread that builds the activity. onDestroy clears its queue and
     * then sets it to null, so anything run after that must check for null.
     */
    private Handler handler = new Handler();


    @Override
    public void onConfigurationChanged(Configuration configuration) {
        // The player sees the new configuration before super and before any view visibility
        // changes below.
        if (videoPlayer != null) {
            videoPlayer.Oooo00o(configuration);
        }

        super.onConfigurationChanged(configuration);

        // pendingIndex must hold a value here, since intValue() is called on it directly. The
        // layout is only adjusted when it is 0; any other value leaves every view as it is.
        int vodType = ((VideoPlayDetailViewModel) viewModel).pendingIndex.get().intValue();
        if (vodType != 0) return;

        // The true branch shows the land bar, the lelink layout and the bottom land layout. It
        // hides the portrait back buttons, the barrage icons and the fullscreen icon.
        if (chuangyuan.ycj.videolibrary.utils.OooOO0O.OooOO0O(this)) {
            Log.i("VideoDetail", "横屏");
            if (bottomHorizontalLayout != null)
                bottomHorizontalLayout.setVisibility(View.GONE);
            if (bottomLandLayout != null)
                bottomLandLayout.setVisibility(View.VISIBLE);
            if (backHintImage != null)
                backHintImage.setVisibility(View.GONE);
            if (backImage != null)
                backImage.setVisibility(View.GONE);
            if (landscapeBar != null)
                landscapeBar.setVisibility(View.VISIBLE);
            if (lelinkLayout != null)
                lelinkLayout.setVisibility(View.VISIBLE);
            if (barrageHorizontalImage != null)
                barrageHorizontalImage.setVisibility(View.GONE);
            if (barrageOverlay != null)
                barrageOverlay.setVisibility(View.GONE);
            if (fullscreenImage != null)
                fullscreenImage.setVisibility(View.GONE);

            // Dialogs that belong to the other layout are dismissed so they do not stay on screen
            // over the swapped views.
            if (clingDeviceDialog != null && clingDeviceDialog.isShowing())
                clingDeviceDialog.dismiss();
            if (barrageHorizontalDialog != null && barrageHorizontalDialog.isShowing())
                barrageHorizontalDialog.dismiss();

            // The cover and set-number views appear only when type_pid is non-zero and both views
            // exist. Otherwise they keep their current visibility.
            if (recommendVideo != null && recommendVideo.getType_pid() != 0) {
                if (coverImage != null && setNumText != null) {
                    coverImage.setVisibility(View.VISIBLE);
                    setNumText.setVisibility(View.VISIBLE);
                }
            }
        } else {
            Log.i("VideoDetail", "竖屏");

            if (bottomHorizontalLayout != null)
                bottomHorizontalLayout.setVisibility(View.VISIBLE);
            if (bottomLandLayout != null)
                bottomLandLayout.setVisibility(View.GONE);
            if (backHintImage != null)
                backHintImage.setVisibility(View.INVISIBLE);
            if (backImage != null)
                backImage.setVisibility(View.VISIBLE);
            if (coverImage != null)
                coverImage.setVisibility(View.GONE);

            // These three views are toggled together, and only when all three exist. If any one is
            // null, none of them changes.
            if (landscapeBar != null && setNumText != null && barrageHorizontalImage != null) {
                landscapeBar.setVisibility(View.GONE);
                setNumText.setVisibility(View.GONE);
                barrageHorizontalImage.setVisibility(View.VISIBLE);
            }

            if (lelinkLayout != null)
                lelinkLayout.setVisibility(View.GONE);

            // The tag must be set whenever this view exists, since equals is called on it.
            // barrageOverlay must also be non-null when the tag is "select".
            if (barrageHorizontalImage != null) {
                if (barrageHorizontalImage.getTag().equals("select")) {
                    barrageOverlay.setVisibility(View.VISIBLE);
                }
            }

            // Every popup tied to the other layout is dismissed. The skip popup hangs off
            // danmakuPopup, so it is closed with it.
            if (barrageDialog != null && barrageDialog.isShowing())
                barrageDialog.dismiss();
            if (speedPopup != null && speedPopup.isShowing())
                speedPopup.dismiss();
            if (barrageSettingDialog != null && barrageSettingDialog.isShowing())
                barrageSettingDialog.dismiss();
            if (danmakuPopup != null){
                if (danmakuPopup.isShowing())
                    danmakuPopup.dismiss();
                if (danmakuPopup.skipPopup != null && danmakuPopup.skipPopup.isShowing())
                    danmakuPopup.skipPopup.dismiss();
            }
            if (extraDialog2 != null && extraDialog2.isShowing())
                extraDialog2.dismiss();
            if (dlnaPopup != null && dlnaPopup.isShowing())
                dlnaPopup.dismiss();
            if (varietySetNumPopup2 != null && varietySetNumPopup2.isShowing())
                varietySetNumPopup2.dismiss();
            if (landscapePopup != null && landscapePopup.isShowing())
                landscapePopup.dismiss();
            // The fullscreen icon comes back only when the portrait icon switch reads 1. With any
            // other value it stays as the other branch left it.
            if (fullscreenImage != null && AdPrefs.getPortraitIconSwitch() == 1)
                fullscreenImage.setVisibility(View.VISIBLE);

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        me.goldze.mvvmhabit.utils.OooOOOO.OooO0Oo(this, false, com.px.R.drawable.abc_spinner_mtrl_am_alpha);
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
    }

    @Override
    protected void onDestroy() {
        // super runs first, then each resource is released. Fields are set to null afterwards so
        // nothing touches a released object.
        super.onDestroy();
        // OooOoo() may return null, so it is checked before Oooo0() is called on it.
        if (videoPlayer != null) {
            if (videoPlayer.OooOoo() != null)
                videoPlayer.OooOoo().Oooo0();
            videoPlayer.Oooo0();
        }

        if (webView != null) {
            // The clients are detached and JavaScript is switched off before destroy(), so pending
            // page callbacks do not reach this activity.
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.getSettings().setJavaScriptEnabled(false);
            webView.destroy();
            webView = null;
        }
        // Both timers are cancelled so they cannot fire into a destroyed activity.
        if (adCountdownReward != null) {
            adCountdownReward.cancel();
            adCountdownReward = null;
        }
        if (adTimer != null) {
            adTimer.cancel();
            adTimer = null;
        }
        if (danmakuView != null) {
            danmakuView.release();
            danmakuView = null;
        }
        if (commentDialog != null) {
            commentDialog = null;
        }
        if (varietySetNumPopup2 != null) {
            varietySetNumPopup2 = null;
        }
        if (dlnaPopup != null) {
            dlnaPopup = null;
        }
        if (danmakuPopup != null) {
            if (danmakuPopup.skipPopup != null) {
                danmakuPopup.skipPopup = null;
            }
            danmakuPopup = null;
        }
        if (speedPopup != null) {
            speedPopup = null;
        }
        if (episodePopup != null) {
            episodePopup = null;
        }
        if (coverListPopup != null) {
            commentDialog = null;
        }
        if (adSetDialog != null) {
            adSetDialog = null;
        }
        if (speedDialog != null) {
            speedDialog.handler.removeCallbacks(null);
            speedDialog = null;
        }
        if (episodePopup2 != null) {
            episodePopup2 = null;
        }
        if (barrageSettingDialog != null) {
            barrageSettingDialog = null;
        }
        if (episodeListPopup != null) {
            episodeListPopup = null;
        }
        if (barrageHorizontalDialog != null) {
            barrageHorizontalDialog = null;
        }
        if (barrageDialog != null) {
            barrageDialog = null;
        }
        if (shareDialog != null) {
            shareDialog = null;
        }
        // The dialog is dismissed rather than just dropped, so its window is not left attached to
        // the finished activity.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        if (handler != null) {
            // A null token removes every pending callback and message, not one specific runnable.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (clarityPopup != null) {
            clarityPopup = null;
        }
        if (moreDialog != null) {
            moreDialog = null;
        }
        if (gdtAdHelper != null) {
            gdtAdHelper.destroy();
            gdtAdHelper = null;
        }
        if (csjAdLoader != null) {
            csjAdLoader.destroy();
            csjAdLoader = null;
        }
        if (feedAdLoader != null) {
            feedAdLoader.destroy();
            feedAdLoader = null;
        }
        if (adSetAd != null) {
            adSetAd.release();
            adSetAd = null;
        }
        if (gdtAdLoader != null) {
            gdtAdLoader.release();
            gdtAdLoader = null;
        }
        if (csjAdHelper != null) {
            csjAdHelper.close();
            csjAdHelper = null;
        }
        if (adSetLoader != null) {
            adSetLoader.release();
            adSetLoader = null;
        }
        if (rewardVideoLoader != null) {
            rewardVideoLoader.onDestroy();
        }
        if (adSetHelper != null) {
            adSetHelper = null;
        }
        if (adDialog != null) {
            adDialog = null;
        }
        if (errorDialog != null) {
            errorDialog = null;
        }
        if (commentPopup != null) {
            commentPopup = null;
        }
        if (clingDeviceDialog != null) {
            clingDeviceDialog = null;
        }
        if (landscapePopup != null) {
            landscapePopup = null;
        }
        // unregisterReceiver throws if the receiver was never registered. This field must
        // therefore be set only after a successful registerReceiver.
        if (networkReceiver != null) {
            unregisterReceiver(networkReceiver);
            networkReceiver = null;
        }
        if (pipParamsBuilder != null) {
            pipParamsBuilder = null;
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so later getIntent() calls see the newest launch data and
        // not the one from onCreate.
        setIntent(intent);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Playback keeps running while in picture-in-picture mode
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || !isInPictureInPictureMode()) {
            handleActivityPause();

            if (videoPlayer != null) {
                // Oooo0O0() is skipped while the reward ad view is visible on the binding's
                // player.
                if (!((ActivityVideoPlayDetailBinding) binding).videoPlayer.getAdRewardVisibilty())
                    videoPlayer.Oooo0O0();

                // The timers are cancelled and dropped on pause. Code that runs on resume must
                // create new ones rather than reuse these.
                if (adTimer != null) {
                    adTimer.cancel();
                    adTimer = null;
                }
                // The reward countdown is only cancelled when recommendVideo is set. With no video
                // it keeps running.
                if (recommendVideo != null) {
                    if (adCountdownReward != null) {
                        adCountdownReward.cancel();
                        adCountdownReward = null;
                    }
                }
            }
            // pause() is only called once the danmaku view is prepared.
            if (danmakuView != null

                    && danmakuView.isPrepared()) {
                danmakuView.pause();
            }
        }

    }

}
