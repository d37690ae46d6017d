package com.ys.resemble.ui.channelcontent;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bbucl.snailuu.kky.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonPrimitive;
import com.ys.resemble.app.AdScreens;
import com.ys.resemble.app.AppHost;
import com.ys.resemble.ui.FeedViews;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Browsing by category: the 分类 tab's channel and filter rows narrow the results grid, whose
 * next page a pull up loads; a home channel's header opens the same filters for that channel. A
 * result opens its detail page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CategoryFilterTest {
    @Rule
    public final AppHost host = new AppHost();

    private final AdScreens screens = new AdScreens();

    @After
    public void tearDown() throws Exception {
        screens.restore();
    }

    @Test
    public void categoryTabFiltersResultsInPages() throws Exception {
        screens.set("page_size", new JsonPrimitive(2));
        Activity main = host.launch("com.ys.resemble.ui.MainActivity");
        View root = main.getWindow().getDecorView();
        FeedViews.tap(main.findViewById(R.id.mTabLayout), "分类");
        // The first channel's results, most played first.
        assertTrue(host.run(() -> FeedViews.find(root, "疾风少年") != null, 5000));
        FeedViews.tap(root, "电视剧");
        assertTrue(host.run(() -> FeedViews.find(root, "雾城侦探") != null, 3000));
        host.run(() -> false, 600);
        FeedViews.tap(root, "爱情");
        assertTrue(host.run(() -> FeedViews.find(root, "雾城侦探") == null && FeedViews.find(root, "宫墙柳") != null, 3000));
        assertTrue(FeedViews.find(root, "长街旧梦") != null);
        assertNull(FeedViews.find(root, "东京食堂"));
        // The filter's second page comes with a pull up.
        View results = FeedViews.find(root, "宫墙柳");
        while (!(results instanceof RecyclerView)) {
            results = (View) results.getParent();
        }
        FeedViews.pullUp((RecyclerView) results);
        assertTrue(host.run(() -> FeedViews.find(root, "逆风千金") != null, 3000));
        FeedViews.tap(root, "宫墙柳");
        assertEquals(FeedViews.videoId("宫墙柳"), FeedViews.openedVideo(host));
    }

    @Test
    public void homeChannelOpensItsFilters() throws Exception {
        AppHost.server();
        Activity main = host.launch("com.ys.resemble.ui.MainActivity");
        TabLayout channels = main.findViewById(R.id.tab_layout);
        assertTrue(host.run(() -> FeedViews.find(channels, "电影") != null, 5000));
        FeedViews.tap(channels, "电影");
        host.run(() -> false, 300);
        FeedViews.tap((View) main.findViewById(R.id.marqueeText).getParent());
        assertTrue(host.run(() -> host.showing("com.ys.resemble.ui.channelcontent.ChannelFragment"), 3000));

        View screen = host.foreground().getWindow().getDecorView();
        assertTrue(host.run(() -> FeedViews.find(screen, "星港来信") != null, 3000));
        assertTrue("the title shows", FeedViews.find(screen, "电影") != null);
        host.run(() -> false, 600);
        FeedViews.tap(screen, "2024");
        assertTrue(host.run(() -> FeedViews.find(screen, "星港来信") == null && FeedViews.find(screen, "疾风少年") != null, 3000));
        FeedViews.tap(screen, "疾风少年");
        assertEquals(FeedViews.videoId("疾风少年"), FeedViews.openedVideo(host));
    }
}
