package com.seldenix.ssp.ad.manager;

import com.seldenix.ssp.ad.banner.ExpressBannerAd;
import com.seldenix.ssp.ad.expressfeed.ExpressFeedAdImpl;
import com.seldenix.ssp.ad.impl.reward.RewardVideoAdImpl;
import com.seldenix.ssp.ad.interstitial.InterstitialAd;
import com.seldenix.ssp.ad.splash.SplashAdImpl;
import com.seldenix.ssp.ad.stream.StreamAdView;

/**
 * The app's handle on the SDK: each ad it creates registers itself here, the last of each type
 * standing. sdk_10ms_expire adds "v=1" to every ad request.
 */
public class SAAllianceAdImpl {
    public static boolean sdk_10ms_expire = false;

    public SplashAdImpl splashAdImp;
    public ExpressBannerAd bannerAdImpl;
    public ExpressFeedAdImpl expressFeedAdImp;
    public InterstitialAd interstitialAdImpl;
    public RewardVideoAdImpl rewardAdImpl;
    public StreamAdView streamAdImp;
}
