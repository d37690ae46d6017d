/*
 * Base request type for reward-video ads. It forwards its arguments to AdRequestBase, typed on the
 * reward load listener, and keeps the slot position. Its showAd does nothing; RewardVideoAdImpl
 * overrides it.
 */
package com.seldenix.ssp.ad.impl.reward;

import android.app.Activity;

import com.seldenix.ssp.ad.api.SAAllianceAdParams;
import com.seldenix.ssp.ad.api.reward.SARewardVideoAdLoadListener;
import com.seldenix.ssp.ad.core.AdRequestBase;
import com.seldenix.ssp.ad.manager.AdSerialRequestCallback;
import com.seldenix.ssp.ad.manager.SAAllianceAdImpl;

import java.lang.ref.WeakReference;

public class RewardVideoAdRequest extends AdRequestBase<SARewardVideoAdLoadListener> {

    /**
     * Passed to AdRequestAction and written to the request log in RewardVideoAdImpl.
     */
    public int position;

    public RewardVideoAdRequest(int position, WeakReference<Activity> mActivity, String tagId, String s, SAAllianceAdParams mParams, SARewardVideoAdLoadListener advancedListener, AdSerialRequestCallback serialRequestCallback, SAAllianceAdImpl adImpl) {
        super(mActivity, tagId, s, mParams, advancedListener, serialRequestCallback, adImpl);
        this.position = position;
    }

    public void showAd(Activity activity) {

    }

}
