/*
 * Base for feed-ad requests: it forwards the activity, third-party id, extras, params and listener
 * to AdRequestBase and keeps the ad slot position, which FeedAdLoader passes on to its request.
 */
package com.seldenix.ssp.ad.feed;

import android.app.Activity;

import com.seldenix.ssp.ad.api.SAAllianceAdParams;
import com.seldenix.ssp.ad.api.unifiedfeed.SAUnifiedFeedAdLoadListener;
import com.seldenix.ssp.ad.core.AdRequestBase;
import com.seldenix.ssp.ad.manager.AdSerialRequestCallback;
import com.seldenix.ssp.ad.manager.SAAllianceAdImpl;

import java.lang.ref.WeakReference;

public class FeedAdBase extends AdRequestBase<SAUnifiedFeedAdLoadListener> {
    /**
     * The constructor does not assign this field; it only forwards its thirdPosId argument to the
     * superclass.
     */
    protected String thirdPosId = "";
    public int position = 0;    //广告位

    public FeedAdBase(int position, WeakReference<Activity> activity, String thirdPosId, String extras, SAAllianceAdParams userDefinePos,
                      SAUnifiedFeedAdLoadListener callback, AdSerialRequestCallback adSerialRequestCallback, SAAllianceAdImpl allianceAd) {
        super(activity, thirdPosId, extras, userDefinePos, callback, adSerialRequestCallback, allianceAd);
        this.position = position;
    }

}
