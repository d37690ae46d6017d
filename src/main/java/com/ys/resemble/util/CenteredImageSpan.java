package com.ys.resemble.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/**
 * ImageSpan that vertically centers its drawable on the midpoint between the font's ascent and
 * descent lines.
 */
public class CenteredImageSpan  extends ImageSpan {
    public CenteredImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        // y is the baseline and ascent is negative. For example, y=100, ascent=-30 and descent=8
        // give centerY 89, so a drawable whose bounds end at 20 is drawn from 79.
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // 计算文本的中心线 y 坐标
        int centerY = (y + fontMetricsInt.descent + y + fontMetricsInt.ascent) / 2;
        // 将图片垂直居中对齐
        int drawableTop = centerY - drawable.getBounds().bottom / 2;
        // 绘制图片
        canvas.translate(x, drawableTop);
        drawable.draw(canvas);
        canvas.restore();
    }
}
