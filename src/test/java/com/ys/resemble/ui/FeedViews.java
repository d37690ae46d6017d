package com.ys.resemble.ui;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.ys.resemble.app.AppHost;
import com.ys.resemble.app.Screen;
import com.ys.resemble.stub.server.ApiServer;

import org.robolectric.RuntimeEnvironment;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What a user of the lists does: finds a shown text, taps it, scrolls and pulls a list. */
public final class FeedViews {
    public static final String DETAIL = "com.ys.resemble.ui.homecontent.videodetail.VideoPlayDetailActivity";

    private FeedViews() {
    }

    /** The first text view under root showing text on screen, or null. */
    public static TextView find(View root, String text) {
        return (TextView) Screen.first(root, v -> v instanceof TextView && ((TextView) v).getText().toString().equals(text)
                && v.getGlobalVisibleRect(new Rect()));
    }

    /** Taps a view that shows on screen with a size, as a finger does: its nearest clickable self or parent. */
    public static void tap(View view) {
        assertTrue(view + " is not on screen", view.getGlobalVisibleRect(new Rect()));
        assertTrue(view + " has no size or takes no tap", Screen.tap(view));
    }

    /** Taps the text on screen under root. */
    public static void tap(View root, String text) {
        TextView t = find(root, text);
        assertNotNull(text + " not shown in " + AppHost.texts(root), t);
        tap(t);
    }

    /** Scrolls list by dy at a time until text shows on screen under within, and returns it. */
    public static TextView scrollTo(AppHost host, RecyclerView list, View within, String text, int dy) throws InterruptedException {
        for (int i = 0; i < 40 && find(within, text) == null; i++) {
            list.scrollBy(0, dy);
            host.run(() -> true, 0);
        }
        return find(within, text);
    }

    /** Scrolls a list to its end with the finger, then pulls up once more (load more). */
    public static void pullUp(RecyclerView list) {
        while (list.canScrollVertically(1)) {
            list.scrollBy(0, list.getHeight() / 2);
        }
        Screen.swipeUp((View) list.getParent());
    }

    /** The id of the video of that name in the server's data. */
    public static int videoId(String name) throws IOException {
        try (Reader in = new FileReader(ApiServer.DATA_FILE)) {
            for (JsonElement v : JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("videos")) {
                if (v.getAsJsonObject().get("vod_name").getAsString().equals(name)) {
                    return v.getAsJsonObject().get("id").getAsInt();
                }
            }
        }
        throw new AssertionError("no video " + name);
    }

    /** Runs the app until it starts the video detail page, and returns the id it opens with. */
    public static int openedVideo(AppHost host) throws InterruptedException {
        Intent[] started = new Intent[1];
        assertTrue("no detail page started", host.run(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && DETAIL.equals(next.getComponent().getClassName())) {
                started[0] = next;
            }
            return started[0] != null;
        }, 3000, false));
        assertEquals(DETAIL, started[0].getComponent().getClassName());
        return started[0].getIntExtra("id", -1);
    }
}
