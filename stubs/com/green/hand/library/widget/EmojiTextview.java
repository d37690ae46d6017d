/*
 * Stand-in for the emoji library's widgets (com.green.hand.library), which no registry serves.
 * EmojiManager, EmojiCodeMap and EmojiPaging of the same library are in src/main/java; these
 * widgets are built on them.
 */
package com.green.hand.library.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.DynamicDrawableSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.green.hand.library.EmojiCodeMap;

/** A TextView that draws the emoji it knows as images at the text size. */
public class EmojiTextview extends AppCompatTextView {

    public EmojiTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (text != null && text.length() > 0) {
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            EmojiCodeMap.applySpansFromStart(getContext(), builder, (int) getTextSize(), 0, DynamicDrawableSpan.ALIGN_BOTTOM, false);
            text = builder;
        }
        super.setText(text, type);
    }
}
