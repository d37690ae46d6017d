package com.seldenix.ssp.ad.api.unifiedfeed;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.seldenix.ssp.ad.api.BaseAllianceAd;

import java.util.List;

/**
 * A feed ad the app draws itself from the material below. The app binds its views in the load
 * listener's onAdLoad: the container then reports the show, and the click views (or the
 * container when there are none) the clicks.
 */
public interface SAUnifiedFeedAd extends BaseAllianceAd {

    void setUnifiedFeedAdInteractionListener(SAUnifiedFeedAdInteractionListener listener);

    void bindAdToView(ViewGroup container, List<View> clickViews);

    String getDescription();

    String getAppName();

    List<String> getImageUrls();

    Bitmap getAdLogo();

    /** 10 one image, 20 image with text, 40 video. */
    int getLayoutType();

    /** 3 opens a landing page, 4 downloads an app. */
    int getInteractionType();
}
