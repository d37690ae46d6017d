package com.ys.resemble.ui.homecontent.videodetail;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ys.resemble.app.AppHost;
import com.ys.resemble.widgets.ClearableEditText;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import chuangyuan.ycj.videolibrary.video.OooO00o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The detail page opened as the app's lists open it (an intent with the video's "id"), and what a
 * user does on it: find a word on the screen (the page, its popups and dialogs) and tap it.
 */
class DetailPage {
    final AppHost host = new AppHost();
    VideoPlayDetailActivity activity;

    DetailPage open(int videoId) throws Exception {
        AppHost.server();
        Application app = RuntimeEnvironment.getApplication();
        app.startActivity(new Intent(app, VideoPlayDetailActivity.class).putExtra("id", videoId)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        assertTrue(host.run(() -> host.showing(VideoPlayDetailActivity.class.getName()), 10000));
        activity = (VideoPlayDetailActivity) host.foreground();
        return this;
    }

    /**
     * Ends the test's process: its activities, and the watch history it left (the next test's
     * process starts with none).
     */
    void close() {
        host.finishAll();
        com.ys.resemble.data.local.VideoLookHistoryDao.getInstance().clearHistory();
    }

    boolean await(BooleanSupplier done) throws InterruptedException {
        return host.run(done, 20000);
    }

    /** The page's player. */
    OooO00o player() {
        return ReflectionHelpers.getField(activity, "videoPlayer");
    }

    /** The address the player plays, read through the local proxy's "src". */
    String source() {
        return source(player().OooOoO());
    }

    /** An address, read through the local proxy's "src". */
    static String source(String url) {
        android.net.Uri uri = android.net.Uri.parse(url);
        String src = uri.getQueryParameter("src");
        return src == null ? uri.toString() : new String(android.util.Base64.decode(src, android.util.Base64.DEFAULT));
    }

    boolean playing(String path) {
        return player().OooOooo() && source().contains(path);
    }

    /** The windows on the screen, the topmost last. */
    static List<View> windows() {
        Object global = ReflectionHelpers.callStaticMethod(ReflectionHelpers.loadClass(
                DetailPage.class.getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance");
        return new ArrayList<>(ReflectionHelpers.<List<View>>getField(global, "mViews"));
    }

    /** The shown text view with that text (topmost window first), or null. */
    static TextView find(String text) {
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            TextView found = find(windows.get(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Presses long on the word (or the row it is in). */
    void press(String text) throws InterruptedException {
        View target = find(text);
        assertNotNull("no " + text + " on screen", target);
        assertTrue(text + " has no size", target.getWidth() > 0 && target.getHeight() > 0);
        while (!target.isLongClickable() && target.getParent() instanceof View) target = (View) target.getParent();
        assertTrue(text + " takes no long press", target.performLongClick());
        host.run(() -> true, 0);
    }

    /** Taps the word shown in the same row (nearest enclosing view) as the text. */
    void tapBeside(String text, String word) throws InterruptedException {
        View row = find(text);
        assertNotNull("no " + text + " on screen", row);
        TextView target = null;
        while (target == null && row.getParent() instanceof View) {
            row = (View) row.getParent();
            target = find(row, word);
        }
        assertNotNull("no " + word + " beside " + text, target);
        tap(target);
    }

    /** Types into the shown field with that hint. */
    static void fill(String hint, String text) {
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            android.widget.EditText field = field(windows.get(i), hint);
            if (field != null) {
                assertTrue(hint + " has no size", field.getWidth() > 0 && field.getHeight() > 0);
                field.setText(text);
                return;
            }
        }
        throw new AssertionError("no field " + hint + " on screen");
    }

    private static android.widget.EditText field(View view, String hint) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof android.widget.EditText && hint.contentEquals(((android.widget.EditText) view).getHint())) {
            return (android.widget.EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.widget.EditText found = field(((ViewGroup) view).getChildAt(i), hint);
                if (found != null) return found;
            }
        }
        return null;
    }

    boolean shows(String text) {
        return find(text) != null;
    }

    /**
     * Taps the word: it must show with a size; the touch reaches the word, else the control it is
     * drawn on (a sibling under it), else the nearest clickable view around it.
     */
    void tap(String text) throws InterruptedException {
        TextView word = find(text);
        assertNotNull("no " + text + " on screen", word);
        tap(word);
    }

    /** A touch at the middle of the word, given to its window as a finger gives it. */
    private void tap(TextView word) throws InterruptedException {
        String text = word.getText().toString();
        assertTrue(text + " has no size", word.getWidth() > 0 && word.getHeight() > 0);
        // Scrolled into sight first, as the user does.
        word.requestRectangleOnScreen(new android.graphics.Rect(0, 0, word.getWidth(), word.getHeight()), true);
        host.run(() -> true, 0);
        int[] at = new int[2];
        word.getLocationInWindow(at);
        float x = at[0] + word.getWidth() / 2f;
        float y = at[1] + word.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            android.view.MotionEvent event = android.view.MotionEvent.obtain(now, now, action, x, y, 0);
            word.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        host.run(() -> true, 0);
    }

    /** Logs in on the login screen with an existing account. */
    void logIn(String account, String password) throws InterruptedException {
        View root = host.foreground().getWindow().getDecorView();
        List<View> fields = new java.util.ArrayList<>();
        collect(root, fields);
        ((EditText) fields.get(0)).setText(account);
        ((EditText) fields.get(1)).setText(password);
        assertTrue(fields.get(2).getWidth() > 0 && fields.get(2).performClick());
    }

    private static void collect(View view, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof ClearableEditText) out.add(0, view);
        else if (view instanceof EditText || view instanceof Button) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** An account that already exists on the server. */
    static void register(String account, String password) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppHost.server().getUrl() + "api/user/register").openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("account=" + account + "&password=" + password).getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
    }
}
