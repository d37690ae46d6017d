package com.ys.resemble.app;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * What a user sees and taps across the app's windows (activities, dialogs, popups): the shown
 * texts, and taps on shown views that have a size.
 */
public final class Screen {
    private Screen() {
    }

    /** The foreground activity's window and the windows opened over it (dialogs, popups). */
    private static List<View> windows(AppHost host) {
        List<View> roots = WindowManagerGlobal.getInstance().getWindowViews();
        int from = host.foreground() == null ? 0 : Math.max(0, roots.indexOf(host.foreground().getWindow().getDecorView()));
        return roots.subList(from, roots.size());
    }

    /** The shown texts of the foreground activity and the windows over it, the oldest first. */
    public static List<String> texts(AppHost host) {
        List<String> out = new ArrayList<>();
        for (View root : windows(host)) {
            out.addAll(AppHost.texts(root));
        }
        return out;
    }

    /** The shown, sized text view with exactly that text, in the newest window that has one. */
    public static View find(AppHost host, String text) {
        List<View> roots = windows(host);
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = find(roots.get(i), text);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && sized(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = find(((ViewGroup) view).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    private static boolean sized(View view) {
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0;
    }

    /** Waits up to 10 s for the text to show, then taps it (or its clickable parent). */
    public static boolean tap(AppHost host, String text) throws InterruptedException {
        return host.run(() -> find(host, text) != null, 10000) && tap(find(host, text));
    }

    /** Taps a shown, sized view, or the nearest clickable view that holds it. */
    public static boolean tap(View view) {
        if (view == null || !sized(view)) {
            return false;
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view.performClick();
    }
}
