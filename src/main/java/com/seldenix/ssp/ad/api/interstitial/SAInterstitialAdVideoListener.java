package com.seldenix.ssp.ad.api.interstitial;

/**
 * Kept by the ad for the app; the SDK reports no video events through it.
 */
public interface SAInterstitialAdVideoListener {
}
