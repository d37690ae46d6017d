/*
 * Stand-in for the Moqi (com.moqi.sdk) ad SDK, which no registry serves. Ads are not rebuilt
 * here: a load answers on the main thread, after a short timer, with a placeholder ad (see
 * com.ys.resemble.stub.ad.PlaceholderAd) through the normal callbacks, or with "no ad".
 */
package com.moqi.sdk.manager;

import android.view.View;

/** A loaded feed ad: its view goes into the app's layout. */
public class MQNativeAd {
    private final View view;

    public MQNativeAd(View view) {
        this.view = view;
    }

    public View getADView() {
        return view;
    }
}
