/*
 * Span that draws text fake bold in the color_42BD56 resource color, layered on the StyleSpan
 * style given to the constructor.
 */
package com.ys.resemble.util;

import android.text.TextPaint;
import android.text.style.StyleSpan;

import androidx.core.content.ContextCompat;

import com.bbucl.snailuu.kky.R;

import me.goldze.mvvmhabit.base.BaseApplication;

public class BookSearchStyleSpan  extends StyleSpan {

    public BookSearchStyleSpan(int style) {
        super(style);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setFakeBoldText(true);
        // The color is looked up on every draw, using the Context returned by
        // BaseApplication.OooO00o().
        ds.setColor(ContextCompat.getColor(BaseApplication.OooO00o() , R.color.color_42BD56));
        super.updateDrawState(ds);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setFakeBoldText(true);
        super.updateMeasureState(paint);
    }
}
