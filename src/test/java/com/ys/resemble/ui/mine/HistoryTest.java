package com.ys.resemble.ui.mine;

import com.ys.resemble.app.AppHost;
import com.ys.resemble.data.local.VideoLookHistoryDao;
import com.ys.resemble.entity.table.VideoLookHistoryEntry;
import com.ys.resemble.ui.FeedViews;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.ys.resemble.ui.mine.MineSteps.await;
import static com.ys.resemble.ui.mine.MineSteps.find;
import static com.ys.resemble.ui.mine.MineSteps.icon;
import static com.ys.resemble.ui.mine.MineSteps.openMine;
import static com.ys.resemble.ui.mine.MineSteps.screen;
import static com.ys.resemble.ui.mine.MineSteps.shown;
import static com.ys.resemble.ui.mine.MineSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Watch history kept by the detail page: continue the last video, and edit the list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HistoryTest {
    @Rule
    public final AppHost host = new AppHost();

    @Before
    public void watched() throws InterruptedException {
        // Two videos watched 1 and 2 minutes into their 10 minutes, the second one last.
        for (int i = 1; i <= 2; i++) {
            VideoLookHistoryEntry entry = new VideoLookHistoryEntry();
            entry.setId(6 + i);
            entry.setName("片" + i);
            entry.setDuration(600000);
            entry.setContentPosition(60000 * i);
            VideoLookHistoryDao.getInstance().insertHistory(entry);
            Thread.sleep(5);
        }
    }

    @Test
    public void continueLastWatched() throws Exception {
        openMine(host);
        shown(screen(host), "上次观看 片2  02:00");
        tap(icon(screen(host), "继续观看"));
        assertEquals(8, FeedViews.openedVideo(host));
    }

    @Test
    public void editSelectAllDelete() throws Exception {
        openMine(host);
        tap(screen(host), "观看历史");
        await(host, "片2");
        shown(screen(host), "剩余08:00未看");
        shown(screen(host), "片1");
        tap(screen(host), "编辑");
        await(host, "全选");
        tap(screen(host), "全选");
        await(host, "取消全选");
        tap(screen(host), "删除");
        await(host, "暂无观看记录");
        assertNull(find(screen(host), "片1"));
        assertEquals(0, VideoLookHistoryDao.getInstance().queryHistory().size());
    }
}
