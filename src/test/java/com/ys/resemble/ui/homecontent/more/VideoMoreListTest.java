package com.ys.resemble.ui.homecontent.more;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ys.resemble.app.AppHost;
import com.ys.resemble.app.Screen;
import com.ys.resemble.ui.FeedViews;
import com.ys.resemble.widgets.FeedRootRecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** A module's "更多": the module's whole list under its title, a page at a time; a video opens its detail page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VideoMoreListTest {
    private static final String MORE = "com.ys.resemble.ui.homecontent.more.VideoMoreListActivity";
    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void moreListPagesAndOpensVideo() throws Exception {
        AppHost.server();
        Activity main = host.launch("com.ys.resemble.ui.MainActivity");
        View root = main.getWindow().getDecorView();
        assertTrue(host.run(() -> Screen.all(root, FeedRootRecyclerView.class).stream().anyMatch(f -> f.getChildCount() > 1), 10000));
        RecyclerView feed = Screen.all(root, FeedRootRecyclerView.class).get(0);
        View row = (View) FeedViews.scrollTo(host, feed, root, "高分榜", 120).getParent();
        FeedViews.tap(row, "更多");
        assertTrue(host.run(() -> host.showing(MORE), 3000));

        View more = host.foreground().getWindow().getDecorView();
        assertTrue(host.run(() -> FeedViews.find(more, "东京食堂") != null, 3000));
        assertNotNull("the title shows", FeedViews.find(more, "高分榜"));
        RecyclerView list = Screen.all(more, RecyclerView.class).get(0);
        assertEquals(10, list.getAdapter().getItemCount());
        FeedViews.pullUp(list);
        assertTrue(host.run(() -> list.getAdapter().getItemCount() == 20, 3000));

        FeedViews.scrollTo(host, list, more, "东京食堂", -600);
        FeedViews.tap(more, "东京食堂");
        assertEquals(FeedViews.videoId("东京食堂"), FeedViews.openedVideo(host));
    }
}
