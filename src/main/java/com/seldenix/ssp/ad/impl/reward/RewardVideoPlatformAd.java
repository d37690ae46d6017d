/*
 * Reward-video platform ad that reports the default platform type and destroys through its parent.
 */
package com.seldenix.ssp.ad.impl.reward;

import com.seldenix.ssp.ad.common.CommonConstants;

public class RewardVideoPlatformAd extends RewardVideoAdBase {

    @Override
    protected String currentAdPlatformType() {
        return CommonConstants.defaultValue;
    }

    @Override
    public void destroy() {
        super.destroy();

    }
}
