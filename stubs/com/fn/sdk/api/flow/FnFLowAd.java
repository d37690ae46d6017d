/*
 * Stand-in for the AdSet (com.fn.sdk) ad SDK, which no registry serves. Ads are not rebuilt
 * here: a load answers on the main thread, after a short timer, with a placeholder ad (see
 * com.ys.resemble.stub.ad.PlaceholderAd) through the normal callbacks, or with "no ad".
 */
package com.fn.sdk.api.flow;

import android.app.Activity;

import com.fn.sdk.api.flow.model.FnFlowData;
import com.ys.resemble.stub.ad.PlaceholderAd;

import java.util.ArrayList;
import java.util.List;

/** Loads feed ads: items whose view the app renders into its layout. */
public class FnFLowAd {
    private int count = 1;

    public void setAdCount(int count) {
        this.count = count;
    }

    public void loadAd(Activity activity, String id, FnFlowAdListener listener) {
        PlaceholderAd.later(PlaceholderAd.LOAD_MS, () -> {
            if (PlaceholderAd.noAd(activity)) {
                listener.onError(-1, "no ad", id);
                return;
            }
            List<FnFlowData> list = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                list.add(new FnFlowData(activity, listener));
            }
            listener.onLoaded(list);
        });
    }
}
