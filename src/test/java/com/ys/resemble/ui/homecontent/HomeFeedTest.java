package com.ys.resemble.ui.homecontent;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.app.AdScreens;
import com.ys.resemble.app.AppHost;
import com.ys.resemble.app.Screen;
import com.ys.resemble.ui.FeedViews;
import com.ys.resemble.widgets.FeedRootRecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The recommend tab: each banner page opens its video; a module row shows its title and videos, and
 * "换一批" brings the next six and then the first six again; the guess-you-like list loads more
 * when pulled up; a tab page whose view the pager dropped (two tabs away) shows its rows again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeFeedTest {
    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void bannerModuleRowAndGuessList() throws Exception {
        // A new user's start: the banner's ad position is configured, but gives such a user no ad.
        Activity main = AdScreens.startToMain(host);
        View root = main.getWindow().getDecorView();
        assertTrue(host.run(() -> !Screen.all(root, FeedRootRecyclerView.class).isEmpty(), 10000));
        RecyclerView feed = Screen.all(root, FeedRootRecyclerView.class).get(0);
        assertTrue(host.run(() -> feed.getChildCount() > 1, 10000));

        // The banner's first picture is the best rated video, as is the first of "高分榜"; each
        // page the finger swipes to opens its own video.
        View banner = root.findViewById(R.id.home_banner);
        Set<Integer> opened = new LinkedHashSet<>();
        for (int page = 0; page < 5; page++) {
            if (page > 0) {
                Screen.swipeLeft(banner);
                host.run(() -> false, 600);
                Screen.frame(main);
            }
            Screen.touch(banner);
            opened.add(FeedViews.openedVideo(host));
        }
        assertEquals(opened.toString(), 5, opened.size());
        int bannerVideo = opened.iterator().next();

        TextView title = FeedViews.scrollTo(host, feed, root, "高分榜", 120);
        View row = (View) title.getParent().getParent();
        RecyclerView videos = row.findViewById(R.id.recycler_view);
        List<String> first = AppHost.texts(videos);
        assertEquals(6, videos.getChildCount());
        FeedViews.scrollTo(host, feed, row, "换一批", 120);
        FeedViews.tap(row, "换一批");
        assertTrue(host.run(() -> !AppHost.texts(videos).equals(first), 3000));
        assertTrue(AppHost.texts(videos).stream().noneMatch(t -> first.contains(t) && !t.matches("[0-9.]+|.*集.*")));
        FeedViews.tap(row, "换一批");
        assertTrue(AppHost.texts(videos).toString(), host.run(() -> AppHost.texts(videos).equals(first), 3000));

        FeedViews.scrollTo(host, feed, row, "高分榜", -120);
        List<String> cell = AppHost.texts(videos.getChildAt(0));
        String name = cell.get(cell.size() - 1);
        // A second video tap within half a second of the banner's is dropped.
        host.run(() -> false, 600);
        FeedViews.tap(row, name);
        assertEquals(FeedViews.videoId(name), FeedViews.openedVideo(host));
        assertEquals(bannerVideo, FeedViews.videoId(name));

        int shown = feed.getAdapter().getItemCount();
        FeedViews.pullUp(feed);
        assertTrue(host.run(() -> feed.getAdapter().getItemCount() == shown + 6, 3000));
    }

    @Test
    public void tabPagesShowRowsAgainAfterAFarTab() throws Exception {
        Activity main = AdScreens.startToMain(host);
        View root = main.getWindow().getDecorView();
        View tabs = root.findViewById(R.id.tab_layout);
        assertTrue(host.run(() -> FeedViews.find(root, "全站热播") != null, 10000));
        // The pager keeps only the pages next to the shown one: once it settles on the last tab
        // it drops the views of "推荐" and "电影", which come back new when their tabs are chosen.
        FeedViews.tap(tabs, "动漫");
        assertTrue(host.run(() -> FeedViews.find(Screen.frame(main), "动漫热榜") != null, 5000));
        // The user stays a moment on each page (the pager settles as frames are drawn).
        host.run(() -> { Screen.frame(main); return false; }, 500);
        FeedViews.tap(tabs, "电影");
        assertTrue("电影 page shows no rows", host.run(() -> FeedViews.find(Screen.frame(main), "电影热榜") != null, 5000));
        host.run(() -> { Screen.frame(main); return false; }, 500);
        FeedViews.tap(tabs, "推荐");
        assertTrue("推荐 page shows no rows", host.run(() -> FeedViews.find(Screen.frame(main), "全站热播") != null, 5000));
    }
}
