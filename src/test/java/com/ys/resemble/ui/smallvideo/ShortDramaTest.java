package com.ys.resemble.ui.smallvideo;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ys.resemble.app.AppApplication;
import com.ys.resemble.app.AppHost;
import com.ys.resemble.entity.AdInfoEntry;
import com.ys.resemble.exo.ExoVideoView;
import com.ys.resemble.exo.dkPlayer.player.VideoView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

import static com.ys.resemble.app.Screen.first;
import static com.ys.resemble.app.Screen.swipeUp;
import static com.ys.resemble.app.Screen.tap;
import static com.ys.resemble.app.Screen.texts;
import static org.junit.Assert.assertTrue;

/**
 * A short drama (逆风千金 in the stand-in's data) opens its series screen from a list and from the
 * watch history: the shown episode plays, a swipe and the episode picker switch episodes, and the
 * history reopens it at the episode watched last.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShortDramaTest {
    private static final String SERIES = "com.ys.resemble.ui.smallvideo.SmallVideoListActivity";
    @Rule
    public final AppHost host = new AppHost();

    /** Whether the series screen shows that episode and plays its play list. */
    private boolean plays(int episode) throws InterruptedException {
        return host.run(() -> {
            if (!host.showing(SERIES) || !texts(host).contains("逆风千金 第" + episode + "集")) {
                return false;
            }
            ExoVideoView player = first(host.foreground().getWindow().getDecorView(), ExoVideoView.class);
            try {
                Field url = VideoView.class.getDeclaredField("url");
                url.setAccessible(true);
                return player != null && player.isPlaying() && String.valueOf(url.get(player)).endsWith("/media/25/" + episode + ".m3u8");
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }, 5000);
    }

    @Test
    public void seriesFromListAndFromHistory() throws Exception {
        // A new process with no ad configuration cached.
        AppApplication.adInfo = new AdInfoEntry();
        AppHost.server();
        host.launch("com.ys.resemble.ui.MainActivity");
        assertTrue(tap(host, "排行"));
        assertTrue(tap(host, "新片速递"));
        assertTrue(tap(host, "逆风千金"));
        assertTrue(plays(1));
        assertTrue(texts(host).contains("20集全"));

        RecyclerView pages = first(host.foreground().getWindow().getDecorView(), RecyclerView.class);
        swipeUp(pages);
        assertTrue(host.run(() -> ((LinearLayoutManager) pages.getLayoutManager()).findFirstCompletelyVisibleItemPosition() == 1, 3000));
        assertTrue(plays(2));

        // The title opens the episode picker.
        assertTrue(tap(host, "逆风千金"));
        assertTrue(tap(host, "逆风千金 第4集"));
        assertTrue(plays(4));

        host.foreground().finish();
        assertTrue(host.run(() -> host.showing("com.ys.resemble.ui.MainActivity"), 3000));
        host.launch("com.ys.resemble.ui.mine.HistoryActivity");
        assertTrue(tap(host, "逆风千金 第4集"));
        assertTrue(plays(4));
    }
}
