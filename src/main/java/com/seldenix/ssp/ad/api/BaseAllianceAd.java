package com.seldenix.ssp.ad.api;

/**
 * What every ad handed to a load listener offers: the platform type, its price and destroy.
 */
public interface BaseAllianceAd {

    String getAdPlatformType();

    void destroy();

    String getECPM();
}
