package com.ys.resemble.ui.smallvideo;

import com.ys.resemble.app.AppApplication;
import com.ys.resemble.app.AppHost;
import com.ys.resemble.entity.AdInfoEntry;
import com.ys.resemble.exo.ExoVideoView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static com.ys.resemble.app.Screen.fill;
import static com.ys.resemble.app.Screen.first;
import static com.ys.resemble.app.Screen.tap;
import static com.ys.resemble.app.Screen.texts;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * When the server asks for a phone and SMS code before the short drama plays: a refused number is
 * told as refused, a wrong code keeps the verify page, the code sent to the phone opens the series.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShortDramaVerifyTest {
    private static final String PHONE = "13800138000";
    @Rule
    public final AppHost host = new AppHost();

    @After
    public void tearDown() throws Exception {
        AppHost.server().data().getAsJsonObject("vid").remove("25");
    }

    @Test
    public void phoneAndCodeBeforeSeriesPlays() throws Exception {
        // A new process with no ad configuration cached.
        AppApplication.adInfo = new AdInfoEntry();
        AppHost.server().data().getAsJsonObject("vid").addProperty("25", 2);
        host.launch("com.ys.resemble.ui.MainActivity");
        assertTrue(tap(host, "排行"));
        assertTrue(tap(host, "新片速递"));
        assertTrue(tap(host, "逆风千金"));
        assertTrue(host.run(() -> host.showing("com.ys.resemble.ui.smallvideo.SmallVideoListActivity")
                && texts(host).contains("获取验证码"), 5000));

        assertTrue(fill(host, "请输入手机号", "123"));
        assertTrue(tap(host, "获取验证码"));
        assertTrue(host.run(() -> "手机号不正确".equals(ShadowToast.getTextOfLatestToast()), 3000));

        assertTrue(fill(host, "请输入手机号", PHONE));
        assertTrue(tap(host, "获取验证码"));
        assertTrue(host.run(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()), 3000));
        String code = AppHost.server().smsCode(PHONE);
        assertTrue(fill(host, "请输入验证码", "0000".equals(code) ? "1111" : "0000"));
        assertTrue(tap(host, "提交"));
        host.run(() -> false, 1500);
        assertTrue(texts(host).contains("提交"));
        assertFalse(texts(host).contains("逆风千金 第1集"));

        assertTrue(fill(host, "请输入验证码", code));
        assertTrue(tap(host, "提交"));
        assertTrue(host.run(() -> texts(host).contains("逆风千金 第1集") && !texts(host).contains("提交"), 5000));
        assertTrue(host.run(() -> {
            ExoVideoView player = first(host.foreground().getWindow().getDecorView(), ExoVideoView.class);
            return player != null && player.isPlaying();
        }, 5000));
    }
}
