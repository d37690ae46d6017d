package com.ys.resemble.app;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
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

    /** The shown, sized text field with that hint, in the newest window that has one. */
    public static EditText field(AppHost host, String hint) {
        List<View> roots = windows(host);
        for (int i = roots.size() - 1; i >= 0; i--) {
            EditText found = field(roots.get(i), hint);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static EditText field(View view, String hint) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof EditText && hint.contentEquals(String.valueOf(((EditText) view).getHint())) && sized(view)) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = field(((ViewGroup) view).getChildAt(i), hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits up to 10 s for the field with that hint to show, then types the text into it. */
    public static boolean fill(AppHost host, String hint, String text) throws InterruptedException {
        if (!host.run(() -> field(host, hint) != null, 10000)) {
            return false;
        }
        field(host, hint).setText(text);
        return true;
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

    /** The first shown view of that type under view. */
    public static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A finger drawn up the view, from 80% to 20% of its height. */
    public static void swipeUp(View view) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float from = view.getHeight() * 0.8f;
        float to = view.getHeight() * 0.2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 5; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 5, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, to, 0));
    }
}
