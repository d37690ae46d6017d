/*
 * A plain holder: the loader writes each field once through the protected setters and the app
 * reads them through the public getters, with no rendering or checks here.
 */
package com.seldenix.ssp.ad.feed;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.seldenix.ssp.ad.api.unifiedfeed.SAUnifiedFeedAdInteractionListener;
import com.seldenix.ssp.ad.common.CommonConstants;

import java.util.List;

/**
 * The unified feed ad handed to the app: FeedAdLoader sets the material, the app reads it, draws
 * the ad itself and binds its container and click views in onAdLoad.
 */
public class FeedAdViewStub extends FeedAdViewBase {
    /**
     * Null until the app sets it; the loader checks for null before each show and click, so events
     * without a listener are dropped.
     */
    private SAUnifiedFeedAdInteractionListener interactionListener;
    private ViewGroup container;
    private List<View> clickViews;
    private int layoutType;
    private Bitmap adLogo;
    private String description;
    private List<String> imageUrls;
    private int interactionType;
    private String appName;

    @Override
    public void setUnifiedFeedAdInteractionListener(SAUnifiedFeedAdInteractionListener listener) {
        this.interactionListener = listener;
    }

    @Override
    public void bindAdToView(ViewGroup container, List<View> clickViews) {
        this.container = container;
        this.clickViews = clickViews;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getAppName() {
        return appName;
    }

    @Override
    public List<String> getImageUrls() {
        return imageUrls;
    }

    @Override
    public Bitmap getAdLogo() {
        return adLogo;
    }

    @Override
    public int getLayoutType() {
        // 10, 20 or 40 once the loader has set it, 0 before.
        return layoutType;
    }

    @Override
    public int getInteractionType() {
        // 3, 4 or -1 once the loader has set it.
        return interactionType;
    }


    @Override
    protected SAUnifiedFeedAdInteractionListener getInteractionListener() {
        return interactionListener;
    }

    @Override
    protected ViewGroup getContainerView() {
        return container;
    }

    @Override
    protected String currentAdPlatformType() {
        return CommonConstants.defaultValue;
    }

    @Override
    protected void setLayoutType(int params) {
        layoutType = params;
    }

    @Override
    protected void setAdLogo(Bitmap clogoRaw) {
        // May stay null when restype matches neither logo case or decoding fails.
        adLogo = clogoRaw;
    }

    @Override
    protected void setDescription(String clientText) {
        description = clientText;
    }

    @Override
    protected List<View> getClickViews() {
        return clickViews;
    }

    @Override
    protected void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    @Override
    protected void setInteractionType(int params) {
        interactionType = params;
    }

    @Override
    protected void setAppName(String pkgName) {
        appName = pkgName;
    }
}
