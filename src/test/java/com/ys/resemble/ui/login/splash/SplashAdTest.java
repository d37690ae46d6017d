package com.ys.resemble.ui.login.splash;

import android.Manifest;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ys.resemble.app.AdScreens;
import com.ys.resemble.app.AppApplication;
import com.ys.resemble.app.AppHost;
import com.ys.resemble.app.Screen;
import com.ys.resemble.data.local.AdNumShowDao;
import com.ys.resemble.entity.AdInfoEntry;
import com.ys.resemble.util.AdPrefs;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.Collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A later start with the server's splash ads: each ad source the launch dispatches (position 1:
 * 1 CSJ, 2 GDT, 4 Moqi, 5 AdSet; position 11: the AdSet full-screen video) opens its splash page,
 * which shows the placeholder ad, counts and reports it; the app then goes on to the sex screen.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SplashAdTest {
    private static final String SEX = "com.ys.resemble.ui.login.SelectorSexActivity";
    private static final String AD_PAGE = "com.ys.resemble.stub.ad.PlaceholderAd$AdPage";

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0} source {1}")
    public static Collection<Object[]> sources() {
        return Arrays.asList(new Object[][]{
                {"ad_position_1", 1, "SplashCommonCSJActivity", 1},
                {"ad_position_1", 2, "SplashGDTActivity", 2},
                {"ad_position_1", 4, "SplashSecondAdActivity", 28},
                {"ad_position_1", 5, "SplashADSetActivity", 100},
                {"ad_position_11", 5, "SplashADSetFullActivity", -1},
        });
    }

    private final String position;
    private final int source;
    private final String page;
    private final int counter;
    @Rule
    public final AppHost host = new AppHost();
    private final AdScreens screens = new AdScreens();

    public SplashAdTest(String position, int source, String page, int counter) {
        this.position = position;
        this.source = source;
        this.page = "com.ys.resemble.ui.login.splash." + page;
        this.counter = counter;
    }

    @After
    public void tearDown() throws Exception {
        screens.restore();
    }

    @Test
    public void splashAdShowsThenAppGoesOn() throws Exception {
        AppHost.server();
        AdPrefs.setPrivacyPolicy(1);
        AdPrefs.setFirstSplashEnner(1);
        AppApplication.adInfo = new AdInfoEntry();
        // The user granted the splash pages' permissions on an earlier start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE, Manifest.permission.INTERNET);
        JsonObject ads = screens.copy("ads");
        JsonObject entry = ads.getAsJsonArray(position).get(0).getAsJsonObject();
        entry.addProperty("ad_source_id", source);
        entry.addProperty("new_user_has_ad", 1);
        JsonArray only = new JsonArray();
        only.add(entry);
        ads.add("ad_position_11", new JsonArray());
        ads.add(position, only);
        screens.set("ads", ads);
        int before = AdNumShowDao.getInstance().getNum(counter);

        // Shown: reported as shown (the full-screen video: as rewarded) with the entry's source.
        String shown = (counter >= 0 ? "ad [2, " : "ad [5, ") + "1, " + source + ", ";
        boolean[] onPage = {false};
        // The full-screen video plays on the SDK's own page, and the app goes on as it starts.
        boolean[] adPage = {counter >= 0};
        host.launch("com.ys.resemble.ui.login.splash.SplashActivity");
        assertTrue(host.run(() -> (onPage[0] |= host.showing(page))
                && (adPage[0] |= host.showing(AD_PAGE) && Screen.find(host.foreground().getWindow().getDecorView(), "广告") != null)
                && ShadowLog.getLogsForTag("AdReporter").stream().anyMatch(l -> l.msg.startsWith(shown)), 10000));
        if (counter >= 0) {
            assertTrue(host.showing(page) && Screen.find(host.foreground().getWindow().getDecorView(), "广告") != null);
            assertEquals(before + 1, AdNumShowDao.getInstance().getNum(counter));
            // The user skips the ad.
            assertTrue(AdScreens.tap("关闭"));
        }
        assertTrue(host.run(() -> host.showing(SEX), 10000));
    }
}
