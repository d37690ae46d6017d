package com.seldenix.ssp.ad.api.reward;

public interface SARewardVideoAdInteractionListener {

    void onAdShow();

    void onAdClick();

    void onAdClose();

    void onVideoComplete();

    void onVideoError();

    void onRewardVerify();
}
