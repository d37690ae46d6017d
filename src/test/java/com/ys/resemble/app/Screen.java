package com.ys.resemble.app;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What a user sees and taps across the app's windows (activities, dialogs, popups): the shown
 * texts, and taps on shown views that have a size.
 */
public final class Screen {
    private Screen() {
    }

    /** The root views of the shown windows (activities, dialogs, popups), the top one last. */
    public static List<View> windows() {
        return new ArrayList<>(WindowManagerGlobal.getInstance().getWindowViews());
    }

    /** The content of the popup window shown last, or null. */
    public static View popup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup == null ? null : popup.getContentView();
    }

    /** The foreground activity's window and the windows opened over it (dialogs, popups). */
    private static List<View> windows(AppHost host) {
        List<View> roots = windows();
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

    /** The shown views under root that are of type, in layout order. */
    public static <T extends View> List<T> all(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        collect(root, type, out);
        return out;
    }

    private static <T extends View> void collect(View v, Class<T> type, List<T> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (type.isInstance(v)) {
            out.add(type.cast(v));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), type, out);
            }
        }
    }

    /** The first shown view (view itself or one under it, in layout order) that which accepts, or null. */
    public static View first(View view, Predicate<View> which) {
        return all(view, View.class).stream().filter(which).findFirst().orElse(null);
    }

    /** The first shown view that which accepts in the top-most of roots that has one, or null. */
    private static View first(List<View> roots, Predicate<View> which) {
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = first(roots.get(i), which);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first shown view of that type under view. */
    public static <T extends View> T first(View view, Class<T> type) {
        return type.cast(first(view, type::isInstance));
    }

    private static Predicate<View> text(String text) {
        return v -> v instanceof TextView && text.contentEquals(((TextView) v).getText());
    }

    /** The shown text view with exactly that text under view, or null. */
    public static TextView find(View view, String text) {
        return (TextView) first(view, text(text));
    }

    /** The shown text view with exactly that text in the top-most window that has one, or null. */
    public static TextView find(String text) {
        return (TextView) first(windows(), text(text));
    }

    /** The shown, sized text view with exactly that text, in the newest window that has one. */
    public static View find(AppHost host, String text) {
        return first(windows(host), text(text).and(Screen::sized));
    }

    /** The shown, sized text field with that hint, in the newest window that has one. */
    public static EditText field(AppHost host, String hint) {
        return (EditText) first(windows(host), v -> v instanceof EditText
                && hint.contentEquals(String.valueOf(((EditText) v).getHint())) && sized(v));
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

    /**
     * A finger's tap at the middle of the shown, sized view, given to its window as the screen
     * gives it (the window hands it to whatever view is there); then the main looper runs what the
     * tap posted. Whether a view took the touch.
     */
    public static boolean touch(View view) {
        assertNotNull(view);
        assertTrue(view + " has no size", sized(view));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        boolean taken = view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        return taken;
    }

    /** Draws one frame of the activity's window, which ends running scroll animations (as of a pager); the window. */
    public static View frame(Activity activity) {
        View window = activity.getWindow().getDecorView();
        window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
        return window;
    }

    /** A finger drawn up the view, from 80% to 20% of its height. */
    public static void swipeUp(View view) {
        drag(view, view.getWidth() / 2f, view.getHeight() * 0.8f, view.getWidth() / 2f, view.getHeight() * 0.2f);
    }

    /** A finger drawn to the left across the view, from 80% to 20% of its width. */
    public static void swipeLeft(View view) {
        drag(view, view.getWidth() * 0.8f, view.getHeight() / 2f, view.getWidth() * 0.2f, view.getHeight() / 2f);
    }

    private static void drag(View view, float fromX, float fromY, float toX, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        for (int i = 1; i <= 5; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 5, fromY + (toY - fromY) * i / 5, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, toX, toY, 0));
    }
}
