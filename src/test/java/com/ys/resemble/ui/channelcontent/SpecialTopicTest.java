package com.ys.resemble.ui.channelcontent;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.app.AppHost;
import com.ys.resemble.app.Screen;
import com.ys.resemble.ui.FeedViews;
import com.ys.resemble.util.AdPrefs;
import com.ys.resemble.util.AdReporter;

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
 * log in and saves it on the server for a logged-in one; a video opens its detail page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SpecialTopicTest {
    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void openTopicCollectItAndPlay() throws Exception {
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
}
