/*
 * Requests feed ads for an ad slot as soon as it is constructed and turns each returned ad into a
 * FeedAdViewStub that the app receives through onLoadAd. The constructor calls loadAds, whose
 * AdRequestAction callback either reports error 100005 or walks the returned list. For each item,
 * renderAd copies the material into the stub, hands the stub over, then attaches click and show
 * listeners to the views the app bound. The fields adData and adView are shared state, reset for
 * every item before its renderAd call. Clicks reach the stub's interaction listener only after
 * dealAdClick accepts them, and shows are also reported through reportPAMonitor.
 */
package com.seldenix.ssp.ad.feed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.seldenix.ssp.ad.R;
import com.seldenix.ssp.ad.api.SAAllianceAdParams;
import com.seldenix.ssp.ad.api.unifiedfeed.SAUnifiedFeedAdLoadListener;
import com.seldenix.ssp.ad.bean.Material;
import com.seldenix.ssp.ad.bean.SAAllianceAdData;
import com.seldenix.ssp.ad.bean.SAAllianceEngineData;
import com.seldenix.ssp.ad.common.StatusCodes;
import com.seldenix.ssp.ad.http.HttpCallback;
import com.seldenix.ssp.ad.http.action.AdRequestAction;
import com.seldenix.ssp.ad.manager.SAAllianceAdImpl;
import com.seldenix.ssp.ad.utils.ActivityUtil;
import com.seldenix.ssp.ad.utils.BitmapDecodeUtil;
import com.seldenix.ssp.ad.utils.LogX;

import java.lang.ref.WeakReference;
import java.util.List;

public class FeedAdLoader extends FeedAdBase {
    private FeedAdViewStub adView;
    /**
     * Holds the item currently being rendered; renderAd reads it and the stored adView rather than
     * taking parameters.
     */
    SAAllianceAdData adData = null;

    public FeedAdLoader(int position, WeakReference<Activity> activity, SAAllianceAdParams userDefinePos,
                        SAUnifiedFeedAdLoadListener callback, SAAllianceAdImpl allianceAd) {
        super(position, activity, "", "", userDefinePos, callback, null, allianceAd);

        // The request starts from the constructor, so callbacks may arrive before the caller has
        // finished using the new object.
        loadAds(userDefinePos);
    }

    private void loadAds(SAAllianceAdParams params) {
        final SAAllianceAdParams initParams = params;
        AdRequestAction adRequestAction = new AdRequestAction(initParams, position, 0, new HttpCallback() {
            @Override
            public void onFailed(int status, String message) {
                // A transport failure maps to code 100005 with sub-code "001" and the server's
                // message.
                onAdError(100005, "001", message);
            }

            @Override
            public void onSuccess(Object o) {
                SAAllianceEngineData saAllianceEngineData = (SAAllianceEngineData) o;
                handleEngineData(saAllianceEngineData);
            }

            public void handleEngineData(SAAllianceEngineData saAllianceEngineData) {
                try {
                    List<SAAllianceAdData> saAllianceAdDatas = saAllianceEngineData.getData();
                    // size() runs first, so a null list throws and lands in the catch below as
                    // sub-code "001", while an empty list gives 0 and reports "002".
                    if (saAllianceAdDatas.size() > 0 && !saAllianceEngineData.getData().isEmpty() && saAllianceEngineData.getData() != null) {
                        // Each item overwrites adData and adView; renderAd copies both into final
                        // locals so listeners bound for earlier items keep their own data.
                        for (SAAllianceAdData data : saAllianceAdDatas) {
                            adData = data;
                            adView = new FeedAdViewStub();
                            renderAd(initParams);
                        }
                    } else {
                        onAdError(100005, "002", "无填充");
                    }
                } catch (Exception e) {
                    // Any exception thrown while rendering an item also ends here, so earlier
                    // items may already have been delivered when this error fires.
                    onAdError(100005, "001", "无填充");
                }
            }
        });
        adRequestAction.start();
    }

