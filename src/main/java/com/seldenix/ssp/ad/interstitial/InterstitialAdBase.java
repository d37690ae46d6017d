/*
 * Abstract base for interstitial ads that keeps the interaction and video listeners a caller
 * registers through the SAInterstitialAd interface.
 */
package com.seldenix.ssp.ad.interstitial;

import com.seldenix.ssp.ad.api.interstitial.SAInterstitialAd;
import com.seldenix.ssp.ad.api.interstitial.SAInterstitialAdInteractionListener;
import com.seldenix.ssp.ad.api.interstitial.SAInterstitialAdVideoListener;
import com.seldenix.ssp.ad.core.AbstractAdBase;

public abstract class InterstitialAdBase extends AbstractAdBase implements SAInterstitialAd {

    private SAInterstitialAdInteractionListener interactionListener = null;
    private SAInterstitialAdVideoListener videoListener;

    /**
     * This getter is public, unlike the protected one in the express feed base, so code outside
     * subclasses can read the listener. It returns null until a listener is set.
     */
    public SAInterstitialAdInteractionListener getInteractionListener() {
        return interactionListener;
    }

    @Override
    public void setInterstitialAdInteractionListener(SAInterstitialAdInteractionListener listener) {
        this.interactionListener = listener;
    }

    @Override
    public void setInterstitialAdVideoListener(SAInterstitialAdVideoListener listener) {
        this.videoListener = listener;
    }

}
