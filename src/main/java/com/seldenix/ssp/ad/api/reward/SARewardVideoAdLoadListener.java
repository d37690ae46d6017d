package com.seldenix.ssp.ad.api.reward;

import com.seldenix.ssp.ad.api.SAAllianceAdLoadListener;

public interface SARewardVideoAdLoadListener extends SAAllianceAdLoadListener<SARewardVideoAd> {
}
