/*
 * Stand-in for the AdSet (com.fn.sdk) ad SDK, which no registry serves. Ads are not rebuilt
 * here: a load answers on the main thread, after a short timer, with a placeholder ad (see
 * com.ys.resemble.stub.ad.PlaceholderAd) through the normal callbacks, or with "no ad".
 */
package com.fn.sdk.api.flow.model;

import android.content.Context;
import android.view.View;

import com.fn.sdk.api.flow.FnFlowAdListener;
import com.ys.resemble.stub.ad.PlaceholderAd;

/** One feed ad: render() makes its view, which is exposed once the app has placed it. */
public class FnFlowData {
    private final Context context;
    private final FnFlowAdListener listener;
    private View view;

    public FnFlowData(Context context, FnFlowAdListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void render() {
        view = PlaceholderAd.view(context, listener::onClick, () -> listener.onClose(this));
        PlaceholderAd.later(0, listener::onExposure);
    }

    public View getViews() {
        return view;
    }

    public void onDestroy() {
        view = null;
    }
}
