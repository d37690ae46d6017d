/*
 * Stand-in for the emoji library's widgets (com.green.hand.library), which no registry serves.
 * EmojiManager, EmojiCodeMap and EmojiPaging of the same library are in src/main/java; these
 * widgets are built on them.
 */
package com.green.hand.library.widget;

import android.content.Context;
import android.text.style.DynamicDrawableSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.green.hand.library.EmojiCodeMap;

/** An EditText that draws the emoji it knows as images at the text size, as they are typed or inserted. */
public class EmojiEdittext extends AppCompatEditText {

    public EmojiEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // The spans are rebuilt over the whole text: applySpans clears every emoji span first.
        EmojiCodeMap.applySpansFromStart(getContext(), getText(), (int) getTextSize(), 0, DynamicDrawableSpan.ALIGN_BOTTOM, false);
    }
}
