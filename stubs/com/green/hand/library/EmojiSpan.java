/*
 * Stand-in for the emoji library's widgets (com.green.hand.library), which no registry serves.
 * EmojiManager, EmojiCodeMap and EmojiPaging of the same library are in src/main/java; these
 * widgets are built on them.
 */
package com.green.hand.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

/** Shows one emoji image in place of its characters, size pixels square with padding on each side. */
public class EmojiSpan extends DynamicDrawableSpan {
    private final Context context;
    private final int resId;
    private final int size;
    private final int padding;
    private Drawable drawable;

    public EmojiSpan(Context context, int resId, int size, int padding, int align) {
        super(align);
        this.context = context;
        this.resId = resId;
        this.size = size;
        this.padding = padding;
    }

    @Override
    public Drawable getDrawable() {
        if (drawable == null) {
            drawable = context.getResources().getDrawable(resId);
            drawable.setBounds(0, 0, size, size);
        }
        return drawable;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return super.getSize(paint, text, start, end, fm) + 2 * padding;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        super.draw(canvas, text, start, end, x + padding, top, y, bottom, paint);
    }
}
