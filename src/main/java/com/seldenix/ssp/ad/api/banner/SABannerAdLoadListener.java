package com.seldenix.ssp.ad.api.banner;

import com.seldenix.ssp.ad.api.SAAllianceAdLoadListener;

public interface SABannerAdLoadListener extends SAAllianceAdLoadListener<SABannerAd> {
}
