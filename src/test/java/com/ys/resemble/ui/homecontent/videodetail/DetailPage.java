package com.ys.resemble.ui.homecontent.videodetail;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ys.resemble.app.AppHost;
import com.ys.resemble.app.Screen;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.BooleanSupplier;

import chuangyuan.ycj.videolibrary.video.OooO00o;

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

    /** Presses long on the word (or the row it is in). */
    void press(String text) throws InterruptedException {
        View target = Screen.find(text);
        assertNotNull("no " + text + " on screen", target);
        assertTrue(text + " has no size", target.getWidth() > 0 && target.getHeight() > 0);
        while (!target.isLongClickable() && target.getParent() instanceof View) target = (View) target.getParent();
        assertTrue(text + " takes no long press", target.performLongClick());
        host.run(() -> true, 0);
    }

    /** Taps the word shown in the same row (nearest enclosing view) as the text. */
    void tapBeside(String text, String word) throws InterruptedException {
        View row = Screen.find(text);
        assertNotNull("no " + text + " on screen", row);
        TextView target = null;
        while (target == null && row.getParent() instanceof View) {
            row = (View) row.getParent();
            target = Screen.find(row, word);
        }
        assertNotNull("no " + word + " beside " + text, target);
        tap(target);
    }

    boolean shows(String text) {
        return Screen.find(text) != null;
    }

    /**
     * Taps the word: it must show with a size; the touch reaches the word, else the control it is
     * drawn on (a sibling under it), else the nearest clickable view around it.
     */
    void tap(String text) throws InterruptedException {
        TextView word = Screen.find(text);
        assertNotNull("no " + text + " on screen", word);
        tap(word);
    }

    /** A touch at the middle of the word, given to its window as a finger gives it. */
    private void tap(TextView word) throws InterruptedException {
        // Scrolled into sight first, as the user does: again while the page, still growing with
        // what comes in, leaves the word partly out of sight.
        android.graphics.Rect seen = new android.graphics.Rect();
        for (int i = 0; i < 10 && !(word.getGlobalVisibleRect(seen) && seen.height() == word.getHeight()); i++) {
            word.requestRectangleOnScreen(new android.graphics.Rect(0, 0, word.getWidth(), word.getHeight()), true);
            host.run(() -> true, 0);
        }
        Screen.touch(word);
        host.run(() -> true, 0);
    }

    /** Logs in on the login screen with an existing account. */
    void logIn(String account, String password) throws InterruptedException {
        assertTrue(Screen.fill(host, "请输入账号", account));
        assertTrue(Screen.fill(host, "请输入密码", password));
        tap("登录");
    }
}
