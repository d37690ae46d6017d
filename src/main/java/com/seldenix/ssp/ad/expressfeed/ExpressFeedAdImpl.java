/*
 * Loads one template feed ad, builds its view from a layout picked by render style, and puts that
 * view into a host container once its image or video is ready. The constructor starts the request.
 * Each returned ad item is turned into a view, wrapped in an ExpressFeedAdView controller and
 * handed to the host through onLoadAd before its media has loaded. Either the first image load or
 * the player's first READY state sets rendered, and notifyRenderReady pairs with that flag so
 * onRenderSuccess follows whichever of the two comes last. showAd then polls on the main looper
 * until resources are loaded and adds the view; attach-time polls report exposure, swap in GIFs
 * and count video progress, and they share one timeoutCounter.
 */
package com.seldenix.ssp.ad.expressfeed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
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
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.seldenix.ssp.ad.R;
import com.seldenix.ssp.ad.activity.SAAllianceWebViewActivity;
import com.seldenix.ssp.ad.api.SAAllianceAdParams;
import com.seldenix.ssp.ad.api.expressfeed.SAExpressFeedAdLoadListener;
import com.seldenix.ssp.ad.bean.Material;
import com.seldenix.ssp.ad.bean.SAAllianceAdData;
import com.seldenix.ssp.ad.bean.SAAllianceEngineData;
import com.seldenix.ssp.ad.http.HttpCallback;
import com.seldenix.ssp.ad.http.action.AdRequestAction;
import com.seldenix.ssp.ad.imageloader.ImageLoader2;
import com.seldenix.ssp.ad.impl.reward.RewardVideoAdImpl;
import com.seldenix.ssp.ad.impl.reward.RewardVideoPlayer;
import com.seldenix.ssp.ad.manager.SAAllianceAdImpl;
import com.seldenix.ssp.ad.utils.ActivityUtil;
import com.seldenix.ssp.ad.utils.BitmapUtil;
import com.seldenix.ssp.ad.utils.DensityUtil;
import com.seldenix.ssp.ad.utils.DownloadUtil;
import com.seldenix.ssp.ad.utils.LogX;
import com.seldenix.ssp.ad.utils.StringUtil;
import com.seldenix.ssp.ad.utils.myGestureListener;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.UUID;

/**
 * Keeps view references, playback state and main-looper poll timers for one loaded ad. Lifecycle
 * callbacks arrive through onActivityResume and onActivityStop, and destroy ends playback and
 * frees bitmaps.
 */
public class ExpressFeedAdImpl extends ExpressFeedAdRequest {

    private ImageView imageView;
    private ImageView imageView2;
    private ImageView imageView3;
    private SurfaceView surfaceView;
    private ImageView logoImage;
    private ImageView logo002Image;
    private ImageView logo2Image;
    private TextView descText;
    private TextView titleText;
    private TextView nameText;
    private ImageView moreImage;
    private CheckBox checkBox;
    private ExpressFeedAdView adController;
    /**
     * Requested size taken from the ad params. loadAd rejects a width below 1 or a height below 0.
     * adjustAdSize rereads both values and treats a zero as "derive this side from the aspect
     * ratio".
     */
    private int imageAcceptedWidth;
    private int imageAcceptedHeight;
    /**
     * True only when the material has a video URL and renderType is "2". It selects the video
     * layout and also drives the lifecycle registration, the mute report and the video-start
     * reports.
     */
    private boolean isVideoAd;
    /**
     * Style code. "1" uses the left-image/right-text layout, "2" and "3" use the
     * top-image/bottom-text layout, and "4" uses the three-image layout; "3" also hides the title,
     * the description and the video area. The default is "2", and prepareAndRenderAd overwrites
     * it.
     */
    private String renderType;
    public PlayerView playerView;
    /**
     * Player for a video ad. playVideo creates it, and destroy or the dislike menu releases it and
     * sets it to null, so every use checks for null first.
     */
    SimpleExoPlayer player;
    private View adView;
    /**
     * Host container given to showAd. adjustAdSize reads its width when the requested width and
     * height are both zero.
     */
    ViewGroup container3;
    RelativeLayout imageLayout;
    RelativeLayout videoLayout;
    String videoUrl;
    private ImageView audioSwitch;
    /**
     * Tracks the volume the audio switch last set: true at volume 1, false at 0.
     */
    boolean isAudioOn;
    ImageView videoBackImage;
    RelativeLayout image3Layout;
    RelativeLayout image2Layout;
    private TextView sixElementText;
    /**
     * Start time of the request, used only for the fill-time log.
     */
    long loadStartTime;
    /**
     * Set by notifyRenderReady. With rendered, it makes onRenderSuccess wait until both the host's
     * request and the finished content are in.
     */
    private boolean renderCallbackPending = false;
    private boolean rendered = false;
    /**
     * Local path of the downloaded GIF for each of the three image slots; it stays empty until
     * that slot's download succeeds.
     */
    String gifUrl1;
    String gifUrl2;
    String gifUrl3;
    /**
     * True from the start of a slot's GIF download until it succeeds. The GIF polls keep waiting
     * while it is set.
     */
    boolean gif1Downloading;
    boolean gif2Downloading;
    boolean gif3Downloading;
    /**
     * Size computed by adjustAdSize. It is applied to the ad view, and for video ads also to the
     * host container.
     */
    LinearLayout.LayoutParams videoLayoutParams;
    /**
     * Assumed length of ten seconds until renderTimeoutHandler reads the player's duration;
     * videoProgressHandler compares videoPosition against it.
     */
    long videoDuration;
    /**
     * Estimated playback position in milliseconds. It is advanced by 1000 on each progress tick
     * and is not read from the player.
     */
    long videoPosition;
    /**
     * Makes the pause report go out once per pause, and stops progress counting while paused.
     */
    boolean isPaused;
    /**
     * Limits the midpoint report to once per loop; it is reset when the position wraps.
     */
    boolean midPointReported;
    public boolean videoStartReported;
    private Bitmap cachedBitmap;
    private Bitmap cachedBitmap2;
    Player.EventListener playerEventListener;
    /**
     * The open dislike menu, if any; it is dismissed and cleared when the ad view detaches.
     */
    PopupWindow dislikePopup = null;
    /**
     * Makes the exposure and GIF polls start only on the first attach; later attaches only resume
     * playback.
     */
    private boolean attachedOnce = false;
    /**
     * Shared by the resource, exposure and GIF polls. Each retry adds 100, and each poll compares
     * the running total with its own limit of 5000, 2000 or 6000, so time spent waiting in one
     * poll counts toward the next.
     */
    int timeoutCounter = 0;
    /**
     * Limits the view binding, position capture and render success of the video path to the first
     * READY state.
     */
    boolean firstReadyDone = false;

    public ExpressFeedAdImpl(final int currentResourceId, WeakReference<Activity> mWeakActivity,
            final SAAllianceAdParams data, SAExpressFeedAdLoadListener mAdLoadListener,
            final SAAllianceAdImpl adAllianceProxy) {
        // The base request receives the resource id, activity, params, listener and proxy; its
        // other arguments are empty strings or null.
        super(currentResourceId, mWeakActivity, "", null, "", data, mAdLoadListener, null,
                adAllianceProxy);

        this.imageView = null;
        this.imageView2 = null;
        this.imageView3 = null;
        this.surfaceView = null;
        this.logoImage = null;
        this.logo002Image = null;
        this.logo2Image = null;
        this.descText = null;
        this.titleText = null;
        this.nameText = null;
        this.moreImage = null;
        this.checkBox = null;
        this.adController = null;
        this.isVideoAd = false;
        this.renderType = "2";
        this.player = null;
        this.adView = null;
        this.imageLayout = null;
        this.videoLayout = null;
        this.videoUrl = "";
        this.audioSwitch = null;
        this.isAudioOn = false;
        this.videoBackImage = null;
        this.image3Layout = null;
        this.image2Layout = null;
        this.loadStartTime = 0L;
        this.gifUrl1 = "";
        this.gifUrl2 = "";
        this.gifUrl3 = "";
        this.gif1Downloading = false;
        this.gif2Downloading = false;
        this.gif3Downloading = false;
        this.videoLayoutParams = null;
        this.videoDuration = 10 * 1000;
        this.videoPosition = 0L;
        this.isPaused = false;
        this.midPointReported = false;
        this.videoStartReported = false;
        this.cachedBitmap = null;
        this.cachedBitmap2 = null;
        this.dislikePopup = null ;

        // The proxy holds this instance from construction onward, before any load result exists.
        adAllianceProxy.expressFeedAdImp = this;

        // Loading starts here, so callers need no separate load call.
        this.loadAd(data);
    }

