package com.seldenix.ssp.ad.api;

/**
 * The callbacks every ad type's load listener shares. The request calls onAdLoad when the ad
 * server filled the position, onResourceLoad when its image or video is ready, and onError with
 * the code and sub code (100005 "002" is no fill, 100005 "001" a failed request, 100006 a material
 * that could not be loaded or shown).
 */
public interface SAAllianceAdLoadListener<T extends BaseAllianceAd> {

    void onAdLoad(T ad);

    void onResourceLoad();

    void onError(int code, String subCode, String message);
}
