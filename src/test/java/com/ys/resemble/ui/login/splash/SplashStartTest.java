package com.ys.resemble.ui.login.splash;

import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ys.resemble.app.AdScreens;
import com.ys.resemble.app.AppApplication;
import com.ys.resemble.app.AppHost;
import com.ys.resemble.data.local.AdNumShowDao;
import com.ys.resemble.entity.AdInfoEntry;
import com.ys.resemble.util.AdPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A later start (privacy accepted): the channel switch from the server's short-video config, the
 * ad configuration load, and the fallback navigation when the server cannot be reached or every
 * splash ad has reached its daily cap.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {
    private static final String SPLASH = "com.ys.resemble.ui.login.splash.SplashActivity";
    @Rule
    public final AppHost host = new AppHost();
    private final AdScreens screens = new AdScreens();

    @Before
    public void setUp() throws Exception {
        AppHost.server();
        AdPrefs.setPrivacyPolicy(1);
        AdPrefs.setFirstSplashEnner(1);
        AppApplication.adInfo = new AdInfoEntry();
    }

    @After
    public void tearDown() throws Exception {
        screens.restore();
        RetrofitUrlManager.getInstance().setGlobalDomain(AppHost.server().getUrl());
    }

    private void serverUnreachable() throws Exception {
        int port;
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        RetrofitUrlManager.getInstance().setGlobalDomain("http://127.0.0.1:" + port + "/");
    }

    private String nextStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void adConfigLoadsThenNormalMode() throws Exception {
        host.launch(SPLASH);
        assertTrue(host.run(() -> host.showing("com.ys.resemble.ui.login.SelectorSexActivity"), 10000));
        assertEquals("0", AdPrefs.getIsSmallVideo());
        // The built-in default has no position lists; these come from the server.
        assertNotNull(AppApplication.adInfo.getAd_position_1());
    }

    @Test
    public void cappedSplashAdsGoOnToMain() throws Exception {
        // The server's only splash ad (CSJ) may show once a day, and it showed on an earlier start today.
        JsonObject ads = screens.copy("ads");
        JsonObject entry = AdScreens.onlyFirst(ads, "ad_position_1");
        entry.addProperty("ad_source_id", 1);
        entry.addProperty("num", 1);
        ads.add("ad_position_11", new JsonArray());
        screens.set("ads", ads);
        AdNumShowDao.getInstance().updateSplashWxNum();

        host.launch(SPLASH);
        assertTrue(host.run(() -> host.showing("com.ys.resemble.ui.MainActivity"), 10000));
    }

    @Test
    public void unreachableServerFallsBackToNextScreen() throws Exception {
        serverUnreachable();
        host.launch(SPLASH);
        // No registration answers is_update: the stored default (1) counts as a set profile.
        assertTrue(host.run(() -> host.showing("com.ys.resemble.ui.MainActivity"), 10000));
    }

    @Test
    public void storedSmallVideoModeSwitchesChannel() throws Exception {
        AdPrefs.setIsSmallVideo("1");
        serverUnreachable();
        host.launch(SPLASH);
        assertTrue(host.run(() -> "com.ys.resemble.ui.smallvideo.MainSmallVideoActivity".equals(nextStarted()), 5000, false));
    }
}
