/*
 * Runs one splash ad from the request to closing. The constructor sends the ad request, and the
 * response sets the shake settings and the wrapper view. loadResource then fetches a video, a GIF
 * or a still image. After attachContainer, resourceCheckHandler polls until the resource is
 * loaded, and showAd then inflates the view and starts the countdown; for video, setupPlayer adds
 * the view only at STATE_READY. Download-button taps and accelerometer shakes share one click
 * path, and all four handlers run on the main looper over shared player, flag and view fields.
 * Activity stop and resume pause and restart the countdown and playback, while countdown end, skip
 * and release unregister the shake listener and free the player (skip frees it only when a
 * listener is attached).
 */
package com.seldenix.ssp.ad.splash;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.seldenix.ssp.ad.R;
import com.seldenix.ssp.ad.activity.SAAllianceWebViewActivity;
import com.seldenix.ssp.ad.api.SAAllianceAdParams;
import com.seldenix.ssp.ad.api.splash.SASplashAdLoadListener;
import com.seldenix.ssp.ad.bean.Material;
import com.seldenix.ssp.ad.bean.SAAllianceAdData;
import com.seldenix.ssp.ad.bean.SAAllianceEngineData;
import com.seldenix.ssp.ad.common.StatusCodes;
import com.seldenix.ssp.ad.http.HttpCallback;
import com.seldenix.ssp.ad.http.action.AdRequestAction;
import com.seldenix.ssp.ad.imageloader.ImageLoader2;
import com.seldenix.ssp.ad.impl.reward.RewardVideoAdImpl;
import com.seldenix.ssp.ad.impl.reward.RewardVideoPlayer;
import com.seldenix.ssp.ad.manager.SAAllianceAdImpl;
import com.seldenix.ssp.ad.utils.ActivityUtil;
import com.seldenix.ssp.ad.utils.BitmapUtil;
import com.seldenix.ssp.ad.utils.DeviceUtil;
import com.seldenix.ssp.ad.utils.DownloadUtil;
import com.seldenix.ssp.ad.utils.LogX;
import com.seldenix.ssp.ad.utils.ShakeDetector;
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
import java.text.DecimalFormat;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Drives the callbacks and report methods it inherits from SplashAdRequest. The constructor
 * registers the instance on adCore and starts loading at once, so a new instance already has a
 * request running.
 */
public class SplashAdImpl extends SplashAdRequest {
    private ImageView contentImage = null;
    private TextView countDownText = null;
    private ImageView audioSwitchImage = null;
    private ImageView logoImage = null;
    private SplashAdView adWrapper = null;
    /**
     * Still image from the ImageLoader2 callback, also stored in mBitmap; showAd draws this one
     * when no GIF path was set.
     */
    private Bitmap bitmap = null;
    /**
     * 声音开启标志（为 true 时有声）
     */
    private boolean muted = false;

    /**
     * 倒计时
     */
    private volatile AtomicInteger countDown = new AtomicInteger(5);

    /**
     * Each loadResource call sets one of these: a non-empty video URL sets hasVideo, and anything
     * else sets hasImage, which covers both GIF and still images.
     */
    boolean hasVideo = false;
    boolean hasImage = false;
    public PlayerView playerView;
    //第一步：创建SimpleExoPlayer
    SimpleExoPlayer player = null;
    ImageView videoBackImage = null;
    private String videoUrl = "";
    /**
     * Set to the request start in loadAd; each resource-ready callback replaces it with the
     * elapsed milliseconds, e.g. a start of 10000 and ready at 10800 leaves 800.
     */
    long loadStartTime = 0;
    /**
     * Load-phase listener added in playVideo; setupPlayer removes it, so after show the
     * STATE_READY events reach only the playback listener.
     */
    Player.EventListener playerListener;

    /**
     * Created in createSplashView and registered on the accelerometer; both are nulled together on
     * countdown end, skip and release, and the null check there keeps the unregister from running
     * twice.
     */
    ShakeDetector shakeDetector = null;
    SensorManager sensorManager = null;



    /**
     * Shake thresholds from the ad response, with defaults 15.0 and 25.0 applied in
     * handleEngineData; createSplashView reads them when it builds the ShakeDetector, so they must
     * be set before showAd.
     */
    private Double acceleration;

    private Double rotationAngle;
    /**
     * Held in milliseconds: the response value is multiplied by 1000, so 2 becomes 2000.0, and a
     * missing value becomes 3000.0.
     */
    private Double operationTime;

    /**
     * A value of 1 turns off both the download button and shake clicks; any other value leaves
     * them active.
     */
    private int unclickable = 0;

    private TextView featureListText;

