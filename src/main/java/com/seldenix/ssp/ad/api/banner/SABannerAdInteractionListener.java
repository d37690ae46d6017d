package com.seldenix.ssp.ad.api.banner;

public interface SABannerAdInteractionListener {

    void onAdShow();

    void onAdClick();

    void onAdClose();
}
