/*
 * Shrinks an on-screen splash ad view into a small floating window near a bottom corner of the app
 * content. attach must come first: it records the ad and the splash container's size, and
 * recomputes the window size. animateToTarget then moves the view into appContentView and animates
 * its scale and position to the target corner. When the animation finishes, it reparents the view
 * into a new frame placed inside flSplashContainer.
 */
package com.ys.resemble.util.adcsj;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTSplashAd;

import me.goldze.mvvmhabit.base.BaseApplication;

public class CsjClickEyeManager {
    /**
     * Double-checked lazy singleton. volatile makes the fully constructed instance visible to
     * threads that skip the lock.
     */
    private static volatile CsjClickEyeManager instance = null;

    private boolean clickEyeShowing = false;//悬浮按钮是否展示
    private TTSplashAd splashAd;
    private View splashView;

    private int hostWidth;//开屏父容器width
    private int hostHeight;//开屏父容器height

    private int[] location = new int[2]; //悬浮view 在收到gotodesktop通知之前在屏幕上的位置



    private int clickEyeWidth;//悬浮应有的width
    private int clickEyeHeight;//悬浮应有的height

    private int marginLeft;
    private int marginBottom;
    private int alignLeft;
    private int animDuration;


    private CsjClickEyeManager() {
        Context context = BaseApplication.OooO00o();

        updateClickEyeSize(context);
        //距离左右边缘的距离
        marginLeft = DensityUtil2.dp2px(context, 16);
        //最终距离底部的距离
        marginBottom = DensityUtil2.dp2px(context, 100);
        //靠齐方向，0为靠左
        alignLeft = 1;
        //播放动画时长
        animDuration = 300;
    }

    /**
     * Example of the fallback: a 1080 by 2340 screen gives shortEdge 1080, a width of round(324.0)
     * = 324 and a height of 324*16/9.0 = 576. When the attached ad reports a size, both sides come
     * from that pair through DensityUtil2.dp2px instead.
     */
    private void updateClickEyeSize(Context context) {
        int screenWidth = DensityUtil2.getScreenWidth(context);
        int screenHeight = DensityUtil2.getScreenHeight(context);
        int shortEdge = Math.min(screenWidth, screenHeight);
        //短边取30%，长边按16：9计算
        if (splashAd != null && splashAd.getSplashClickEyeSizeToDp() != null) {
            clickEyeWidth = DensityUtil2.dp2px(context, splashAd.getSplashClickEyeSizeToDp()[0]);
            clickEyeHeight = DensityUtil2.dp2px(context, splashAd.getSplashClickEyeSizeToDp()[1]);
        } else {
            clickEyeWidth = Math.round(shortEdge * .3f);
            clickEyeHeight = Math.round(clickEyeWidth * 16 / 9.0f);
        }
    }

    public static CsjClickEyeManager getInstance() {
        if (instance == null)
            synchronized (CsjClickEyeManager.class) {
                if (instance == null)
                    instance = new CsjClickEyeManager();
            }

        return instance;
    }

    public void setClickEyeShowing(boolean show){
        clickEyeShowing = show;
    }

    public void clearSplashAd(){
        splashAd = null;
    }

    public boolean isClickEyeShowing() {
        return clickEyeShowing;
    }

    /**
     * The container size is kept as a fallback for animateToTarget when the app content has not
     * been measured yet.
     */
    public void attach(TTSplashAd ad, View splashView, View mSplashContainer) {
        this.splashAd = ad;
        this.splashView = splashView;
        splashView.getLocationOnScreen(location);
        hostWidth = mSplashContainer.getWidth();
        hostHeight = mSplashContainer.getHeight();
        updateClickEyeSize(BaseApplication.OooO00o());
    }


    public interface ClickEyeListener{
        void onStart(int duration);
        void onEnd();
    }


    /**
     * Returns the empty target frame at once. The view moves into it, and the frame is added to
     * flSplashContainer, only when the animation ends. Returns null and animates nothing when
     * animateView or flSplashContainer is null.
     */
    public ViewGroup animateToTarget(View animateView, ViewGroup appContentView, ViewGroup flSplashContainer,final ClickEyeListener listener){
        if(animateView==null||flSplashContainer==null){
            return null;
        }
        int[] location = new int[2];
        // This local array shadows the field and holds the view's screen position before it is
        // moved. The end handler adds it back as an offset.
        animateView.getLocationOnScreen(location);

        Context  context= flSplashContainer.getContext();
        int animWidth = animateView.getWidth();
        int animHeight = animateView.getHeight();

        int appWidth = appContentView.getWidth();
        int appHeight = appContentView.getHeight();
        // A zero width or height means appContentView has no size yet, so the splash container
        // size recorded by attach is used instead.
        if(appWidth==0){
            appWidth = hostWidth;
        }
        if(appHeight==0){
            appHeight = hostHeight;
        }

        // Example: a 1080 px wide view shrinking to a 324 px window gives scaleX 0.3.
        float scaleX = clickEyeWidth / (float) animWidth;
        float scaleY = clickEyeHeight / (float) animHeight;

        float targetX;
        if(alignLeft==0){
            targetX = marginLeft;
        }else{
            // Right alignment: with appWidth 1080, marginLeft 48 and clickEyeWidth 324, the
            // window's left edge lands at 708.
            targetX = appWidth  - marginLeft-clickEyeWidth;
        }

        final float targetY =appHeight - marginBottom-clickEyeHeight;


        DensityUtil2.removeFromParent(animateView);
        //获取最后的悬浮球上的内容，添加到主页面
        appContentView.addView(animateView,new FrameLayout.LayoutParams(animWidth,animHeight));


        final FrameLayout flTarget = new FrameLayout(context);

        // Putting the pivot at the top-left corner keeps that corner fixed while scaling, so the x
        // and y targets place the shrunk view's top-left corner.
        animateView.setPivotX(0);
        animateView.setPivotY(0);


        // An OvershootInterpolator with tension 0 eases out without going past the target.
        animateView.animate().scaleX(scaleX).scaleY(scaleY).x(targetX).y(targetY).setInterpolator(new OvershootInterpolator(0))
                .setDuration(animDuration).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if(listener!=null){
                    listener.onStart(animDuration);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                DensityUtil2.removeFromParent(animateView);
                // Scale and position are reset because the view now fills the small frame at its
                // real size instead of being scaled down.
                animateView.setScaleX(1);
                animateView.setScaleY(1);

                animateView.setX(0);
                animateView.setY(0);


                //计算flSplashContainer到appContentView的偏移，然后添加到flSplashContainer
                int[] appLocation = new int[2];
                flSplashContainer.getLocationOnScreen(appLocation);

                // The translation turns the target point in appContentView into flSplashContainer
                // coordinates: the target, minus the container's screen position, plus the view's
                // screen position before the move.
                float tranX = targetX - appLocation[0];
                float  tranY = targetY-appLocation[1];

                float offsetX= location[0];
                float offsetY= location[1];
                tranX = tranX+offsetX;
                tranY=tranY+offsetY;
                // A size of -1 is MATCH_PARENT, so the view fills the frame, which is
                // clickEyeWidth by clickEyeHeight.
                flTarget.addView(animateView,-1,-1);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(clickEyeWidth,clickEyeHeight);
                flSplashContainer.addView(flTarget,params);


                flTarget.setTranslationX(tranX);
                flTarget.setTranslationY(tranY);

                if(listener!=null){
                    listener.onEnd();
                }


            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        return flTarget;





    }

}
