package com.ys.resemble.ui.smallvideo;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.ys.resemble.app.AppApplication;
import com.ys.resemble.app.AppHost;
import com.ys.resemble.entity.AdInfoEntry;
import com.ys.resemble.exo.ExoVideoView;
import com.ys.resemble.exo.dkPlayer.player.VideoView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import static com.ys.resemble.app.Screen.find;
import static com.ys.resemble.app.Screen.first;
import static com.ys.resemble.app.Screen.swipeUp;
import static com.ys.resemble.app.Screen.tap;
import static com.ys.resemble.app.Screen.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Short videos: the short-video-only mode's feed plays the shown video, swipes to the next and
 * loads more at the end (LaunchConfigTest: the splash enters the mode); with the server out of
 * reach it says so, and its retry loads the feed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShortVideoTest {
    private static final String MAIN = "com.ys.resemble.ui.smallvideo.MainSmallVideoActivity";
    @Rule
    public final AppHost host = new AppHost();

    @After
    public void tearDown() throws Exception {
        RetrofitUrlManager.getInstance().setGlobalDomain(AppHost.server().getUrl());
    }

    /** The play list of the short video whose description shows, or null. */
    private String shownVideo() throws Exception {
        for (JsonElement e : AppHost.server().data().getAsJsonArray("short_videos")) {
            if (texts(host).contains(e.getAsJsonObject().get("describe").getAsString())) {
                return e.getAsJsonObject().get("play_url").getAsString();
            }
        }
        return null;
    }

    private String playing() throws Exception {
        Field url = VideoView.class.getDeclaredField("url");
        url.setAccessible(true);
        return (String) url.get(first(host.foreground().getWindow().getDecorView(), ExoVideoView.class));
    }

    /** Swipes to the page, whose video shows and plays. */
    private void swipeTo(RecyclerView feed, int page) throws Exception {
        swipeUp(feed);
        assertTrue(host.run(() -> ((LinearLayoutManager) feed.getLayoutManager()).findFirstCompletelyVisibleItemPosition() == page
                && texts(host).contains("00:01"), 5000));
        assertEquals(shownVideo(), playing());
    }

    @Test
    public void feedPlaysShownVideoSwipesAndLoadsMore() throws Exception {
        // A new process with no ad configuration cached.
        AppApplication.adInfo = new AdInfoEntry();
        AppHost.server();
        host.launch(MAIN);
        assertTrue(host.run(() -> texts(host).contains("00:01"), 10000));
        RecyclerView feed = first(host.foreground().getWindow().getDecorView(), RecyclerView.class);
        int count = AppHost.server().data().getAsJsonArray("short_videos").size();
        assertEquals(count, feed.getAdapter().getItemCount());
        for (int page = 1; page <= count; page++) {
            swipeTo(feed, page);
            if (page == count - 1) {
                // The last page asks for more; the page that plays is still the one shown.
                assertTrue(host.run(() -> feed.getAdapter().getItemCount() == 2 * count, 5000));
                host.run(() -> false, 1500);
                assertEquals(shownVideo(), playing());
            }
        }
    }

    @Test
    public void unreachableServerShownThenRetryLoadsFeed() throws Exception {
        AppApplication.adInfo = new AdInfoEntry();
        AppHost.server();
        RetrofitUrlManager.getInstance().setGlobalDomain("http://127.0.0.1:1/");
        host.launch(MAIN);
        assertTrue(host.run(() -> find(host, "网络错误，请检查网络") != null, 10000));
        RetrofitUrlManager.getInstance().setGlobalDomain(AppHost.server().getUrl());
        assertTrue(tap(host, "重试"));
        assertTrue(host.run(() -> texts(host).contains("00:01") && find(host, "重试") == null, 10000));
    }
}
