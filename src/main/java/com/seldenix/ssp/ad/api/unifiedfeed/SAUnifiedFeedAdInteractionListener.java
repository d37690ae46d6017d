package com.seldenix.ssp.ad.api.unifiedfeed;

public interface SAUnifiedFeedAdInteractionListener {

    void onAdShow();

    void onAdClick();
}
