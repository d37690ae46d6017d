package com.seldenix.ssp.ad.api.expressfeed;

import com.seldenix.ssp.ad.api.BaseAllianceAd;

public interface SAExpressFeedAd extends BaseAllianceAd {

    void setExpressFeedAdInteractionListener(SAExpressFeedAdInteractionListener listener);

    void setExpressFeedAdVideoListener(SAExpressFeedAdVideoListener listener);

    int getAdInteractionType();

    int getAdMode();

    void render();
}
