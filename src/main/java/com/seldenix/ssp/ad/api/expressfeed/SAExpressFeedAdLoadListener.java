package com.seldenix.ssp.ad.api.expressfeed;

import com.seldenix.ssp.ad.api.SAAllianceAdLoadListener;

public interface SAExpressFeedAdLoadListener extends SAAllianceAdLoadListener<SAExpressFeedAd> {
}
