package com.ys.resemble.ui.homecontent.videodetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Playing a video on the detail page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VideoPlayTest {
    private final DetailPage page = new DetailPage();

    @Test
    public void firstEpisodePlaysThenAnotherEpisodeIsChosen() throws Exception {
        page.open(8);
        assertTrue(page.await(() -> page.playing("media/8/1.m3u8")));
        page.tap("第3集");
        assertTrue(page.source(), page.await(() -> page.playing("media/8/3.m3u8") && page.shows("雾城侦探 第3集")));
    }

    @Test
    public void lineAndSpeedAreChosen() throws Exception {
        page.open(8);
        assertTrue(page.await(() -> page.playing("media/8/1.m3u8")));
        page.tap("线路");
        page.tap("线路二");
        assertTrue(page.source(), page.await(() -> page.playing("media/8/1.m3u8?line=2")));
        page.tap("倍速");
        page.tap("1.5x");
        assertTrue(page.shows("1.5x"));
        assertEquals(1.5f, page.player().OooOoOO().getPlaybackParameters().speed, 0f);
    }
}
