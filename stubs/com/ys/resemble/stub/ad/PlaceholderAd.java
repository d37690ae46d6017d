/*
 * Shared part of the ad SDK stand-ins (GDT com.qq.e, Moqi com.moqi.sdk, AdSet com.fn.sdk, CSJ
 * com.bytedance.sdk.openadsdk), which no registry serves. Ads are not rebuilt: a load answers on
 * the main thread after a short timer with a placeholder ad, a solid-colour view with the word
 * "广告" and a "关闭" control, through the SDK's normal callbacks. A test may set noAd to make
 * every load answer that no ad is available. A full-screen video may show on a page of its own
 * (AdPage, declared in the manifest as an SDK's activity is), which stays until its 关闭.
 */
package com.ys.resemble.stub.ad;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

public final class PlaceholderAd {
    /** How long a load takes. */
    public static final long LOAD_MS = 300;
    /** How long a video ad plays before it completes. */
    public static final long PLAY_MS = 2000;
    /** How long a splash ad stays before it times over. */
    public static final long SPLASH_MS = 5000;

    /** When set (by a test), every load answers that no ad is available. */
    public static boolean noAd;

    private static Handler main;
    /** The callbacks of the ad the next AdPage shows: show, click, close. */
    private static Runnable[] pending;

    private PlaceholderAd() {
    }

    /** No ad for this load: the test switch is on, or there is no live page to show it on. */
    public static boolean noAd(Context context) {
        return noAd || context == null || context instanceof Activity && ((Activity) context).isFinishing();
    }

    private static Handler main() {
        if (main == null || main.getLooper() != Looper.getMainLooper()) {
            main = new Handler(Looper.getMainLooper());
        }
        return main;
    }

    public static void later(long ms, Runnable task) {
        main().postDelayed(task, ms);
    }

    public static void cancel(Runnable task) {
        main().removeCallbacks(task);
    }

    /**
     * The ad: fills its parent (at least 90 dp high), an amber area with "广告"; a tap on it runs
     * onClick, a tap on its "关闭" control runs onClose.
     */
    public static FrameLayout view(Context context, Runnable onClick, Runnable onClose) {
        float dp = context.getResources().getDisplayMetrics().density;
        FrameLayout ad = new FrameLayout(context);
        ad.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ad.setMinimumHeight((int) (90 * dp));
        ad.setBackgroundColor(Color.rgb(0xFF, 0xC1, 0x07));
        ad.setOnClickListener(v -> onClick.run());
        TextView word = new TextView(context);
        word.setText("广告");
        word.setTextSize(24);
        word.setTextColor(Color.BLACK);
        ad.addView(word, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView close = new TextView(context);
        close.setText("关闭");
        close.setTextSize(14);
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(Color.rgb(0x42, 0x42, 0x42));
        close.setPadding((int) (8 * dp), (int) (4 * dp), (int) (8 * dp), (int) (4 * dp));
        close.setOnClickListener(v -> onClose.run());
        ad.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return ad;
    }

    /** Shows the ad over the whole screen, above the activity and its popups; Close dismisses it. */
    public static Dialog fullScreen(Activity activity, Runnable onClick, Runnable onClose) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setCancelable(false);
        dialog.setContentView(view(activity, onClick, () -> {
            dialog.dismiss();
            onClose.run();
        }));
        dialog.show();
        return dialog;
    }

    /** Opens the ad on its own page above activity; onShow runs as its video starts there. */
    public static void page(Activity activity, Runnable onShow, Runnable onClick, Runnable onClose) {
        pending = new Runnable[]{onShow, onClick, onClose};
        activity.startActivity(new Intent(activity, AdPage.class));
    }

    /** The page of a full-screen ad: its video starts after a load; Close ends the page, then onClose. */
    public static class AdPage extends ComponentActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Runnable[] ad = pending;
            pending = null;
            if (ad == null) {
                finish();
                return;
            }
            setContentView(view(this, ad[1], () -> {
                finish();
                ad[2].run();
            }));
            later(LOAD_MS, () -> {
                if (!isFinishing()) {
                    ad[0].run();
                }
            });
        }
    }
}
