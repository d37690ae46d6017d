package com.seldenix.ssp.ad.api.stream;

import com.seldenix.ssp.ad.api.SAAllianceAdLoadListener;

public interface SAStreamAdLoadListener extends SAAllianceAdLoadListener<SAStreamAd> {
}
