/*
 * Page indicator drawing a row of small rectangles near the right of the screen width, the current
 * one double width in color_42BD56 and the rest in color_e7e7e7. setCurrentAndCount stores
 * position and count, computes the left start and schedules a redraw; onDraw lays out each
 * rectangle from that start.
 */
package com.ys.resemble.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.bbucl.snailuu.kky.R;

public class DotView extends View {

    private int currentIndex;

    private int screenWidth;
    private float density;
    private float startX;
    /**
     * Rectangle height and single width are a raw 10 px, while dotWidth is the 5 dp gap between
     * rectangles.
     */
    private float dotHeight;
    private float dotWidth;
    // 绘制部分用到的变量
    private Paint paint;
    private int dotCount;
    private int activeColor;
    private int inactiveColor;

    public DotView(Context context) {
        super(context);
        init(context);
    }

    public DotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DotView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        density = getResources().getDisplayMetrics().density;
        dotHeight = 10;
        dotWidth = 5 * density;
        paint = new Paint();
        activeColor = getResources().getColor(R.color.color_42BD56);
        inactiveColor = getResources().getColor(R.color.color_e7e7e7);
    }

    public void setCurrentAndCount(int curAndCount,int count) {
        this.currentIndex = curAndCount;
        this.dotCount = count;
        // Reserves count-1 gaps, count widths and 70 px; with density 2 and count 3 that is 20 +
        // 30 + 70 = 120, so on a 1080 px screen the row starts at 960.
        startX = screenWidth - ((count-1)*dotWidth + count * dotHeight + 70);
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < dotCount; i++) {
            if (currentIndex == i) {
                paint.setColor(activeColor);
            } else {
                paint.setColor(inactiveColor);
            }
            // Slot i begins at startX + i*(gap + height); the current one spans two heights and
            // later ones shift right by one height, keeping the gap equal around it.
            if (currentIndex==i){
                canvas.drawRect(i * dotWidth + startX + i * dotHeight
                        , 0, startX + i * dotWidth + i * dotHeight + 2*dotHeight,
                        0  + dotHeight, paint);
            }else if (currentIndex>i){
                canvas.drawRect(i * dotWidth + startX +   i * dotHeight
                        , 0, startX + i * dotWidth + i * dotHeight + dotHeight,
                        0 + dotHeight, paint);
            }else if (currentIndex<i){
                canvas.drawRect(i * dotWidth + startX +  i * dotHeight + dotHeight
                        , 0, startX + i * dotWidth +  i * dotHeight + 2*dotHeight,
                        0 + dotHeight, paint);
            }

        }
    }
}
