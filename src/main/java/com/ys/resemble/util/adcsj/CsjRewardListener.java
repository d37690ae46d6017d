package com.ys.resemble.util.adcsj;

/**
 * Rewarded video callbacks. onError receives an integer code.
 */
public interface CsjRewardListener {
    void onAdShow();

    void onRewardVerify();

    void onAdClose();

    void onError(int error);

    void onRewardVideoCached();

    void onVideoComplete();

    /** The loaders report clicks; no listener reacts to them. */
    default void onAdClick() {
    }
}
