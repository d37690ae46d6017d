/*
 * Abstract base for express feed ads. It stores the listeners and display attributes, and exposes
 * them through the SAExpressFeedAd interface. Subclasses record the mode and the interaction type
 * through the protected setters. Callers read those values through the public getters, and they
 * register listeners that subclasses can then fetch back.
 */
package com.seldenix.ssp.ad.expressfeed;

import com.seldenix.ssp.ad.api.expressfeed.SAExpressFeedAd;
import com.seldenix.ssp.ad.api.expressfeed.SAExpressFeedAdInteractionListener;
import com.seldenix.ssp.ad.api.expressfeed.SAExpressFeedAdVideoListener;
import com.seldenix.ssp.ad.core.AbstractAdBase;

public abstract class ExpressFeedAdBase extends AbstractAdBase implements SAExpressFeedAd {

    private SAExpressFeedAdInteractionListener interactionListener = null;
    private SAExpressFeedAdVideoListener videoListener;

    /**
     * Both values stay -1 until a subclass calls its setter, so a getter that returns -1 means no
     * value has been recorded yet.
     */
    private int adMode = -1;
    private int adInteractionType = -1;

    protected SAExpressFeedAdInteractionListener getInteractionListener() {
        return interactionListener;
    }

    protected void setAdMode(int adMode) {
        this.adMode = adMode;
    }

    protected void setAdInteractionType(int adInteractionType) {
        this.adInteractionType = adInteractionType;
    }

    @Override
    public int getAdInteractionType() {
        return adInteractionType;
    }

    @Override
    public int getAdMode() {
        return adMode;
    }

    @Override
    public void setExpressFeedAdInteractionListener(SAExpressFeedAdInteractionListener listener) {
        this.interactionListener = listener;
    }

    @Override
    public void setExpressFeedAdVideoListener(SAExpressFeedAdVideoListener listener) {
        this.videoListener = listener;
    }

}
