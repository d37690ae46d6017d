/*
 * Requests one interstitial ad, preloads its material, and shows it in a full-screen or scaled
 * dialog over an activity. The constructor starts the request at once; the success callback stores
 * the ad data, builds an InterstitialAdView and calls loadMaterial, which either prepares an
 * ExoPlayer video or fetches the image, plus a GIF when the URL ends in ".gif". attachActivity
 * then starts resourceLoadHandler, which polls the inherited resourcesLoaded flag every 100 ms and
 * calls showAdInActivity once it is true, or gives up after 4000 ms. The handlers, click listeners
 * and lifecycle callbacks all share exoPlayer, mAdData, downloadstate and the pause, end and mute
 * flags, so they must all run on the main thread.
 */
package com.seldenix.ssp.ad.interstitial;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.seldenix.ssp.ad.R;
import com.seldenix.ssp.ad.activity.SAAllianceWebViewActivity;
import com.seldenix.ssp.ad.api.SAAllianceAdParams;
import com.seldenix.ssp.ad.api.interstitial.SAInterstitialAdLoadListener;
import com.seldenix.ssp.ad.bean.Material;
import com.seldenix.ssp.ad.bean.SAAllianceAdData;
import com.seldenix.ssp.ad.bean.SAAllianceEngineData;
import com.seldenix.ssp.ad.common.StatusCodes;
import com.seldenix.ssp.ad.http.HttpCallback;
import com.seldenix.ssp.ad.http.action.AdRequestAction;
import com.seldenix.ssp.ad.imageloader.DownloadDbHelper;
import com.seldenix.ssp.ad.imageloader.DownloadTask;
import com.seldenix.ssp.ad.imageloader.DownloadThread;
import com.seldenix.ssp.ad.imageloader.ImageLoader2;
import com.seldenix.ssp.ad.impl.reward.RewardVideoAdImpl;
import com.seldenix.ssp.ad.impl.reward.RewardVideoPlayer;
import com.seldenix.ssp.ad.manager.SAAllianceAdImpl;
import com.seldenix.ssp.ad.utils.ActivityUtil;
import com.seldenix.ssp.ad.utils.BitmapUtil;
import com.seldenix.ssp.ad.utils.DensityUtil;
import com.seldenix.ssp.ad.utils.DeviceUtil;
import com.seldenix.ssp.ad.utils.DownloadUtil;
import com.seldenix.ssp.ad.utils.LogX;
import com.seldenix.ssp.ad.utils.StringUtil;
import com.seldenix.ssp.ad.utils.myGestureListener;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.UUID;

/**
 * Loads, shows and tracks one interstitial ad. Request and material loading start in the
 * constructor; display waits for attachActivity and for the material to be ready.
 */
public class InterstitialAd extends InterstitialAdRequest {

    private ImageView closeButton = null;
    private ImageView contentImage = null;

    private ImageView logoImage = null;

    private Dialog dialog = null;
    /**
     * Created once for each ad entry in the response; its interaction listener gets the show,
     * click and dismiss callbacks, and each of those calls checks it for null first.
     */
    private InterstitialAdView expressAd = null;
    /**
     * Image bitmap kept after a successful load so that showAdInActivity can put it into
     * contentImage when there is no GIF.
     */
    private Bitmap cachedBitmap = null;
    /**
     * Created in loadVideo and also stored in the inherited simpleExoPlayer__ field. The close
     * button releases it and sets it to null, so later callbacks check for null before use.
     */
    SimpleExoPlayer exoPlayer = null;

    /**
     * Set by loadMaterial when the material has a video URL; it controls whether the video-only
     * monitor reports are sent.
     */
    private boolean isVideoAd = false;

    /**
     * "1" sizes the dialog to the full screen and "2" to 85% of it. showAdInActivity replaces it
     * with the ad's renderId when that is non-empty; any other value leaves the window at its
     * default size.
     */
    private String displayType = "1";
    String videoUrl = "";

    private ImageView audioSwitch = null;
    /**
     * Matches the player volume: true at volume 1, false at volume 0. loadVideo sets it from the
     * mute parameter and the audio switch flips it.
     */
    boolean isUnmuted = false;


    public PlayerView playerView;
    ImageView videoBackView = null;
    ImageView videoEndView = null;

    private ImageView contentBackView = null;

    TextView downloadButtonText;
    private TextView sixElementText;
    Button downloadButton;
    ProgressBar downloadProgress;

    /**
     * Holds the request start time in milliseconds until the material is ready. The ready
     * callbacks then overwrite it with the elapsed time, which is only used for logging.
     */
    long loadStartTime = 0;

    /**
     * Saved from the current activity when the ad view attaches, and given back to that activity
     * when the close button is pressed.
     */
    int originalOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;


    /**
     * One-shot guards, so that the midpoint and video-end reports go out at most once per ad even
     * if the player reaches those states again.
     */
    private boolean midPointReported = false;
    private boolean endReported = false;


    FrameLayout contentFrame;


    /**
     * Pause toggled by tapping a download-type video ad. onActivityResume does not restart
     * playback while it is true.
     */
    private boolean isPaused = false;


    /**
     * Becomes true once the video surface returns a bitmap, which firstFrameHandler takes as proof
     * that a frame was rendered.
     */
    boolean hasFirstFrame = false;

