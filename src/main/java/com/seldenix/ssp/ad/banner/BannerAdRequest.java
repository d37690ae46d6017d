/*
 * Banner load request that adds a target container and a slot position to the shared request state
 * that AdRequestBase keeps: the weakly held activity, ids, params, load listener, serial-request
 * callback and ad implementation.
 */
package com.seldenix.ssp.ad.banner;

import android.app.Activity;
import android.view.ViewGroup;

import com.seldenix.ssp.ad.api.SAAllianceAdParams;
import com.seldenix.ssp.ad.api.banner.SABannerAdLoadListener;
import com.seldenix.ssp.ad.core.AdRequestBase;
import com.seldenix.ssp.ad.manager.AdSerialRequestCallback;
import com.seldenix.ssp.ad.manager.SAAllianceAdImpl;

import java.lang.ref.WeakReference;

public class BannerAdRequest extends AdRequestBase<SABannerAdLoadListener> {
    /**
     * Set only by the constructor; it holds whatever the caller passed, including null.
     */
    protected ViewGroup container;



    public BannerAdRequest(int position,WeakReference<Activity> context, String codeId, String adid, ViewGroup container, SAAllianceAdParams params, SABannerAdLoadListener loadListener,
                           AdSerialRequestCallback adSerialRequestCallback, SAAllianceAdImpl adImpl) {
        super(context, codeId, adid, params, loadListener, adSerialRequestCallback, adImpl);
        this.container = container;
        this.position = position;
    }



    public void setContainer(ViewGroup container){

    }

    /**
     * Public and mutable, so other code can read or reassign the slot position after construction.
     */
    public int position;
}
