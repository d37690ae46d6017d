/*
 * Holds one interstitial ad request. Everything except the index is passed to AdRequestBase, which
 * keeps the activity, ad unit, platform type, parameters, load listener, serial callback and
 * manager.
 */
package com.seldenix.ssp.ad.interstitial;

import android.app.Activity;

import com.seldenix.ssp.ad.api.SAAllianceAdParams;
import com.seldenix.ssp.ad.api.interstitial.SAInterstitialAdLoadListener;
import com.seldenix.ssp.ad.core.AdRequestBase;
import com.seldenix.ssp.ad.manager.AdSerialRequestCallback;
import com.seldenix.ssp.ad.manager.SAAllianceAdImpl;

import java.lang.ref.WeakReference;

public class InterstitialAdRequest extends AdRequestBase<SAInterstitialAdLoadListener> {

    public int index;

    public void attachActivity(Activity activity) {
    }

    /**
     * The activity arrives in a WeakReference, so the request does not keep the activity alive
     * after it finishes. The index is the only field this constructor sets itself.
     */
    public InterstitialAdRequest(int index,
                           WeakReference<Activity> context,
                           String adUnitID,
                           String platformType,
                           SAAllianceAdParams adParams,
                           SAInterstitialAdLoadListener requestListener,
                           AdSerialRequestCallback serialRequestCallback,
                           SAAllianceAdImpl manager) {
        super(context, adUnitID, platformType, adParams, requestListener, serialRequestCallback, manager);
        this.index = index;
    }

}