    /**
     * Polls for the first rendered video frame. startPlayback sends the first message 250 ms after
     * READY, and each miss schedules the next check 100 ms later.
     */
    private Handler firstFrameHandler = new Handler(Looper.getMainLooper()) {
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
        @Override
        public void handleMessage(Message msg) {
            if (Looper.myLooper() == null) {
                Looper.prepare();
            }


            Log.e("ADallianceLog", "mCountDownHandler");


            // After the first frame is seen, any message still queued returns here without
            // touching the surface.
            if (hasFirstFrame) {
                return;

            }
            super.handleMessage(msg);


            /**每100毫秒检查一次，当第一帧到来后，认为视频播放正常**/
            TextureView textureView = (TextureView) playerView.getVideoSurfaceView();

            // The cast above needs the layout's PlayerView to use a TextureView surface; getBitmap
            // returns null until the texture has content.
            Bitmap bitmap = textureView.getBitmap();

            if (bitmap != null) {

                hasFirstFrame = true;

                // Clears any queued checks so polling stops right away.
                firstFrameHandler.removeCallbacksAndMessages(null);


            } else if (exoPlayer != null && exoPlayer.getPlaybackState() != Player.STATE_IDLE) {
                // Polling goes on only while the player exists and is not idle, so a released or
                // failed player ends the loop without reaching the first frame.
                firstFrameHandler.sendEmptyMessageDelayed(0, 100);
            }

        }
    };


    /**
     * Set on the first STATE_ENDED. After that, READY no longer resets the view, and pause or
     * start reports are no longer sent.
     */
    boolean isPlayEnded = false;


    /**
     * Filled in asynchronously by the GIF download. showAdInActivity uses it only if the download
     * finished before display; otherwise it falls back to the static bitmap.
     */
    String gifPath = "";


    /**
     * Handles the midpoint message that startPlayback posts with what set to 1, after half the
     * video duration.
     */
    private Handler midPointHandler = new Handler(Looper.getMainLooper()) {

        @Override

        public void handleMessage(Message msg) {

            if (Looper.myLooper() == null) {

                Looper.prepare();

            }

            super.handleMessage(msg);

            // Messages with what 0 are ignored, and midPointReported makes sure the report is sent
            // once even when several READY events each post a message.
            if (exoPlayer != null && mAdData != null && msg.what != 0 && !midPointReported) {

                midPointReported = true;

                reportLogMidPoint("", "", mAdData);
            }

        }

    };


    /**
     * Time spent waiting for material, in steps of 100 ms. For example, the first check runs 50 ms
     * after attach, and the 40th miss brings it to 4000, which happens about 3950 ms after attach
     * and ends the wait.
     */
    int resourceWaitMs = 0;

    /**
     * The activity passed to attachActivity; the ad is shown in it once the material is ready.
     */
    Activity currentActivity = null;

    /**
     * Polling loop started by attachActivity. It ends either by showing the ad or by failing with
     * a timeout, and after both outcomes it schedules nothing more.
     */
    private Handler resourceLoadHandler = new Handler(Looper.getMainLooper()) {
        @Override

        public void handleMessage(Message msg) {

            if (Looper.myLooper() == null) {

                Looper.prepare();

            }

            super.handleMessage(msg);

            // Material is ready, so the dialog is built and shown, then lifecycle callbacks are
            // registered so that onActivityResume and onActivityStop can pause and resume the
            // video.
            if (resourcesLoaded) {
                /**资源准备好了，直接展示广告**/
                showAdInActivity(currentActivity);

                registerCurrentActivityLifeCycle();

            } else {


                resourceWaitMs += 100;

                // At the limit, the video load error is reported first for video ads, then the
                // resource timeout and the show error; return stops the loop.
                if (resourceWaitMs >= 4000) {
                    /**素材 4秒还未下载好，直接放弃素材**/

                    if (isVideoAd) {
                        /**素材加载超时**/
                        reportLevideoloaderrorMonitor("", "", mAdData);
                    }

                    onResourceLoadTimeoutFail();

                    String message = "加载超时导致素材不可用";

                    onAdShowError("素材加载超时", 100006, "1", message);

                    return;

                }

                // Not ready and not timed out yet, so check again in 100 ms.
                resourceLoadHandler.sendEmptyMessageDelayed(0, 100);

            }

        }

    };

    /**
     * Construction has side effects: the instance registers itself on adImpl and sends the ad
     * request at once, before any activity is attached.
     */
    public InterstitialAd(int index, WeakReference<Activity> weakActivity, SAAllianceAdParams adParams,
            SAInterstitialAdLoadListener listener, SAAllianceAdImpl adImpl) {
        super(index, weakActivity, "", "", adParams, listener, null, adImpl);
        adImpl.interstitialAdImpl = this;
        requestAd(adParams);
    }

    @Override
    public void attachActivity(final Activity a) {

        super.attachActivity(a);

        currentActivity = a;

        // The first readiness check runs after 50 ms, then every 100 ms from then on; showAdStart
        // below is called at once and does not wait for the dialog.
        resourceLoadHandler.sendEmptyMessageDelayed(0, 50);

        showAdStart();
    }

