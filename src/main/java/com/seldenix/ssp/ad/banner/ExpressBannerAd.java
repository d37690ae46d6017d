/*
 * Requests a banner ad, loads its image, builds the banner view and shows it in a host container
 * once the image is ready. The constructor starts the request. Each returned ad entry is wrapped
 * in a BannerAdContent, reported through onLoadAd and has its material image loaded. When that
 * load succeeds, bindAdView inflates the layout, wires the click, close, attach and detach
 * handlers, and caches the view. setContainer then polls on the main thread until resources are
 * loaded or about three seconds pass, and only then puts the cached view in the container.
 * Closing, detaching and destroying the content all lead to onAdClosed.
 */
package com.seldenix.ssp.ad.banner;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.seldenix.ssp.ad.R;
import com.seldenix.ssp.ad.activity.SAAllianceWebViewActivity;
import com.seldenix.ssp.ad.api.SAAllianceAdParams;
import com.seldenix.ssp.ad.api.banner.SABannerAdLoadListener;
import com.seldenix.ssp.ad.bean.Material;
import com.seldenix.ssp.ad.bean.SAAllianceAdData;
import com.seldenix.ssp.ad.bean.SAAllianceEngineData;
import com.seldenix.ssp.ad.common.StatusCodes;
import com.seldenix.ssp.ad.http.HttpCallback;
import com.seldenix.ssp.ad.http.action.AdRequestAction;
import com.seldenix.ssp.ad.imageloader.ImageLoader2;
import com.seldenix.ssp.ad.manager.SAAllianceAdImpl;
import com.seldenix.ssp.ad.utils.ActivityUtil;
import com.seldenix.ssp.ad.utils.BitmapUtil;
import com.seldenix.ssp.ad.utils.DeviceUtil;
import com.seldenix.ssp.ad.utils.DownloadUtil;
import com.seldenix.ssp.ad.utils.LogX;
import com.seldenix.ssp.ad.utils.StringUtil;
import com.seldenix.ssp.ad.utils.myGestureListener;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.UUID;

public class ExpressBannerAd extends BannerAdRequest {
    /**
     * Views looked up by createBannerView in the inflated layout; the second close and logo images
     * are wired and filled the same way as the first.
     */
    private ImageView contentImage = null, closeImage = null, closeImage2 = null, logoImage = null, logoImage2 = null;
    /**
     * Content object handed to the host through onLoadAd; its interaction listener receives the
     * show, click and close events.
     */
    private BannerAdContent adContent = null;
    /**
     * Bitmap of the ad's material image; bindAdView and showInContainer both refuse to go on while
     * it is null.
     */
    private Bitmap adBitmap = null;
    /**
     * Container given to setContainer, kept so the delayed handler can show the banner in it
     * later.
     */
    ViewGroup container2;
    // 缓存广告视图
    View bannerView;
    LinearLayout textLayout = null;
    RelativeLayout buttonLayout = null;
    RelativeLayout buttonLayout2 = null;
    TextView titleText = null;
    TextView descText = null;
    private TextView elementText;

    /**
     * Holds the request start time in milliseconds; when the image load finishes, it is
     * overwritten with the elapsed duration.
     */
    long loadStartTime = 0;
    /**
     * Refers to this instance so the anonymous HTTP callback can pass it to BannerAdContent.
     */
    private ExpressBannerAd self = null;

    /**
     * Registers itself as the impl's banner and starts the ad request right away, so constructing
     * the object is what begins loading.
     */
    public ExpressBannerAd(int type, WeakReference<Activity> activity, ViewGroup container,
                           SAAllianceAdParams adParams, SABannerAdLoadListener loadListener,
                           SAAllianceAdImpl impl) {
        super(type, activity, "", "", container, adParams, loadListener, null, impl);
        impl.bannerAdImpl = this;
        self = this;
        loadAd(adParams);
    }

