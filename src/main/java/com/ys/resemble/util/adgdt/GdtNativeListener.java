/*
 * Callbacks from GdtNativeExpressAd: loaded, failed with an error code, exposed, clicked, closed.
 */
package com.ys.resemble.util.adgdt;

public interface GdtNativeListener {

    void onSuccess();

    void onError(int code);

    void onAdShow();

    void onADClick();

    void onADClose();
}
