package com.ys.resemble.ui.mine;

import com.google.gson.JsonObject;
import com.ys.resemble.app.AppHost;
import com.ys.resemble.util.AdPrefs;
import com.ys.resemble.util.AdReporter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import static com.ys.resemble.ui.mine.MineSteps.MAIN;
import static com.ys.resemble.app.AppHost.api;
import static com.ys.resemble.ui.mine.MineSteps.await;
import static com.ys.resemble.ui.mine.MineSteps.fill;
import static com.ys.resemble.ui.mine.MineSteps.openMine;
import static com.ys.resemble.ui.mine.MineSteps.pickFromGallery;
import static com.ys.resemble.ui.mine.MineSteps.refused;
import static com.ys.resemble.ui.mine.MineSteps.screen;
import static com.ys.resemble.ui.mine.MineSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Feedback with a type and a picture, then the feedback history; too short a text is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FeedbackTest {
    private static final String FEEDBACK = "com.ys.resemble.ui.mine.feedback.FeedbackActivity";
    @Rule
    public final AppHost host = new AppHost();

    /** The device registered as the splash does it, which brings the server's feedback types. */
    private void openFeedback() throws Exception {
        AppHost.server();
        AdReporter.reportInviteCode("");
        assertTrue(host.run(() -> !AdPrefs.getFeedbackTypes().isEmpty(), 5000));
        openMine(host);
        tap(screen(host), "意见反馈");
        await(host, "无法播放");
    }

    @Test
    public void feedbackWithPictureThenHistory() throws Exception {
        openFeedback();
        tap(screen(host), "无法播放");
        fill(screen(host), "请输入反馈内容（至少6个字）", "播放到一半就卡住不动了");
        await(host, "11/200");
        tap(MineSteps.icon(screen(host), "添加图片"));
        pickFromGallery(host, "com.ys.resemble.ui.mine.feedback.TakePhotoSelectActivity");
        assertTrue(host.run(() -> host.showing(FEEDBACK) && "图片上传成功".equals(ShadowToast.getTextOfLatestToast()), 5000));

        tap(screen(host), "提交");
        assertTrue(host.run(() -> host.showing(MAIN), 5000));
        assertEquals("反馈成功，感谢您的支持", ShadowToast.getTextOfLatestToast());
        JsonObject sent = api("feedback/list", AdPrefs.getUserToken(), "").getAsJsonArray("result").get(0).getAsJsonObject();
        assertEquals("无法播放", sent.get("tags").getAsString());
        assertTrue(sent.get("imgs").getAsString().contains("/files/"));

        tap(screen(host), "意见反馈");
        await(host, "反馈记录");
        tap(screen(host), "反馈记录");
        await(host, "播放到一半就卡住不动了");
    }

    @Test
    public void refusedPictureUploadLeavesSubmitOpen() throws Exception {
        openFeedback();
        fill(screen(host), "请输入反馈内容（至少6个字）", "画面一直是黑的");
        refused(host, "file/upload", () -> {
            tap(MineSteps.icon(screen(host), "添加图片"));
            pickFromGallery(host, "com.ys.resemble.ui.mine.feedback.TakePhotoSelectActivity");
        });

        tap(screen(host), "提交");
        host.run(() -> host.showing(MAIN), 5000);
        assertEquals("反馈成功，感谢您的支持", ShadowToast.getTextOfLatestToast());
        assertTrue(host.showing(MAIN));
        JsonObject sent = api("feedback/list", AdPrefs.getUserToken(), "").getAsJsonArray("result").get(0).getAsJsonObject();
        assertEquals("画面一直是黑的", sent.get("content").getAsString());
        assertEquals("", sent.get("imgs").getAsString());
    }

    @Test
    public void tooShortTextIsRefused() throws Exception {
        openFeedback();
        fill(screen(host), "请输入反馈内容（至少6个字）", "卡住了");
        tap(screen(host), "提交");
        assertTrue(host.run(() -> "至少输入6个字".equals(ShadowToast.getTextOfLatestToast()), 3000));
        assertTrue(host.showing(FEEDBACK));
        assertEquals(0, api("feedback/list", AdPrefs.getUserToken(), "").getAsJsonArray("result").size());
    }
}
