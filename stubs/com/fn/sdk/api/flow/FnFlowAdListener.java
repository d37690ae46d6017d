/*
 * Stand-in for the AdSet (com.fn.sdk) ad SDK, which no registry serves. Ads are not rebuilt here:
 * a load answers on the main thread, after a short timer, with a placeholder ad (see
 * com.ys.resemble.stub.ad.PlaceholderAd) through the normal callbacks, or with "no ad".
 */
package com.fn.sdk.api.flow;

import com.fn.sdk.api.flow.model.FnFlowData;

import java.util.List;

public interface FnFlowAdListener {
    void onLoaded(List<FnFlowData> list);

    void onExposure();

    void onClick();

    void onClose(FnFlowData data);

    void onError(int code, String message, String detail);
}
