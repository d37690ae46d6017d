/*
 * Common base for all ads: it reports the platform type by delegating to the subclass's
 * currentAdPlatformType and stores the ecpm price string, which stays empty until setECPM is
 * called.
 */
package com.seldenix.ssp.ad.core;

import com.seldenix.ssp.ad.api.BaseAllianceAd;

/**
 *  广告的抽象超类, 提供公用属性或方法
 *  即广告平台类型标识和ecpm
 */
public abstract class AbstractAdBase implements BaseAllianceAd {

    //ecpm广告价格
    private String ecpm = "";



    @Override
    public String getAdPlatformType() {
        return currentAdPlatformType();
    }

    @Override
    public void destroy() {

    }

    @Override
    public String getECPM() {
        return ecpm;
    }

    public void setECPM(String ecpm) {
        this.ecpm = ecpm;
    }

    /**
     * 每一种广告平台 实现方法, 提供广告类型标识.
     */
    protected abstract String currentAdPlatformType();



}
