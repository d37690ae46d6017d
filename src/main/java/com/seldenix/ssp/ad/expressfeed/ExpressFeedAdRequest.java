/*
 * Carries one express feed ad request. The shared request data goes to AdRequestBase, and this
 * class adds the view group that shows the ad and an index supplied by the caller.
 */
package com.seldenix.ssp.ad.expressfeed;

import android.app.Activity;
import android.view.ViewGroup;

import com.seldenix.ssp.ad.api.SAAllianceAdParams;
import com.seldenix.ssp.ad.api.expressfeed.SAExpressFeedAdLoadListener;
import com.seldenix.ssp.ad.core.AdRequestBase;
import com.seldenix.ssp.ad.manager.AdSerialRequestCallback;
import com.seldenix.ssp.ad.manager.SAAllianceAdImpl;

import java.lang.ref.WeakReference;

public class ExpressFeedAdRequest extends AdRequestBase<SAExpressFeedAdLoadListener> {

    /**
     * Kept as a strong reference, unlike the activity, which arrives wrapped in a WeakReference.
     * It is protected, so subclasses can reach the container that the ad is placed into.
     */
    protected ViewGroup container;
    /**
     * Public field, written by the constructor and readable by any code that holds the request.
     */
    public int index;

    public ExpressFeedAdRequest(int index,
                            WeakReference<Activity> context,
                            String adUnitID,
                            ViewGroup container,
                            String platformType,
                            SAAllianceAdParams adParams,
                            SAExpressFeedAdLoadListener requestListener,
                            AdSerialRequestCallback serialRequestCallback,
                            SAAllianceAdImpl manager) {
        super(context, adUnitID, platformType, adParams, requestListener, serialRequestCallback, manager);
        this.container = container;
        this.index = index;
    }

}
