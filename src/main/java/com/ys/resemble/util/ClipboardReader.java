package com.ys.resemble.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/** Reads the text on the system clipboard (invite and video codes) and empties it once used. */
public class ClipboardReader {

    /** The clipboard's first text item, or "" when there is none. */
    public static String getClipboardText(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard == null ? null : clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return "";
        }
        CharSequence text = clip.getItemAt(0).coerceToText(context);
        return text == null ? "" : text.toString();
    }

    public static void clear() {
        DeviceUtils.copyToClipboard("");
    }

    public static void reset() {
        clear();
    }
}
