package com.ys.resemble.ui.homecontent.videodetail;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.app.AppHost;
import com.ys.resemble.app.Screen;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertTrue;

/** Comments on the detail page: post, reply, sort, delete your own. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VideoCommentTest {
    private final DetailPage page = new DetailPage();
    @Rule
    public final AppHost host = page.host;

    @Test
    public void postReplySortAndDeleteOwn() throws Exception {
        // An account that already exists on the server.
        AppHost.api("user/register", "", "account=commenter&password=secret");
        page.open(8);
        assertTrue(page.await(() -> page.shows("第一集就很抓人")));
        page.tap("写评论…");
        boolean login = page.await(() -> page.host.showing("com.ys.resemble.ui.login.LoginActivity"));
        assertTrue("no login page over " + page.host.foreground() + " showing " + Screen.texts(page.host), login);
        page.logIn("commenter", "secret");
        assertTrue(page.await(() -> page.host.foreground() == page.activity));

        page.tap("写评论…");
        assertTrue(Screen.fill(page.host, "说点什么吧", "好剧"));
        page.tap("发送");
        assertTrue(page.await(() -> page.shows("好剧")));
        page.tapBeside("第一集就很抓人", "回复");
        assertTrue(Screen.fill(page.host, "回复：影迷小林", "同感"));
        page.tap("发送");
        assertTrue(page.await(() -> page.shows("commenter：同感")));

        page.tap("最热");
        assertTrue(page.await(() -> order().indexOf("第一集就很抓人") == 0));
        page.tap("最新");
        assertTrue(page.await(() -> order().indexOf("好剧") == 0));

        page.press("commenter：同感");
        page.tap("删除");
        assertTrue(page.await(() -> !page.shows("commenter：同感")));
        page.tapBeside("好剧", "操作");
        page.tap("删除");
        assertTrue(page.await(() -> !page.shows("好剧")));
        assertTrue(page.await(() -> page.shows("第一集就很抓人")));
    }

    /** The comment texts in list order. */
    private List<String> order() {
        RecyclerView list = (RecyclerView) ((ViewGroup) page.activity.findViewById(R.id.rl_comment).getParent())
                .getChildAt(((ViewGroup) page.activity.findViewById(R.id.rl_comment).getParent()).indexOfChild(page.activity.findViewById(R.id.rl_comment)) + 1);
        java.util.List<String> texts = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            for (String t : AppHost.texts(list.getChildAt(i))) {
                if (t.equals("好剧") || t.equals("第一集就很抓人") || t.equals("配乐很棒")) texts.add(t);
            }
        }
        return texts;
    }
}
