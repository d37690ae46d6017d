package com.ys.resemble.ui.homecontent.videosearch;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bbucl.snailuu.kky.R;
import com.google.gson.JsonObject;
import com.ys.resemble.app.AppHost;
import com.ys.resemble.app.Screen;
import com.ys.resemble.data.local.SearchHistoryDao;
import com.ys.resemble.ui.FeedViews;
import com.ys.resemble.util.AdPrefs;
import com.ys.resemble.util.AdReporter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import static com.ys.resemble.app.Screen.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Search from home's search box: hot words, suggestions, results per type tab, history chips and
 * clearing them, and a title request when nothing is found. Names are those of the server
 * stand-in's data.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SearchTest {
    private static final String SEARCH = "com.ys.resemble.ui.homecontent.videosearch.SearchContentVideoActivity";
    @Rule
    public final AppHost host = new AppHost();
    private Activity main;

    @Test
    public void hotWordShowsItsResultWhichOpensTheVideo() throws Exception {
        Activity search = openSearch();
        assertTrue(onScreen(search).containsAll(Arrays.asList("热门搜索", "雾城侦探", "脱口秀之夜")));
        touch(shown(search, "雾城侦探"));
        assertTrue(host.run(() -> rows(search) == 1 && shows(search, "雾城侦探"), 5000));

        host.run(() -> false, 600);
        touch(shown(search, "立即播放"));
        assertEquals(8, FeedViews.openedVideo(host));
    }

    @Test
    public void typedTextSuggestsTitlesAndOneSearchesIt() throws Exception {
        Activity search = openSearch();
        type(search, "星");
        assertTrue(host.run(() -> onScreen(search).containsAll(Arrays.asList("星河护卫队", "星火营地", "星港来信")), 3000));
        touch(shown(search, "星火营地"));
        assertTrue(host.run(() -> rows(search) == 1 && shows(search, "星火营地"), 5000));
    }

    @Test
    public void resultsPerTypeTab() throws Exception {
        Activity search = openSearch();
        type(search, "星");
        touch(shown(search, "搜索"));
        assertTrue(host.run(() -> rows(search) == 3 && shows(search, "星河护卫队", "星火营地", "星港来信"), 5000));
        tabShows(search, "电影", "星港来信");
        tabShows(search, "电视剧", "星火营地");
        tabShows(search, "动漫", "星河护卫队");
        touch(shown(search, "综艺"));
        assertTrue(host.run(() -> onScreen(search).contains("没有找到相关视频"), 5000));
        // Back on the first tab, whose page the pager made again meanwhile.
        touch(shown(search, "全部"));
        assertTrue(host.run(() -> rows(search) == 3 && shows(search, "星河护卫队", "星火营地", "星港来信"), 5000));
    }

    @Test
    public void historyChipSearchesAgainAndClearEmptiesHistory() throws Exception {
        Activity search = openSearch();
        type(search, "星");
        touch(shown(search, "搜索"));
        assertTrue(host.run(() -> onScreen(search).contains("立即播放"), 5000));
        touch(shown(search, "取消"));
        assertTrue(host.run(() -> search.isDestroyed(), 3000));

        Activity again = openSearch();
        assertTrue(onScreen(again).containsAll(Arrays.asList("搜索历史", "星")));
        touch(shown(again, "星"));
        assertTrue(host.run(() -> onScreen(again).contains("立即播放"), 5000));
        assertFalse(again.isFinishing());

        type(again, "");
        assertTrue(host.run(() -> onScreen(again).contains("搜索历史"), 3000));
        touch(Screen.first(again.getWindow().getDecorView(), v -> v instanceof ImageView && "清空".contentEquals(String.valueOf(v.getContentDescription()))));
        assertTrue(host.run(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 3000));
        touch(shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "清空"));
        assertTrue(host.run(() -> !onScreen(again).contains("搜索历史"), 3000));
        assertFalse(onScreen(again).contains("星"));
        assertEquals(0, SearchHistoryDao.getInstance().queryHistory().size());
    }

    @Test
    public void noResultRequestsTheTitle() throws Exception {
        // The device registered as the splash does it, which brings the server's feedback tags.
        AppHost.server();
        AdReporter.reportInviteCode("");
        assertTrue(host.run(() -> !AdPrefs.getFeedbackTypes().isEmpty(), 5000));
        Activity search = openSearch();
        type(search, "无此片");
        touch(shown(search, "搜索"));
        assertTrue(host.run(() -> onScreen(search).containsAll(Arrays.asList("没有找到相关视频", "求片")), 5000));
        touch(shown(search, "求片"));
        // The feedback page opens with 求片 chosen: the request is filed under it.
        assertTrue(host.run(() -> host.showing("com.ys.resemble.ui.mine.feedback.FeedbackActivity"), 5000));
        assertTrue(Screen.fill(host, "请输入反馈内容（至少6个字）", "想看无此片，请上架"));
        assertTrue(Screen.tap(host, "提交"));
        assertTrue(host.run(() -> !host.showing("com.ys.resemble.ui.mine.feedback.FeedbackActivity"), 5000));
        JsonObject sent = AppHost.api("feedback/list", AdPrefs.getUserToken(), "").getAsJsonArray("result").get(0).getAsJsonObject();
        assertEquals("求片", sent.get("tags").getAsString());
    }

    /** Main, once the home page shows the server's hot words, then home's search box. */
    private Activity openSearch() throws Exception {
        AppHost.server();
        if (main == null) {
            main = host.launch("com.ys.resemble.ui.MainActivity");
            assertTrue(host.run(() -> onScreen(main).contains("雾城侦探"), 10000));
        }
        // Taps less than 500 ms apart count as one.
        host.run(() -> false, 600);
        touch(shown(main, "搜索"));
        assertTrue(host.run(() -> host.showing(SEARCH), 3000));
        return host.foreground();
    }

    private void type(Activity search, String text) throws Exception {
        EditText input = search.findViewById(R.id.et_search);
        assertTrue(input.isShown() && input.getHeight() > 0);
        input.setText(text);
        host.run(() -> false, 300);
    }

    private void tabShows(Activity search, String tab, String name) throws Exception {
        touch(shown(search, tab));
        assertTrue(tab, host.run(() -> rows(search) == 1 && shows(search, name), 5000));
    }

    /** Result rows on screen: each has its play button. */
    private static int rows(Activity search) {
        return java.util.Collections.frequency(onScreen(search), "立即播放");
    }

    /** Whether each title shows outside the search box. */
    private static boolean shows(Activity search, String... titles) {
        for (String title : titles) {
            if (shown(search, title) == null) {
                return false;
            }
        }
        return true;
    }

    /** Texts of the text views a user can see. */
    private static List<String> onScreen(Activity activity) {
        return Screen.all(Screen.frame(activity), TextView.class).stream()
                .filter(t -> t.getText().length() > 0 && t.getGlobalVisibleRect(new Rect()))
                .map(t -> t.getText().toString()).collect(Collectors.toList());
    }

    private static TextView shown(Activity activity, String text) {
        return shown(Screen.frame(activity), text);
    }

    private static TextView shown(View view, String text) {
        return (TextView) Screen.first(view, v -> v instanceof TextView && !(v instanceof EditText)
                && text.equals(((TextView) v).getText().toString()) && v.getGlobalVisibleRect(new Rect()));
    }
}
