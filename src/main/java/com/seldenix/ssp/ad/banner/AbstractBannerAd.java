/*
 * Banner ad base that adds one stored interaction listener on top of the platform type and ecpm
 * handling inherited from AbstractAdBase.
 */
package com.seldenix.ssp.ad.banner;

import com.seldenix.ssp.ad.api.banner.SABannerAd;
import com.seldenix.ssp.ad.api.banner.SABannerAdInteractionListener;
import com.seldenix.ssp.ad.core.AbstractAdBase;

/**
 * Banner广告子类 的 抽象父类
 *
 */
public abstract class AbstractBannerAd extends AbstractAdBase implements SABannerAd {



    //Banner 交互回调对象
    private SABannerAdInteractionListener interactionListener = null;




    /**
     * Returns null until setBannerAdInteractionListener is called, so callers must check before
     * dispatching events.
     */
    public SABannerAdInteractionListener getInteractionListener() {
        return this.interactionListener;
    }


    @Override
    public void setBannerAdInteractionListener(SABannerAdInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }



}
