/*
 * Requests a stream video ad as soon as it is built, builds a player view for each returned entry,
 * and hands it out wrapped in a StreamAdProvider. Playback waits on two asynchronous events,
 * surface creation and MediaPlayer preparation, and the flags surfaceReady and playerPrepared let
 * whichever comes second bind the display or start muted playback. Attaching the view starts
 * playback and reports the exposure, while detaching it or destroying the surface releases the
 * player. A Handler ticks a once-per-second countdown seeded from the material duration. Two
 * buttons switch the current activity between landscape and portrait and resize the surface to
 * match.
 */
package com.seldenix.ssp.ad.stream;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.seldenix.ssp.ad.R;
import com.seldenix.ssp.ad.api.SAAllianceAdParams;
import com.seldenix.ssp.ad.api.stream.SAStreamAdLoadListener;
import com.seldenix.ssp.ad.bean.Material;
import com.seldenix.ssp.ad.bean.SAAllianceAdData;
import com.seldenix.ssp.ad.bean.SAAllianceEngineData;
import com.seldenix.ssp.ad.http.HttpCallback;
import com.seldenix.ssp.ad.http.action.AdRequestAction;
import com.seldenix.ssp.ad.manager.SAAllianceAdImpl;
import com.seldenix.ssp.ad.utils.ActivityUtil;
import com.seldenix.ssp.ad.utils.DensityUtil;
import com.seldenix.ssp.ad.utils.LogX;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class StreamAdView extends StreamAdRequest {

    private SurfaceView surfaceView = null;
    private CheckBox audioSwitch = null;
    private TextView countDownText = null;
    private ImageView fullScreenButton = null;
    private ImageView backButton = null;
    private FrameLayout.LayoutParams layoutParams = null;
    /**
     * Price of the most recently rendered entry; it stays "" until a request succeeds with data.
     */
    private String price = "";

    /**
     * The request starts immediately, so the listener may be called before the caller keeps a
     * reference to this object. The instance also registers itself on impl as its stream ad.
     */
    public StreamAdView(int thirdPosId, WeakReference<Activity> weakReference, SAAllianceAdParams params,
                        SAStreamAdLoadListener listener, SAAllianceAdImpl impl) {
        super(thirdPosId, weakReference, "", "", params, listener, null, impl);
        impl.streamAdImp = this;
        requestAd(params);
    }

    private StreamAdProvider provider = null;
    private MediaPlayer mediaPlayer = null;
    private SurfaceHolder surfaceHolder = null;
    /**
     * Set by surfaceCreated and cleared by surfaceDestroyed; playVideo binds the display at once
     * only when this is true.
     */
    private AtomicBoolean surfaceReady = new AtomicBoolean(false);
    /**
     * Becomes true only in the prepared listener and is cleared on reset, error and release, so
     * startPlayback never calls start on a player that is still preparing.
     */
    private AtomicBoolean playerPrepared = new AtomicBoolean(false);
    SAAllianceAdData adData = null;

    // 定义一个计数器
    private volatile AtomicInteger countDown = new AtomicInteger(5);

    /**
     * Each message shows the current count, then posts itself again after 1000 ms until the count
     * reaches 0. With a start value of 3 the text shows 3, 2, 1 and 0, then stops.
     * removeCallbacksAndMessages(null) halts it early.
     */
    private Handler countDownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Context context = ActivityUtil.mWeakActivityGet(mWeakActivity);
            if (countDownText != null) {
                String countDownTextString = String.format(context.getResources().getString(R.string.nm_stream_count_down_tip), countDown.get());
                countDownText.setText(countDownTextString);
            }
            if (countDown.get() == 0) {
                return;
            }
            countDown.decrementAndGet();
            // 继续发送消息
            countDownHandler.sendEmptyMessageDelayed(0, 1000);
        }
    };

    /**
     * 播放视频
     **/
    private void playVideo(String videoUrl) {
        // With an empty URL no player is created; the error is reported through the provider's
        // listener, when one is set, with code 200005.
        if (TextUtils.isEmpty(videoUrl)) {
            if (provider != null && provider.getInteractionListener() != null) {
                provider.getInteractionListener().onAdError(200005, "\u8d34\u7247\u94fe\u63a5\u4e3a\u7a7a");
            }
            return;
        }
        // An existing player is reset to the idle state because setDataSource is only valid there.
        // A fresh player is already idle.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        } else {
            mediaPlayer.reset();
        }
        try {
            playerPrepared.set(false);
            // When the surface is not ready yet, surfaceCreated attaches the holder later.
            if (surfaceReady.get()) {
                mediaPlayer.setDisplay(surfaceHolder);
            }
            // 静音处理
            mediaPlayer.setVolume(0, 0);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(videoUrl);
            // Preparation is asynchronous; playback begins in the prepared listener below, not
            // here. A failure while setting up reports code 200006.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            if (provider != null && provider.getInteractionListener() != null) {
                provider.getInteractionListener().onAdError(200006, "\u8d34\u7247\u521d\u59cb\u5316\u5931\u8d25");
            }
        }
        if (mediaPlayer != null) {
            // Preparation completing is what starts playback and the countdown, so the countdown
            // does not run while the video loads.
            mediaPlayer.setOnPreparedListener(mp -> {
                playerPrepared.set(true);
                startPlayback(videoUrl);
                countDownHandler.sendEmptyMessageAtTime(0, 1000);
            });
            mediaPlayer.setOnCompletionListener(mp -> audioSwitch.setChecked(false));

            // Returning false tells MediaPlayer the error was not handled, so it then calls the
            // completion listener, which unchecks the audio switch.
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                playerPrepared.set(false);
                return false;
            });
        }
    }

    /**
     * 二次封装视图
     *
     * @param tempid
     * @param adData
     */
    private View createAdView(String tempid, int resType, Material adData) {
        // Returns null when tempid is empty, the material is null, inflation throws, or the weak
        // activity reference has been cleared. renderAd reports any null result as no fill.
        if (TextUtils.isEmpty(tempid) || adData == null) return null;
        Context context = ActivityUtil.mWeakActivityGet(mWeakActivity);
        View view = null;
        try {
            // Both branches inflate the same layout, so every tempid gets the same view.
            if ("5".equalsIgnoreCase(tempid)) {
                view = LayoutInflater.from(context).inflate(R.layout.layout_nmssp_stream, null, false);
            } else {
                view = LayoutInflater.from(context).inflate(R.layout.layout_nmssp_stream, null, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (view == null || context == null) return null;
        // 初始化视图控件
        surfaceView = view.findViewById(R.id.sv_nm_stream_ad);
        audioSwitch = view.findViewById(R.id.cb_nm_stream_audio_switch);
        countDownText = view.findViewById(R.id.tv_nm_stream_count_down);
        ImageView checkInfoView = view.findViewById(R.id.iv_nm_stream_check_info);

        fullScreenButton = view.findViewById(R.id.iv_nm_stream_screen_orientation);
        backButton = view.findViewById(R.id.iv_nm_stream_back);

        // The countdown length comes from the material duration. The initial text is set only when
        // that duration is positive.
        countDown.set(adData.getDuration());

        if (countDownText != null && countDown.get() > 0) {
            String countDownTextString = String.format(context.getResources().getString(R.string.nm_stream_count_down_tip), countDown.get());
            countDownText.setText(countDownTextString);
        }

        if (countDownText != null) {
            countDownText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the countdown stops the ticking but leaves the video playing; the
                    // skip itself is left to the listener.
                    countDownHandler.removeCallbacksAndMessages(null);
                    if (provider != null && provider.getInteractionListener() != null) {
                        provider.getInteractionListener().onAdSkip();
                    }
                }
            });
        }
        if (fullScreenButton != null) {
            fullScreenButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Orientation is changed on the activity found by getCurrentActivity_old, not
                    // on the weak activity held by this object. Nothing happens when it returns
                    // null.
                    Activity activity = ActivityUtil.getCurrentActivity_old();
                    if (activity != null) {
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        setFullScreenLayout();
                    }
                }
            });
        }

        if (backButton != null) {
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Activity activity = ActivityUtil.getCurrentActivity_old();
                    if (activity != null) {
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        exitFullScreenLayout();
                    }
                }
            });
        }
        return view;
    }

    /**
     * Depends on layoutParams and the view fields that renderAd sets. If they are still null, the
     * exception is caught and printed.
     */
    private void setFullScreenLayout() {
        try {
            Context context = ActivityUtil.mWeakActivityGet(mWeakActivity);
            backButton.setVisibility(View.VISIBLE);
            fullScreenButton.setVisibility(View.GONE);
            layoutParams.width = DensityUtil.getScreenWidth(context);
            layoutParams.height = DensityUtil.getScreenHeight(context);
            surfaceView.setLayoutParams(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void exitFullScreenLayout() {
        try {
            fullScreenButton.setVisibility(View.VISIBLE);
            backButton.setVisibility(View.GONE);
            // Restores the accepted width and height from the params, the same size renderAd first
            // applied.
            layoutParams.width = mParams.getExpressViewAcceptedWidth();
            layoutParams.height = mParams.getExpressViewAcceptedHeight();
            surfaceView.setLayoutParams(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void requestAd(SAAllianceAdParams params) {
        // mRequestSource and the callback go to AdRequestAction, and start() sends the request;
        // the callback is the only way results come back.
        new AdRequestAction(params, mRequestSource, 0, new HttpCallback() {
            @Override
            public void onSuccess(Object data) {
                SAAllianceEngineData engineData = (SAAllianceEngineData) data;
                onEngineData(engineData);
            }

            public void onEngineData(SAAllianceEngineData data) {

                try {
                    // Every entry in the list is stored in adData and rendered in turn. Fields
                    // such as price, provider and the view references therefore end up holding the
                    // last entry's values.
                    List<SAAllianceAdData> adDataList = data.getData();
                    //流量底价
                    if (adDataList.size() > 0 && !data.getData().isEmpty() && data.getData() != null) {
                        Iterator<SAAllianceAdData> iterator = adDataList.iterator();
                        while (iterator.hasNext()) {
                            adData = iterator.next();
                            price = adData.getPrice();
                            renderAd(params);
                        }

                    } else {
                        // An empty list reports code 100005 with "002". Any exception while
                        // reading or rendering, including a null list, reports "001".
                        onAdError(100005, "002", "\u65e0\u586b\u5145");
                    }
                } catch (Exception e) {
                    onAdError(100005, "001", "\u65e0\u586b\u5145");
                }

            }

            @Override
            public void onFailed(int code, String msg) {
                // A transport or server failure passes the failure message through under the same
                // code.
                onAdError(100005, "001", msg);
            }
        }).start();
    }


    private void renderAd(SAAllianceAdParams params) {
        LogX.d(this, "load nm stream ad, params: " + params + "; third pos id: " + mThirdPosId);
        // A missing params or a missing ad entry reports no fill.
        if (params != null && adData != null) {

            int restype = adData.getRestype(); //资源类型
            // renderedAd is captured so the exposure report and the click handler keep this entry
            // even after a later entry replaces the adData field.
            final SAAllianceAdData renderedAd = this.adData;

            // This local Material hides the adData field for the rest of the method, so adData
            // below means the material.
            Material adData = this.adData.getMaterial();
            String tempid = adData.getTempid();

            String videoUrl = adData.getVideourl();
            View view = createAdView(tempid, restype, adData);
            if (view == null) {
                onAdError(100005, "001", "\u65e0\u586b\u5145");
                return;
            }
            provider = new StreamAdProvider();
            // Assumes the inflated surface sits in a FrameLayout. The same params object is kept
            // and changed again by the fullscreen toggles.
            layoutParams = (FrameLayout.LayoutParams) surfaceView.getLayoutParams();
            layoutParams.width = params.getExpressViewAcceptedWidth();
            layoutParams.height = params.getExpressViewAcceptedHeight();
            surfaceView.setLayoutParams(layoutParams);


            provider.setView(view);
            //渲染逻辑
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // Attaching to a window starts or restarts playback, then reports the exposure
                    // to the listener and through reportPAMonitor.
                    startPlayback(videoUrl);
                    // 曝光回调
                    if (provider != null && provider.getInteractionListener() != null) {
                        provider.getInteractionListener().onAdShow();
                    }

                    reportPAMonitor("", "", renderedAd);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // Detaching releases the player entirely, so the next attach builds a new one
                    // through playVideo.
                    releasePlayer();
                    audioSwitch.setChecked(false);
                }
            });
            // The provider is handed out before the surface callback is added. Its view is not
            // attached yet at this point, so surfaceCreated still follows.
            onLoadAd(provider);

            if (surfaceView != null) {
                surfaceHolder = surfaceView.getHolder();
                if (surfaceHolder != null) {
                    surfaceHolder.addCallback(new SurfaceHolder.Callback() {
                        @Override
                        public void surfaceCreated(SurfaceHolder holder) {
                            surfaceReady.set(true);
                            // If the player already exists, only the display is bound, because
                            // prepareAsync may already be running or finished. Otherwise the
                            // surface's arrival triggers loading.
                            if (mediaPlayer != null) {
                                mediaPlayer.setDisplay(holder);
                                //  此处不需要播放，由于可能surface没有就绪，数据就已经播放
                            } else {
                                playVideo(videoUrl);
                            }
                        }

                        @Override
                        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

                        }

                        @Override
                        public void surfaceDestroyed(SurfaceHolder holder) {
                            // Losing the surface stops the countdown and releases the player. A
                            // new surface then calls playVideo again because mediaPlayer is null.
                            countDownHandler.removeCallbacksAndMessages(null);
                            surfaceReady.set(false);
                            releasePlayer();
                            audioSwitch.setChecked(false);
                        }
                    });
                }
            }

            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // onAdClick fires only when dealAdClick returns true for this material and
                        // entry.
                        if (dealAdClick(adData, renderedAd) && provider != null && provider.getInteractionListener() != null) {
                            provider.getInteractionListener().onAdClick();
                        }
                    }
                });
            }
        } else {
            onAdError(100005, "001", "\u65e0\u586b\u5145");
        }
    }

    /**
     * Three cases: with no player it starts loading; with a prepared player it restarts from 0,
     * muted and visible; with a player still preparing it does nothing, since the prepared
     * listener calls this method again.
     */
    private void startPlayback(String videoUrl) {
        try {
            if (mediaPlayer == null) {
                playVideo(videoUrl);
            } else if (playerPrepared.get()) {
                // 静音处理
                mediaPlayer.setVolume(0, 0);
                mediaPlayer.seekTo(0);
                mediaPlayer.start();
                surfaceView.setVisibility(View.VISIBLE);
                audioSwitch.setChecked(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The prepared flag is cleared before release. mediaPlayer is then set to null, which is what
     * tells startPlayback and surfaceCreated to build a new player.
     */
    private void releasePlayer() {
        playerPrepared.set(false);
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Returns the price of the last rendered entry, or "" before any successful render.
     */
    public String getPrice() {
        return price;
    }
}
