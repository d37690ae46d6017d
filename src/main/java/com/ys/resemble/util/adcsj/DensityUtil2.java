package com.ys.resemble.util.adcsj;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * dp to px conversion, the screen size in px, and taking a view out of its parent.
 */
public class DensityUtil2 {

    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
