package com.ys.resemble.ui.homecontent.videodetail;

import android.webkit.WebView;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.app.AppHost;
import com.ys.resemble.app.Screen;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Videos the server lets play only after a check: the slide page (vid 1), a phone and SMS code (vid 2). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VideoVerifyTest {
    private final DetailPage page = new DetailPage();
    @Rule
    public final AppHost host = page.host;

    @Test
    public void phoneAndSmsCode() throws Exception {
        page.open(24);
        assertTrue(page.await(() -> page.shows("请验证手机号后观看")));
        // A phone of its own (ShortDramaVerifyTest's has a code on the shared server already).
        assertTrue(Screen.fill(page.host, "请输入手机号", "13900139000"));
        page.tap("获取验证码");
        assertTrue(page.await(() -> sms("13900139000") != null && "验证码已发送".equals(ShadowToast.getTextOfLatestToast())));
        String code = sms("13900139000");
        assertTrue(Screen.fill(page.host, "请输入验证码", code.equals("0000") ? "1111" : "0000"));
        page.tap("提交");
        assertTrue(page.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(page.shows("请验证手机号后观看"));
        assertTrue(Screen.fill(page.host, "请输入验证码", code));
        page.tap("提交");
        assertTrue(page.await(() -> page.playing("media/24/1.m3u8") && !page.shows("请验证手机号后观看")));
    }

    @Test
    public void slidePage() throws Exception {
        page.open(5);
        assertTrue(page.await(() -> page.shows("请完成滑动验证后观看")));
        WebView web = page.activity.findViewById(R.id.wb_verify);
        // What the page does when its slider reaches the end: hand its data to the app's bridge.
        String html;
        try (InputStream in = new URL(shadowOf(web).getLastLoadedUrl()).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Matcher data = Pattern.compile("var data = '([^']*)'").matcher(html);
        assertTrue(html, data.find());
        ((VideoPlayDetailActivity.SlideVerifyJsBridge) shadowOf(web).getJavascriptInterface("SlideVerifyJsInterface"))
                .getSlideVerifyData(data.group(1));
        assertTrue(page.await(() -> page.playing("media/5/1.m3u8") && !page.shows("请完成滑动验证后观看")));
    }

    /** The code the phone received. */
    private static String sms(String phone) {
        try {
            return AppHost.server().smsCode(phone);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
