package com.seldenix.ssp.ad.api.interstitial;

import com.seldenix.ssp.ad.api.BaseAllianceAd;

public interface SAInterstitialAd extends BaseAllianceAd {

    void setInterstitialAdInteractionListener(SAInterstitialAdInteractionListener listener);

    void setInterstitialAdVideoListener(SAInterstitialAdVideoListener listener);
}
