/*
 * Abstract reward-video ad that holds one interaction listener, set through the public setter and
 * read by subclasses through the protected getter.
 */
package com.seldenix.ssp.ad.impl.reward;

import com.seldenix.ssp.ad.api.reward.SARewardVideoAd;
import com.seldenix.ssp.ad.api.reward.SARewardVideoAdInteractionListener;
import com.seldenix.ssp.ad.core.AbstractAdBase;

public abstract class RewardVideoAdBase extends AbstractAdBase implements SARewardVideoAd {

    /**
     * Stays null until the setter runs, so callers check for null before each callback.
     */
    private SARewardVideoAdInteractionListener interactionListener = null;

    protected SARewardVideoAdInteractionListener getInteractionListener(){
        return interactionListener;
    }

    @Override
    public void setRewardVideoAdInteractionListener(SARewardVideoAdInteractionListener listener) {
        this.interactionListener = listener;
    }
}