    private void renderAd(SAAllianceAdParams userDefinePos) {
        LogX.d(this, "load nm unified feed ad, params: " + userDefinePos + "; third pos id: " + thirdPosId);

        // These params are the same ones the request was built from; they are checked only here,
        // after the response arrives.
        if (userDefinePos == null) {
            onAdError(100005, "001", "无填充");
            return;
        }

        int restype = adData.getRestype();//素材类型
        final Material material = adData.getMaterial();
        // Captured because the listeners below run later, when the shared fields may point at a
        // different item.
        final SAAllianceAdData renderedData = adData;
        final FeedAdViewStub renderedView = adView;
        String tempid = material.getTempid();//模板id
        List<String> imgurl = material.getImgurl();//图片连接
        String videourl = material.getVideourl();//视频连接

        /**
         * 角标描述
         */
        adView.setDescription(material.getDesc());
        /**
         * 应用名称
         */
        adView.setAppName(material.getApkname());
        /**
         * 角标
         */
        try {
            Context context = ActivityUtil.mWeakActivityGet(mWeakActivity);
            // The two StatusCodes checks choose the text-ad or logo-ad drawable; a restype
            // matching neither, or a decode failure, leaves the logo unset and rendering
            // continues.
            if (StatusCodes.isStateBelow3(restype)) {
                Bitmap adLogo = BitmapDecodeUtil.decodeBitmap(context, R.drawable.nmadssp_text_ad);
                adView.setAdLogo(adLogo);
            } else if (StatusCodes.isState3Or4(restype)) {
                Bitmap adLogo = BitmapDecodeUtil.decodeBitmap(context, R.drawable.nmadssp_logo_ad);
                adView.setAdLogo(adLogo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        /**
         * 图片连接
         */
        adView.setImageUrls(imgurl);

        /**
         * 展示样式类型
         */
        int layoutType = 10;
        // Template ids "8" and "9" give 10; "6" or "7" give 40 with a video URL and 20 without;
        // any other id, null included, keeps 10. For example, tempid "7" with an empty videourl
        // gives 20.
        if ("8".equalsIgnoreCase(tempid) || "9".equalsIgnoreCase(tempid)) {
            layoutType = 10;
        } else if (("6".equalsIgnoreCase(tempid) || "7".equalsIgnoreCase(tempid))) {
            if (!TextUtils.isEmpty(videourl)) {
                layoutType = 40;   // 有视频
            } else {
                layoutType = 20;
            }
        }
        adView.setLayoutType(layoutType);

        /**
         * 交互样式类型
         */
        int interactionType = -1;
        int ldptype = material.getLdptype();
        // ldptype 0 maps to 3, 1 maps to 4, and any other value leaves -1.
        if (ldptype == 0) {
            interactionType = 3;
        } else if (ldptype == 1) {
            interactionType = 4;
        }
        adView.setInteractionType(interactionType);

        // Container and click views are read right after onLoadAd returns, so only a binding made
        // by then is seen; otherwise both are null and no listeners are attached.
        onLoadAd(adView);

        final ViewGroup viewGroup = adView.getContainerView();
        List<View> clickViews = adView.getClickViews();
        // With no click views the whole container becomes clickable; otherwise only the listed
        // non-null views are.
        if (clickViews == null || clickViews.isEmpty()) {
            if (viewGroup != null) {
                viewGroup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // onAdClick fires only when dealAdClick returns true, and only if the app
                        // has set a listener.
                        if (dealAdClick(material, renderedData)) {
                            if (renderedView != null) {
                                if (renderedView.getInteractionListener() != null) {
                                    renderedView.getInteractionListener().onAdClick();
                                }
                            }
                        }
                    }
                });
            }
        } else {
            for (View clickView : clickViews) {
                if (clickView != null) {
                    clickView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (dealAdClick(material, renderedData)) {
                                if (renderedView != null) {
                                    if (renderedView.getInteractionListener() != null) {
                                        renderedView.getInteractionListener().onAdClick();
                                    }
                                }
                            }
                        }
                    });
                }
            }
        }

        if (viewGroup != null) {
            // Show fires on every attach to a window, so a view that is detached and reattached
            // reports again; a container already on screen shows at once.
            View.OnAttachStateChangeListener showListener = new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (renderedView != null) {
                        if (renderedView.getInteractionListener() != null) {
                            renderedView.getInteractionListener().onAdShow();
                        }
                    }
                    // The monitor report runs even when the app never set an interaction listener.
                    reportPAMonitor("", "", renderedData);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {

                }
            };
            viewGroup.addOnAttachStateChangeListener(showListener);
            if (viewGroup.isAttachedToWindow()) {
                showListener.onViewAttachedToWindow(viewGroup);
            }
        }
    }

}
