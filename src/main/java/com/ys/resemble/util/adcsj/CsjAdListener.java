package com.ys.resemble.util.adcsj;

/**
 * Load, show, click, close and error callbacks. onError gets an integer code.
 */
public interface CsjAdListener {


    void onAdLoaded();

    void onAdShow();

    void onADClick();

    void onADClose();

    void onAdError(int error);
}
