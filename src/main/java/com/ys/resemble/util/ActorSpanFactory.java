package com.ys.resemble.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;

import androidx.core.content.ContextCompat;

/**
 * Builds a card's actor line: the video type's icon, centred on the text, then the actor names.
 */
public class ActorSpanFactory {

    public static SpannableString create(Context context, String actors, int iconRes) {
        SpannableString span = new SpannableString("  " + (actors == null ? "" : actors));
        Drawable icon = ContextCompat.getDrawable(context, iconRes);
        if (icon != null) {
            icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
            span.setSpan(new CenteredImageSpan(icon), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }
}
