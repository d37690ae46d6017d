/*
 * Stand-in for the AdSet (com.fn.sdk) ad SDK, which no registry serves. Ads are not
 * rebuilt here: every load answers on the main thread that no ad is available, and nothing
 * is ever shown.
 */
package com.fn.sdk.api.flow.model;

import android.view.View;

public class FnFlowData {
    public void render() {
    }

    public View getViews() {
        return null;
    }

    public void onDestroy() {
    }
}
