package com.ys.resemble.widgets.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

/**
 * Full-window dimmed popup with a pulsing dot, shown while an ad loads. The callers start and stop
 * the animation themselves, under either name: animation and loadingAnimation are the same
 * drawable.
 */
public class LoadingPopup extends PopupWindow {

    public AnimationDrawable loadingAnimation;
    public AnimationDrawable animation;

    public LoadingPopup(Context context) {
        super(context);
        loadingAnimation = new AnimationDrawable();
        for (int alpha : new int[]{70, 130, 190, 255, 190, 130}) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(Color.argb(alpha, 255, 255, 255));
            loadingAnimation.addFrame(dot, 120);
        }
        loadingAnimation.setOneShot(false);
        animation = loadingAnimation;

        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        ImageView loadingImage = new ImageView(context);
        loadingImage.setBackground(loadingAnimation);
        FrameLayout content = new FrameLayout(context);
        content.addView(loadingImage, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));

        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(0x66000000));
        setTouchable(true);
        setOutsideTouchable(false);
        setFocusable(false);
    }
}
