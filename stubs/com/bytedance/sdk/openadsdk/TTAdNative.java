/*
 * Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk), which no registry serves. Ads
 * are not rebuilt here: a load answers on the main thread, after a short timer, with a placeholder
 * ad (see com.ys.resemble.stub.ad.PlaceholderAd) through the normal callbacks, or with "no ad".
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.ys.resemble.stub.ad.PlaceholderAd;

import java.util.Collections;
import java.util.List;

/** Loads ads for one context. */
public class TTAdNative {
    public static final int NO_AD = 20001;
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    /** A splash ad whose view the app places; it times over after its time, or skips on Close. */
    public void loadSplashAd(AdSlot adSlot, final SplashAdListener listener, int timeoutMs) {
        PlaceholderAd.later(PlaceholderAd.LOAD_MS, () -> {
            if (PlaceholderAd.noAd(context)) {
                listener.onError(NO_AD, "no ad for " + adSlot.getCodeId());
                return;
            }
            listener.onSplashAdLoad(new SplashAd());
        });
    }

    /** A reward video, cached on load and shown full screen by showRewardVideoAd. */
    public void loadRewardVideoAd(AdSlot adSlot, final RewardVideoAdListener listener) {
        PlaceholderAd.later(PlaceholderAd.LOAD_MS, () -> {
            if (PlaceholderAd.noAd(context)) {
                listener.onError(NO_AD, "no ad for " + adSlot.getCodeId());
                return;
            }
            listener.onRewardVideoAdLoad(new RewardVideoAd());
            listener.onRewardVideoCached();
        });
    }

    /** Interstitial express ads: rendered on render(), shown over the screen by showInteractionExpressAd. */
    public void loadInteractionExpressAd(AdSlot adSlot, final NativeExpressAdListener listener) {
        PlaceholderAd.later(PlaceholderAd.LOAD_MS, () -> {
            if (PlaceholderAd.noAd(context)) {
                listener.onError(NO_AD, "no ad for " + adSlot.getCodeId());
                return;
            }
            listener.onNativeExpressAdLoad(Collections.singletonList(new ExpressAd()));
        });
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    private class SplashAd implements TTSplashAd {
        private AdInteractionListener listener;
        private final View view = PlaceholderAd.view(context, () -> {
            if (listener != null) {
                listener.onAdClicked(getSplashView(), 0);
            }
        }, () -> end(false));
        private boolean ended;
        private final Runnable timeOver = () -> end(true);

        SplashAd() {
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (listener != null && !ended) {
                        listener.onAdShow(view, 0);
                    }
                    PlaceholderAd.later(PlaceholderAd.SPLASH_MS, timeOver);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    PlaceholderAd.cancel(timeOver);
                }
            });
        }

        private void end(boolean timedOver) {
            if (ended) {
                return;
            }
            ended = true;
            PlaceholderAd.cancel(timeOver);
            if (listener != null) {
                if (timedOver) {
                    listener.onAdTimeOver();
                } else {
                    listener.onAdSkip();
                }
            }
        }

        @Override
        public View getSplashView() {
            return view;
        }

        @Override
        public int getInteractionType() {
            return 0;
        }

        @Override
        public void setSplashInteractionListener(AdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void setDownloadListener(TTAppDownloadListener listener) {
        }

        @Override
        public void setSplashClickEyeListener(ISplashClickEyeListener listener) {
        }

        @Override
        public void splashClickEyeAnimationFinish() {
        }

        @Override
        public int[] getSplashClickEyeSizeToDp() {
            return null;
        }
    }

    private static class RewardVideoAd implements TTRewardVideoAd {
        private RewardAdInteractionListener listener;
        private boolean shown;

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void showRewardVideoAd(Activity activity) {
            if (shown || listener == null) {
                return;
            }
            shown = true;
            RewardAdInteractionListener answer = listener;
            boolean[] closed = {false};
            PlaceholderAd.fullScreen(activity, answer::onAdVideoBarClick, () -> {
                closed[0] = true;
                answer.onAdClose();
            });
            answer.onAdShow();
            PlaceholderAd.later(PlaceholderAd.PLAY_MS, () -> {
                if (!closed[0]) {
                    answer.onVideoComplete();
                    answer.onRewardVerify(true);
                }
            });
        }
    }

    private class ExpressAd implements TTNativeExpressAd {
        private AdInteractionListener listener;
        private Dialog shown;

        @Override
        public void setExpressInteractionListener(AdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void render() {
            PlaceholderAd.later(0, () -> {
                if (listener != null) {
                    listener.onRenderSuccess(null, 0, 0);
                }
            });
        }

        @Override
        public void showInteractionExpressAd(Activity activity) {
            if (shown != null || listener == null || activity.isFinishing()) {
                return;
            }
            AdInteractionListener answer = listener;
            shown = PlaceholderAd.fullScreen(activity, () -> answer.onAdClicked(null, 0), answer::onAdDismiss);
            answer.onAdShow(null, 0);
        }

        @Override
        public void destroy() {
            listener = null;
        }
    }
}