    /**
     * Orientation read on attach just before the ad locks the screen, and put back at countdown
     * end; the portrait default is used only if no attach happened.
     */
    int originalOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    /**
     * 广告倒计时
     */
    private Handler countDownHandler = new Handler(Looper.getMainLooper()) {
        // Each tick shows the current count, checks the video midpoint, then either closes at 0 or
        // decrements and posts the next tick. Starting from 5 the text reads 5, 4, 3, 2, 1, 0, and
        // the ad closes on the tick that shows 0, about five seconds after the first tick.
        // onActivityStop removes queued ticks, so the count holds while stopped.
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (Looper.myLooper() == null) {
                Looper.prepare();
            }
            super.handleMessage(msg);
            if (countDownText != null) {
                countDownText.setText(countDown.get() + " 跳过");
            }
            // The midpoint is reported once the player has really played half the video.
            if (!hasReportedMidPoint && player != null && mAdData != null && player.getDuration() > 0
                    && player.getCurrentPosition() >= player.getDuration() / 2) {
                // For a 15000 ms video this fires on the first tick at which the position is at
                // least 7500 ms; ticks come once a second, so the report can trail the midpoint by
                // up to a second, and a duration of 0 or less skips the check.
                hasReportedMidPoint = true;
                reportLogMidPoint("", "", mAdData);
            }
            //倒计时结束后关闭广告
            if (countDown.get() <= 0) {
                // If adWrapper or its listener is missing when the count reaches 0, only the player
                // and shake listener are freed, and no further tick is posted.
                if (adWrapper != null && adWrapper.getInteractionListener() != null) {
                    adWrapper.getInteractionListener().onAdTimeOver();
                    // The saved orientation is set back on the ad's own activity, or on the
                    // activity ActivityUtil reports as current when the weak reference does not
                    // hold an Activity.
                    Context context = ActivityUtil.mWeakActivityGet(mWeakActivity);
                    if (context != null) {
                        if (context instanceof Activity) {
                            Activity mCurrentActivity = (Activity) context;
                            if (mCurrentActivity != null) {
                                mCurrentActivity.setRequestedOrientation(originalOrientation);
                            }
                        } else {
                            Activity mCurrentActivity = ActivityUtil.getCurrentActivity_old();
                            if (mCurrentActivity != null) {
                                mCurrentActivity.setRequestedOrientation(originalOrientation);
                            }
                        }
                    }
                }

                    // Once player is null, reportHandler returns early and videoCheckHandler stops
                    // reposting, so freeing it here also ends those handlers' work.
                    if (player != null) {
                        player.release();
                        player = null;
                    }
                    handleShake = false;
                    if (sensorManager != null && shakeDetector != null) {
                        sensorManager.unregisterListener(shakeDetector);
                        sensorManager = null;
                        shakeDetector = null;
                    }
                // onAdClosed is sent only when a listener is attached; either way no further tick
                // is posted, so the chain ends.
                if (adWrapper != null && adWrapper.getInteractionListener() != null) {
                    //广告关闭回调
                    onAdClosed();
                    Log.e("ADallianceLogReport", "mCountDownTime.    onAdClosed()  ");
                }
            }else {
                //保证每秒减一
                countDown.decrementAndGet();
                Log.e("ADallianceLogReport", "mCountDownTime.decrementAndGet()  ");
                // Posting the next tick 1000 ms after the decrement gives one count per second.
                countDownHandler.sendEmptyMessageDelayed(0, 1000);
            }
        }
    };
    /**
     * Container passed to attachContainer; resourceCheckHandler hands it to showAd once the
     * resource is ready.
     */
    ViewGroup container4;
    /**
     * 创建广告View
     *
     * @param tempId      不同模板样式
     * @param resType     资源类型
     * @param essetinfo   广告素材
     * @return              广告View
     */
    private View createSplashView(final String tempId, int resType, final Material essetinfo) {

        // Returns null for an empty template id or a cleared activity reference, and showAd turns
        // either case into onAdShowError. On success the view fields are bound to the new layout,
        // and as a side effect a shake listener is registered on the accelerometer.
        if (TextUtils.isEmpty(tempId)) {
            return null;
        }

        final Context context = ActivityUtil.mWeakActivityGet(mWeakActivity);
        if (context == null) {
            return null;
        }
        //第二步：创建PlayerView
        final View view = LayoutInflater.from(context).inflate(R.layout.layout_nmssp_splash, null, false);
        // The layout is inflated with no parent; showAd attaches it for images, and setupPlayer
        // attaches it for video.
        contentImage = view.findViewById(R.id.iv_nm_splash_content);
        countDownText = view.findViewById(R.id.tv_nm_splash_count_down);
        logoImage = view.findViewById(R.id.iv_nm_logo);
        audioSwitchImage = view.findViewById(R.id.iv_nm_splash_audio_switch);
        playerView = view.findViewById(R.id.videoview);
        videoBackImage = view.findViewById(R.id.iv_nm_img_video_back);
        this.featureListText = view.findViewById(R.id.tv_nm_express_feed_ad_sixelement);
        shakeSpeedText = view.findViewById(R.id.shake_speed);


        final Button mDownloadTV = view.findViewById(R.id.downloadButton);
        if (mDownloadTV != null) {
            // Button click path: ldptype 1 with a video URL clicks straight through. Every other
            // case sets the volume to 0 first, so the video is silent while the click is handled,
            // and puts originVolume back if dealAdClick returns false. A successful muted click
            // sets isClickEnterBackground, so onActivityStop keeps the pre-click volume instead of
            // saving 0.
            mDownloadTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (unclickable == 1) {
                        return;
                    }
                    int ldptype = essetinfo.getLdptype();

                    // Any ldptype other than 1 sets stopped, which blocks shake clicks until the
                    // next onActivityResume clears it.
                    if (ldptype != 1) {
                        stopped = true;
                    }
                    if (ldptype == 1 && essetinfo.getVideourl() != null) {
                        // 点击事件
                        if (dealAdClick(essetinfo, mAdData)) {
                            if (adWrapper != null && adWrapper.getInteractionListener() != null) {
                                adWrapper.getInteractionListener().onAdClick();
                            }
                        }
                    } else {
                        if (player != null) {
                            originVolume = player.getVolume();
                            player.setVolume(0);
                        }
                        if (dealAdClick(essetinfo, mAdData)) {
                            isClickEnterBackground = true;
                            if (adWrapper != null && adWrapper.getInteractionListener() != null) {
                                adWrapper.getInteractionListener().onAdClick();
                            }
                        } else {
                            if (player != null) {
                                player.setVolume(originVolume);
                            }
                        }
                    }
                }
            });
            // The detector only watches touches; onTouch returns false, so the click listener
            // above still gets the tap.
            final GestureDetector detector = new GestureDetector(new myGestureListener());
            mDownloadTV.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    detector.onTouchEvent(event);
                    return false;
                }
            });
        }


        // A failure to load the shake GIF is logged and does not stop the view from being built.
        try {
            ImageView gifView = view.findViewById(R.id.iv_nm_shake_gif);
            BitmapUtil.GifIntoImageViewById(mWeakActivity, gifView, R.drawable.shake, false, 0.8f);
        } catch (Exception e) {
            Log.e("ADallianceLog", "Glide  Exception" + e.getMessage());
        }

        // The app info line with its three links is built only for ldptype 1; other values hide
        // the TextView.
        int ldptype = essetinfo.getLdptype();
        if (ldptype == 1) {
            if (featureListText != null) {
                boolean hasFeature = false;
                // The line is filled only if at least one of the six app fields is non-empty;
                // otherwise the TextView keeps its layout text.
                if (StringUtil.isEmpty(essetinfo.getApkname()) && StringUtil.isEmpty(essetinfo.getappPublisher())
                        && StringUtil.isEmpty(essetinfo.getversionName()) && StringUtil.isEmpty(essetinfo.getappIntro())
                        && StringUtil.isEmpty(essetinfo.getpermissionUrl()) && StringUtil.isEmpty(essetinfo.getprivacyUrl())) {
                    hasFeature = false;
                } else {
                    hasFeature = true;
                }
                if (hasFeature) {
                    // Pieces are joined with " | ", so when the name is empty but the version is
                    // set, the text starts with " | ".
                    String appRewards = "";
                    if (essetinfo.getApkname() != null && essetinfo.getApkname().length() > 0) {
                        appRewards = "应用名称: " + essetinfo.getApkname();
                    }
                    if (essetinfo.getversionName() != null && essetinfo.getversionName().length() > 0) {
                        appRewards = appRewards + " | " + "应用版本: " + essetinfo.getversionName();
                    }
                    if (essetinfo.getappPublisher() != null && essetinfo.getappPublisher().length() > 0) {
                        appRewards = appRewards + " | " + "开发者: " + essetinfo.getappPublisher();
                    }
                    String feature1, feature2, privacy;
                    // Text longer than 31 characters keeps the first link on the same line after "
                    // | ", and shorter text puts it on a new line. For example, appRewards "应用名称:
                    // X" has 7 characters, so feature1 is the 5-character "\n功能列表".
                    if (appRewards.length() > 31) {
                        feature1 = " | " + "功能列表";
                    } else {
                        feature1 = "\n" + "功能列表";
                    }
                    feature2 = " | " + "隐私权限";
                    privacy = " | " + "隐私协议";
                    // Each of the three spans below opens one material URL (intro, permission URL,
                    // privacy URL) through openLandingPage, clears the tap highlight to
                    // transparent and draws without underline or shadow.
                    SpannableString spString = new SpannableString(appRewards + feature1 + feature2 + privacy);
                    // 可点击文字的样式
                    ClickableSpan featureListClick = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            TextView textView = (TextView) widget;
                            textView.setHighlightColor(Color.TRANSPARENT);
                            String testS = essetinfo.getappIntro();
                            openLandingPage(testS);
                            Log.e("ADallianceLogXX", "span1 span1 span1 span1 span1 ");
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            ds.setUnderlineText(false);
                            ds.clearShadowLayer();
                        }
                    };
                    ClickableSpan privacyClick = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            TextView textView = (TextView) widget;
                            textView.setHighlightColor(Color.TRANSPARENT);
                            String testS = essetinfo.getpermissionUrl();
                            openLandingPage(testS);
                            Log.e("ADallianceLogXX", "span2 span1 span1 span1 span1 ");
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            ds.setUnderlineText(false);
                            ds.clearShadowLayer();
                        }
                    };
                    ClickableSpan privacy1Click = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            TextView textView = (TextView) widget;
                            textView.setHighlightColor(Color.TRANSPARENT);
                            String testS = essetinfo.getprivacyUrl();
                            openLandingPage(testS);
                            Log.e("ADallianceLogXX", "span3 span1 span1 span1 span1 ");
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            ds.setUnderlineText(false);
                            ds.clearShadowLayer();
                        }
                    };
                    // The span ranges follow one another and include their separators. With the
                    // 7-character text above, the feature list covers [7,12), permissions [12,19)
                    // and the privacy policy [19,26), which ends the 26-character string.
                    spString.setSpan(featureListClick, appRewards.length() + 0, appRewards.length() + feature1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    spString.setSpan(privacyClick, appRewards.length() + 0 + feature1.length(), appRewards.length() + feature1.length() + feature2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    spString.setSpan(privacy1Click, appRewards.length() + 0 + feature1.length() + feature2.length(), appRewards.length() + feature1.length() + feature2.length() + privacy.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    // LinkMovementMethod is what routes taps on the TextView to the
                    // ClickableSpans.
                    featureListText.setMovementMethod(LinkMovementMethod.getInstance());
                    featureListText.setText(spString);
                }
            }
        } else if (ldptype != 1) {
            if (featureListText != null) {
                featureListText.setVisibility(View.GONE);
            }
        }

        //设置平台Logo
        if (StatusCodes.isStateBelow3(resType)) {
            // The logo is chosen by resource type through StatusCodes; a type that matches neither
            // check keeps the layout's default image.
            logoImage.setImageResource(R.drawable.nmadssp_text_ad);
        } else if (StatusCodes.isState3Or4(resType)) {
            logoImage.setImageResource(R.drawable.nmadssp_logo_ad);
        }
        if (context != null) {
            // Builds the shake detector from the thresholds handleEngineData stored; it is
            // registered at the fastest accelerometer rate below.
            shakeDetector = new ShakeDetector(new ShakeDetector.OnShakeListener() {
                @Override
                public void getSpeed(float x, float y, float z, float speed) {
                    // Shows the absolute axis values with at most two decimals, e.g. -3.14159
                    // becomes 3.14, followed by the unformatted speed.
                    DecimalFormat df = new DecimalFormat("#.##");
                    String xV = df.format(Math.abs(x));
                    String yV = df.format(Math.abs(y));
                    String zV = df.format(Math.abs(z));
                    shakeSpeedText.setText("   " + xV + "   " + yV + "   " + zV + "    " + speed + "   ");

                }

                // Shakes are ignored when clicks are off, when a shake is already being handled,
                // or when stopped is set. handleShake then stays true until onActivityResume or a
                // close resets it, so a run of shakes gives at most one click; the click path
                // matches the download button's.
                @Override
                public void onShake() {
                    if (unclickable == 1) {
                        return;
                    }
                    if (handleShake) {
                        return;
                    }
                    if (stopped) {
                        return;
                    }
                    handleShake = true;
                    Log.e("ADallianceLog", "NMExpressFeedAdImpl   shake shake shake");
                    // 点击事件
                    if (ldptype == 1 && essetinfo.getVideourl() != null) {
                        // 点击事件
                        if (dealAdClick(essetinfo, mAdData)) {
                            if (adWrapper != null && adWrapper.getInteractionListener() != null) {
                                adWrapper.getInteractionListener().onAdClick();
                            }
                        }
                    } else {
                        if (player != null) {
                            originVolume = player.getVolume();
                            player.setVolume(0);
                        }
                        if (dealAdClick(essetinfo, mAdData)) {
                            isClickEnterBackground = true;
                            if (adWrapper != null && adWrapper.getInteractionListener() != null) {
                                adWrapper.getInteractionListener().onAdClick();
                            }
                        } else {
                            if (player != null) {
                                player.setVolume(originVolume);
                            }
                        }
                    }
                }
            }, context, acceleration, rotationAngle, operationTime);
            // The listener is registered when the view is built and stays active until countdown
            // end, skip or release unregisters it.
            sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            sensorManager.registerListener(shakeDetector, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_FASTEST);
        }
        return view;
    }

    /**
     * Bound in createSplashView; getSpeed writes each accelerometer reading into it.
     */
    private TextView shakeSpeedText;

    /**
     * 请求广告数据
     *
     * @param adParam 广告请求参数
     */
    private void loadAd(SAAllianceAdParams adParam) {
        Log.e("ADallianceLogXX", "NMExpressFeedAdImpl   加载广告 ");
        // The start time is taken before the request so the fill time can be logged. A failed
        // request reports 100005 "001" with the server message, and a successful one goes through
        // handleEngineData.
        loadStartTime = System.currentTimeMillis();
        new AdRequestAction(adParam, activityRef, 0, new HttpCallback() {
            @Override
            public void onSuccess(Object data) {
                handleEngineData((SAAllianceEngineData) data);
            }

            @Override
            public void onFailed(int code, String message) {
                LogX.e(SplashAdImpl.this, "没填充或广告加载失败: code:" + code + " message:" + message);
                onAdError(100005, "001", message);
            }

            /**
             * 请求成功后对引擎的数据进行处理
             * @param data 解析后的广告请求引擎数据
             */
            public void handleEngineData(SAAllianceEngineData data) {
                // Error codes by case: a null response gives 100005 "002", a null list gives
                // 100013 with the response message, an empty list gives 100005 "002", and any
                // exception gives 100005 "001", including one thrown synchronously by
                // loadResource.
                try {
                    if (data == null) {
                        LogX.e(SplashAdImpl.this, "data:");
                        onAdError(100005, "002", "无填充");
                        return;
                    }
                    //处理引擎返回实际数据
                    List<SAAllianceAdData> list = data.getData();
                    if (list == null) {
                        String message = data.getMessage();
                        onAdError(100013, "001", message);
                        return;
                    }
                    if (list.size() <= 0 || data.getData().isEmpty() || data.getData() == null) {
                        LogX.e(SplashAdImpl.this, "data is null:");
                        onAdError(100005, "002", "无填充");
                        return;
                    }
                    // Each entry overwrites mAdData, tagCode, the price and the shake settings,
                    // and gets its own SplashAdView, onLoadAd call and loadResource call; after
                    // the loop the fields hold the last entry's values.
                    for (SAAllianceAdData adData : list) {
                        mAdData = adData;
                        String tmpTagCode = mAdData.gettagCode();
                        if (tmpTagCode != null && tmpTagCode.length() > 0) {
                            tagCode = tmpTagCode;
                        }
                        // A missing price is carried as "-1" through setECPM and getAdPrice.
                        adPrice = mAdData.getPrice();
                        if (adPrice == null) adPrice = "-1";
                        acceleration = mAdData.getAcceleration();
                        rotationAngle = mAdData.getRotationAngle();
                        operationTime = mAdData.getOperationTime();
                        unclickable = mAdData.getUnclickable();
                        if (acceleration == null) {
                            acceleration = 15.0;
                        }
                        if (rotationAngle == null) {
                            rotationAngle = 25.0;
                        }
                        if (operationTime == null) {
                            operationTime = 3000.0;
                        } else {
                            operationTime = operationTime * 1000.0;
                        }

                        // The wrapper is built with mBitmap as it stands now, before loadResource
                        // fetches any image for this entry.
                        adWrapper = new SplashAdView(mBitmap, selfRef);
                        adWrapper.setECPM(adPrice);
                        //回调广告加载成功
                        onLoadAd(adWrapper);
                        Log.e("ADallianceLogXX", "NMExpressFeedAdImpl   设置监听 新填充耗时： " + (System.currentTimeMillis() - loadStartTime));
                        //加载广告素材
                        loadResource(mAdData);
                    }
                } catch (Exception e) {
                    LogX.e(SplashAdImpl.this, "e:" + e);
                    onAdError(100005, "001", "无填充");
                }
            }
        }).start();
    }

    /**
     * 加载广告素材
     *
     * @param adData 引擎广告实际需要数据
     */
    private void loadResource(SAAllianceAdData adData) {
        // onResourceLoadStart is called before the type is chosen. A non-empty video URL prepares
        // the player, an adm ending in ".gif" is downloaded, and any other non-empty adm is loaded
        // as a bitmap. An empty adm with no video loads nothing, so resourceCheckHandler ends in
        // its timeout.
        onResourceLoadStart();
        //视频地址
        String videourl = adData.getMaterial().getVideourl();
        videoUrl = videourl;
        if (videourl != null && videourl.length() > 0) {
            hasVideo = true;
        } else {
            hasImage = true;
        }
        // The activity is needed only for the GIF download; without it, a ".gif" adm falls through
        // to the bitmap loader below.
        final Context context = ActivityUtil.mWeakActivityGet(mWeakActivity);
        if (hasVideo) {
            playCachedVideo();
        } else if (adData.getMaterial().getAdm().endsWith(".gif") && context != null) {
            DownloadUtil.get().downloadGif(context, adData.getMaterial().getAdm(), "aaaccc", new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(File file) {
                    @SuppressLint("SdCardPath") final String dir = file.getAbsolutePath();
                    // The GIF path is stored for showAd, which draws the file instead of the
                    // bitmap whenever localVideoPath is non-empty.
                    localVideoPath = dir + "/" + "aaaccc.gif";
                    //回调广告素材加载成功
                    onResourceLoad();
                    loadStartTime = System.currentTimeMillis() - loadStartTime;
                    Log.e("ADallianceLogXX", "NMExpressFeedAdImpl   设置监听 旧填充耗时： " + loadStartTime);
                }

                @Override
                public void onDownloading(int progress) {
                }

                @Override
                public void onDownloadFailed(Exception e) {
                    Log.e("DownloadUtil", "文件下载失败" + e);
                    onResourceLoadFail(100006, "1", "加载素材失败");
                }
            });

        } else if (adData.getMaterial().getAdm() != null && adData.getMaterial().getAdm().length() > 0) {
            ImageLoader2.getInstance().loadImage(adData.getMaterial().getAdm(), new ImageLoader2.Callback2() {
                @Override
                public void onSuccess(String requestUrl, Bitmap bitmap) {
                    // The bitmap is kept in both mBitmap and this.bitmap; showAd draws
                    // this.bitmap.
                    mBitmap = bitmap;
                    SplashAdImpl.this.bitmap = bitmap;
                    onResourceLoad();
                    loadStartTime = System.currentTimeMillis() - loadStartTime;
                    Log.e("ADallianceLogXX", "NMExpressFeedAdImpl   设置监听 旧填充耗时： " + loadStartTime);
                }

                @Override
                public void onError(String imageUrl, Exception e) {
                    onResourceLoadFail(100006, "1", "加载素材失败");
                }
            });
        }
    }

    /**
     * Builds and prepares the player, but does not attach it to a view. Loading counts as done at
     * STATE_READY, which resourceCheckHandler then picks up. An exception reports a resource load
     * failure.
     */
    private void playVideo(String videoUrl) {
        try {
            Context context = ActivityUtil.mWeakActivityGet(mWeakActivity);
            if (context == null) {
                onAdError(100005, "001", "视频广告加载失败");
                return;
            }

            // RewardVideoPlayer creates the player, which is kept in both simpleExoPlayer__ and
            // player. Preparing it does not start playback; setupPlayer sets playWhenReady after
            // the view is shown.
            RewardVideoPlayer rewardVideoPlayer = new RewardVideoPlayer();
            rewardVideoPlayer.initialize(context);
            rewardVideoPlayer.setVideoUrl(videoUrl);
            //第一步：创建SimpleExoPlayer
            player = rewardVideoPlayer.createPlayer();
            simpleExoPlayer__ = player;
            // With repeat off, the video plays once and reaches STATE_ENDED, which sets videoEnded
            // in the playback listener.
            player.setRepeatMode(Player.REPEAT_MODE_OFF);
            //监听播放状态
            playerListener = new Player.EventListener() {
                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    Log.e("ADallianceLog", "NMRewardVideoActivity playbackState = " + playbackState + " playWhenReady = " + playWhenReady);
                    //回调终端广告素材加载完成
                    if (playbackState == Player.STATE_READY) {
                        // The ready report is sent only while adShowFail is unset; the elapsed
                        // load time then replaces loadStartTime.
                        onResourceLoad();
                        if (!adShowFail) {
                            reportLereadyMonitor("", "", mAdData);
                        }
                        loadStartTime = System.currentTimeMillis() - loadStartTime;
                        Log.e("ADallianceLogXX", "NMExpressFeedAdImpl   设置监听 旧填充耗时： " + loadStartTime);
                    }
                }

                /**
                 * 播放错误处理，回调出错回调
                 */
                @Override
                public void onPlayerError(ExoPlaybackException error) {
                    // Renderer errors also report a show failure, and every error reports the load
                    // error and a resource load failure.
                    if (error.type == ExoPlaybackException.TYPE_RENDERER) {
                        onAdShowError("Show failure",100006,"1","素材不可用");
                    }
                    reportLevideoloaderrorMonitor("", "", mAdData);
                    //视频素材加载失败
                    onResourceLoadFail(100006, "1", "加载素材失败");
                }
            };
            //监听事件添加到播放器中
            player.addListener(playerListener);
            if (context == null) {
                onAdError(100005, "001", "视频广告加载失败");
                return;
            }
            //mediaSource为要播放的视频源
            MediaSource mediaSource = RewardVideoAdImpl.createMediaSource2(context, Uri.parse(videoUrl));

            //第五步：给SimpleExoPlayer传递要播放视频的参数信息
            player.prepare(mediaSource, true, false);
        } catch (Exception e) {
            onResourceLoadFail(100006, "1", "加载素材失败");
        }
    }

    /**
     * 广告展示
     *
     * @param container 广告容器
     */
    private void showAd(final ViewGroup container) {
        // Needs loaded ad data and a container; without either it reports 100006 "2" and shows
        // nothing.
        if (mAdData == null || container == null) {
            onAdShowError("Show failure",100006,"2","container为空");
            return;
        }
        int showRestype = mAdData.getRestype();
        final Material essetinfo = mAdData.getMaterial();
        String tempId = essetinfo.getTempid();
        //创建视频
        final View view = createSplashView(tempId, showRestype, essetinfo);
        //判断View是否为空
        if (view == null) {
            onAdShowError("Show failure",100006,"2","view为空");
            return;
        }
        //View添加监听
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            // On each attach the current orientation is saved, then locked to landscape or
            // portrait by DeviceUtil.isCurOriLand. onAdShow is then sent, and the screen size is
            // copied into the static SAAllianceAdParams fields. hasReportedAttach limits
            // reportPAMonitor to the first attach, because the video path can attach the view more
            // than once.
            @Override
            public void onViewAttachedToWindow(View v) {
                Context context = ActivityUtil.mWeakActivityGet(mWeakActivity);
                if (context != null) {
                    if (context instanceof Activity) {
                        Activity mCurrentActivity = (Activity) context;
                        originalOrientation = mCurrentActivity.getRequestedOrientation();
                        if (DeviceUtil.isCurOriLand(mCurrentActivity)) {
                            mCurrentActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        } else {
                            mCurrentActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        }
                    } else {
                        Activity mCurrentActivity = ActivityUtil.getCurrentActivity_old();
                        if (mCurrentActivity != null) {
                            originalOrientation = mCurrentActivity.getRequestedOrientation();
                            if (DeviceUtil.isCurOriLand(mCurrentActivity)) {
                                mCurrentActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                            } else {
                                mCurrentActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                            }
                        }
                    }
                }
                if (adWrapper != null && adWrapper.getInteractionListener() != null) {
                    adWrapper.getInteractionListener().onAdShow();
                }
                SAAllianceAdParams.__LEMON__WIDTH__VALUE =  SAAllianceAdParams.Screen_Width + "";
                SAAllianceAdParams.__LEMON__HEIGHT__VALUE =  SAAllianceAdParams.Screen_Height + "";
                if (!hasReportedAttach) {
                    hasReportedAttach = true;
                    reportPAMonitor("", "", mAdData);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });

        // Images are attached right away, and video views are attached later by setupPlayer at
        // STATE_READY.
        if (hasImage) {
            // A non-empty localVideoPath means the GIF branch ran, so the file is drawn instead of
            // the bitmap; an exception while setting the bitmap is swallowed and the image stays
            // empty.
            if (localVideoPath.length() > 0) {
                BitmapUtil.GifIntoImageView(mWeakActivity, contentImage, localVideoPath, false, 0.8f);
            } else {
                // 加载广告素材
                try {
                    contentImage.setImageBitmap(bitmap);
                } catch (Exception ignored) {
                }
            }
            if (container != null) {
                container.removeAllViews();
                container.addView(view);
                // The view's window position is read right after addView and stored, with the
                // start time, in the static SAAllianceAdParams fields.
                int[] location = new int[2];
                view.getLocationInWindow(location);
                int x = location[0];
                int y = location[1];
                SAAllianceAdParams.__LEMON__AD__X__VALUE = "" + x;
                SAAllianceAdParams.__LEMON__AD__Y__VALUE = "" + y;
                SAAllianceAdParams.__LEMON__Start_TIMESTAMP__VALUE = System.currentTimeMillis();
                Log.e("myGestureListenerAdPara", SAAllianceAdParams.__LEMON__WIDTH__VALUE + "   " + SAAllianceAdParams.__LEMON__HEIGHT__VALUE);
                Log.e("myGestureListenerAdPara", SAAllianceAdParams.__LEMON__AD__X__VALUE + "   " + SAAllianceAdParams.__LEMON__AD__Y__VALUE);
            }
            setViewVisibility(tempId);
        } else if (hasVideo) {
            setViewVisibility(tempId);
            // setupPlayer dereferences player at once, so this path needs playVideo to have
            // created it and nothing to have released it.
            setupPlayer(view, tempId, container);
        }
        // 倒计时开始，后台时停止，在前台恢复时再次开启倒计时
        if (countDownHandler != null) {
            // The countdown starts here for both image and video views; firstResume keeps the
            // first onActivityResume from posting a second tick chain.
            countDownHandler.sendEmptyMessageAtTime(0, 1000);
        }
        //跳过点击
        countDownText.setOnClickListener(new View.OnClickListener() {
            // Skipping removes queued countdown ticks at once. The skip callback, player release,
            // onAdClosed and the skip report run only when a listener is attached, but the shake
            // detector is unregistered in every case.
            @Override
            public void onClick(View view) {
                // 点击跳过后对倒计时进行处理
                if (countDownHandler != null) {
                   countDownHandler.removeCallbacksAndMessages(null);
                }
                if (adWrapper != null && adWrapper.getInteractionListener() != null) {
                    adWrapper.getInteractionListener().onAdSkip();
                    // 释放播放器
                    if (player != null) {
                        player.release();
                        player = null;
                    }
                    splashAdSkip();
                    onAdClosed();
                    reportLeskipMonitor("", "", mAdData);
                }

                handleShake = false;
                if (sensorManager != null && shakeDetector != null) {
                    sensorManager.unregisterListener(shakeDetector);
                    sensorManager = null;
                    shakeDetector = null;
                }
            }
        });
    }

    /**
     * Shows either the image view, or the player with its audio switch, based on hasImage and
     * hasVideo; the countdown and logo are shown in both cases, and exceptions are only printed.
     */
    private void setViewVisibility(String tempId) {
        try {
            if (hasImage) {
                audioSwitchImage.setVisibility(View.GONE);
                playerView.setVisibility(View.GONE);
                contentImage.setVisibility(View.VISIBLE);
            } else if (hasVideo) {

                contentImage.setVisibility(View.GONE);
                playerView.setVisibility(View.VISIBLE);
                audioSwitchImage.setVisibility(View.VISIBLE);
            }
            countDownText.setVisibility(View.VISIBLE);
            logoImage.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 使用广告库内部WebView打开落地页
     *
     * @param url 落地页URL地址
     */
    private void openLandingPage(String url) {
        // Does nothing without an activity. Otherwise it wraps the URL in a new SAAllianceAdData
        // whose material holds only the landing page, passes it under
        // "extra_name_land_page_ad_data", and adds NEW_TASK so the start also works from a
        // non-Activity context.
        Context context = ActivityUtil.mWeakActivityGet(mWeakActivity);
        if (context == null) {
            return;
        }
        SAAllianceAdData nmAdData = new SAAllianceAdData(null);
        Material htmlInfo = new Material(null);
        nmAdData.material = htmlInfo;
        htmlInfo.setLdp(url);
        Intent intent = new Intent(context, SAAllianceWebViewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("extra_name_land_page_ad_data", nmAdData);
        context.startActivity(intent);
    }

    /**
     * Gives the ad its container after construction. The resource check begins 50 ms later, and
     * showAd runs only once the resource is ready, so this can be called while loading is still in
     * progress.
     */
    @Override
    public void attachContainer(ViewGroup container) {
        super.attachContainer(container);
        container4 = container;
        //开启任务等待
        resourceCheckHandler.sendEmptyMessageDelayed(0, 50);
        // 广告显示开始
        showAdStart();
    }

    void playCachedVideo() {
        playVideo(this.videoUrl);
    }

    /**
     * Grows by 100 for each resourceCheckHandler check that finds the resource not yet ready.
     */
    int loadingElapsed = 0;

    /**
     * Moves the prepared player from the load listener to a playback listener, applies the default
     * volume once, binds the player to playerView and starts playback. mParams.getMute() false
     * starts at volume 1 with the audio_on icon and sets muted to true; true starts silent.
     */
    void setupPlayer(final View adView, String tempId, final ViewGroup container) {
        player.removeListener(playerListener);
        if (!audioInitialized) {
            audioInitialized = true;
            boolean defaultMute = mParams.getMute();
            if (!defaultMute) {
                audioSwitchImage.setImageResource(R.drawable.nmadssp_audio_on);
                muted = true;
                player.setVolume(1);
                reportLeunmuteMonitor("", "", mAdData);
            } else {
                player.setVolume(0);
                muted = false;
                reportLemuteMonitor("", "", mAdData);
            }
        }

        // STATE_READY can recur after buffering or a resume. Each time, the view is re-added and
        // the end report is posted again, and reportHandler's flag keeps it to a single send.
        Player.EventListener playbackListener = new Player.EventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                Log.e("ADallianceLog", "NMRewardVideoActivity playbackState = " + playbackState + " playWhenReady = " + playWhenReady);
                switch (playbackState) {
                    case Player.STATE_IDLE: // The player does not have any media to play.
                        break;
                    case Player.STATE_BUFFERING: // The player is buffering.
                        break;
                    case Player.STATE_READY: // The player is able to immediately play.
                        // videoBackImage is shown, and frame polling starts 250 ms later.
                        if (videoBackImage != null) {
                            videoBackImage.setVisibility(View.VISIBLE);
                            videoCheckHandler.sendEmptyMessageDelayed(0, 250);
                        }
                        if (container != null) {
                            container.removeAllViews();
                            container.addView(adView);
                        }
                        int[] location = new int[2];
                        adView.getLocationInWindow(location);
                        int x = location[0];
                        int y = location[1];
                        SAAllianceAdParams.__LEMON__AD__X__VALUE = "" + x;
                        SAAllianceAdParams.__LEMON__AD__Y__VALUE = "" + y;
                        SAAllianceAdParams.__LEMON__Start_TIMESTAMP__VALUE = System.currentTimeMillis();
                        Log.e("myGestureListenerAdPara", SAAllianceAdParams.__LEMON__WIDTH__VALUE + "   " + SAAllianceAdParams.__LEMON__HEIGHT__VALUE);
                        Log.e("myGestureListenerAdPara", SAAllianceAdParams.__LEMON__AD__X__VALUE + "   " + SAAllianceAdParams.__LEMON__AD__Y__VALUE);

                        // The audio toggle is bound once, on the first STATE_READY.
                        if (!audioListenerSet) {
                            audioListenerSet = true;
                            audioSwitchImage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (muted) {
                                        player.setVolume(0);
                                        audioSwitchImage.setImageResource(R.drawable.nmadssp_audio_off);
                                        muted = false;
                                        reportLemuteMonitor("", "", mAdData);
                                    } else {
                                        player.setVolume(1);
                                        audioSwitchImage.setImageResource(R.drawable.nmadssp_audio_on);
                                        muted = true;
                                        reportLeunmuteMonitor("", "", mAdData);
                                    }
                                }
                            });
                        }
                        if (player != null) {
                            long duration = player.getDuration();
                            // Message 0 reports the end. For a 15000 ms video it fires after
                            // 15000 ms.
                            reportHandler.sendEmptyMessageDelayed(0, duration);
                        }
                        break;
                    // videoEnded stops onActivityResume from restarting playback and stops
                    // onActivityStop from sending a pause report.
                    case Player.STATE_ENDED:
                        videoEnded = true;
                        break;
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                // Any playback error after show reports the material as unusable with 100006 "1".
                onAdShowError("Show failure",100006,"1","素材不可用");
                int type = error.type;
            }
        };
        player.addListener(playbackListener);

        // FIT keeps the whole frame inside the view, and the transparent shutter leaves what is
        // behind the player visible until a frame is drawn.
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        playerView.setShutterBackgroundColor(Color.TRANSPARENT);
        playerView.setPlayer(player);
        player.setPlayWhenReady(true);
    }

    boolean audioListenerSet = false;
    boolean videoEnded = false;

    /**
     * Sends the video-end report for message 0 at most once, and not while the activity is stopped
     * or after the player has been released.
     */
    private Handler reportHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (Looper.myLooper() == null) {
                Looper.prepare();
            }
            super.handleMessage(msg);
            if (player == null || mAdData == null) {
                return;
            }
            if (msg.what == 0) {
                if (inBackground || hasReportedVideoEnd) {
                    return;
                } else {
                    hasReportedVideoEnd = true;
                    reportLevideoendMonitor("", "", mAdData);
                }
            }
        }
    };

    public String getAdPrice() {
        return this.adPrice;
    }

    /**
     * Sends onAdClosed first, then stops the countdown, frees the player and unregisters the shake
     * detector; unlike the countdown-end and skip paths, it does not check for a listener.
     */
    public void release() {
        onAdClosed();
        if (countDownHandler != null) {
            countDownHandler.removeCallbacksAndMessages(null);
        }
        if (player != null) {
            player.release();
            player = null;
        }
        handleShake = false;
        if (sensorManager != null && shakeDetector != null) {
            sensorManager.unregisterListener(shakeDetector);
            sensorManager = null;
            shakeDetector = null;
        }
    }

    /**
     * True from onActivityStop until the next onActivityResume that finds a live player with an
     * unfinished video; reportHandler skips the end report while it is set.
     */
    boolean inBackground = false;
    boolean audioInitialized = false;

    /**
     * This instance, handed to each SplashAdView built in handleEngineData.
     */
    SplashAdImpl selfRef = null;

    /**
     * Registers on adCore and sends the ad request right away; the container to show in arrives
     * later through attachContainer.
     */
    public SplashAdImpl(int loadAdFlag, WeakReference<Activity> weakActivity, ViewGroup adContainer, int timeout, SAAllianceAdParams params, SASplashAdLoadListener adListener, SAAllianceAdImpl adCore) {
        super(loadAdFlag, weakActivity, "", "", adContainer, timeout, params, adListener, null, adCore);
        adCore.splashAdImp = this;
        selfRef = this;
        //开始加载
        loadAd(params);
    }

    String localVideoPath = "";

    // 加载资源定时器
    private Handler resourceCheckHandler = new Handler(Looper.getMainLooper()) {
        // Checks every 100 ms after a first delay of 50 ms. Each unready check adds 100, so the
        // 30th reaches 3000 and ends polling with a timeout about 2950 ms after attachContainer.
        // When the resource is ready, showAd and lifecycle registration run once, since no further
        // message is posted.
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (Looper.myLooper() == null) {
                Looper.prepare();
            }
            super.handleMessage(msg);
            // 是否加载完成
            if (resourcesLoaded) {
                //展示广告
                showAd(container4);
                // 注册生命周期
                registerCurrentActivityLifeCycle();
            } else {
                loadingElapsed += 100;
                if (loadingElapsed >= 3000) {
                    //加载视频日志上报
                    if (hasVideo) {
                        reportLevideoloaderrorMonitor("", "", mAdData);
                    }
                    //资源加载失败
                    onResourceLoadTimeoutFail();
                    //广告显示错误
                    onAdShowError("素材加载超时",100006,"1","加载超时导致素材不可用");
                    return;
                }
                resourceCheckHandler.sendEmptyMessageDelayed(0, 100);
            }
        }
    };

    /**
     * One-shot flags, so the attach, video-end and midpoint reports are each sent once per
     * instance.
     */
    boolean hasReportedAttach = false;
    boolean hasReportedVideoEnd = false;
    boolean hasReportedMidPoint = false;

    /**
     * Clears stopped and handleShake, so shake clicks work again. Every resume after the first
     * posts a countdown tick that continues from the count held at stop; the first resume is
     * skipped because showAd already started the chain. A live player with an unfinished video
     * gets its saved volume back, resumes and reports a video start.
     */
    @Override
    public void onActivityResume() {
        super.onActivityResume();
        stopped = false;
        handleShake = false;
        Log.e("ADallianceLog", "NMSplashAdImpl  onActivityResume");
        if (!firstResume) {
            if (countDownHandler != null) {
                countDownHandler.sendEmptyMessageAtTime(0, 1000);
            }
        } else {
            firstResume = false;
        }
        if (player != null && !videoEnded) {
            inBackground = false;
            player.setVolume(originVolume);
            isClickEnterBackground = false;
            player.setPlayWhenReady(true);
            reportLevideostartMonitor("", "", mAdData);
        }
    }

    private boolean stopped = false;

    //重写暂停方法，用于拦截点击造成前后台不断切换
    @Override
    public void onActivityStop() {
        // Pauses the countdown by removing queued ticks, and pauses the player. originVolume is
        // saved only when the stop did not follow a muted click, because that click already set
        // the volume to 0. A finished video gets no pause report.
        super.onActivityStop();
        stopped = true;
        Log.e("ADallianceLog", "NMSplashAdImpl  onActivityStop");
        if (countDownHandler != null) {
            countDownHandler.removeCallbacksAndMessages(null);
        }
        if (player != null) {
            inBackground = true;
            if (!isClickEnterBackground) {
                originVolume = player.getVolume();
            }
            player.setPlayWhenReady(false);
            if (!videoEnded) {
                reportLepauseMonitor("", "", mAdData);
            }
        }
    }


    private boolean firstResume = true;

    boolean videoReady = false;
    /**
     * Polls every 100 ms, starting 250 ms after STATE_READY, until the first video frame is drawn
     * or the player is released. videoReady then stops any further polling.
     */
    private Handler videoCheckHandler = new Handler(Looper.getMainLooper()) {
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (Looper.myLooper() == null) {
                Looper.prepare();
            }
            Log.e("ADallianceLog", "mCountDownHandlervideo  ");
            if (videoReady) {
                return;
            }
            super.handleMessage(msg);
            // The cast needs playerView's video surface to be a TextureView, and getBitmap returns
            // null while no frame is available. Polling stops once a bitmap is present, or once
            // the player is released or idle.
            if (((TextureView) playerView.getVideoSurfaceView()).getBitmap() != null) {
                videoReady = true;
                videoCheckHandler.removeCallbacksAndMessages(null);
            } else if (player != null && player.getPlaybackState() != Player.STATE_IDLE) {
                videoCheckHandler.sendEmptyMessageDelayed(0, 100);
            }
        }
    };
}
