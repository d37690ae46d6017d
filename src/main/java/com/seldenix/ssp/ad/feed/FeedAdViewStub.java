package com.seldenix.ssp.ad.feed;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.seldenix.ssp.ad.api.unifiedfeed.SAUnifiedFeedAdInteractionListener;

import java.util.List;

/**
 * Placeholder: every member throws AbstractMethodError, so a call that reaches this class fails
 * instead of returning a default. Working code needs a subclass that overrides each member.
 */
public class FeedAdViewStub extends FeedAdViewBase {


    @Override
    protected SAUnifiedFeedAdInteractionListener getInteractionListener() {
        throw new AbstractMethodError();
    }

    @Override
    protected ViewGroup getContainerView() {
        throw new AbstractMethodError();
    }

    @Override
    protected String currentAdPlatformType() {
        throw new AbstractMethodError();
    }

    @Override
    protected void setLayoutType(int params) {
        throw new AbstractMethodError();
    }

    @Override
    protected void setAdLogo(Bitmap clogoRaw) {
        throw new AbstractMethodError();
    }

    @Override
    protected void setDescription(String clientText) {
        throw new AbstractMethodError();
    }

    @Override
    protected List<View> getClickViews() {
        throw new AbstractMethodError();
    }

    @Override
    protected void setImageUrls(List<String> imageUrls) {
        throw new AbstractMethodError();
    }

    @Override
    protected void setInteractionType(int params) {
        throw new AbstractMethodError();
    }

    @Override
    protected void setAppName(String pkgName) {
        throw new AbstractMethodError();
    }
}
