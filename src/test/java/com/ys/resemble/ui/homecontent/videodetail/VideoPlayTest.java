package com.ys.resemble.ui.homecontent.videodetail;

import android.widget.SeekBar;

import com.bbucl.snailuu.kky.R;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ys.resemble.app.AdScreens;
import com.ys.resemble.app.AppHost;
import com.ys.resemble.app.Screen;
import com.ys.resemble.data.local.AdNumShowDao;

import master.flame.danmaku.ui.widget.DanmakuView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Playing a video on the detail page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VideoPlayTest {
    private final DetailPage page = new DetailPage();
    @Rule
    public final AppHost host = page.host;
    private final AdScreens screens = new AdScreens();

    @After
    public void tearDown() throws Exception {
        screens.restore();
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

    @Test
    public void introAndOutroAreSkipped() throws Exception {
        page.open(7);
        assertTrue(page.await(() -> page.playing("media/7/1.m3u8")));
        page.tap("更多");
        page.tap("跳过");
        ((SeekBar) Screen.windows().get(Screen.windows().size() - 1).findViewById(R.id.seekBarHead)).setProgress(10);
        ((SeekBar) Screen.windows().get(Screen.windows().size() - 1).findViewById(R.id.seekBarEnd)).setProgress(15);
        page.tap("确定");
        page.tap("下一集");
        assertTrue(page.await(() -> page.playing("media/7/2.m3u8")));
        assertTrue(page.player().OooOo0O() >= 10000);
        // Dragged on to 220 s: 15 s before the end the next episode starts.
        page.player().OoooO0O(220000);
        assertTrue(page.await(() -> page.playing("media/7/3.m3u8")));
    }

    @Test
    public void nextEpisodeFollowsTheEnd() throws Exception {
        page.open(10);
        assertTrue(page.await(() -> page.playing("media/10/1.m3u8")));
        page.player().OoooO0O(238000);
        assertTrue(page.await(() -> page.playing("media/10/2.m3u8") && page.shows("宫墙柳 第2集")));
    }

    @Test
    public void danmakuShowsAndIsSent() throws Exception {
        page.open(8);
        DanmakuView danmaku = page.activity.findViewById(R.id.sv_danmaku);
        assertTrue(page.await(() -> page.playing("media/8/1.m3u8") && texts(danmaku).contains("来了来了")));
        page.tap("发弹幕");
        assertTrue(Screen.fill(page.host, "发个友善的弹幕吧", "好看"));
        page.tap("发送");
        assertTrue(page.await(() -> texts(danmaku).contains("好看")));
    }

    @Test
    public void leavingSavesHistoryAndReopeningResumes() throws Exception {
        page.open(9);
        assertTrue(page.await(() -> page.playing("media/9/1.m3u8")));
        page.tap("第3集");
        assertTrue(page.source(), page.await(() -> page.playing("media/9/3.m3u8") && page.shows("海风医院 第3集")));
        page.player().OoooO0O(20000);
        page.activity.onBackPressed();
        assertTrue(page.await(() -> page.activity.isDestroyed()));
        android.app.Activity history = page.host.launch("com.ys.resemble.ui.mine.HistoryActivity");
        assertTrue(page.await(() -> com.ys.resemble.app.AppHost.texts(history.getWindow().getDecorView()).contains("海风医院 第3集")));
        page.open(9);
        assertTrue(page.await(() -> page.playing("media/9/3.m3u8") && page.shows("海风医院 第3集")));
        assertTrue(page.player().OooOo0O() >= 20000);
    }

    @Test
    public void aRendererErrorLeavesThePageOpen() throws Exception {
        page.open(8);
        assertTrue(page.await(() -> page.playing("media/8/1.m3u8")));
        // The decoder fails: the player tells its listeners of a renderer error.
        java.util.List<Player.EventListener> listeners = ReflectionHelpers.getField(page.player().OooOoOO(), "listeners");
        for (Player.EventListener l : listeners) {
            l.onPlayerError(new ExoPlaybackException(ExoPlaybackException.TYPE_RENDERER, new IllegalStateException("decoder failed")));
        }
        assertTrue(page.host.showing(VideoPlayDetailActivity.class.getName()));
    }

    @Test
    public void varietyEpisodesAreReversed() throws Exception {
        // The server lists another season beside this variety show, but not the show itself.
        JsonObject show = video(13);
        show.add("extra_list", JsonParser.parseString("[{\"id\":14,\"extra_name\":\"第二季\"},"
                + "{\"id\":99,\"extra_name\":\"第三季\"}]"));
        try {
            page.open(13);
            assertTrue(page.await(() -> page.shows("合集 >")));
            page.tap("合集 >");
            page.tap("正序");
            assertTrue(page.await(() -> page.shows("一起去露营 第8集")));
        } finally {
            show.remove("extra_list");
        }
    }

    @Test
    public void seasonsWithNoEpisodesOpenAndSort() throws Exception {
        // This variety show, its second season, which has no episodes yet, and a third season
        // that the server no longer has.
        JsonObject show = video(13), season = video(14);
        show.add("extra_list", JsonParser.parseString("[{\"id\":13,\"extra_name\":\"第一季\"},{\"id\":14,\"extra_name\":\"第二季\"},"
                + "{\"id\":99,\"extra_name\":\"第三季\"}]"));
        JsonElement episodes = season.get("episodes");
        season.addProperty("episodes", 0);
        try {
            page.open(13);
            assertTrue(page.await(() -> page.shows("第一季")));
            // The user swipes the season strip on to the third season, whose request fails.
            android.view.View view = Screen.find("第一季");
            while (!(view instanceof androidx.recyclerview.widget.RecyclerView)) view = (android.view.View) view.getParent();
            androidx.recyclerview.widget.RecyclerView strip = (androidx.recyclerview.widget.RecyclerView) view;
            strip.smoothScrollToPosition(2);
            assertTrue(page.await(() -> page.shows("第三季")));
            page.tap("第三季");
            assertTrue(page.await(() -> !page.shows("加载中...")));
            page.tap("合集 >");
            assertTrue(page.shows("选集"));
            // The popup closed with the back key, the second season is picked.
            android.view.View popup = Screen.windows().get(Screen.windows().size() - 1);
            popup.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
            popup.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
            strip.smoothScrollToPosition(1);
            assertTrue(page.await(() -> page.shows("第二季")));
            page.tap("第二季");
            assertTrue(page.await(() -> !page.shows("加载中...")));
            page.tap("合集 >");
            // Both sort buttons of the popup: the one in the 选集 row, then the plain one.
            page.tapBeside("选集", "正序");
            page.tap("正序");
            assertTrue(page.shows("选集"));
        } finally {
            show.remove("extra_list");
            season.add("episodes", episodes);
        }
    }

    @Test
    public void playsWhenEveryPlayAdIsAtItsCap() throws Exception {
        // The server's only play ad may show once a day, and it showed earlier today.
        JsonObject ads = screens.copy("ads");
        AdScreens.onlyFirst(ads, "ad_position_4").addProperty("num", 1);
        screens.set("ads", ads);
        AdNumShowDao.getInstance().updatePlayTdNum(1);
        AdScreens.startToMain(page.host);
        page.open(8);
        assertTrue(page.await(() -> page.playing("media/8/1.m3u8")));
    }

    /** The server's video with that id. */
    private static JsonObject video(int id) throws java.io.IOException {
        for (JsonElement v : AppHost.server().data().getAsJsonArray("videos")) {
            if (v.getAsJsonObject().get("id").getAsInt() == id) return v.getAsJsonObject();
        }
        return null;
    }

    private static java.util.List<String> texts(DanmakuView view) {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (master.flame.danmaku.danmaku.model.OooO0o item : view.getItems()) out.add(String.valueOf(item.OooO0OO_3));
        return out;
    }
}
