package com.seldenix.ssp.ad.api.unifiedfeed;

import com.seldenix.ssp.ad.api.SAAllianceAdLoadListener;

public interface SAUnifiedFeedAdLoadListener extends SAAllianceAdLoadListener<SAUnifiedFeedAd> {
}