    /**
     * Inflates the portrait interstitial layout and keeps references to its child views in fields
     * used later by showAdInActivity and startPlayback. It sets up the download controls and the
     * app details text for download-type material (ldptype 1), hides them for other types, and
     * picks the logo from restype. Returns null when the weak activity is gone or inflation fails;
     * the caller then reports a show error.
     */
    private View createAdView(String tempId, int restype, Material material) {

        View adView = null;

        Context context = ActivityUtil.mWeakActivityGet(mWeakActivity);

        if (context == null) {

            return null;

        }


        // Final copy so that the anonymous listeners below can capture the material.
        final Material editMaterial = material;

        LayoutInflater inflater = LayoutInflater.from(context);
        adView = inflater.inflate(R.layout.layout_nmssp_interstitial_portrait_720_1280, null, false);

        if (adView == null) {

            return null;

        }


        closeButton = adView.findViewById(R.id.iv_nm_interstitial_close);
        contentImage = adView.findViewById(R.id.iv_nm_interstitial_content);

        logoImage = adView.findViewById(R.id.iv_nm_logo);

        playerView = (PlayerView) adView.findViewById(R.id.videoview);

        contentFrame = (FrameLayout) adView.findViewById(R.id.iv_nm_interstitial_frame);


        audioSwitch = adView.findViewById(R.id.iv_nm_splash_audio_switch);


        videoBackView = adView.findViewById(R.id.iv_nm_img_video_back);

        videoEndView = adView.findViewById(R.id.iv_nm_img_video_end);


        contentBackView = adView.findViewById(R.id.iv_nm_interstitial_content_back);


        sixElementText = (TextView) adView.findViewById(R.id.tv_nm_express_feed_ad_sixelement);
        downloadButton = (Button) adView.findViewById(R.id.downloadButton);


        downloadProgress = adView.findViewById(R.id.progressBar1);
        // Starts at 0; restoring download state in showAdInActivity may later move it to 100.
        downloadProgress.setProgress(0);

        // The progress bar acts as the download button, and downloadstate decides what a tap does:
        // 0 runs normal click handling, 1 toggles pause or resume of the running download, and any
        // other value starts the APK install.
        downloadProgress.setOnClickListener(new View.OnClickListener() {


            @Override

            public void onClick(View v) {

                clickBtn = true;


                if (downloadstate == 0) {

                    if (dealAdClick(editMaterial, mAdData) && expressAd != null && expressAd.getInteractionListener() != null) {

                        expressAd.getInteractionListener().onAdClick();
                    }

                } else if (downloadstate == 1) {

                    // Pausing stops the task and shows the paused label; resuming restarts it, and
                    // progress messages from the task then update the label again.
                    isDownloadPause = !isDownloadPause;

                    if (isDownloadPause) {

                        stopDownloadTask();

                        downloadButtonText.setText("下载暂停");

                    } else {

                        startDownloadTask();
                    }

                    reportCAMonitor("", "", mAdData);

                } else {

                    installApk();

                    reportCAMonitor("", "", mAdData);
                }


            }

        });


        downloadButtonText = adView.findViewById(R.id.downloadButtonText);


        // For ldptype 1, the one case this class treats as an app download, the extra button
        // handles only the first click (state 0), and the app details line is built when any of
        // its six fields is present.
        if (material.getLdptype() == 1 && sixElementText != null) {

            if (downloadButton != null) {

                downloadButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (downloadstate == 0) {

                            if (dealAdClick(editMaterial, mAdData) && expressAd != null && expressAd.getInteractionListener() != null) {

                                expressAd.getInteractionListener().onAdClick();
                            }
                        }

                    }
                });
            }


            // True when at least one of the name, publisher, version, intro, permission URL or
            // privacy URL fields is non-empty; if none are set, the details text keeps its layout
            // default.
            boolean shouldControlVisibility = false;

            if (!StringUtil.isEmpty(editMaterial.getApkname())) {

                shouldControlVisibility = true;
            } else if (!StringUtil.isEmpty(editMaterial.getappPublisher())) {
                shouldControlVisibility = true;

            } else if (!StringUtil.isEmpty(editMaterial.getversionName())) {

                shouldControlVisibility = true;
            } else if (!StringUtil.isEmpty(editMaterial.getappIntro())) {

                shouldControlVisibility = true;
            } else if (!StringUtil.isEmpty(editMaterial.getpermissionUrl())) {

                shouldControlVisibility = true;
            } else if (!StringUtil.isEmpty(editMaterial.getprivacyUrl())) {

                shouldControlVisibility = true;
            }

            if (shouldControlVisibility) {

                // Only name, version and publisher go into the plain text part; the intro,
                // permission and privacy URLs are reached through the three clickable labels added
                // after it.
                String text = "";
                String subtext1 = " | 功能列表";
                String subtext2 = " | 隐私权限";
                String subtext3 = " | 隐私协议";


                if (editMaterial.getApkname() != null && editMaterial.getApkname().length() > 0) {

                    text += "应用名称: " + editMaterial.getApkname();
                }

                if (editMaterial.getversionName() != null && editMaterial.getversionName().length() > 0) {

                    text += " | 应用版本: " + editMaterial.getversionName();
                }

                if (editMaterial.getappPublisher() != null && editMaterial.getappPublisher().length() > 0) {

                    text += " | 开发者: " + editMaterial.getappPublisher();
                }


                // The label separators depend on the length of the text part: more than 31
                // characters keeps all three labels inline, while 31 or fewer starts the first
                // label on a new line.
                if (text.length() > 31) {
                    subtext1 = " | 功能列表";
                    subtext2 = " | 隐私权限";
                    subtext3 = " | 隐私协议";

                } else {
                    subtext1 = "\n功能列表";
                    subtext2 = " | 隐私权限";
                    subtext3 = " | 隐私协议";

                }


                // In landscape the three labels always stay inline, and the maximum width is
                // raised to 95 ems.
                if (DensityUtil.isCurOriLand(context)) {
                    sixElementText.setMaxEms(95);

                    subtext1 = " | 功能列表";
                    subtext2 = " | 隐私权限";
                    subtext3 = " | 隐私协议";

                }


                SpannableString spannableString =
                        new SpannableString(text + subtext1 + subtext2 + subtext3);


                // Each clickable label opens its own URL in the in-app web page; updateDrawState
                // removes the underline and shadow so the labels look like the plain text.
                ClickableSpan clickableSpan1 = new ClickableSpan() {


                    @Override
                    public void onClick(View widget) {

                        ((TextView) widget).setHighlightColor(Color.TRANSPARENT);

                        openLandingPage(editMaterial.getappIntro());


                        Log.e("ADallianceLogXX", "span1 span1 span1 span1 span1 ");


                    }

                    @Override

                    public void updateDrawState(TextPaint ds) {

                        ds.setUnderlineText(false); //去除超链接的下划线

                        ds.clearShadowLayer();

                    }


                };

                ClickableSpan clickableSpan2 = new ClickableSpan() {

                    @Override
                    public void onClick(View widget) {

                        ((TextView) widget).setHighlightColor(Color.TRANSPARENT);

                        openLandingPage(editMaterial.getpermissionUrl());

                        Log.e("ADallianceLogXX", "span2 span1 span1 span1 span1 ");

                    }

                    @Override

                    public void updateDrawState(TextPaint ds) {

                        ds.setUnderlineText(false); //去除超链接的下划线
                        ds.clearShadowLayer();

                    }

                };

                ClickableSpan clickableSpan3 = new ClickableSpan() {

                    @Override

                    public void onClick(View widget) {

                        ((TextView) widget).setHighlightColor(Color.TRANSPARENT);

                        openLandingPage(editMaterial.getprivacyUrl());
                        Log.e("ADallianceLogXX", "span3 span1 span1 span1 span1 ");


                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setUnderlineText(false); //去除超链接的下划线
                        ds.clearShadowLayer();

                    }

                };


                // Span offsets follow the concatenation order. For example, with text of length
                // 20, subtext1 "\n" plus four characters (5) and subtext2 and subtext3 of 7 each,
                // the spans are [20,25), [25,32) and [32,39), and each span also covers its
                // separator.
                spannableString.setSpan(clickableSpan1, 0 + text.length(), subtext1.length() + text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(clickableSpan2, 0 + text.length() + subtext1.length(), subtext2.length() + text.length() + subtext1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                spannableString.setSpan(clickableSpan3, 0 + text.length() + subtext2.length() + subtext1.length(), subtext3.length() + text.length() + subtext2.length() + subtext1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);


                // LinkMovementMethod is needed so that touches on the TextView reach the
                // ClickableSpans.
                sixElementText.setMovementMethod(LinkMovementMethod.getInstance());
                sixElementText.setText(spannableString);

            }


        } else if (material.getLdptype() != 1) {

            // Non-download material hides both the details text and the download button; ldptype 1
            // with no details view keeps them as laid out.
            if (sixElementText != null) {

                sixElementText.setVisibility(View.GONE);

            }


            if (downloadButton != null) {

                downloadButton.setVisibility(View.GONE);

            }

        }


        // If restype matches neither StatusCodes range, the logo keeps the image set in the
        // layout.
        if (StatusCodes.isStateBelow3(restype)) {

            logoImage.setImageResource(R.drawable.nmadssp_text_ad);

        } else if (StatusCodes.isState3Or4(restype)) {

            logoImage.setImageResource(R.drawable.nmadssp_logo_ad);

        }


        return adView;

    }

    /**
     * Sends the ad request and handles the result on the callback. A null response or an empty
     * list is reported as no fill; a null list reports the server message with code 100013; any
     * exception while processing is also reported as no fill.
     */
    private void requestAd(SAAllianceAdParams adParams2) {

        loadStartTime = System.currentTimeMillis();


        new AdRequestAction(adParams2, index, 0, new HttpCallback() {

            public void handleEngineData(SAAllianceEngineData data) {

                try {

                    if (data == null) {

                        LogX.e(InterstitialAd.this, "data:");
                        onAdError(100005, "002", "无填充");

                    } else {


                        List<SAAllianceAdData> adList = data.getData();


                        if (adList != null) {

                            // Each entry in the list is processed in turn and overwrites mAdData,
                            // tagCode, adPrice and expressAd, so with several entries the last one
                            // is the ad that gets shown.
                            if (adList.size() > 0 && !data.getData().isEmpty() && data.getData() != null) {

                                for (SAAllianceAdData adData : adList) {


                                    mAdData = adData;

                                    String retagCode = mAdData.gettagCode();
                                    // The tag code from the response is used only when it is
                                    // non-empty; otherwise the current value is kept.
                                    if (retagCode != null && retagCode.length() > 0) {

                                        tagCode = retagCode;

                                    }

                                    adPrice = mAdData.getPrice();


                                    if (adPrice == null) {
                                        /**不返回价格一律默认为-1**/
                                        adPrice = "-1";
                                    }


                                    // Download-type ads get a progress handler that the download
                                    // thread posts to, with msg.what as the progress. The
                                    // no-argument Handler binds to the Looper of the thread
                                    // running this callback.
                                    if (mAdData.getMaterial().getLdptype() == 1) {

                                        down_handler = new Handler() {
                                            @Override
                                            public void handleMessage(Message msg) {


                                                if (!Thread.currentThread().isInterrupted()) {

                                                    int progress = msg.what;

                                                    Log.e("ADallianceLog", "Handle apk 下载进度： " + progress);


                                                    // A progress of -100 is sent when the download thread
                                                    // finishes (a failed one sends none). It only switches
                                                    // to the install state when no download is currently
                                                    // marked as running.
                                                    if (progress == -100) {

                                                        //下载完成

                                                        if (downloadstate != 1) {

                                                            downloadstate = 2;

                                                            downloadProgress.setProgress(100);

                                                            downloadButtonText.setText("点击安装");

                                                        }


                                                    } else {


                                                        // Only progress values from 1 to 99 mark the
                                                        // download as running; 0 leaves the state as it is,
                                                        // and 100 or more switches to the install state
                                                        // below.
                                                        if (progress > 0 && progress < 100) {

                                                            downloadstate = 1;


                                                        }


                                                        downloadProgress.setProgress(progress);


                                                        // While the user has paused, progress messages still
                                                        // move the bar but keep the paused label.
                                                        if (isDownloadPause) {


                                                            //下载暂停
                                                            downloadButtonText.setText("下载暂停");

                                                        } else {
                                                            downloadButtonText.setText("下载中：" + progress + "%");

                                                        }


                                                        if (progress >= 100) {
                                                            downloadstate = 2;


                                                            downloadButtonText.setText("点击安装");

                                                        }
                                                    }
                                                }
                                                super.handleMessage(msg);
                                            }
                                        };
                                    }


                                    // Created before loadMaterial runs, so it receives mBitmap as
                                    // it was before this ad's image loads.
                                    expressAd = new InterstitialAdView(mBitmap);
                                    expressAd.setECPM(adPrice);


                                    // The load callback fires as soon as the ad data arrives,
                                    // before the material is downloaded; display still waits for
                                    // resourcesLoaded.
                                    onLoadAd(expressAd);


                                    Log.e("ADallianceLogXX", "NMExpressFeedAdImpl   设置监听 新填充耗时： " + (System.currentTimeMillis() - loadStartTime));


                                    loadMaterial(mAdData);


                                }

                            } else {


                                LogX.e(InterstitialAd.this, "data is null:");
                                onAdError(100005, "002", "无填充");

                            }

                        } else {


                            // A response with a null list is treated as a server-side error, and
                            // its message is passed through.
                            String message = data.getMessage();

                            onAdError(100013, "001", message);

                        }

                    }

                } catch (Exception e) {

                    LogX.e(InterstitialAd.this, "e:" + e);

                    onAdError(100005, "001", "无填充");

                }

            }

            @Override
            public void onFailed(int code, String message) {


                LogX.e(InterstitialAd.this, "没填充或广告加载失败: code:" + code + " message:" + message);

                onAdError(100005, "001", message);

            }

            // The result is cast to SAAllianceEngineData; a different type throws
            // ClassCastException, which is outside handleEngineData's try block.
            @Override
            public void onSuccess(Object data) {

                handleEngineData((SAAllianceEngineData) data);

            }
        }).start();

    }

    /**
     * Wraps a single URL in a bare ad data object so that the web view activity, which takes ad
     * data as its extra, can open it. Returns without doing anything when the weak activity is
     * gone.
     */
    private void openLandingPage(String ldp) {

        Context context = ActivityUtil.mWeakActivityGet(this.mWeakActivity);
        if (context == null) return;

        SAAllianceAdData mAdData = new SAAllianceAdData(null);
        Material mAdMater = new Material(null);


        mAdData.material = mAdMater;
        mAdMater.setLdp(ldp);


        Intent intent = new Intent(context, SAAllianceWebViewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("extra_name_land_page_ad_data", mAdData);
        context.startActivity(intent);


    }


    /**
     * Builds and prepares the ExoPlayer for the video URL without starting playback. The listener
     * added here reports readiness and errors during preload; startPlayback removes it later. Any
     * exception, including a null context, is reported as a load error.
     */
    private void loadVideo(String url) {

        try {


            Context context = ActivityUtil.mWeakActivityGet(this.mWeakActivity);
            if (context == null) {

                onAdError(100005, "001", "视频广告加载失败");

                return;


            }


            RewardVideoPlayer rewardVideoPlayer = new RewardVideoPlayer();


            rewardVideoPlayer.initialize(context);


            rewardVideoPlayer.setVideoUrl(url);


            simpleExoPlayer__ = exoPlayer = rewardVideoPlayer.createPlayer();


            // The mute parameter sets the starting volume and isUnmuted together; only the unmuted
            // case changes the audio switch icon here, so when muted the icon stays as in the
            // layout.
            if (!mParams.getMute()) {


                audioSwitch.setImageResource(R.drawable.nmadssp_audio_on);
                isUnmuted = true;
                exoPlayer.setVolume(1f);
            } else {


                exoPlayer.setVolume(0f);
                isUnmuted = false;
            }
            exoPlayer.setRepeatMode(Player.REPEAT_MODE_OFF);


            playerListener = new Player.EventListener() {

                @Override

                public void onPlayerError(ExoPlaybackException error) {

                    // Renderer errors also fail the show; every player error reports that the
                    // resource failed to load.
                    if (error.type == ExoPlaybackException.TYPE_RENDERER) {

                        onAdShowError("Show failure", 100006, "1", "视频素材不可用");

                    }


                    onResourceLoadFail(100006, "1", "加载素材失败");

                }


                @Override

                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {


                    Log.e("ADallianceLog", "NMRewardVideoActivity" + " playbackState = " + playbackState + " playWhenReady = " + playWhenReady);


                    switch (playbackState) {

                        // READY during preload marks the resource as loaded, which the readiness
                        // polling in resourceLoadHandler waits for.
                        case Player.STATE_READY: {


                        /**准备好了**/

                            onResourceLoad();


                            if (isVideoAd) {

                                reportLereadyMonitor("", "", mAdData);

                            }


                            loadStartTime = (System.currentTimeMillis() - loadStartTime);


                            Log.e("ADallianceLogXX", "NMExpressFeedAdImpl   设置监听 旧填充耗时： " + loadStartTime);

                            break;

                        }

                    }

                }


            };


            exoPlayer.addListener(playerListener);


            if (context == null) {
                onAdError(100005, "001", "视频广告加载失败");

                return;
            }


            MediaSource mediaSource = RewardVideoAdImpl.createMediaSource2(context, Uri.parse(url));


            // Starts buffering from position 0 while keeping the player's state; playback waits
            // until startPlayback sets playWhenReady.
            exoPlayer.prepare(mediaSource, true, false);


        } catch (Exception e) {

            onAdError(100005, "001", "视频广告加载失败");

        }


    }


    /**
     * Builds the ad view, fills it with the image, GIF or video, puts it in a dialog sized by
     * displayType and shows it. It then wires the impression, touch, close and ad-click handling
     * and restores any saved APK download state. Each early exit reports a show error with code
     * 100006.
     */
    private void showAdInActivity(final Activity activity) {

        if (mAdData == null || activity == null) {

            onAdShowError("Show failure", 100006, "2", "activity为空");

            return;

        }


        // Points later weak-activity lookups at the activity the ad is actually shown in.
        mWeakActivity = new WeakReference<>(activity);
        Context context = ActivityUtil.mWeakActivityGet(mWeakActivity);


        int adType = mAdData.getRestype();
        Material material = mAdData.getMaterial();
        String tempid = material.getTempid();


        // A non-empty renderId from the ad overrides the default display type "1".
        if (mAdData.getRenderId() != null && mAdData.getRenderId().length() != 0) {
            displayType = mAdData.getRenderId();

        }


        videoUrl = material.getVideourl();

        int ldpType = material.getLdptype();


        View adView = null;


        adView = createAdView(tempid, adType, material);

        if (adView == null) {
            onAdShowError("Show failure", 100006, "2", "view为空");

            return;
        }


        // With no video URL the player and audio switch are hidden and the image is shown; a
        // finished GIF download takes priority over the cached bitmap.
        if (videoUrl == null || videoUrl.length() == 0) {


            if (contentImage != null) {

                playerView.setVisibility(View.GONE);

                audioSwitch.setVisibility(View.GONE);

                contentImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                contentBackView.setVisibility(View.VISIBLE);


                if (gifPath.length() > 0) {

                    BitmapUtil.GifIntoImageView(mWeakActivity, contentImage, gifPath, true, 0.7f);

                } else {


                    try {


                        contentImage.setImageBitmap(cachedBitmap);

                    } catch (Exception e) {

                    }


                }
            }


        } else {


            if (contentImage != null) {

                contentImage.setVisibility(View.GONE);
            }


            // startPlayback uses exoPlayer directly, so loadVideo must already have created it for
            // this ad.
            startPlayback(adView);


        }

        dialog = createDialog(activity);


        Window window = dialog.getWindow();


        // Type "1" fills the screen, and in landscape the status bar height is taken off the
        // height; for example, 2400x1080 with a 60 px bar gives a 2400x1020 window. The size is
        // also stored, in dp, in shared static fields of SAAllianceAdParams.
        if (displayType.equals("1") && activity != null) {


            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);

            DisplayMetrics dm = activity.getResources().getDisplayMetrics();

            int width = dm.widthPixels;
            int height = dm.heightPixels;

            if (DeviceUtil.isCurOriLand(activity)) {

                int xValue = getStatusBarHeight(activity);

                height = height - xValue;

            }


            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(0xFF000000));

            window.setLayout(width, height);//设置宽高


            String adWidth = "" + DensityUtil.px2dip(width);


            String adHeight = "" + DensityUtil.px2dip(height);

            SAAllianceAdParams.__LEMON__WIDTH__VALUE = adWidth;
            SAAllianceAdParams.__LEMON__HEIGHT__VALUE = adHeight;


        } else if (displayType.equals("2") && activity != null) {


            // Type "2" uses 85% of each side; for example, 1080x2400 gives (int) 918 x 2040.
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);


            DisplayMetrics dm = activity.getResources().getDisplayMetrics();

            float scale = 0.85f;

            int width = (int) (dm.widthPixels * scale);

            int height = (int) (dm.heightPixels * scale);


            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(0xFF000000));

            window.setLayout(width, height);//设置宽高


            String adWidth = "" + DensityUtil.px2dip(width);


            String adHeight = "" + DensityUtil.px2dip(height);

            SAAllianceAdParams.__LEMON__WIDTH__VALUE = adWidth;
            SAAllianceAdParams.__LEMON__HEIGHT__VALUE = adHeight;


        }


        // The content goes in before show so the dialog opens with the ad view already laid out.
        window.setContentView(adView);


        try {

            if (activity == null || activity.isFinishing()) {

                onAdShowError("Show failure", 100006, "2", "activity为空");

                return;

            }

            // isDestroyed exists only from API 17, so older devices are checked with isFinishing
            // alone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {


                if (activity.isDestroyed()) {

                    onAdShowError("Show failure", 100006, "2", "activity为空");

                    return;

                }


            }


            // A failing show, for example on an activity window that is no longer valid, is
            // reported and ends setup, so none of the listeners below are attached.
            dialog.show();

        } catch (Exception e) {

            onAdShowError("Show failure", 100006, "2", "展示失败");

            return;

        }


        // The impression is reported when the view attaches to the dialog window. At that point
        // the orientation is locked to the one currently in use, and the mute or unmute state is
        // reported for video ads.
        adView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {


                // Orientation is read from the activity returned by ActivityUtil, not from the one
                // passed in, and the close handler restores it on that same lookup.
                Activity a = ActivityUtil.getCurrentActivity_old();

                if (a != null) {

                    originalOrientation = a.getRequestedOrientation();

                    if (DeviceUtil.isCurOriLand(a)) {


                        a.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

                    } else {
                        a.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


                    }

                }


                if (expressAd != null && expressAd.getInteractionListener() != null) {

                    expressAd.getInteractionListener().onAdShow();
                }

                reportPAMonitor("", "", mAdData);


                if (isVideoAd) {


                    if (isUnmuted) {


                        reportLeunmuteMonitor("", "", mAdData);

                    } else {


                        reportLemuteMonitor("", "", mAdData);

                    }


                }
            }

            @Override
            public void onViewDetachedFromWindow(View view) {

            }
        });


        // The gesture detector only watches touches; returning false lets the click listener on
        // adView still receive the tap.
        final GestureDetector gestureDetector = new GestureDetector(new myGestureListener());
        adView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {


                gestureDetector.onTouchEvent(motionEvent);


                return false;
            }
        });


        // Close releases the player, dismisses the dialog and restores orientation; the dismiss
        // and closed callbacks run only when an interaction listener exists.
        if (closeButton != null) {
            closeButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    /**释放资源**/

                    if (exoPlayer != null) {


                        exoPlayer.release();
                        exoPlayer = null;

                    }


                    if (dialog != null) {

                        dialog.dismiss();
                    }

                    Activity a = ActivityUtil.getCurrentActivity_old();

                    if (a != null) {

                        a.setRequestedOrientation(originalOrientation);


                    }


                    if (expressAd != null && expressAd.getInteractionListener() != null) {

                        expressAd.getInteractionListener().onAdDismiss();

                        onAdClosed();
                    }


                }
            });
        }

        final Material finalMaterial = material;

        adView.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View view) {


                // For download-type video ads, a tap on the ad toggles pause and reports it,
                // unless playback has already ended; no click is recorded.
                if (finalMaterial.getLdptype() == 1 && finalMaterial.getVideourl() != null && finalMaterial.getVideourl().length() != 0) {

                    isPaused = !isPaused;

                    exoPlayer.setPlayWhenReady(!isPaused);

                    if (!isPlayEnded) {

                        if (isPaused) {

                            reportLepauseMonitor("", "", mAdData);
                        } else {


                            reportLevideostartMonitor("", "", mAdData);

                        }
                    }

                } else {


                    // Other ads handle a click only before any download starts. The volume is
                    // saved and muted first, and restored if dealAdClick returns false; on success
                    // isClickEnterBackground stops onActivityStop from overwriting the saved
                    // volume.
                    if (downloadstate == 0) {


                        if (exoPlayer != null) {
                            originVolume = exoPlayer.getVolume();

                            exoPlayer.setVolume(0f);


                        }


                        if (dealAdClick(finalMaterial, mAdData)) {

                            isClickEnterBackground = true;

                            if (expressAd != null && expressAd.getInteractionListener() != null) {

                                expressAd.getInteractionListener().onAdClick();


                            }
                        } else {


                            if (exoPlayer != null) {

                                exoPlayer.setVolume(originVolume);
                            }

                        }


                    }


                }


            }
        });

        String deeplink = material.getDeeplink();


        // For download ads the deeplink is the APK URL, and its last path segment is the file
        // name; for example, ".../files/app.apk" gives "app.apk".
        if (ldpType == 1 && down_handler != null && context != null && deeplink != null && deeplink.length() > 0) {


            String saveDirectory = context.getExternalCacheDir() + "/nmssp_download/";

            String url = material.getDeeplink();
            String fileName = url.substring(url.lastIndexOf('/') + 1, url.length());

            apkName = fileName;


            DownloadDbHelper downloadDbHelper = new DownloadDbHelper(context);


            try {
                SQLiteDatabase dbWriter = downloadDbHelper.getWritableDatabase();


                DownloadTask existTask = downloadDbHelper.queryTask(dbWriter, url);


                // A saved task with progress is checked against the file on disk: an empty file
                // resets the recorded size, and a complete one switches straight to the install
                // state.
                if (existTask.getDownloadedSize() > 0) {


                    File fileSaveDir = new File(saveDirectory, existTask.getFileName());


                    try {

                        if (DownloadThread.getFileSize(fileSaveDir) == 0) {


                            existTask.setDownloadedSize(0);

                            downloadDbHelper.updateTask(dbWriter, existTask);

                        } else if (existTask.getDownloadedSize() == existTask.getTotalSize()) {


                            downloadstate = 2;


                            downloadProgress.setProgress(100);

                            downloadButtonText.setText("点击安装");


                        }

                    } catch (Exception e) {

                        e.printStackTrace();

                    }

                }


            } catch (Exception e) {


                e.printStackTrace();

            } finally {

                // The helper is closed on every path, including failures while querying or
                // updating the task.
                downloadDbHelper.close();

            }


        } else if (ldpType != 1) {

            // Non-download ads hide the progress bar and its label.
            downloadProgress.setVisibility(View.GONE);
            downloadButtonText.setVisibility(View.GONE);

        }


    }


    /**
     * Builds a title-less dialog that ignores both the back key and outside touches, so only the
     * close button dismisses it.
     */
    private Dialog createDialog(Activity activity) {

        Dialog dialog = new Dialog(activity) {

            @Override

            public void onBackPressed() {

            }

        };


        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);


        dialog.setCanceledOnTouchOutside(false);


        return dialog;

    }


    /**
     * Preload listener from loadVideo, kept so that startPlayback can remove it before adding the
     * playback listener.
     */
    Player.EventListener playerListener;

    /**
     * Switches the player from preload to playback: it replaces the preload listener, sets up the
     * audio switch and starts playing. On READY before the end it binds the player to the view and
     * schedules the first-frame and midpoint checks; on ENDED it freezes the last frame in
     * videoEndView.
     */
    void startPlayback(final View adView) {


        exoPlayer.removeListener(playerListener);


        Player.EventListener playerEventListener = new Player.EventListener() {

            @Override

            public void onPlayerError(ExoPlaybackException error) {


                // Every error during playback fails the show with the same message.
                onAdShowError("Show failure", 100006, "1", "素材不可用");


                int type = error.type;

            }


            @Override
            public void onPlayerStateChanged(boolean playWhenReady, final int playbackState) {

                Log.e("ADallianceLog", "NMRewardVideoActivity" + " playbackState = " + playbackState + " playWhenReady = " + playWhenReady);

                switch (playbackState) {


                    case Player.STATE_READY: {


                        // READY can come again after a pause or buffering; each time before the
                        // end the player is re-bound and the checks are posted again, and the
                        // one-shot flags prevent duplicate reports.
                        if (!isPlayEnded) {
                            // 设置playerView为透明色


                            playerView.setShutterBackgroundColor(0);

                            playerView.setPlayer(exoPlayer);

                            if (videoBackView != null) {

                                videoBackView.setVisibility(View.VISIBLE);

                                /**定时检查第一帧是否显示**/

                                firstFrameHandler.sendEmptyMessageDelayed(0, 250);
                            }


                            int[] location = new int[2];
                            View view = adView;


                            view.getLocationInWindow(location);

                            int x = location[0];
                            int y = location[1];


                            // The ad view's window position and the start time are written into
                            // shared static fields of SAAllianceAdParams.
                            SAAllianceAdParams.__LEMON__AD__X__VALUE = "" + x;
                            SAAllianceAdParams.__LEMON__AD__Y__VALUE = "" + y;

                            SAAllianceAdParams.__LEMON__Start_TIMESTAMP__VALUE = System.currentTimeMillis();


                            Log.e("myGestureListenerAdPara", SAAllianceAdParams.__LEMON__AD__X__VALUE + "   " + SAAllianceAdParams.__LEMON__AD__Y__VALUE);

                            long duration = 0;


                            if (exoPlayer != null) {

                                duration = exoPlayer.getDuration();


                                // The delay counts from this READY event, not from the playback
                                // position; for example, a 30000 ms video posts the midpoint
                                // message 15000 ms later.
                                midPointHandler.sendEmptyMessageDelayed(1, (duration / 2));

                            }


                        }

                        break;
                    }
                    case Player.STATE_BUFFERING:

                        break;
                    case Player.STATE_ENDED: {
                        /**切换到视频播放结束状态**/

                        Log.e("ADallianceLog", "onPlayerStateChanged Player.STATE_ENDED");

                        if (!endReported) {

                            endReported = true;

                            reportLevideoendMonitor("", "", mAdData);

                        }


                        // The last frame is copied into videoEndView on the first end only, so
                        // that the finished video stays visible instead of a blank surface.
                        if (!isPlayEnded) {


                            TextureView textureView = (TextureView) playerView.getVideoSurfaceView();


                            Bitmap bitmap = textureView.getBitmap();

                            if (bitmap != null) {
                                videoEndView.setVisibility(View.VISIBLE);


                                try {

                                    videoEndView.setImageBitmap(bitmap);

                                } catch (Exception e) {

                                }

                            }


                        }


                        isPlayEnded = true;
                    }

                    break;

                    case Player.STATE_IDLE:


                        break;

                }


            }

        };


        // The audio icon toggles the volume between 0 and 1 and reports each change. isUnmuted
        // keeps what loadVideo set from the mute setting, so the icon and the volume agree.

        if (audioSwitch != null) {

            audioSwitch.setOnClickListener(new View.OnClickListener() {

                @Override

                public void onClick(View view) {


                    if (isUnmuted) {


                        exoPlayer.setVolume(0f);
                        audioSwitch.setImageResource(R.drawable.nmadssp_audio_off);
                        isUnmuted = false;

                        /**上报静音**/

                        reportLemuteMonitor("", "", mAdData);

                    } else {

                        exoPlayer.setVolume(1f);
                        audioSwitch.setImageResource(R.drawable.nmadssp_audio_on);
                        isUnmuted = true;

                        /**上报非静音**/
                        reportLeunmuteMonitor("", "", mAdData);


                    }
                }
            });
        }

        exoPlayer.addListener(playerEventListener);


        // Starts playback; the READY callback above then finishes the view setup.
        exoPlayer.setPlayWhenReady(true);


    }


    void playVideo() {


        loadVideo(videoUrl);


    }


    /**
     * Marks the start of the resource load and fetches the material. A video URL goes to the
     * player; otherwise the image is loaded, and a GIF copy is downloaded in parallel when adm
     * ends in ".gif". Only the image load or the player READY state reports the resource as
     * loaded.
     */
    public void loadMaterial(final SAAllianceAdData adData) {


        onResourceLoadStart();


        final String TAG = "ADallianceLog";


        Material material = adData.getMaterial();


        if (material.getVideourl() != null && material.getVideourl().length() != 0) {
            /**视频素材的逻辑完全不同**/


            videoUrl = material.getVideourl();

            isVideoAd = true;

            playVideo();

        } else {


            // A random name without dashes keeps each GIF download from overwriting another.
            String uuid = UUID.randomUUID().toString().replace("-", "");


            Context context = ActivityUtil.mWeakActivityGet(mWeakActivity);


            if (material.getAdm().endsWith(".gif") && context != null) {


                DownloadUtil.get().downloadGif(context, material.getAdm(), "aaaccc" + uuid, new DownloadUtil.OnDownloadListener() {


                    @Override
                    @SuppressLint("SdCardPath")
                    public void onDownloadSuccess(File file) {

                        String gifFullPath = file.getAbsolutePath();


                        // The File returned is treated as the folder that holds the download, and
                        // the known file name is added to it.
                        gifPath = gifFullPath + "/aaaccc" + uuid + ".gif";


                    }


                    @Override

                    public void onDownloading(int progress) {

                    }


                    @Override

                    public void onDownloadFailed(Exception e) {

                        Log.e("DownloadUtil", "文件下载失败" + e);
                    }
                });


            }


            LogX.e(TAG, material.getAdm());


            // This image load runs for GIF URLs too, so readiness does not wait for the GIF
            // download, and display can happen before gifPath is set.
            ImageLoader2.getInstance().loadImage(material.getAdm(), new ImageLoader2.Callback2() {

                @Override

                public void onError(String imageUrl, Exception error) {

                    onResourceLoadFail(100006, "1", "加载素材失败");


                }


                @Override

                public void onSuccess(String url, Bitmap bitmap) {


                    // Stored in both the inherited mBitmap and cachedBitmap; showAdInActivity
                    // reads cachedBitmap.
                    mBitmap = bitmap;

                    cachedBitmap = bitmap;


                    onResourceLoad();


                    loadStartTime = (System.currentTimeMillis() - loadStartTime);


                    Log.e("ADallianceLogXX", "NMExpressFeedAdImpl   设置监听 旧填充耗时： " + loadStartTime);


                }

            });


        }


    }


    public int getStatusBarHeight(Activity activity) {

        // Reads the platform's status bar height resource; returns 0 when the identifier is not
        // found.
        int identifier = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");

        return identifier > 0 ? activity.getResources().getDimensionPixelSize(identifier) : 0;
    }


    /**
     * Returns "-1" when the response had no price, and null before any ad data arrives.
     */
    public String getAdPrice() {

        return adPrice;
    }


    /**
     * Resumes the video on return unless the user paused it by tapping. It restores the volume
     * saved on stop or before a click and clears the click flag; the start is reported only before
     * the video ends.
     */
    @Override

    public void onActivityResume() {

        if (exoPlayer != null && !isPaused) {

            exoPlayer.setVolume(originVolume);
            isClickEnterBackground = false;

            exoPlayer.setPlayWhenReady(true);


            if (!isPlayEnded) {

                reportLevideostartMonitor("", "", mAdData);
            }


        }

    }


    @Override
    public void onActivityStop() {

        if (exoPlayer != null) {


            // After a click the player is already muted and originVolume already holds the earlier
            // volume, so reading the volume again here would store 0.
            if (!isClickEnterBackground) {

                originVolume = exoPlayer.getVolume();
            }


            exoPlayer.setPlayWhenReady(false);

            if (!isPlayEnded) {

                reportLepauseMonitor("", "", mAdData);

            }


        }

    }

}
