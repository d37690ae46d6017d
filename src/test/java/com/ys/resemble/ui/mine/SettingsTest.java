package com.ys.resemble.ui.mine;

import android.webkit.WebView;

import com.bbucl.snailuu.kky.R;
import com.ys.resemble.app.AppHost;
import com.ys.resemble.util.AdPrefs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static com.ys.resemble.ui.mine.MineSteps.await;
import static com.ys.resemble.ui.mine.MineSteps.back;
import static com.ys.resemble.ui.mine.MineSteps.dialog;
import static com.ys.resemble.ui.mine.MineSteps.icon;
import static com.ys.resemble.ui.mine.MineSteps.openMine;
import static com.ys.resemble.ui.mine.MineSteps.screen;
import static com.ys.resemble.ui.mine.MineSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings: cache size and clearing, version, push switch, agreements, filings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SettingsTest {
    private static final String SETTING = "com.ys.resemble.ui.mine.SettingActivity";
    private static final String AGREEMENT = "com.ys.resemble.ui.mine.AgreementActivity";
    @Rule
    public final AppHost host = new AppHost();

    private void openSettings() throws Exception {
        openMine(host);
        tap(screen(host), "设置");
        await(host, "当前版本 34200");
    }

    private String page() {
        WebView web = host.foreground().findViewById(R.id.webView);
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void cacheAndPush() throws Exception {
        openSettings();
        tap(screen(host), "清除缓存");
        await(host, MineSteps::dialog, "确定要清除缓存？");
        tap(dialog(), "确定");
        assertTrue(host.run(() -> "缓存清理成功".equals(ShadowToast.getTextOfLatestToast()), 3000));

        boolean pushOn = AdPrefs.isShowPushOpen();
        tap(icon(screen(host), "推送开关"));
        assertEquals(!pushOn, AdPrefs.isShowPushOpen());
        tap(icon(screen(host), "推送开关"));
        assertEquals(pushOn, AdPrefs.isShowPushOpen());
    }

    @Test
    public void agreementsAndFilings() throws Exception {
        openSettings();
        tap(screen(host), "用户协议");
        assertTrue(host.run(() -> host.showing(AGREEMENT), 3000));
        await(host, "用户协议");
        assertTrue(page(), page().startsWith(AppHost.server().getUrl()) && page().endsWith("wn/agreement.html"));
        back(host);
        assertTrue(host.run(() -> host.showing(SETTING), 3000));

        tap(screen(host), "隐私政策");
        assertTrue(host.run(() -> host.showing(AGREEMENT), 3000));
        await(host, "隐私政策");
        assertTrue(page(), page().endsWith("wn/policy.html"));
        back(host);
        assertTrue(host.run(() -> host.showing(SETTING), 3000));

        tap(screen(host), "备案信息");
        await(host, "京ICP备12345678号-1");
        tap(screen(host), "京ICP备12345678号-1");
        assertTrue(host.run(() -> host.showing(AGREEMENT), 3000));
        assertTrue(page(), page().contains("beian"));
    }
}
