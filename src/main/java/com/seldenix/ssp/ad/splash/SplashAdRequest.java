/*
 * Holds one splash ad request. The shared request data goes to AdRequestBase, and this class adds
 * the view group that hosts the splash and an index supplied by the caller.
 */
package com.seldenix.ssp.ad.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.seldenix.ssp.ad.api.SAAllianceAdParams;
import com.seldenix.ssp.ad.api.splash.SASplashAdLoadListener;
import com.seldenix.ssp.ad.core.AdRequestBase;
import com.seldenix.ssp.ad.manager.AdSerialRequestCallback;
import com.seldenix.ssp.ad.manager.SAAllianceAdImpl;

import java.lang.ref.WeakReference;

public class SplashAdRequest extends AdRequestBase<SASplashAdLoadListener> {

    protected ViewGroup container;
    public int index;

    public void attachContainer(ViewGroup container) {
    }

    /**
     * platformType and container come in the opposite order to ExpressFeedAdRequest, so callers
     * that build both kinds of request should not copy argument lists between them.
     */
    public SplashAdRequest(int index,
                           WeakReference<Activity> context,
                           String adUnitID,
                           String platformType,
                           ViewGroup container,
                           int requestType,
                           SAAllianceAdParams adParams,
                           SASplashAdLoadListener requestListener,
                           AdSerialRequestCallback serialRequestCallback,
                           SAAllianceAdImpl manager) {
        super(context, adUnitID, platformType, adParams, requestListener, serialRequestCallback, manager);
        this.container = container;
        this.index = index;
    }

}