    private void loadAd(SAAllianceAdParams adParams) {
        String appId = DeviceUtil.getSSPAppId();
        LogX.i(this, "LocalAdType:"+ localAdType + " appId:" + appId + " posId: " + adParams.getPosId());
        loadStartTime = System.currentTimeMillis();

        // The request runs asynchronously once start() is called; success passes the engine data
        // to handleEngineData, and any failure is reported as 100005 with sub-code "001".
        new AdRequestAction(adParams, localAdType, 0 , new HttpCallback() {
            @Override
            public void onSuccess(Object dataInfo) {
                SAAllianceEngineData data = (SAAllianceEngineData) dataInfo;
                handleEngineData(data);
            }

            @Override
            public void onFailed(int code, String message) {
                LogX.e(ExpressBannerAd.this, "没填充或广告加载失败: code:" + code + " message:" + message);
                onAdError(100005, "001", message);
            }

            // Error codes: null data gives 100005/"002", a null ad list gives 100013 with the
            // server message, an empty list gives 100005/"002", and any exception while processing
            // gives 100005/"001".
            public void handleEngineData(SAAllianceEngineData data) {
                try {
                    if (data == null) {
                        LogX.e(ExpressBannerAd.this, "data:");
                        onAdError(100005, "002", "无填充");
                        return;
                    }
                    List<SAAllianceAdData> list = data.getData();
                    if (list == null) {
                        String msg = data.getMessage();
                        onAdError(100013, "001", msg);
                        return;
                    }

                    if (list.size() <= 0 || data.getData().isEmpty() || data.getData() == null) {
                        LogX.e(ExpressBannerAd.this, "data is null:");
                        onAdError(100005, "002", "无填充");
                        return;
                    }

                    // Each entry in turn becomes mAdData, is wrapped in a new BannerAdContent, is
                    // reported through onLoadAd and has its image loaded; with several entries,
                    // mAdData and adContent end up holding the last one.
                    for (SAAllianceAdData adData : list)
                    {
                        mAdData = adData;

                        String adTagCode = mAdData.gettagCode();
                        // The ad's tag code replaces the current one only when it is non-empty.
                        if (adTagCode != null && adTagCode.length() > 0) {
                            tagCode = adTagCode;
                        }
                        adPrice = adData.getPrice();

                        // A missing price is reported as "-1", which is also what getPrice then
                        // returns.
                        if (adPrice == null) {
                            adPrice = "-1";
                        }

                        adContent = new BannerAdContent(mBitmap, self);
                        adContent.setECPM(adPrice);
                        onLoadAd(adContent);

                        Log.e("ADallianceLogXX", "NMExpressFeedAdImpl   设置监听 新填充耗时： " + (System.currentTimeMillis() - loadStartTime));
                        // Image loading continues asynchronously, and the banner view is built
                        // only when it succeeds.
                        loadMaterial(mAdData);
                    }
                } catch (Exception e) {
                    LogX.e(ExpressBannerAd.this, "e:" + e);
                    onAdError(100005, "001", "无填充");
                }
            }
        }).start();
    }

