/*
 * Stand-in for the GDT (com.qq.e) ad SDK, which no registry serves. Ads are not rebuilt here: a
 * load answers on the main thread, after a short timer, with a placeholder ad (see
 * com.ys.resemble.stub.ad.PlaceholderAd) through the normal callbacks, or with "no ad".
 */
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;

import com.qq.e.comm.util.AdError;
import com.ys.resemble.stub.ad.PlaceholderAd;

import java.util.HashMap;
import java.util.Map;

/** A reward video: plays full screen, completes and rewards after its play time, closes on Close. */
public class RewardVideoAD {
    private final Context context;
    private final RewardVideoADListener listener;
    private boolean loaded;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void loadAD() {
        PlaceholderAd.later(PlaceholderAd.LOAD_MS, () -> {
            if (PlaceholderAd.noAd(context)) {
                listener.onError(new AdError(AdError.NO_FILL, "no ad"));
                return;
            }
            loaded = true;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public void showAD() {
        showAD((Activity) context);
    }

    public void showAD(Activity activity) {
        if (!loaded) {
            return;
        }
        loaded = false;
        boolean[] closed = {false};
        PlaceholderAd.fullScreen(activity, listener::onADClick, () -> {
            closed[0] = true;
            listener.onADClose();
        });
        listener.onADShow();
        listener.onADExpose();
        PlaceholderAd.later(PlaceholderAd.PLAY_MS, () -> {
            if (!closed[0]) {
                listener.onVideoComplete();
                Map<String, Object> reward = new HashMap<>();
                reward.put("transId", String.valueOf(System.currentTimeMillis()));
                listener.onReward(reward);
            }
        });
    }
}
