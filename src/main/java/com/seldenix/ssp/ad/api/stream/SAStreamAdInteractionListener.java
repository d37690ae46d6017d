package com.seldenix.ssp.ad.api.stream;

public interface SAStreamAdInteractionListener {

    void onAdShow();

    void onAdClick();

    void onAdSkip();

    void onAdError(int code, String message);
}
