package com.ys.resemble.ui.ranklist;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.app.AppHost;
import com.ys.resemble.ui.FeedViews;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The 排行 tab: a rank list numbered from 1, its next page numbered on, and a video opening its detail page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RankListTest {
    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void rankListPagesAndOpensVideo() throws Exception {
        AppHost.server();
        Activity main = host.launch("com.ys.resemble.ui.MainActivity");
        View root = main.getWindow().getDecorView();
        FeedViews.tap(main.findViewById(R.id.mTabLayout), "排行");
        // "全站热播", the first rank tab: every video, most played first.
        assertTrue(host.run(() -> FeedViews.find(root, "雾城侦探") != null, 5000));
        assertTrue(FeedViews.find(root, "全站热播") != null && FeedViews.find(root, "1") != null);
        RecyclerView list = (RecyclerView) FeedViews.find(root, "雾城侦探").getParent().getParent().getParent();
        assertEquals(20, list.getAdapter().getItemCount());
        FeedViews.pullUp(list);
        assertTrue(host.run(() -> list.getAdapter().getItemCount() == 25, 3000));
        list.scrollToPosition(24);
        host.run(() -> true, 0);
        View last = list.getLayoutManager().findViewByPosition(24);
        assertTrue(AppHost.texts(last).toString(), AppHost.texts(last).contains("25"));

        FeedViews.scrollTo(host, list, root, "雾城侦探", -1500);
        FeedViews.tap(root, "雾城侦探");
        assertEquals(FeedViews.videoId("雾城侦探"), FeedViews.openedVideo(host));
    }
}
