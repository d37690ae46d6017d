package com.ys.resemble.ui;

import android.Manifest;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ys.resemble.app.AdScreens;
import com.ys.resemble.app.AppHost;
import com.ys.resemble.app.Screen;
import com.ys.resemble.data.local.AdNumShowDao;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Main back from the background: after less than the server's background-ad time it shows no
 * ad; after longer, the next splash ad opens over Main, and closing it returns to Main.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HotStartAdTest {
    private static final String MAIN = "com.ys.resemble.ui.MainActivity";
    private static final String GDT_SPLASH = "com.ys.resemble.ui.login.splash.SplashGDTActivity";
    @Rule
    public final AppHost host = new AppHost();
    private final AdScreens screens = new AdScreens();

    @After
    public void tearDown() throws Exception {
        screens.restore();
    }

    @Test
    public void splashAdOverMainAfterBackgroundTime() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE, Manifest.permission.INTERNET);
        JsonObject conf = screens.copy("sys_conf");
        conf.addProperty("show_open_screen_ad_time", 2);
        screens.set("sys_conf", conf);
        JsonObject ads = screens.copy("ads");
        JsonArray gdt = new JsonArray();
        gdt.add(ads.getAsJsonArray("ad_position_1").get(0));
        gdt.get(0).getAsJsonObject().addProperty("new_user_has_ad", 1);
        ads.add("ad_position_1", gdt);
        screens.set("ads", ads);
        AdScreens.startToMain(host);
        assertTrue(host.showing(MAIN));

        host.toBackground();
        host.run(() -> false, 1000);
        host.toForeground();
        host.run(() -> false, 500);
        assertTrue(host.showing(MAIN));

        int shown = AdNumShowDao.getInstance().getNum(2);
        host.toBackground();
        host.run(() -> false, 2500);
        host.toForeground();
        assertTrue(host.run(() -> host.showing(GDT_SPLASH) && Screen.find(host.foreground().getWindow().getDecorView(), "广告") != null, 5000));
        assertEquals(shown + 1, AdNumShowDao.getInstance().getNum(2));
        assertTrue(AdScreens.tap("关闭"));
        assertTrue(host.run(() -> host.showing(MAIN), 5000));
        assertFalse(host.showing(GDT_SPLASH));
    }
}
