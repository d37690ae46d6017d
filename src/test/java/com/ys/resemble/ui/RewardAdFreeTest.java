package com.ys.resemble.ui;

import android.app.Activity;
import android.view.View;

import com.bbucl.snailuu.kky.R;
import com.google.gson.JsonObject;
import com.ys.resemble.app.AdScreens;
import com.ys.resemble.app.AppHost;
import com.ys.resemble.app.Screen;
import com.ys.resemble.stub.ad.PlaceholderAd;
import com.ys.resemble.util.AdPrefs;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The offer of ad-free time on Main: the reward ad plays, the server grants the time, and the
 * mine page shows the new ad-free date; a new user, who is given no ad for it, is not offered it,
 * and an ad that does not load grants nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RewardAdFreeTest {
    @Rule
    public final AppHost host = new AppHost();
    private final AdScreens screens = new AdScreens();

    @After
    public void tearDown() throws Exception {
        PlaceholderAd.noAd = false;
        screens.restore();
    }

    /** Main with the offer open on its confirm view (the user closed the picture). */
    private View openOffer() throws Exception {
        // Seen on an earlier start: the notice stays away.
        AdPrefs.setAppNoticeId(1);
        AdScreens.startToMain(host);
        // Its picture (Main's own window has an rl_content too).
        assertTrue(host.run(() -> AdScreens.windowWith(R.id.iv_bg) != null, 10000));
        View offer = AdScreens.windowWith(R.id.iv_bg);
        assertTrue(Screen.tap(offer.findViewById(R.id.iv_feedback_close)));
        assertTrue(offer.findViewById(R.id.rl_content1).isShown());
        // Laid out, with its size, as the user sees it.
        host.run(() -> true, 0);
        return offer;
    }

    private static boolean reported(String prefix) {
        return ShadowLog.getLogsForTag("AdReporter").stream().anyMatch(l -> l.msg.startsWith(prefix));
    }

    private boolean vipGranted() {
        return reported("vipActivated");
    }

    /** The operator gives new users the offer's ad too. */
    private void rewardAdForNewUsers() throws Exception {
        JsonObject ads = screens.copy("ads");
        ads.getAsJsonArray("ad_position_11").get(0).getAsJsonObject().addProperty("new_user_has_ad", 1);
        screens.set("ads", ads);
    }

    @Test
    public void rewardGrantsAdFreeTimeShownOnMinePage() throws Exception {
        rewardAdForNewUsers();
        View offer = openOffer();
        assertTrue(Screen.tap(Screen.find(offer, "确定")));
        assertTrue(offer.findViewById(R.id.ll_loading).isShown());
        // The ad plays over everything; its reward ends the offer and the server grants the time.
        assertTrue(host.run(() -> Screen.find("广告") != null && !offer.isShown() && vipGranted(), 10000));
        assertTrue(AdScreens.tap("关闭"));
        // Then the second offer; the user declines it.
        assertTrue(host.run(() -> Screen.find("取消") != null, 3000));
        assertTrue(AdScreens.tap("取消"));

        Activity main = host.foreground();
        assertTrue(Screen.tap(Screen.find(main.getWindow().getDecorView(), "我的")));
        assertTrue(host.run(() -> AppHost.texts(main.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("免广告至：")), 10000));
        assertTrue(AdPrefs.isFreeAd());
    }

    @Test
    public void noOfferForNewUserAndFailedAdGrantsNothing() throws Exception {
        // As configured, a new user gets no ad for the offer, so Main offers nothing.
        AdPrefs.setAppNoticeId(1);
        AdScreens.startToMain(host);
        host.run(() -> false, 2000);
        assertNull(AdScreens.windowWith(R.id.iv_bg));

        // The user quits; the next start, with the ad given to new users, gets no ad loaded.
        rewardAdForNewUsers();
        host.foreground().finish();
        host.run(() -> false, 100);
        PlaceholderAd.noAd = true;
        View again = openOffer();
        assertTrue(Screen.tap(Screen.find(again, "确定")));
        // The load fails: the loading view goes, the offer stays, an error is reported.
        assertTrue(host.run(() -> reported("ad [1, 1, 5, 11, -1, "), 5000));
        assertFalse(again.findViewById(R.id.ll_loading).isShown());
        assertTrue(again.isShown());
        assertFalse(vipGranted());
    }
}
