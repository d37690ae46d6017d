/*
 * Holds one stream ad request. The shared request data goes to AdRequestBase, and this class adds
 * only the index supplied by the caller.
 */
package com.seldenix.ssp.ad.stream;

import android.app.Activity;

import com.seldenix.ssp.ad.api.SAAllianceAdParams;
import com.seldenix.ssp.ad.api.stream.SAStreamAdLoadListener;
import com.seldenix.ssp.ad.core.AdRequestBase;
import com.seldenix.ssp.ad.manager.AdSerialRequestCallback;
import com.seldenix.ssp.ad.manager.SAAllianceAdImpl;

import java.lang.ref.WeakReference;

public class StreamAdRequest extends AdRequestBase<SAStreamAdLoadListener> {

    /**
     * Public field, assigned in the constructor, so code that handles the request reads it
     * directly.
     */
    public int index;

    /**
     * Unlike the express feed and splash requests, this constructor takes no container view.
     */
    public StreamAdRequest(int index,
                                WeakReference<Activity> context,
                                String adUnitID,
                                String platformType,
                                SAAllianceAdParams adParams,
                                SAStreamAdLoadListener requestListener,
                                AdSerialRequestCallback serialRequestCallback,
                                SAAllianceAdImpl manager) {
        super(context, adUnitID, platformType, adParams, requestListener, serialRequestCallback, manager);
        this.index = index;
    }

}
