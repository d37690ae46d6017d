package com.ys.resemble.ui.homecontent.videodetail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.app.AppHost;
import com.ys.resemble.widgets.ClearableEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Comments on the detail page: post, reply, sort, delete your own. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VideoCommentTest {
    private final DetailPage page = new DetailPage();

    @Test
    public void postReplySortAndDeleteOwn() throws Exception {
        register("viewer01", "secret");
        page.open(8);
        assertTrue(page.await(() -> page.shows("第一集就很抓人")));
        page.tap("写评论…");
        assertTrue(page.await(() -> page.host.showing("com.ys.resemble.ui.login.LoginActivity")));
        logIn("viewer01", "secret");
        assertTrue(page.await(() -> page.host.foreground() == page.activity));

        page.tap("写评论…");
        DetailPage.fill("说点什么吧", "好剧");
        page.tap("Send");
        assertTrue(page.await(() -> page.shows("好剧")));
        page.tapBeside("第一集就很抓人", "回复");
        DetailPage.fill("回复：影迷小林", "同感");
        page.tap("Send");
        assertTrue(page.await(() -> page.shows("viewer01：同感")));

        page.tap("最热");
        assertTrue(page.await(() -> order().indexOf("第一集就很抓人") == 0));
        page.tap("最新");
        assertTrue(page.await(() -> order().indexOf("好剧") == 0));

        page.press("viewer01：同感");
        page.tap("删除");
        assertTrue(page.await(() -> !page.shows("viewer01：同感")));
        page.tapBeside("好剧", "操作");
        page.tap("删除");
        assertTrue(page.await(() -> !page.shows("好剧")));
        assertTrue(page.shows("第一集就很抓人"));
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

    /** Logs in on the login screen with an existing account. */
    private void logIn(String account, String password) throws InterruptedException {
        View root = page.host.foreground().getWindow().getDecorView();
        List<View> fields = new java.util.ArrayList<>();
        collect(root, fields);
        ((EditText) fields.get(0)).setText(account);
        ((EditText) fields.get(1)).setText(password);
        assertTrue(fields.get(2).getWidth() > 0 && fields.get(2).performClick());
    }

    private static void collect(View view, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof ClearableEditText) out.add(0, view);
        else if (view instanceof EditText || view instanceof Button) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** An account that already exists on the server. */
    private static void register(String account, String password) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppHost.server().getUrl() + "api/user/register").openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("account=" + account + "&password=" + password).getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
    }
}
