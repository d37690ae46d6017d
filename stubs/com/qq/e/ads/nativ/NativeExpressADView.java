/*
 * Stand-in for the GDT (com.qq.e) ad SDK, which no registry serves. Ads are not rebuilt here: a
 * load answers on the main thread, after a short timer, with a placeholder ad (see
 * com.ys.resemble.stub.ad.PlaceholderAd) through the normal callbacks, or with "no ad".
 */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.ys.resemble.stub.ad.PlaceholderAd;

/** One native express ad: render() draws the placeholder into it, which is then exposed. */
public class NativeExpressADView extends FrameLayout {
    private final NativeExpressAD.NativeExpressADListener listener;

    NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
    }

    public void render() {
        removeAllViews();
        addView(PlaceholderAd.view(getContext(), () -> listener.onADClicked(this), () -> listener.onADClosed(this)));
        PlaceholderAd.later(0, () -> {
            listener.onRenderSuccess(this);
            listener.onADExposure(this);
        });
    }

    public void destroy() {
        removeAllViews();
    }
}