    // 解析素材
    private View createBannerView(String tempId, int adType, Material postMaterial) {
        // The template id is only checked for being non-empty; the same layout is inflated
        // whatever its value.
        if (TextUtils.isEmpty(tempId)) {
            return null;
        }

        // Returns null when the activity behind the weak reference is gone.
        Context context = ActivityUtil.mWeakActivityGet(mWeakActivity);
        if (context == null) {
            return null;
        }
        LogX.e("ADallianceLog", "tempId  " + tempId);
        View v = LayoutInflater.from(context).inflate(R.layout.layout_nmssp_banner_new, null, false);
        if (v == null) {
            return null;
        }

        // 图片
        contentImage = v.findViewById(R.id.iv_nm_banner_content);
        /**
         * 关闭按钮
         */
        closeImage = v.findViewById(R.id.iv_nm_banner_close);
        closeImage2 = v.findViewById(R.id.iv_nm_banner_close2);
        // logo
        logoImage = v.findViewById(R.id.iv_nm_logo);
        logoImage2 = v.findViewById(R.id.iv_nm_logo2);
        // 文字logo
        textLayout = v.findViewById(R.id.iv_nm_banner_text_layout);
        // 按钮
        buttonLayout = v.findViewById(R.id.iv_nm_banner_btn_layout);
        buttonLayout2 = v.findViewById(R.id.iv_nm_banner_btn_layout2);
        titleText = v.findViewById(R.id.tv_nm_banner_ad_title);
        descText = v.findViewById(R.id.tv_nm_banner_feed_ad_desc);

        elementText = v.findViewById(R.id.tv_nm_express_feed_ad_sixelement);
        RelativeLayout RllytThreeElement = v.findViewById(R.id.iv_nm_express_feed_ad_three_element);
        Button downloadButton = v.findViewById(R.id.downloadButton);
        // Ldptype 1 wires the download button and fills the app-info line; any other value hides
        // both. When it is 1 but the text view or its container is missing, neither branch runs.
        int types=postMaterial.getLdptype();
        if(types==1&&elementText!=null&&RllytThreeElement!=null){
            if(downloadButton!=null) {
                //广告点击
                downloadButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The host's onAdClick fires only when dealAdClick reports the click as
                        // handled.
                        if (dealAdClick(postMaterial, mAdData)) {
                            if (adContent !=null && adContent.getInteractionListener()!=null){
                                adContent.getInteractionListener().onAdClick();
                            }
                        }
                    }
                });
            }
            // When all six app fields are empty, the info line and its container are left as the
            // layout defines them.
            boolean bb = StringUtil.isEmpty(postMaterial.getApkname()) && StringUtil.isEmpty(postMaterial.getappPublisher()) && StringUtil.isEmpty(postMaterial.getversionName()) && StringUtil.isEmpty(postMaterial.getappIntro()) && StringUtil.isEmpty(postMaterial.getpermissionUrl()) && StringUtil.isEmpty(postMaterial.getprivacyUrl());
            if (bb) {
            } else {
                String originalText = "";
                String description = "";
                String descriptionRegister = "";
                if (postMaterial.getApkname() != null && postMaterial.getApkname().length() > 0) {
                    description = "应用名称: " + postMaterial.getApkname();
                    originalText = description;
                }
                if (postMaterial.getversionName() != null && postMaterial.getversionName().length() > 0) {
                    originalText = originalText + " | 应用版本: " + postMaterial.getversionName();
                }
                if (postMaterial.getappPublisher() != null && postMaterial.getappPublisher().length() > 0) {
                    originalText = originalText + " | 开发者: " + postMaterial.getappPublisher();
                }
                // If the name, version and publisher part is longer than 25 characters, the
                // function-list link follows on the same line after " | "; otherwise it starts a
                // new line. For example, "应用名称: Foo" is 9 characters, so the link goes below it.
                if (originalText.length()> 25){
                    descriptionRegister = " | 功能列表";
                }else{
                    descriptionRegister = "\n功能列表";
                }
                String originalText2 = descriptionRegister + " | 隐私权限" + " | " + "隐私协议";
                String originalText3 = originalText + originalText2;

                // The full text is originalText, then the function-list link, then two 7-character
                // links, " | 隐私权限" and " | 隐私协议".
                SpannableString spanableInfo = new SpannableString(originalText3);

                // span1 opens the app introduction page, span2 the permission page and span3 the
                // privacy page, each through openLandingPage.
                ClickableSpan span1 = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        ((TextView) widget).setHighlightColor(Color.TRANSPARENT);
                        openLandingPage(postMaterial.getappIntro());
                        Log.e("ADallianceLogXX", "span1 span1 span1 span1 span1 ");
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setUnderlineText(false); // 非链接状态下无下划线
                        ds.clearShadowLayer(); // 非链接状态下无阴影
                    }
                };

                ClickableSpan span2 = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // 在这里处理链接2的点击事件
                        ((TextView) widget).setHighlightColor(Color.TRANSPARENT);
                        openLandingPage(postMaterial.getpermissionUrl());
                        Log.e("ADallianceLogXX", "span2 span1 span1 span1 span1 ");
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setUnderlineText(false); // 非链接状态下无下划线
                        ds.clearShadowLayer(); // 非链接状态下无阴影
                    }
                };

                ClickableSpan span3 = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // 在这里处理链接3的点击事件
                        ((TextView) widget).setHighlightColor(Color.TRANSPARENT);
                        openLandingPage(postMaterial.getprivacyUrl());
                        Log.e("ADallianceLogXX", "span3 span1 span1 span1 span1 ");
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setUnderlineText(false); // 非链接状态下无下划线
                        ds.clearShadowLayer(); // 非链接状态下无阴影
                    }
                };

                // With L the length of originalText and D that of descriptionRegister, the spans
                // cover [L, L+D), [L+D, L+D+7) and [L+D+7, L+D+14). For "应用名称: Foo" (L=9) with the
                // newline form (D=5), that is [9,14), [14,21) and [21,28), ending exactly at the
                // end of the text.
                spanableInfo.setSpan(span1, 0 + originalText.length(), descriptionRegister.length() + originalText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spanableInfo.setSpan(span2, 0 + originalText.length() + descriptionRegister.length(), 7+ descriptionRegister.length() + originalText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spanableInfo.setSpan(span3, 0 + originalText.length() + descriptionRegister.length() + 7, 7 + 7 + originalText.length() + descriptionRegister.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                // LinkMovementMethod is what delivers taps to the ClickableSpans; without it the
                // spans are drawn but do not respond.
                elementText.setMovementMethod(LinkMovementMethod.getInstance());
                elementText.setText(spanableInfo);

                RllytThreeElement.setVisibility(View.VISIBLE);
            }
        }else if(types != 1){
            if(elementText != null){
                elementText.setVisibility(View.GONE);
            }
            if(downloadButton!=null) {
                downloadButton.setVisibility(View.GONE);
            }
        }

        // Types below 3 get the text ad label and types 3 or 4 get the logo; any other type keeps
        // the layout's own images.
        if(StatusCodes.isStateBelow3(adType)){
            logoImage.setImageResource(R.drawable.nmadssp_text_ad);
            logoImage2.setImageResource(R.drawable.nmadssp_text_ad);
        }else if(StatusCodes.isState3Or4(adType)){
            logoImage.setImageResource(R.drawable.nmadssp_logo_ad);
            logoImage2.setImageResource(R.drawable.nmadssp_logo_ad);
        }

        return v;
    }

    /**
     * Wraps the URL in a fresh ad data object whose material carries only the landing page, and
     * opens it in the web view activity; nothing happens when the activity is gone.
     */
    private void openLandingPage(String url){

        Context context = ActivityUtil.mWeakActivityGet(mWeakActivity);
        if (context == null){
            return;
        }

        SAAllianceAdData adData = new SAAllianceAdData(null);
        Material material = new Material(null);
        adData.material = material;
        material.setLdp(url);

        Intent intent = new Intent(context, SAAllianceWebViewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("extra_name_land_page_ad_data", adData);
        context.startActivity(intent);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void showInContainer(ViewGroup container) {
        // addView throws if the view already has a parent, so a view still attached elsewhere is
        // rejected up front, along with a missing container, ad data, view or bitmap.
        if (container == null || mAdData == null || bannerView == null || adBitmap == null
                || bannerView.getParent() != null) {
            onAdShowError("Show failure", 100006, "2", "container为空");
            return;
        }

        if (container != null) {
            // Any previous content of the container is removed so that only this banner is shown.
            container.removeAllViews();
            container.addView(bannerView);
        }
    }

    // 绑定广告视图
    private void bindAdView() {
        Context context = ActivityUtil.mWeakActivityGet(mWeakActivity);
        // Needs mAdData and a live activity; otherwise it reports no fill and bannerView keeps its
        // earlier value.
        if (mAdData == null || context == null) {
            onAdError(100005, "001", "无填充");
            return;
        }

        int adType = mAdData.getRestype();
        // 素材
        Material article = mAdData.getMaterial();
        // 加载模板
        View v = createBannerView(article.getTempid(), adType, article);
        // A missing view or bitmap is also reported as no fill, without caching anything.
        if (v == null || adBitmap == null) {
            onAdError(100005, "001", "无填充");
            return;
        }

        // The gesture detector only watches touches; onTouch returns false so the view still
        // handles the event and its click listener fires.
        GestureDetector mGesture = new GestureDetector(new myGestureListener());

        v.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mGesture.onTouchEvent(event);
                return false;
            }
        });

        // 广告Window加载
        v.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            // Attaching to a window counts as the show: the host's onAdShow fires and a monitor
            // report is sent with empty click ids. Detaching closes the ad through onAdClosed.
            @Override
            public void onViewAttachedToWindow(View v) {
                // A GIF whose download finished before the view is attached is loaded here; one
                // that finishes later is loaded by its download callback.
                if (gifPath.length() > 0){
                    BitmapUtil.GifIntoImageView(mWeakActivity, contentImage, gifPath, false, 0.7F);
                }
                LogX.d(ExpressBannerAd.this, "nm banner ad attach window, v: " + v
                        + "; ad: " + adContent
                        + "; listener: " + (adContent == null ? null : adContent.getInteractionListener()));
                if (adContent != null && adContent.getInteractionListener() != null) {
                    adContent.getInteractionListener().onAdShow();
                }
                String clickId = "";
                reportPAMonitor(clickId, clickId, mAdData);
            }
            @Override
            public void onViewDetachedFromWindow(View v) {
                onAdClosed();
            }
        });
        // 图片加载
        if (contentImage != null){
            // 判断是否为 GIF 图片

            if (article.getAdm().endsWith(".gif") && context != null) {

                // 创建下载工具对象
                DownloadUtil downloadUtil = DownloadUtil.get();
                // 开始下载文件
                String url = article.getAdm(); // GIF 动图的 URL 地址
                // Each GIF is saved under "aaaccc" plus a random UUID without dashes, so banners
                // loading at the same time keep their own files.
                String uuid = UUID.randomUUID().toString().replace("-", "");
                // The GIF's path is the returned directory plus the chosen name and a .gif suffix.
                // Download failures are only logged, so the content image is not set in that case.
                downloadUtil.downloadGif(context, url, "aaaccc" + uuid, new DownloadUtil.OnDownloadListener() {
                    @Override
                    @SuppressLint("SdCardPath")
                    public void onDownloadSuccess(File file) {
                        String savePath = file.getAbsolutePath();
                        gifPath = savePath + "/" + "aaaccc" + uuid + ".gif";
                        if (v.isAttachedToWindow()) {
                            BitmapUtil.GifIntoImageView(mWeakActivity, contentImage, gifPath, false, 0.7F);
                        }
                    }

                    @Override
                    public void onDownloading(int progress) {

                    }

                    @Override
                    public void onDownloadFailed(Exception e) {
                        // 下载失败回调
                        Log.e("DownloadUtil","文件下载失败" + e);
                    }
                });
            }else {
                // Non-GIF material shows the bitmap already loaded by loadMaterial; an exception
                // while setting it is ignored.
                try{
                    contentImage.setImageBitmap(adBitmap);
                }catch (Exception e){

                }

            }

            String title = article.getTitle();
            String description = article.getDesc();

            // With a title or a description, the text layout and first button layout are shown and
            // the second button layout is hidden, and each text is set only when non-empty. With
            // neither, all three keep their layout visibility.
            if ((description != null && description.length() != 0) ||(title != null && title.length() != 0)) {
                buttonLayout2.setVisibility(View.GONE);
                buttonLayout.setVisibility(View.VISIBLE);
                textLayout.setVisibility(View.VISIBLE);
                if (title != null && title.length() != 0){
                    titleText.setText(title);
                }

                if (description != null && description.length() != 0){
                    descText.setText(description);
                }
            }

            int[] location = new int[2];
            v.getLocationInWindow(location);
            int adX = location[0];
            int adY = location[1];

            // These are static fields, so each bind overwrites the values left by any other
            // banner; width and height are always the fixed strings "500" and "100".
            SAAllianceAdParams.__LEMON__WIDTH__VALUE = "500";
            SAAllianceAdParams.__LEMON__HEIGHT__VALUE = "100";
            SAAllianceAdParams.__LEMON__AD__X__VALUE = ""+adX ;
            SAAllianceAdParams.__LEMON__AD__Y__VALUE = ""+adY;
            SAAllianceAdParams.__LEMON__Start_TIMESTAMP__VALUE = System.currentTimeMillis();


            Log.e("myGestureListenerAdPara", SAAllianceAdParams.__LEMON__WIDTH__VALUE + "   " + SAAllianceAdParams.__LEMON__HEIGHT__VALUE);
            Log.e("myGestureListenerAdPara", SAAllianceAdParams.__LEMON__AD__X__VALUE + "   " + SAAllianceAdParams.__LEMON__AD__Y__VALUE);
        }
        // 关闭按钮
        if (closeImage != null) {
            // Both close images behave the same way: the host's onAdClose and then onAdClosed run
            // only when adContent and its listener exist, so without a listener a tap does
            // nothing.
            closeImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != adContent && null != adContent.getInteractionListener()) {
                        adContent.getInteractionListener().onAdClose();
                        onAdClosed();
                    }
                }
            });
        }

        if (closeImage2 != null) {
            closeImage2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != adContent && null != adContent.getInteractionListener()) {
                        adContent.getInteractionListener().onAdClose();
                        onAdClosed();
                    }
                }
            });
        }

        // 广告点击
        v.setOnClickListener(new View.OnClickListener() {
            // A tap anywhere on the banner goes through dealAdClick with this article and the
            // current ad data.
            @Override
            public void onClick(View view) {
                if (dealAdClick(article, mAdData)) {
                    if (null != adContent && null != adContent.getInteractionListener()) {
                        adContent.getInteractionListener().onAdClick();
                    }
                }
            }
        });
        // The view is cached only after every step above has passed, and showInContainer refuses
        // to show while it is null.
        bannerView = v;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void setContainer(ViewGroup container) {
        // The first readiness check runs 50 ms later on the main looper; showAdStart is called
        // right away, without waiting for it.
        super.setContainer(container);
        container2 = container;
        resourceHandler.sendEmptyMessageDelayed(0, 50);
        showAdStart();
    }

    /**
     * 获取ecpm
     */
    public String getPrice() {
        return adPrice;
    }

    /**
     * Loads the material image whatever its format; even for a GIF the decoded bitmap is needed,
     * because bindAdView will not build the view without it. On success it binds the view, gives
     * it to adContent and calls onResourceLoad; on failure it reports 100006/"1".
     */
    public void loadMaterial(SAAllianceAdData adData) {
        onResourceLoadStart();
        Material article = adData.getMaterial();
        ImageLoader2.getInstance().loadImage(article.getAdm(), new ImageLoader2.Callback2() {
            @Override
            public void onSuccess(String uri, Bitmap bitmap) {
                mBitmap = bitmap;
                adBitmap = bitmap;
                bindAdView();
                // adContent already exists here, because it was created before loadMaterial was
                // called for this entry.
                adContent.bannerView = bannerView;
                onResourceLoad();


                loadStartTime = System.currentTimeMillis() - loadStartTime;
                Log.e("ADallianceLogXX", "NMExpressFeedAdImpl   设置监听 旧填充耗时： " + loadStartTime);

            }

            @Override
            public void onError(String uri, Exception e) {

                loadStartTime = System.currentTimeMillis() - loadStartTime;
                Log.e("ADallianceLogXX", "NMExpressFeedAdImpl   设置监听 旧填充耗时： " + loadStartTime);

                onResourceLoadFail(100006, "1", "加载素材失败");
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private Handler resourceHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (Looper.myLooper() == null) {
                Looper.prepare();
            }
            super.handleMessage(msg);
            if (resourcesLoaded) {
                // 图片下载完成, 在这里处理图片，显示图片之类的
                showInContainer(container2);
                registerCurrentActivityLifeCycle();

            } else {
                resourceWaitMs += 100;
                if (resourceWaitMs >= 3000) {
                    onResourceLoadTimeoutFail();
                    String loadTimeoutMessage = "加载超时导致素材不可用";
                    onAdShowError("素材加载超时", 100006, "1", loadTimeoutMessage);

                } else {
                    resourceHandler.sendEmptyMessageDelayed(0, 100);
                }
            }
        }
    };

    /**
     * Wait accumulated by the polling handler, in 100 ms steps, and compared against 3000.
     */
    int resourceWaitMs = 0;
    /**
     * Called from BannerAdContent.destroy; it goes through the same onAdClosed path as the close
     * buttons and detaching.
     */
    public void close() {
        onAdClosed();
    }

    /**
     * Empty until a GIF download succeeds; the attach listener loads the GIF only when this is
     * non-empty.
     */
    String gifPath = "";
}