    /**
     * Checks the requested size, then runs the ad request and passes a successful payload to
     * handleEngineData. Every failure path ends in onAdError, and no view is built.
     */
    private void loadAd(final SAAllianceAdParams data) {
        Log.e("ADallianceLogXX", "NMExpressFeedAdImpl   加载广告 ");

        this.imageAcceptedWidth = mParams.getImageAcceptedWidth();

        // A width of 0 or less is refused, while a height of 0 is accepted; adjustAdSize later
        // fills a zero height from the style's aspect ratio.
        if(imageAcceptedWidth <= 0) {
            // 宽度小于1的非法参数
            onAdError(100013, "001",
                    "输入尺寸宽度小于1");
            return;
        }
        this.imageAcceptedHeight = mParams.getImageAcceptedHeight();

        if(imageAcceptedHeight < 0) {
            // 高度小于0的非法参数
            onAdError(100013, "001",
                    "输入尺寸高度小于0");
            return;
        }
        loadStartTime = System.currentTimeMillis();
        // The request is started with start() and answers through the callback; success casts the
        // payload to SAAllianceEngineData.
        new AdRequestAction(data,adType,10000,new HttpCallback() {
            @Override
            public void onSuccess(Object data) {
                SAAllianceEngineData engineData = (SAAllianceEngineData)data;
                handleEngineData(engineData);
            }

            @Override
            public void onFailed(int errorCode,String errorMessage) {
                LogX.e(ExpressFeedAdImpl.this,"没填充或广告加载失败: code:" + errorCode + " message:"
                        + errorMessage);
                onAdError(100005, "001",
                        errorMessage);
            }

            // Null engine data reports no fill. A null item list forwards the engine's own
            // message, and an empty list reports no fill. Any exception thrown while reading or
            // rendering an item is caught and reported as no fill.
            public void handleEngineData(SAAllianceEngineData engineData) {
                try {
                    if (engineData == null) {
                        LogX.e(ExpressFeedAdImpl.this,"data:");
                        onAdError(100005, "002",
                                "无填充");
                    } else {
                        List<SAAllianceAdData> adDataList = engineData.getData();
                        if (adDataList != null) {
                            if (adDataList.size() > 0 && !engineData.getData().isEmpty() && engineData.getData() != null) {
                                // Each item in turn becomes mAdData and is rendered at once, so
                                // with several items the shared fields end up holding the last
                                // item that was rendered.
                                for (SAAllianceAdData tempAdData : adDataList) {
                                    mAdData = tempAdData;
                                    String temtagCode = tempAdData.gettagCode();
                                    // A null or empty tag code keeps the tagCode already set.
                                    if (temtagCode != null && temtagCode.length() > 0) {
                                        tagCode = temtagCode;
                                    }

                                    int loadtype = mAdData.getLoadtype();
                                    // Load type 1 ends processing with an error whose text names a
                                    // self-render style; any items after it are skipped.
                                    if (loadtype == 1) {
                                        onAdError(100013, "001",
                                                "广告为自渲染样式 渲染方式错误");
                                        return;
                                    }

                                    // A missing price becomes "-1", which the controller gets
                                    // through setECPM and getAdPrice returns.
                                    adPrice = tempAdData.getPrice();
                                    if (adPrice == null) {
                                        adPrice = "-1";
                                    }
                                    prepareAndRenderAd();
                                }
                            } else {
                                // 没有填充
                                onAdError(100005, "002",
                                        "无填充");
                            }
                        } else {
                            final String agg_str = engineData.getMessage();
                            onAdError(100005, "001",
                                    agg_str);
                        }
                    }
                } catch (Exception e) {
                    LogX.e(ExpressFeedAdImpl.this,"e:" + e);
                    onAdError(100005, "001",
                            "无填充");
                }
            }
        }).start();

    }

