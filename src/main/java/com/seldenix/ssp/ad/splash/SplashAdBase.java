/*
 * Abstract base for splash ads. It stores the interaction listener a caller registers and hands it
 * back through a public getter, which returns null until a listener is set.
 */
package com.seldenix.ssp.ad.splash;

import com.seldenix.ssp.ad.api.splash.SASplashAd;
import com.seldenix.ssp.ad.api.splash.SASplashAdInteractionListener;
import com.seldenix.ssp.ad.core.AbstractAdBase;

public abstract class SplashAdBase extends AbstractAdBase implements SASplashAd {

    private SASplashAdInteractionListener interactionListener = null;

    public SASplashAdInteractionListener getInteractionListener() {
        return interactionListener;
    }

    @Override
    public void setSplashAdInteractionListener(SASplashAdInteractionListener listener) {
        this.interactionListener = listener;
    }

}
