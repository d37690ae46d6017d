/*
 * Animates a small image flying from one view to another inside a RelativeLayout. Callers set the
 * start view, end view and image through the chained setters, then call start. start adds a 30 by
 * 30 ImageView, moves it along a curve for 500 ms, then removes it and notifies the optional
 * listener.
 */
package com.ys.resemble.util;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * @description 飞入动画
 */

public class FlyAnimation {
    public interface FlyEndListener{
        void onFlyEnd();
    }
    private RelativeLayout container;
    private View startView,endView;
    private PathMeasure pathMeasure;
    private int imageResId;
    private float[] position = new float[2];
    private Context context;

    public FlyAnimation(Context context, RelativeLayout container) {
        this.context = context;
        this.container = container;
    }

    public void start(final FlyEndListener listener){
        if(startView == null || endView == null || context == null){
            throw new NullPointerException("=====FlyAnim空指针异常============");
        }
        final ImageView imageView = new ImageView(context);
        imageView.setImageResource(imageResId);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(30,30);
        container.addView(imageView,lp);

        int[] startLoc = new int[2], endLoc = new int[2], containerLoc = new int[2];
        container.getLocationInWindow(containerLoc);
        startView.getLocationInWindow(startLoc);
        endView.getLocationInWindow(endLoc);

        // The curve starts at the centre of startView and ends one fifth of the way across
        // endView's top edge, in container coordinates. For example, a startView at window (100,
        // 400), 80 by 40, with the container at (0, 100), gives a start of (140, 320).
        float startX = startLoc[0] - containerLoc[0] + startView.getWidth()/2;
        float startY = startLoc[1] - containerLoc[1] + startView.getHeight()/2;
        float endX = endLoc[0] - containerLoc[0] + endView.getWidth()/5;
        float endY = endLoc[1] - containerLoc[1];

        Path path = new Path();
        path.moveTo(startX,startY);
        // The control point sits halfway across at the start height, so the image leaves sideways
        // and then bends toward the end point.
        path.quadTo((startX + endX)/2,startY,endX,endY);

        pathMeasure = new PathMeasure(path,false);
        // The animator runs over distance along the path, so with a linear interpolator the image
        // moves at constant speed.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0,pathMeasure.getLength());
        valueAnimator.setDuration(500);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                // getPosTan writes the point at that distance into position. Used as a
                // translation, it places the image's top-left corner, because the image is added
                // with no layout rules at the container's origin.
                pathMeasure.getPosTan(value,position,null);
                imageView.setTranslationX(position[0]);
                imageView.setTranslationY(position[1]);
            }
        });
        valueAnimator.start();
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                container.removeView(imageView);
                if (listener!=null)
                    listener.onFlyEnd();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

    }


    public FlyAnimation setStartView(View startView){
        this.startView = startView;
        return this;
    }

    public FlyAnimation setImageResource(int imageResId){
        this.imageResId = imageResId;
        return this;
    }

    public FlyAnimation setEndView(View endView){
        this.endView = endView;
        return this;
    }

}
