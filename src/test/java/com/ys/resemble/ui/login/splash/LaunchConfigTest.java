package com.ys.resemble.ui.login.splash;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ys.resemble.app.AppApplication;
import com.ys.resemble.app.AppHost;
import com.ys.resemble.app.AdScreens;
import com.ys.resemble.entity.AdInfoEntry;
import com.ys.resemble.util.AdPrefs;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A later start: the device registration keeps the server's config, and the server can switch this channel to short videos only. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchConfigTest {
    @Rule
    public final AppHost host = new AppHost();
    private final AdScreens serverData = new AdScreens();

    @After
    public void tearDown() throws Exception {
        serverData.restore();
    }

    @Test
    public void configKeptAndShortVideoModeOn() throws Exception {
        AppHost.server();
        AdPrefs.setPrivacyPolicy(1);
        AdPrefs.setFirstSplashEnner(1);
        AppApplication.adInfo = new AdInfoEntry();
        serverData.set("short_video_conf", JsonParser.parseString("[{\"version\": 34200, \"channel\": [\"official\"]}]"));
        JsonObject conf = serverData.copy("sys_conf");
        conf.addProperty("max_view_num", 7);
        conf.addProperty("show_open_screen_ad_time", 9);
        serverData.set("sys_conf", conf);

        host.launch("com.ys.resemble.ui.login.splash.SplashActivity");
        assertTrue(host.run(() -> host.showing("com.ys.resemble.ui.smallvideo.MainSmallVideoActivity") && AdPrefs.getMaxViewNum() == 7, 10000));
        assertEquals("1", AdPrefs.getIsSmallVideo());
        assertEquals(9, AdPrefs.getBackgroundAdTime());
        assertEquals(30 * 1000, AdPrefs.getAdViewTime());
        assertEquals(conf.get("feedback_tags").getAsString(), AdPrefs.getFeedbackTags());
        assertEquals(AppHost.server().getUrl(), AdPrefs.getWebsite());
    }
}
