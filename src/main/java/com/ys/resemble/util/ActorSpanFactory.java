package com.ys.resemble.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;

import androidx.core.content.ContextCompat;

/**
 * The actor line of a list item: a type icon, centred on the text line, before the actor names.
 */
public class ActorSpanFactory {

    public static SpannableString create(Context context, String actor, int iconRes) {
        SpannableString text = new SpannableString("  " + (actor == null ? "" : actor));
        Drawable icon = ContextCompat.getDrawable(context, iconRes);
        if (icon != null) {
            icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
            text.setSpan(new CenteredImageSpan(icon), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }
}
