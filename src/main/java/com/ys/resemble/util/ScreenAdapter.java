/*
 * Measures the display once and scales pixel sizes in proportion to it. The private constructor
 * fills the three static fields, getInstance keeps a single instance, and scaleWidth and
 * scaleHeight compute from those fields. getInstance must therefore run first.
 */
package com.ys.resemble.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenAdapter {

    public static float screenWidth; //实际屏幕的宽度
    public static float availableHeight; //屏幕可用高度（屏幕高度－状态栏高度）
    public static float statusBarHeight; //状态栏高度

    private static ScreenAdapter instance;

    private ScreenAdapter(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        // Measures only while a field is still 0, so a later construction keeps the first values.
        if (screenWidth == 0 || availableHeight == 0) {
            wm.getDefaultDisplay().getMetrics(metrics);
            statusBarHeight = getStatusBarHeight(context);
            // Swapping keeps screenWidth the shorter side, so the results do not depend on the
            // orientation at the first call.
            if (metrics.widthPixels > metrics.heightPixels) { //横屏状态下的分辨率 则把宽高交换一下
                screenWidth = metrics.heightPixels;
                availableHeight = metrics.widthPixels - statusBarHeight;
            } else {
                screenWidth = metrics.widthPixels;
                availableHeight = metrics.heightPixels - statusBarHeight;
            }
        }
    }

    public static ScreenAdapter getInstance(Context context) {
        if (instance == null) {
            // Later calls return this instance and ignore the context they pass.
            instance = new ScreenAdapter(context);
        }
        return instance;
    }

    private int getStatusBarHeight(Context context) {
        return getDimenByReflection(context, "com.android.internal.R$dimen", "status_bar_height",
                48);

    }

    private int getDimenByReflection(Context context, String className, String fieldName,
                                     int defaultValue) {
        try {
            Class<?> clazz = Class.forName(className);
            // An exception here or in the lines below, such as a missing class or field, lands in
            // the catch and yields defaultValue.
            Object object = clazz.newInstance();
            int height = Integer.parseInt(clazz.getField(fieldName).get(object).toString());
            // 通过这种方法的代码来获取px值
            return context.getResources().getDimensionPixelSize(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;
    }


    /**
     * 高度适配
     */
    public int scaleHeight(int height) {
        // Example: with availableHeight 1857 and statusBarHeight 63, scaleHeight(100) =
        // round(1857*100/1857) = 100.
        return Math.round(availableHeight * height / (1920 - statusBarHeight));
    }

    /**
     * 宽度适配
     */
    public int scaleWidth(int width) {
        // Example: a 720-pixel width gives scaleWidth(540) = round(720*540/1080) = 360.
        return Math.round(screenWidth * width / 1080);
    }
}
