/*
 * Declares the extra hooks FeedAdLoader needs on a unified feed ad beyond the public
 * SAUnifiedFeedAd interface: protected setters through which the loader fills in the material, and
 * protected getters exposing the container, click views and listener the app supplied, so the
 * loader can populate the ad and wire its events.
 */
package com.seldenix.ssp.ad.feed;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.seldenix.ssp.ad.api.unifiedfeed.SAUnifiedFeedAd;
import com.seldenix.ssp.ad.api.unifiedfeed.SAUnifiedFeedAdInteractionListener;
import com.seldenix.ssp.ad.core.AbstractAdBase;

import java.util.List;

public abstract class FeedAdViewBase extends AbstractAdBase implements SAUnifiedFeedAd {
    protected abstract SAUnifiedFeedAdInteractionListener getInteractionListener();    //获取广告交互监听器

    protected abstract ViewGroup getContainerView(); //获取广告容器

    protected abstract void setLayoutType(int layoutType);

    protected abstract void setAdLogo(Bitmap clogoRaw);

    protected abstract void setDescription(String clientText);

    /**
     * A null or empty result makes the loader use the whole container as the click target.
     */
    protected abstract List<View> getClickViews();

    protected abstract void setImageUrls(List<String> imageUrls);

    protected abstract void setInteractionType(int interactionType);

    protected abstract void setAppName(String pkgName);

}
