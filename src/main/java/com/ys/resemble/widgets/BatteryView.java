/*
 * Draws a small battery icon whose fill tracks the device battery level and charging state. While
 * the view is attached it listens for ACTION_BATTERY_CHANGED broadcasts, and each one updates the
 * charging flag and the power fraction and then triggers a redraw. The outline and terminal
 * geometry are fixed once in the constructors. onDraw fills the body in proportion to the level:
 * green while charging, red below 20 percent and white otherwise.
 */
package com.ys.resemble.widgets;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.BatteryManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.ys.resemble.util.ScreenAdapter;

import me.goldze.mvvmhabit.base.BaseApplication;

public class BatteryView extends View {

    private float power; // 电池电量比例
    private boolean charging; // 是否正在充电
    private int strokeWidth = 3; // 电池边框的宽度
    /**
     * Field initializers run before any constructor body, so initRects already sees these scaled
     * values.
     */
    private int width = ScreenAdapter.getInstance(BaseApplication.OooO00o()).scaleWidth(65); // 电池宽度
    private int height = ScreenAdapter.getInstance(BaseApplication.OooO00o()).scaleHeight(30); // 电池高度
    private int headWidth = 8; // 电池头宽度
    private int headHeight = 10; // 电池头高度
    private float cornerRadius = 3; // 圆角半径

    private int padding = 4;

    private RectF mainRect; // 电池矩形
    private RectF headRect; // 电池头矩形

    /**
     * ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the current state at
     * once and the icon fills right after attachment.
     */
    private BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            // A FULL status still counts as charging, so the fill stays green at full charge.
            BatteryView.this.charging = status == BatteryManager.BATTERY_STATUS_CHARGING
                    || status == BatteryManager.BATTERY_STATUS_FULL;

            // The float cast avoids integer division: level 45 of scale 100 gives 0.45 rather than
            // 0.
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            // 更新电池电量
            setPower((float) level / scale);
        }
    };

    public BatteryView(Context context) {
        super(context);
        initRects();
    }

    public BatteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRects();
    }

    public BatteryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initRects();
    }

    /**
     * With a scaled size of 65 by 30, the body runs from (3, 3) to (65, 27) and is 62 wide. The
     * terminal runs from x = 68 to 73 and y = 10 to 20. headTop and headBottom use integer
     * division before becoming floats.
     */
    private void initRects() {
        mainRect = new RectF(strokeWidth, strokeWidth,
                width, height - strokeWidth);
        Log.i("battery_view", "mMainRect: " + mainRect);

        float headLeft = mainRect.width() + strokeWidth * 2;
        float headTop = (height - headHeight) / 2;
        float headRight = mainRect.width() + strokeWidth + headWidth;
        float headBottom = (height + headHeight) / 2;
        headRect = new RectF(headLeft, headTop, headRight, headBottom);

        Log.i("battery_view", "mHeadRect: " + headRect);
    }

    private void setPower(float power) {
        this.power = power;
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        Context context = getContext();
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // Each registration here is matched by the unregister in onDetachedFromWindow, and
        // unregisterReceiver throws for a receiver that is not registered.
        context.registerReceiver(batteryReceiver, intentFilter);
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        Context context = getContext();
        context.unregisterReceiver(batteryReceiver);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Paint textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(28f);

        // 绘制电池边框
        Paint mainPaint = new Paint();
        mainPaint.setStyle(Paint.Style.STROKE);
        mainPaint.setStrokeWidth(strokeWidth);
        mainPaint.setColor(Color.WHITE); // 外框使用白色实线
        canvas.drawRoundRect(mainRect, cornerRadius, cornerRadius, mainPaint);

        // 绘制电池头
        mainPaint.setStyle(Paint.Style.FILL);
        mainPaint.setColor(Color.WHITE); // 电池头也用白色填充
        canvas.drawRect(headRect, mainPaint);

        // 绘制电量
        Paint powerPaint = new Paint();
        // power stays 0 until the first broadcast arrives, so before then the body is drawn empty.
        if (charging) {
            // 充电状态显示绿色
            powerPaint.setColor(Color.GREEN);
        } else {
            // 根据电量百分比设置不同颜色
            if (power < 0.20) {
                powerPaint.setColor(Color.RED);
            } else {
                powerPaint.setColor(Color.WHITE);
            }
        }
        // 填充整个电池区域，留出一点边距
        float percentage = power;
        // The fill is inset by padding on every side, and its width is truncated to whole pixels.
        // With a body 62 wide and power 0.45, (62 - 8) * 0.45 = 24.3 becomes 24, so the fill spans
        // x = 7 to 31 and y = 7 to 23 in a 30-high view.
        float fillWidth = (int) ((mainRect.width() - padding * 2) * percentage);
        int powerTop = (int)(mainRect.top + padding);
        int powerBottom = (int)(mainRect.bottom - padding);
        int powerLeft = (int)(mainRect.left + padding);
        int powerRight = (int)(mainRect.left + padding + fillWidth);
        Rect powerRect = new Rect(powerLeft, powerTop, powerRight, powerBottom);
        canvas.drawRect(powerRect, powerPaint);
    }
}