    /**
     * Returns null if the template id is empty, the material is null, the activity is gone, there
     * is neither an image nor a video, or renderType matches no layout. Otherwise it inflates the
     * layout, binds every known view id and fills in the name, title, logos, download section and
     * dislike button. restype is not read.
     */
    private View createAdView(String TemplateID, int restype,
            final Material meterail) {
        if (TextUtils.isEmpty(TemplateID) || meterail == null) {
            return null;
        }
        View adView = null;
        Context context = ActivityUtil.mWeakActivityGet(mWeakActivity);
        if (context == null) {
            return adView;
        }
        List<String> imgUrls = meterail.getImgurl();
        final String videoUrl = meterail.getVideourl();
        if (((imgUrls == null || imgUrls.isEmpty()) && (videoUrl == null || videoUrl
                .length() == 0))) {
            return adView;
        }
        // A non-empty video URL makes this a video ad only when renderType is "2"; otherwise the
        // ad is drawn from images.
        if (videoUrl != null && videoUrl.length() != 0 &&
                renderType.equals("2")){
            if (videoUrl != null && videoUrl.length() != 0 &&
                    renderType.equals("2")){
                isVideoAd = true;
            }
        } else {
            isVideoAd = false;
        }

        if (!isVideoAd) {
            // Styles "2" and "3" inflate the same layout; "3" hides more of it further down.
            switch (renderType) {
                case "1":
                    adView = LayoutInflater
                            .from(context)
                            .inflate(
                                    R.layout.layout_nmssp_express_feed_left_image_right_text_new,
                                    null, false);
                    break;
                case "2":
                    adView = LayoutInflater
                            .from(context)
                            .inflate(
                                    R.layout.layout_nmssp_express_feed_top_image_bottom_text_new,
                                    null, false);
                    break;
                case "3":
                    adView = LayoutInflater
                            .from(context)
                            .inflate(
                                    R.layout.layout_nmssp_express_feed_top_image_bottom_text_new,
                                    null, false);
                    break;
                case "4":
                    adView = LayoutInflater
                            .from(context)
                            .inflate(
                                    R.layout.layout_nmssp_express_feed_top_three_image_bottom_text_new,
                                    null, false);
                    break;
            }
        } else {
            adView = LayoutInflater
                    .from(context)
                    .inflate(
                            R.layout.layout_nmssp_express_feed_top_image_bottom_text_new,
                            null, false);
        }

        if (adView == null) {
            return adView;
        }

        // findViewById returns null for ids that the inflated layout lacks, so the views below are
        // null-checked before use.
        nameText = adView.findViewById(R.id.tv_nm_express_feed_ad_name);

        imageView = adView.findViewById(R.id.iv_nm_express_feed_ad_img);
        ImageView imageViewBack = adView.findViewById(R.id.iv_nm_express_feed_ad_img_back);
        imageView2 = adView.findViewById(R.id.iv_nm_express_feed_ad_img2);
        imageView3 = adView.findViewById(R.id.iv_nm_express_feed_ad_img3);
        logoImage = adView.findViewById(R.id.iv_nm_logo);
        logo002Image = adView.findViewById(R.id.iv_nm_logo002);
        logo2Image = adView.findViewById(R.id.iv_nm_logo2);
        descText = adView.findViewById(R.id.tv_nm_express_feed_ad_desc);
        titleText = adView.findViewById(R.id.tv_nm_express_feed_ad_title);
        moreImage = adView
                .findViewById(R.id.iv_nm_express_feed_ad_more_selector);
        playerView = adView.findViewById(R.id.videoview);
        audioSwitch = adView.findViewById(R.id.iv_nm_splash_audio_switch);
        videoBackImage = adView.findViewById(R.id.iv_nm_img_video_back);
        image3Layout = adView
                .findViewById(R.id.iv_nm_express_feed_ad_img3_layout);
        image2Layout = adView
                .findViewById(R.id.iv_nm_express_feed_ad_img2_layout);
        imageLayout = adView
                .findViewById(R.id.iv_nm_express_feed_ad_layout_img);
        videoLayout = adView
                .findViewById(R.id.iv_nm_express_feed_ad_layout_video);

        if (nameText != null) {
            String text = meterail.getApkname();
            if (text != null && text.length() != 0) {
            } else {
                text = "";
            }
            // Names longer than 6 characters are cut to 6 characters plus "..", so "ABCDEFGHI"
            // shows as "ABCDEF..".
            text = text.length()>6?text.substring(0,6)+"..":text;
            nameText.setText(text);
        }

        sixElementText =
                adView.findViewById(R.id.tv_nm_express_feed_ad_sixelement);
        final RelativeLayout sixLay =
                adView.findViewById(R.id.iv_nm_express_feed_ad_three_element);
        final Button downloadButton =
                adView.findViewById(R.id.downloadButton);

        int ldptype = meterail.getLdptype();
        // Load-page type 1 wires the download button and may show the app info block. Any other
        // type hides the info text and the button.
        if (ldptype == 1) {
            if (sixElementText != null && sixLay != null) {

                if (downloadButton != null) {
                    // A download click counts only when dealAdClick reports that it handled the
                    // click, and only then is onAdClick sent.
                    downloadButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            boolean isClicked = dealAdClick(meterail, mAdData);
                            if (isClicked &&
                                    adController != null &&
                                    adController
                                            .getInteractionListener() != null) {
                                adController
                                        .getInteractionListener()
                                        .onAdClick();
                            }
                        }
                    });
                }
                // The info block is built unless all six app fields (name, publisher, version,
                // intro, permission URL and privacy URL) are empty.
                boolean shouldShowElement = !(StringUtil.isEmpty(meterail.getApkname()) && StringUtil.isEmpty(meterail.getappPublisher())
                        && StringUtil.isEmpty(meterail.getversionName()) && StringUtil.isEmpty(meterail.getappIntro())
                        && StringUtil.isEmpty(meterail.getpermissionUrl()) && StringUtil.isEmpty(meterail.getprivacyUrl()));
                if(shouldShowElement) {
                    // Lists only the fields that are present, with version and publisher each
                    // prefixed by " | ". When the name is missing, the text therefore begins with
                    // " | ".
                    String infoStr = "";
                    if(meterail.getApkname()!= null && meterail.getApkname().length()>0){
                        infoStr+= "应用名称: "+meterail.getApkname();
                    }
                    if(meterail.getversionName()!= null && meterail.getversionName().length()>0){
                        infoStr+= " | 应用版本: "+ meterail.getversionName();
                    }
                    if(meterail.getappPublisher()!= null && meterail.getappPublisher().length()>0){
                        infoStr+= " | 开发者: "+ meterail.getappPublisher();
                    }
                    String infoStr1 = " | 功能列表";
                    // When the field list is longer than 55 characters, the feature-list link
                    // follows on the same line after " | "; otherwise it starts a new line. The
                    // two forms are 7 and 5 characters long.
                    if (infoStr.length() > 55) {
                        infoStr1 = " | 功能列表";

                    } else {
                        infoStr1 = "\n功能列表";

                    }

                    // Fixed tail of two links. Each is " | " plus a four-character label, 7
                    // characters apiece, 14 in all; the span offsets below depend on these
                    // lengths.
                    String infoStr2 = " | 隐私权限 | 隐私协议";

                    final SpannableString spannableString = new SpannableString(infoStr + infoStr1 + infoStr2);

                    // Each of the three spans opens one URL from the material through
                    // openLandingPage and draws without an underline or shadow. A tap also clears
                    // the text view's highlight color.
                    ClickableSpan clickableSpan1 = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            TextView textview = (TextView) widget;
                            textview.setHighlightColor(Color.TRANSPARENT);
                            openLandingPage(meterail.getappIntro());
                            Log.e("ADallianceLogXX", "span1 " +
                                    "span1 span1 span1 span1 ");
                        }
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            //去掉下划线
                            ds.setUnderlineText(false);
                            ds.clearShadowLayer();
                        }
                    };
                    ClickableSpan clickableSpan2 = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            TextView textview = (TextView) widget;
                            textview.setHighlightColor(Color.TRANSPARENT);
                            openLandingPage(meterail.getpermissionUrl());

                            Log.e("ADallianceLogXX", "span2 " +
                                    "span1 span1 span1 span1 ");
                        }
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            //去掉下划线
                            ds.setUnderlineText(false);
                            ds.clearShadowLayer();
                        }
                    };
                    ClickableSpan clickableSpan3 = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            TextView textview = (TextView) widget;
                            textview.setHighlightColor(Color.TRANSPARENT);
                            openLandingPage(meterail.getprivacyUrl());
                            Log.e("ADallianceLogXX", "span3 " +
                                    "span1 span1 span1 span1 ");
                        }
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            //去掉下划线
                            ds.setUnderlineText(false);
                            ds.clearShadowLayer();
                        }
                    };


                    // Worked example: with a 20-character field list and the 5-character newline
                    // form, the feature span covers 20–25, the permission span 25–32 and the
                    // privacy span 32–39, which ends exactly at the string length of 20+5+14.
                    spannableString.setSpan(clickableSpan1, 0+infoStr.length(),
                            infoStr.length()+infoStr1.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(clickableSpan2, 0+infoStr.length()+infoStr1.length(),
                            infoStr.length()+infoStr1.length()+6+1,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(clickableSpan3, 0+infoStr.length()+infoStr1.length()+6+1,
                            infoStr.length()+infoStr1.length()+6+1+6+1,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    // The ClickableSpans respond to taps only with LinkMovementMethod set on the
                    // text view.
                    sixElementText.setMovementMethod(LinkMovementMethod.getInstance());
                    sixElementText.setText(spannableString);
                    sixLay.setVisibility(View.VISIBLE);

                }


            }
        } else {
            if(sixElementText != null) {
                sixElementText.setVisibility(View.GONE);
            }
            if(downloadButton != null) {
                downloadButton.setVisibility(View.GONE);
            }
        }

        // Style "3" hides the video area, description and title. The lines right after can show
        // the title again when the material has a description or title.
        if (renderType.equals("3")) {
            videoLayout.setVisibility(View.GONE);
            if (descText != null) {
                descText.setVisibility(View.GONE);
            }
            if(titleText != null) {
                titleText.setVisibility(View.GONE);
            }
        }
        // The description is written first and then overwritten by the title, so when both exist
        // the title is what shows.
        if (titleText != null && meterail.getDesc() != null) {
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(meterail.getDesc());
        }
        if (titleText != null && meterail.getTitle() != null) {
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(meterail.getTitle());
        }

        if (logoImage != null) {
            logoImage.setImageResource(R.drawable.nmadssp_logo_ad);
        }
        if (logo2Image != null) {
            logo2Image.setImageResource(R.drawable.nmadssp_logo_ad);
        }
        if (moreImage != null) {
            // The "more" button opens the dislike menu anchored below itself.
            moreImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDislikeMenu(moreImage);
                }
            });
        }
        return adView;
    }

    /**
     * Wraps a single URL in new ad data and material objects and starts SAAllianceWebViewActivity
     * with them as an extra. NEW_TASK is added because the context may not be the top activity.
     * Nothing happens once the activity is gone.
     */
    private void openLandingPage(String ldp) {
        Context context = ActivityUtil.mWeakActivityGet(mWeakActivity);
        if (context == null) {
            return ;
        }
        SAAllianceAdData adData = new SAAllianceAdData(null);
        Material material =new Material(null);
        material.setLdp(ldp);
        adData.material = material;
        Intent intent = new Intent(context, SAAllianceWebViewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("extra_name_land_page_ad_data", adData);
        context.startActivity(intent);

    }

    /**
     * Builds a new player for the URL, applies the mute setting, loops playback, and finishes
     * rendering on the first READY state. The adView argument also replaces this.adView. Any
     * exception during setup is caught and silently dropped.
     */
    private void playVideo(String videoUrl,View adView) {
        try {
            this.adView = adView;
            Context context = ActivityUtil.mWeakActivityGet(mWeakActivity);
            if (context == null) {
                onAdError(100005, "001",
                        "视频广告加载失败");
                return;
            }
            RewardVideoPlayer rewardVideoPlayer = new RewardVideoPlayer();
            rewardVideoPlayer.initialize(context);
            rewardVideoPlayer.setVideoUrl(videoUrl);
            // A player left over from an earlier call is released before it is replaced.
            if (player != null) {
                player.release();
            }
            // The new player is also stored in the inherited simpleExoPlayer__ field.
            simpleExoPlayer__ = player = rewardVideoPlayer.createPlayer();
            // Unmuted ads start at full volume with the "on" icon; muted ones start at 0, and the
            // icon stays as the layout sets it.
            if (!mParams.getMute()) {
                audioSwitch.setImageResource(R.drawable.nmadssp_audio_on);
                isAudioOn = true;
                player.setVolume(1);
            } else {
                player.setVolume(0f);
                isAudioOn = false;
            }
            // Playback loops. videoProgressHandler reports an end and a new start for each
            // estimated loop.
            player.setRepeatMode(Player.REPEAT_MODE_ALL);
            playerEventListener = new Player.EventListener() {
                @Override
                public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

                }

                @Override
                public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

                }

                @Override
                public void onLoadingChanged(boolean isLoading) {

                }

                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    Log.e("ADallianceLog", "NMRewardVideoActivity playbackState = " + playbackState + " playWhenReady = " + playWhenReady);
                    // 3 is Player.STATE_READY. Every entry into READY, for example after
                    // rebuffering, reports the resource as loaded and sends the ready monitor for
                    // video ads; the block guarded by firstReadyDone runs only the first time.
                    if (playbackState == 3) {
                        ExpressFeedAdImpl.this.onResourceLoad();
                        if(isVideoAd) {
                            reportLereadyMonitor("", "", mAdData);
                        }
                        if (!firstReadyDone) {
                            firstReadyDone = true;
                            // The player is bound to the view only at the first READY, with a
                            // transparent shutter.
                            playerView.setShutterBackgroundColor(Color.TRANSPARENT);
                            playerView.setPlayer(player);

                            int adX;
                            int adY;
                            final int[] location = new int[2];
                            // The ad view's window position and the start time go into static
                            // SAAllianceAdParams fields, which every ad instance shares. The logs
                            // read the size those fields last held.
                            adView.getLocationInWindow(location);
                            adX = location[0];
                            adY = location[1];
                            SAAllianceAdParams.__LEMON__AD__X__VALUE = "" + adX;
                            SAAllianceAdParams.__LEMON__AD__Y__VALUE = "" + adY;
                            SAAllianceAdParams.__LEMON__Start_TIMESTAMP__VALUE = System.currentTimeMillis() ;


                            Log.e("myGestureListenerAdPara", SAAllianceAdParams.__LEMON__WIDTH__VALUE+"   "+SAAllianceAdParams.__LEMON__HEIGHT__VALUE );
                            Log.e("myGestureListenerAdPara", SAAllianceAdParams.__LEMON__AD__X__VALUE+"   "+SAAllianceAdParams.__LEMON__AD__Y__VALUE );
                            // Sizes and trims the layout, then sets rendered. onRenderSuccess
                            // fires here only if notifyRenderReady has already been called;
                            // otherwise notifyRenderReady fires it later.
                            updateLayoutVisibility();
                            ExpressFeedAdImpl.this.rendered = true;
                            if (adController != null &&
                                    adController
                                            .getInteractionListener() != null &&
                                    renderCallbackPending) {
                                adController
                                        .getInteractionListener()
                                        .onRenderSuccess(adView);


                            }

                        }
                    }
                }

                @Override
                public void onRepeatModeChanged(int repeatMode) {

                }

                @Override
                public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

                }

                @Override
                public void onPlayerError(ExoPlaybackException error) {
                    // Renderer errors also report a show failure. Every player error reports a
                    // resource load failure.
                    if (error.type == ExoPlaybackException.TYPE_RENDERER) {
                        onAdShowError("Show failure", 100006,
                                "1",
                                "素材不可用");
                    }
                    ExpressFeedAdImpl.this.onResourceLoadFail(100006,
                            "1", "加载素材失败");
                }

                @Override
                public void onPositionDiscontinuity(int reason) {

                }

                @Override
                public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

                }

                @Override
                public void onSeekProcessed() {

                }

            };
            player.addListener(playerEventListener);
            if (audioSwitch != null) {
                // Toggles between volume 0 and 1, swaps the icon and reports mute or unmute to
                // match.
                audioSwitch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isAudioOn) {
                            isAudioOn = false;
                            player.setVolume(0);
                            audioSwitch.setImageResource(R.drawable.nmadssp_audio_off);
                            isAudioOn = false;
                            reportLemuteMonitor("", "", mAdData);
                        } else {
                            isAudioOn = true;
                            player.setVolume(1);
                            audioSwitch.setImageResource(R.drawable.nmadssp_audio_on);
                            isAudioOn = true;
                            reportLeunmuteMonitor("", "", mAdData);
                        }
                    }
                });
            }
            if (context == null) {
                onAdError(100005, "001",
                        "视频广告加载失败");
                return;
            }
            // The media source comes from RewardVideoAdImpl's helper. prepare resets the position
            // but keeps player state, and playWhenReady starts playback as soon as the source is
            // ready.
            MediaSource mediaSource = RewardVideoAdImpl.createMediaSource2(context,
                    Uri.parse(videoUrl));
            player.prepare(mediaSource, true, false);
            player.setPlayWhenReady(true);
        } catch (Exception e) {
        }
    }

    /**
     * Shows a focusable popup below the anchor. A tap anywhere on the popup content closes the ad.
     */
    private void showDislikeMenu(View v) {
        if(v==null){
            return;
        }
        final Context context = ActivityUtil.mWeakActivityGet(mWeakActivity);
        if (context == null) {
            return;
        }

        View adView = null;
        adView = LayoutInflater.from(context).inflate(R.layout.layout_nmssp_dislike, null, false);
        // 显示PopupWindow

        dislikePopup = new PopupWindow(adView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable is set together with outside-touchable so that a tap outside the
        // popup dismisses it.
        dislikePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dislikePopup.setOutsideTouchable(true);
        dislikePopup.setTouchable(true);
        dislikePopup.showAsDropDown(v);

        adView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close callbacks go out only when a listener is set. The player is released
                // and the progress ticks are stopped either way, so video cannot resume after
                // this.
                dislikePopup.dismiss();
                if(adController != null&&adController.getInteractionListener() != null) {
                    adController.getInteractionListener().onAdClose();
                    onAdClosed();
                }
                if(player!=null) {
                    player.release();
                    player = null;
                }

                if (videoProgressHandler != null) {
                    videoProgressHandler.removeCallbacksAndMessages(null);
                }

            }
        });



    }

    /**
     * Picks the render style, builds the view and publishes the controller through onLoadAd. It
     * then wires the touch, attach and click listeners and starts either video playback or the
     * image and GIF downloads. Because onLoadAd runs before any media has loaded, the host gets
     * the controller while rendering is still in progress.
     */
    private void prepareAndRenderAd() {
        onResourceLoadStart();
        final int restype = mAdData
                .getRestype();
        final Material meterail = mAdData.getMaterial();
        final String TemplateID = meterail.getTempid();

        // Style order: a non-empty render id replaces the default "2". Style "1" with no title or
        // description becomes "3", two or more images force "4", and a video URL forces "2". For
        // example, render id "1" with empty texts and three images ends as "4".
        if (mAdData.getRenderId() != null && mAdData.getRenderId().length() != 0) {
            renderType = mAdData.getRenderId();
        }
        List<String> imgUrls = meterail.getImgurl();
        if (renderType.equals("1")) {
            if((meterail.getTitle() == null || meterail.getTitle().length() == 0)&&
                    (meterail.getDesc() == null || meterail.getDesc().length() == 0)) {
                renderType = "3";
            }
        }
        // Two images are enough for style "4". The third slot then only shows the copy of the
        // first image placed there on the first image load.
        if (imgUrls != null && imgUrls.size() > 1) {
            // 样式4 三图
            renderType = "4";
        }
        final String videoUrl = meterail.getVideourl();
        this.videoUrl = videoUrl;
        if (videoUrl != null && videoUrl.length() != 0) {
            // 样式2为视频
            renderType = "2";
        }
        View adView = createAdView(TemplateID, restype, meterail);
        if (adView == null) {
            // 没有填充
            onAdError(100005, "001",
                    "无填充");
            return;
        }
        if ((imgUrls == null || imgUrls.isEmpty()) && (videoUrl == null || videoUrl.length() == 0)) {
            onAdError(100005, "001",
                    "无填充");
            return;
        }
        this.adView = adView;

        // The detector sees every touch but onTouch returns false, so the view still handles the
        // touch and the click listener below fires.
        final GestureDetector gestureDetector = new GestureDetector(new myGestureListener());
        adView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                return false;
            }
        });


        // The controller wraps the view and carries the price and a reference back to this
        // instance.
        adController = new ExpressFeedAdView(adView);
        adController.setECPM(adPrice);
        adController
                .setManager(this);


        Log.e("ADallianceLogXX", "NMExpressFeedAdImpl  设置监听 " +
                "填充耗时： "+(System.currentTimeMillis()-loadStartTime));

        // The host receives the controller here, before media is loaded.
        onLoadAd(adController);
        int adMode;
        // Templates "8" and "9" use mode 10. Every other template uses 40 with a video URL and 20
        // without. The image error path skips onRenderFail in mode 40, and destroy checks for 40.
        if ("8".equalsIgnoreCase(TemplateID) || "9".equalsIgnoreCase(TemplateID)) {
            adMode = 10;
        } else if ("6".equalsIgnoreCase(TemplateID) || "7".equalsIgnoreCase(TemplateID)) {
            if (!TextUtils.isEmpty(videoUrl)) {
                adMode = 40;
            } else {
                adMode = 20;
            }
        } else {
            if (!TextUtils.isEmpty(videoUrl)) {
                adMode = 40;
            } else {
                adMode = 20;
            }
        }
        adController.setAdMode(adMode);
        // Load-page type 0 maps to interaction type 3 and type 1 to 4; any other value leaves -1.
        int adInteractionType = -1;
        int ldptype = meterail.getLdptype();
        if (ldptype == 0) {
            adInteractionType = 3;
        } else if (ldptype == 1) {
            adInteractionType = 4;
        }
        adController.setAdInteractionType(adInteractionType);

        adView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Runs on every attach: it resumes playback and sends a video-start report each
                // time the view returns to a window.
                showAdStart();
                if(player != null) {
                    player.setPlayWhenReady(true);
                    videoStartReported = true;
                    reportLevideostartMonitor("", "", mAdData);
                    isPaused = false;
                }


                // Only the first attach starts the exposure poll and, for each slot whose GIF is
                // known or still downloading, the GIF poll, all 50 ms later.
                if(!attachedOnce) {
                    attachedOnce = true;

                    renderTimeoutHandler.sendEmptyMessageDelayed(0, 50);
                    // gifUrl1..3 are filled only on download success, so a GIF poll also starts
                    // while its download is still running and waits for it.
                    if(gifUrl1.length()>0 || gif1Downloading) {
                        gif1TimeoutHandler.sendEmptyMessageDelayed(0, 50);
                    }
                    if(gifUrl2.length()>0 || gif2Downloading) {
                        gif2TimeoutHandler.sendEmptyMessageDelayed(0, 50);
                    }
                    if(gifUrl3.length()>0 || gif3Downloading) {
                        gif3TimeoutHandler.sendEmptyMessageDelayed(0, 50);
                    }
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Detaching pauses playback, sends the pause report unless already paused, and
                // dismisses any open dislike menu.
                if(player != null) {
                    player.setPlayWhenReady(false);
                    if(!isPaused) {
                        reportExpressLepauseMonitor("", "", mAdData);
                    }
                    isPaused = true;
                }
                if(dislikePopup != null) {
                    dislikePopup.dismiss();
                    dislikePopup = null;
                }
            }

        });

        boolean videoPreload = (meterail.getVideourl() != null) && (meterail.getVideourl().length() != 0) ;
        // Video ads start playing as soon as the ad is prepared; rendering completes at the first
        // READY state.
        if (videoPreload ) {
            playVideoInto(adView);
        } else if (imageView != null) {
            final View finalAdView3 = adView;
            ImageLoader2
                    .getInstance()
                    .loadImage(
                            imgUrls.get(0),
                            new ImageLoader2.Callback2() {
                                @Override
                                public void onError(String imageUrl,
                                                    Exception ex) {
                                    LogX.d(ExpressFeedAdImpl.this,
                                            "nm express feed ad, get image failed ..., url: " +
                                                    imageUrl + "; ex: "
                                                    + ex);
                                    // onRenderFail goes out only outside mode 40. A resource load
                                    // failure is reported in every case.
                                    if (adController != null) {
                                        if (adController
                                                .getAdMode()
                                                != 40) {
                                            if (adController
                                                    .getInteractionListener() != null) {
                                                adController
                                                        .getInteractionListener()
                                                        .onRenderFail(
                                                                200002,
                                                                "模板信息流图片素材加载失败");
                                            }
                                        }
                                    }
                                    onResourceLoadFail(100006, "1",
                                            "加载素材失败");
                                }

                                @Override
                                public void onSuccess(
                                        final String imageUrl,
                                        Bitmap bitmap) {
                                    LogX.d(ExpressFeedAdImpl.this,
                                            "nm express feed ad, get image success ... " +
                                                    "img url: " + imageUrl +
                                                    "; bitmap: "
                                                    + bitmap);
                                    // The bitmap is kept in the inherited mBitmap, which destroy
                                    // recycles.
                                    mBitmap = bitmap;

                                    try {
                                        // Slots two and three show this bitmap first; their own
                                        // images replace it when those loads succeed.
                                        imageView.setImageBitmap(bitmap);
                                        if (imageView2 != null &&
                                                imageView3 != null) {
                                            imageView2
                                                    .setImageBitmap(bitmap);
                                            imageView3
                                                    .setImageBitmap(bitmap);
                                        }
                                    } catch (Exception e) {
                                    }

                                    updateLayoutVisibility();
                                    // Marks the ad rendered, then sends onRenderSuccess if the
                                    // host asked first and reports the resource as loaded.
                                    ExpressFeedAdImpl.this.rendered = true;
                                    if (adController != null&&adController
                                            .getInteractionListener() != null && renderCallbackPending) {
                                        adController
                                                .getInteractionListener()
                                                .onRenderSuccess(
                                                        finalAdView3);
                                    }
                                    onResourceLoad();

                                    // Records the window position and start time in the shared
                                    // static fields, as the video path does at first READY.
                                    int adX;
                                    int adY;
                                    final int[] location = new int[2];
                                    finalAdView3.getLocationInWindow(location);
                                    adX = location[0];
                                    adY = location[1];
                                    SAAllianceAdParams.__LEMON__AD__X__VALUE = "" + adX;
                                    SAAllianceAdParams.__LEMON__AD__Y__VALUE = "" + adY;
                                    SAAllianceAdParams.__LEMON__Start_TIMESTAMP__VALUE = System.currentTimeMillis() ;

                                    Log.e("myGestureListenerAdPara", SAAllianceAdParams.__LEMON__WIDTH__VALUE+"   "+SAAllianceAdParams.__LEMON__HEIGHT__VALUE );
                                    Log.e("myGestureListenerAdPara", SAAllianceAdParams.__LEMON__AD__X__VALUE+"   "+SAAllianceAdParams.__LEMON__AD__Y__VALUE );

                                }
                            });

            final Context context = ActivityUtil.mWeakActivityGet(mWeakActivity);
            // A GIF in the first slot is also downloaded as a file. The static bitmap stays until
            // gif1TimeoutHandler swaps in the GIF after the first attach.
            if (imgUrls.get(0).endsWith(".gif") && context != null) {
                // The file name is a random UUID without dashes plus a per-slot suffix, so each
                // download gets a distinct name.
                String s = UUID.randomUUID().toString();
                String uuid = s.replace("-","");
                final String fileName = uuid + "aaaccc";
                // The flag is set before the download starts, so an attach during the download
                // still starts the poll. A failed download leaves it set, and the poll then waits
                // until its limit and reports a show error.
                gif1Downloading = true;
                DownloadUtil.get().downloadGif(context, imgUrls.get(0), fileName, new DownloadUtil.OnDownloadListener() {
                    @Override
                    @SuppressLint("SdCardPath")
                    public void onDownloadSuccess(File file) {
                        String gifUrl = file.getAbsolutePath();
                        // The GIF path is the returned file's absolute path, then the chosen name,
                        // then ".gif".
                        gifUrl1 = gifUrl + "/" +fileName + ".gif";
                        gif1Downloading = false;
                        //下载成功
                    }
                    @Override
                    public void onDownloading(int progress) {
                        //下载中
                    }
                    @Override
                    public void onDownloadFailed(Exception e) {
                        //下载失败
                        Log.e("DownloadUtil","文件下载失败"+e);
                    }
                });

            }

            // The second image is loaded only for style "4".
            if (imgUrls.size() > 1 && renderType.equals("4")) {
                ImageLoader2
                        .getInstance()
                        .loadImage(
                                imgUrls.get(1),
                                new ImageLoader2.Callback2() {
                                    @Override
                                    public void onError
                                            (String imageUrl,
                                             Exception ex) {

                                    }

                                    @Override
                                    public void onSuccess(
                                            String imageUrl,
                                            Bitmap bitmap) {
                                        // Slot two becomes visible only when its own bitmap or GIF
                                        // arrives.
                                        if (imageView2 != null && image2Layout != null) {
                                            image2Layout.setVisibility(View.VISIBLE);
                                            try {
                                                imageView2
                                                        .setImageBitmap(bitmap);
                                            } catch (Exception e) {
                                            }
                                        }

                                    }
                                });

                if (imgUrls.get(1).endsWith(".gif") && context != null) {
                    String s = UUID.randomUUID().toString();
                    String uuid = s.replace("-","");
                    final String fileName = uuid + "aaaccc22";
                    gif2Downloading = true;
                    DownloadUtil.get().downloadGif(context, imgUrls.get(1), fileName, new DownloadUtil.OnDownloadListener() {
                        @Override
                        @SuppressLint("SdCardPath")
                        public void onDownloadSuccess(File file) {
                            String gifUrl = file.getAbsolutePath();
                            gifUrl2 = gifUrl + "/" +fileName + ".gif";
                            gif2Downloading = false;
                            if (imageView2 != null && image2Layout != null) {
                                image2Layout.setVisibility(View.VISIBLE);
                            }
                            //下载成功
                        }
                        @Override
                        public void onDownloading(int progress) {
                            //下载中
                        }
                        @Override
                        public void onDownloadFailed(Exception e) {
                            //下载失败
                            Log.e("DownloadUtil","文件下载失败"+e);
                        }
                    });

                }
            }

            // The third image is loaded only when the list has at least three entries and the
            // style is "4".
            if (imgUrls.size() > 2 && renderType.equals("4")) {

                ImageLoader2
                        .getInstance()
                        .loadImage(
                                imgUrls.get(2),
                                new ImageLoader2.Callback2() {
                                    @Override
                                    public void onError
                                            (String imageUrl,
                                             Exception ex) {

                                    }

                                    @Override
                                    public void onSuccess(
                                            String imageUrl,
                                            Bitmap bitmap) {
                                        if (imageView3 != null && image3Layout != null) {
                                            image3Layout.setVisibility(View.VISIBLE);
                                            try {
                                                imageView3
                                                        .setImageBitmap(bitmap);
                                            } catch (Exception e) {
                                            }
                                        }

                                        // Loading the third image also hides logo002Image.
                                        if (logo002Image != null) {
                                            logo002Image
                                                    .setVisibility(
                                                            View.GONE);
                                        }
                                    }
                                });

                if (imgUrls.get(2).endsWith(".gif") && context != null) {
                    String s = UUID.randomUUID().toString();
                    String uuid = s.replace("-","");
                    final String fileName = uuid + "aaaccc33";
                    gif3Downloading = true;
                    DownloadUtil.get().downloadGif(context, imgUrls.get(2), fileName, new DownloadUtil.OnDownloadListener() {
                        @Override
                        @SuppressLint("SdCardPath")
                        public void onDownloadSuccess(File file) {
                            String gifUrl = file.getAbsolutePath();
                            gifUrl3 = gifUrl + "/" +fileName + ".gif";
                            gif3Downloading = false;
                            if (imageView3 != null && image3Layout != null) {
                                image3Layout.setVisibility(View.VISIBLE);
                            }
                            //下载成功
                        }
                        @Override
                        public void onDownloading(int progress) {
                            //下载中
                        }
                        @Override
                        public void onDownloadFailed(Exception e) {
                            //下载失败
                            Log.e("DownloadUtil","文件下载失败"+e);
                        }
                    });

                }

            }

        }

        // 其他的监听：adView.setOnClickListener
        adView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //监听点击事件
                int ldptype = meterail.getLdptype();
                // For load-page types 0 and 2 the video is muted before the click is handled, and
                // the old volume is kept in originVolume. A handled click sets
                // isClickEnterBackground, so onActivityStop keeps that saved volume; an unhandled
                // click restores it at once.
                if (ldptype == 0 || ldptype == 2) {
                    if (player != null) {
                        originVolume = player.getVolume();
                        player.setVolume(0);
                    }

                }
                boolean isClicked = dealAdClick(meterail, mAdData);
                if (isClicked) {
                    isClickEnterBackground = true;
                    if (adController != null&&adController.getInteractionListener() != null) {
                        adController.getInteractionListener().onAdClick();
                    }
                } else {
                    if (player != null) {
                        player.setVolume(originVolume);
                    }
                }

            }
        });
    }

    /**
     * Sizes the ad first, then hides the parts the style does not use. For video ads that is the
     * image area. For image ads of style "2" or "3" it is the video area, and style "3" also hides
     * the title and description. It runs at the first READY and on first image success.
     */
    private void updateLayoutVisibility() {
        adjustAdSize();
        if (isVideoAd) {
            imageLayout.setVisibility(View.GONE);
            return;
        }
        if (renderType != null) {
            if (renderType.equals("2")) {
                videoLayout.setVisibility(View.GONE);
            } else {
                if (renderType.equals("3")) {
                    videoLayout.setVisibility(View.GONE);
                    if (descText != null) {
                        descText.setVisibility(View.GONE);
                    }
                    if(titleText != null) {
                        titleText.setVisibility(View.GONE);
                    }
                }
            }
        }

    }



    /**
     * Computes the pixel size of the ad view from the requested dp size, the screen width and the
     * style's target aspect ratio. It applies that size to the view and stores it in
     * videoLayoutParams and the shared static width and height fields. It also starts the
     * first-frame poll when the layout has a video back image. It does nothing once the activity
     * is gone.
     */
    private void adjustAdSize() {
        Context context = ActivityUtil.mWeakActivityGet(mWeakActivity);
        if (context == null) {
            return;
        }
        this.imageAcceptedWidth = mParams.getImageAcceptedWidth();
        this.imageAcceptedHeight = mParams.getImageAcceptedHeight();
        int scaledWidth = DensityUtil.dpTopx(context, this.imageAcceptedWidth);
        int scaledHeight = DensityUtil.dpTopx(context, (this.imageAcceptedHeight));
        int screenWidth = DensityUtil.getScreenWidth(context);

        // A width wider than the screen is cut to 95% of it; for example, 1200 px on a 1080 px
        // screen becomes 1026.
        if(scaledWidth>screenWidth) {
            scaledWidth = (int)(screenWidth*0.95f);
        }

        // The requested width-to-height ratio; it stays 0 unless both scaled sides are non-zero.
        float dpwidth = 0;
        if(scaledWidth!=0&&scaledHeight!=0){
            dpwidth = 1f*scaledWidth/scaledHeight;
        }
        // Target ratio is 1.90, or 3.30 for style "1"; styles "3" and "4" keep 1.90.
        float whScale = 1.90f;//目标宽高比
        if (renderType.equals("1")) {
            whScale = 3.30f;
        } else if (renderType.equals("3")) {

        } else if (renderType.equals("4")) {

        }
        // With no requested size, the width comes from the container, or 300 if that is under 5
        // px. The height is then width / ratio: 300 gives 157 at 1.90 and 90 at 3.30.
        if (imageAcceptedWidth == 0 && imageAcceptedHeight == 0) {
            if(container3!=null) {
                scaledWidth = container3.getWidth();
            }
            if(scaledWidth<5) {
                scaledWidth =300;
            }
            scaledHeight = (int)(scaledWidth/whScale);
        } else if(imageAcceptedWidth == 0) {
            // With only a height given, the width becomes height × ratio, clamped to 95% of the
            // screen as above.
            scaledWidth = (int) (scaledHeight*whScale);

            if(scaledWidth > screenWidth) {
                scaledWidth = (int)(screenWidth*0.95f);
            }

        } else if(imageAcceptedHeight == 0) {
            // With only a width given, the ratio is 0, so the height is always derived: a 600 px
            // width gives 315 at 1.90.
            if(dpwidth == 0||dpwidth >= whScale) {
                scaledHeight = (int)(scaledWidth/whScale);
            }
        } else {
            // With both sides given, a box taller than the target ratio is flattened to it, and
            // wider boxes are kept. For example, 1000×1000 px has ratio 1 and becomes 1000×526,
            // while 1000×400 has ratio 2.5 and stays.
            if(dpwidth != 0 && dpwidth < whScale) {
                scaledHeight = (int)(scaledWidth/whScale);
            }
        }

        videoLayoutParams = new LinearLayout.LayoutParams(
                scaledWidth, scaledHeight);
        // adView must already be set here. The same params are reused for the container of a video
        // ad in resourceTimeoutHandler.
        adView.setLayoutParams(videoLayoutParams);

        SAAllianceAdParams.__LEMON__WIDTH__VALUE = "" + scaledWidth;
        SAAllianceAdParams.__LEMON__HEIGHT__VALUE = "" + scaledHeight;

        Log.e("ADallianceLog", "信息流广告宽高："+"   "+scaledWidth+"   "+scaledHeight);

        if (playerView != null) {
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        }
        if (videoBackImage != null) {
            // Starts a first-frame poll. resourceTimeoutHandler can start another one, and the two
            // run side by side until one succeeds and clears all pending messages.
            videoReadyHandler.sendEmptyMessageDelayed(0,250);
        }

    }

    /**
     * Whichever comes last sends onRenderSuccess. If content has already rendered, it fires now
     * and clears the pending flag; otherwise the flag stays set, and the image success or first
     * READY path fires it.
     */
    public void notifyRenderReady() {
        renderCallbackPending = true;
        if (rendered) {
            renderCallbackPending = false;
            if (adController != null&&adController.getInteractionListener() != null) {
                adController.getInteractionListener().onRenderSuccess(adView);
            }
        }
    }

    /**
     * Stores the host container and starts the resource poll after 50 ms. The view is added to the
     * container only when that poll sees resources loaded, and the attach it causes starts the
     * exposure poll.
     */
    public void showAd(ViewGroup container) {
        container3 = container;
        resourceTimeoutHandler.sendEmptyMessageDelayed(0, 50);
    }

    /**
     * Exposure poll started on the first attach. It waits until adView is VISIBLE, then sends
     * onAdShow, registers lifecycle callbacks for video ads, sends the exposure report, sends a
     * mute report if the video is muted, reads the duration and starts the progress ticks. Each
     * invisible check adds 100 to timeoutCounter and retries after 100 ms. At 2000 it reports a
     * show timeout, counting from whatever the resource poll has already added.
     */
    private Handler renderTimeoutHandler = new Handler(
            Looper.getMainLooper()) {
        @SuppressLint("WrongCall")
        @Override
        public void handleMessage(Message msg) {
            if (Looper.myLooper() == null) {
                Looper.prepare();
            }
            super.handleMessage(msg);
            if (adView.getVisibility()==View.VISIBLE) {
                if(adController != null&&adController.getInteractionListener() != null) {
                    adController.getInteractionListener().onAdShow();
                }
                if (isVideoAd) {
                    registerCurrentActivityLifeCycle();
                }
                reportPAMonitor("", "", mAdData);
                if(isVideoAd && isAudioOn == false) {
                    reportLemuteMonitor("", "", mAdData);
                }
                if(player != null) {
                    // The player's duration replaces the 10 s default before the first progress
                    // tick one second later.
                    videoDuration = player.getDuration();

                    videoProgressHandler.sendEmptyMessageDelayed(0, 1000);
                }
            } else {
                timeoutCounter += 100;
                if (timeoutCounter >= 2000) {
                    onAdShowError("信息流广告展示超时", 100006,
                            "1",
                            "加载超时导致素材不可用");
                } else {
                    renderTimeoutHandler.sendEmptyMessageDelayed(0, 100);
                }
            }
        }
    };
    /**
     * Ticks every second once started, and adds 1000 to videoPosition only while a player exists
     * and is not paused. With videoDuration 10000, ticks 5 to 9 fall in the midpoint window but
     * report once. Tick 10 reaches 10000, resets the position and the midpoint flag, and reports
     * an end and then a start for the next loop. Only removeCallbacksAndMessages in destroy or the
     * dislike handler stops it.
     */
    private Handler videoProgressHandler = new Handler(
            Looper.getMainLooper()) {
        @SuppressLint("WrongCall")
        @Override
        public void handleMessage(Message msg) {
            if (Looper.myLooper() == null) {
                Looper.prepare();
            }
            super.handleMessage(msg);
            if (player != null&&!isPaused) {
                videoPosition += 1000;
                if (videoPosition >= videoDuration/2 && videoPosition < videoDuration) {
                    if(!midPointReported) {
                        midPointReported = true;
                        reportLogMidPoint("", "", mAdData);
                    }
                } else if (videoPosition >= videoDuration) {
                    videoPosition = 0;
                    midPointReported = false;
                    reportLevideoendMonitor("", "", mAdData);
                    reportLevideostartMonitor("", "", mAdData);
                }
            }
            videoProgressHandler.sendEmptyMessageDelayed(0, 1000);
        }
    };
    /**
     * GIF swap poll for slot one. Once the download flag is clear and a path exists, it stretches
     * the image view to full height and plays the GIF through BitmapUtil. While the download runs,
     * it adds 100 to timeoutCounter and retries every 100 ms, and reports a show error once the
     * total reaches 6000.
     */
    private Handler gif1TimeoutHandler = new Handler(
            Looper.getMainLooper()) {
        @SuppressLint("WrongCall")
        @Override
        public void handleMessage(Message msg) {
            if (Looper.myLooper() == null) {
                Looper.prepare();
            }
            super.handleMessage(msg);
            if (!gif1Downloading) {
                if(gifUrl1.length()>0) {
                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    imageView.setLayoutParams(layoutParams);
                    BitmapUtil.GifIntoImageView(mWeakActivity, imageView,
                            gifUrl1, false, 0.1f);
                }
            } else {
                timeoutCounter += 100;
                if (timeoutCounter >= 6000) {
                    onAdShowError("gif01加载超时", 100006,
                            "1",
                            "加载超时导致素材不可用");
                } else {
                    gif1TimeoutHandler.sendEmptyMessageDelayed(0, 100);
                }
            }
        }
    };
    /**
     * Same as the slot-one poll, for imageView2 and the second GIF.
     */
    private Handler gif2TimeoutHandler = new Handler(
            Looper.getMainLooper()) {
        @SuppressLint("WrongCall")
        @Override
        public void handleMessage(Message msg) {
            if (Looper.myLooper() == null) {
                Looper.prepare();
            }
            super.handleMessage(msg);
            if (!gif2Downloading) {
                if(gifUrl2.length()>0) {
                    ViewGroup.LayoutParams layoutParams = imageView2.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    imageView2.setLayoutParams(layoutParams);
                    BitmapUtil.GifIntoImageView(mWeakActivity, imageView2,
                            gifUrl2, false, 0.1f);
                }
            } else {
                timeoutCounter += 100;
                if (timeoutCounter >= 6000) {
                    onAdShowError("gif02加载超时", 100006,
                            "1",
                            "加载超时导致素材不可用");
                } else {
                    gif2TimeoutHandler.sendEmptyMessageDelayed(0, 100);
                }
            }
        }
    };
    /**
     * Same as the slot-one poll, for imageView3 and the third GIF.
     */
    private Handler gif3TimeoutHandler = new Handler(
            Looper.getMainLooper()) {
        @SuppressLint("WrongCall")
        @Override
        public void handleMessage(Message msg) {
            if (Looper.myLooper() == null) {
                Looper.prepare();
            }
            super.handleMessage(msg);
            if (!gif3Downloading) {
                if(gifUrl3.length()>0) {
                    ViewGroup.LayoutParams layoutParams = imageView3.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    imageView3.setLayoutParams(layoutParams);
                    BitmapUtil.GifIntoImageView(mWeakActivity, imageView3,
                            gifUrl3, false, 0.1f);
                }
            } else {
                timeoutCounter += 100;
                if (timeoutCounter >= 6000) {
                    onAdShowError("gif03加载超时", 100006,
                            "1",
                            "加载超时导致素材不可用");
                } else {
                    gif3TimeoutHandler.sendEmptyMessageDelayed(0, 100);
                }
            }
        }
    };

    /**
     * Waits for the inherited resourcesLoaded flag. When it is set, the poll clears the container
     * and sends the first video-start report if none has gone out. For video ads it also sizes the
     * container to videoLayoutParams. It then adds the ad view and starts the first-frame poll.
     * Otherwise it retries every 100 ms and, once timeoutCounter reaches 5000 (50 retries from
     * zero), reports a video load error for video ads, then a load timeout and a show error.
     */
    private Handler resourceTimeoutHandler = new Handler(
            Looper.getMainLooper()) {
        @SuppressLint("WrongCall")
        @Override
        public void handleMessage(Message msg) {
            if (Looper.myLooper() == null) {
                Looper.prepare();
            }
            super.handleMessage(msg);
            if (resourcesLoaded) {
                // removeAllViews also removes anything else the host placed in the container.
                container3.removeAllViews();
                if(isVideoAd) {
                    if (!videoStartReported) {
                        videoStartReported = true;
                        reportLevideostartMonitor("", "", mAdData);
                    }
                    container3.setLayoutParams(videoLayoutParams);
                }
                container3.addView(adView);
                Log.e("ADallianceLog","容器宽高：   "+container3.getWidth()+"   "+container3.getHeight());
                if(videoBackImage != null) {
                    videoReadyHandler.sendEmptyMessageDelayed(0,250);
                }
            } else {
                timeoutCounter += 100;
                if (timeoutCounter >= 5000) {
                    if(isVideoAd) {
                        reportLevideoloaderrorMonitor("", "", mAdData);
                    }
                    onResourceLoadTimeoutFail();
                    onAdShowError("素材加载超时", 100006,
                            "1",
                            "加载超时导致素材不可用");
                } else {
                    resourceTimeoutHandler.sendEmptyMessageDelayed(0, 100);
                }
            }
        }
    };
    /**
     * Set once the player's surface has produced a frame; any later messages return at once.
     */
    boolean videoReady = false;
    /**
     * Polls every 100 ms until the player view's surface returns a bitmap, then stops. The cast
     * requires that surface to be a TextureView, and each try copies a new bitmap from it.
     */
    private Handler videoReadyHandler = new Handler(
            Looper.getMainLooper()) {
        @SuppressLint("WrongCall")
        @RequiresApi(api = 17)
        @Override
        public void handleMessage(Message msg) {
            if (Looper.myLooper() == null) {
                Looper.prepare();
            }
            Log.e("ADallianceLog","mCountDownHandler");
            if(videoReady){
                return;
            }
            super.handleMessage(msg);
            Bitmap bitmap = ((TextureView)playerView.getVideoSurfaceView()).getBitmap();
            if (bitmap != null) {
                videoReady = true;
                videoReadyHandler.removeCallbacksAndMessages(null);
            } else {
                videoReadyHandler.sendEmptyMessageDelayed(0, 100);
            }
        }
    };

    /**
     * Plays the stored videoUrl into the given view.
     */
    void playVideoInto(View adView) {
        playVideo(videoUrl,adView);
    }


    /**
     * The item's price, or "-1" when the item had none.
     */
    public String getAdPrice() {
        return adPrice;
    }


    /**
     * Reports the close, releases the player, stops the progress ticks and recycles the kept
     * bitmaps. The image views still reference mBitmap, so call it only once the ad is no longer
     * drawn.
     */
    public void destroy() {
        Log.e("ADallianceLogReport","NMExpressFeedAdImpl destroy");
        // 广告关闭
        onAdClosed();
        if(player != null){
            player.release();
            player = null;
        }
        if (videoProgressHandler != null) {
            videoProgressHandler.removeCallbacksAndMessages(null);
        }
        // In mode 40 the surface view is hidden and the check box unchecked, when they are set.
        if(adController != null&&adController.getAdMode() == 40) {
            if(surfaceView != null) {
                surfaceView.setVisibility(View.GONE);
            }
            if(checkBox != null) {
                checkBox.setChecked(false);
            }
        }
        if (mBitmap !=null) {
            mBitmap.recycle();
            mBitmap = null;
        }
        if (cachedBitmap !=null) {
            cachedBitmap.recycle();
            cachedBitmap = null;
        }
        if (cachedBitmap2 !=null) {
            cachedBitmap2.recycle();
            cachedBitmap2 = null;
        }
    }

    /**
     * Makes the first resume skip the video-start report. Any stop clears it, so every later
     * resume sends the report.
     */
    boolean isFirstResume = true;
    /**
     * Restores the volume saved at stop or click, resumes playback and clears the click-background
     * flag.
     */
    @Override
    public void onActivityResume() {

        if(player != null ) {
            isPaused = false;
            isClickEnterBackground = false;
            player.setVolume(originVolume);
            player.setPlayWhenReady(true);

            if(!isFirstResume) {
                reportLevideostartMonitor("", "", mAdData);
            } else {
                isFirstResume = false;
            }
        }
    }

    /**
     * Saves the current volume unless a click muted the video first, because that click already
     * saved the pre-mute volume. It then pauses playback and sends the pause report if the video
     * was not already paused.
     */
    @Override
    public void onActivityStop() {
        isFirstResume = false;
        if(player != null) {
            if(!isClickEnterBackground) {
                originVolume = player.getVolume();
            }

            player.setPlayWhenReady(false);
            if(!isPaused) {
                reportExpressLepauseMonitor("", "", mAdData);
            }
            isPaused = true;
        }
    }

}
