package com.ys.resemble.ui.channelcontent;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bbucl.snailuu.kky.R;
import com.google.gson.JsonArray;
import com.ys.resemble.app.AdScreens;
import com.ys.resemble.app.AppHost;
import com.ys.resemble.app.Screen;
import com.ys.resemble.ui.FeedViews;
import com.ys.resemble.util.AdPrefs;
import com.ys.resemble.util.AdReporter;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Topics: the 专题 list opens a topic with its videos; collecting it asks a signed-out user to
 * log in and saves it on the server for a logged-in one; a video opens its detail page. A topic
 * taken off the server shows 重试, and collecting it shows uncollected again once the server refuses.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SpecialTopicTest {
    @Rule
    public final AppHost host = new AppHost();

    private final AdScreens screens = new AdScreens();

    @After
    public void tearDown() throws Exception {
        screens.restore();
    }

    @Test
    public void openTopicCollectItAndPlay() throws Exception {
        View root = topicList();
        assertTrue(FeedViews.find(root, "共3部影片") != null);
        FeedViews.tap(root, "悬疑推理合集");
        assertTrue(host.run(() -> host.showing("com.ys.resemble.ui.channelcontent.SpecialDetailNewActivity"), 3000));

        Activity topic = host.foreground();
        View screen = topic.getWindow().getDecorView();
        assertTrue(host.run(() -> FeedViews.find(screen, "0人已经收藏") != null, 3000));
        assertTrue(FeedViews.find(screen, "悬疑推理合集") != null && FeedViews.find(screen, "午夜列车") != null);
        List<ImageView> bar = Screen.all(topic.findViewById(R.id.sortToolbar), ImageView.class);
        ImageView collect = bar.get(bar.size() - 1);
        FeedViews.tap(collect);
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.ys.resemble.ui.login.LoginActivity", login.getComponent().getClassName());

        AdPrefs.setLoginType(1);
        host.run(() -> false, 600);
        FeedViews.tap(collect);
        assertTrue(host.run(() -> "已收藏，可在我的页面快速找到".equals(ShadowToast.getTextOfLatestToast()), 3000));
        FeedViews.tap(screen, "午夜列车");
        assertEquals(FeedViews.videoId("午夜列车"), FeedViews.openedVideo(host));
    }

    @Test
    public void collectATopicTheServerNoLongerHas() throws Exception {
        View root = topicList();
        AdPrefs.setLoginType(1);
        // The operator takes the topic off the server while the list still shows it.
        JsonArray topics = AppHost.server().data().getAsJsonArray("topics").deepCopy();
        topics.asList().removeIf(t -> t.getAsJsonObject().get("name").getAsString().equals("悬疑推理合集"));
        screens.set("topics", topics);
        FeedViews.tap(root, "悬疑推理合集");
        assertTrue(host.run(() -> host.showing("com.ys.resemble.ui.channelcontent.SpecialDetailNewActivity"), 3000));
        Activity topic = host.foreground();
        assertTrue("no 重试 on a topic that could not load", host.run(() -> FeedViews.find(topic.getWindow().getDecorView(), "重试") != null, 3000));

        // Collecting the page that never loaded: the server refuses, and the icon goes back.
        List<ImageView> bar = Screen.all(topic.findViewById(R.id.sortToolbar), ImageView.class);
        ImageView collect = bar.get(bar.size() - 1);
        FeedViews.tap(collect);
        Bitmap uncollected = ((BitmapDrawable) ContextCompat.getDrawable(topic, R.drawable.ic_special_uncollection)).getBitmap();
        assertTrue("collect icon not back to uncollected", host.run(() -> collect.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) collect.getDrawable()).getBitmap().sameAs(uncollected), 3000));
    }

    /** A device user opens 分类, then 专题, and sees the topics; the main page's window. */
    private View topicList() throws Exception {
        AppHost.server();
        AdReporter.reportInviteCode("");
        assertTrue(host.run(() -> !AdPrefs.getUserToken().isEmpty(), 5000));
        Activity main = host.launch("com.ys.resemble.ui.MainActivity");
        View root = main.getWindow().getDecorView();
        FeedViews.tap(main.findViewById(R.id.mTabLayout), "分类");
        assertTrue(host.run(() -> FeedViews.find(root, "专题") != null, 5000));
        FeedViews.tap(root, "专题");
        assertTrue(host.run(() -> {
            Screen.frame(main);
            return FeedViews.find(root, "悬疑推理合集") != null;
        }, 5000));
        return root;
    }
}
