package com.seldenix.ssp.ad.api.splash;

import com.seldenix.ssp.ad.api.BaseAllianceAd;

public interface SASplashAd extends BaseAllianceAd {

    void setSplashAdInteractionListener(SASplashAdInteractionListener listener);
}
