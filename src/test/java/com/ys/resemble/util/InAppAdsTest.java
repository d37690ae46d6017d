package com.ys.resemble.util;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.bbucl.snailuu.kky.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ys.resemble.app.AdScreens;
import com.ys.resemble.app.AppApplication;
import com.ys.resemble.app.AppHost;
import com.ys.resemble.app.Screen;
import com.ys.resemble.ui.mine.MineSteps;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import chuangyuan.ycj.videolibrary.video.OooO00o;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The ads inside the app, each from the server's position with one source: the home banner
 * (GDT native), the interstitials of home (GDT), channels (AdSet), rank (CSJ) and mine (CSJ), and
 * on the search page its interstitial (AdSet, once per loaded configuration) and feed ad (Moqi);
 * on the video page the player's reward ad (GDT) before an episode and before an episode the
 * server marks with an ad, its mid-roll ad (GDT) every three minutes of play, its pause ad (AdSet)
 * in landscape, the update ad (GDT) behind 更新, and the download's reward gate (GDT); in
 * short-video mode its interstitial (AdSet).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class InAppAdsTest {
    @Rule
    public final AppHost host = new AppHost();
    private final AdScreens screens = new AdScreens();

    @After
    public void tearDown() throws Exception {
        RxJavaPlugins.reset();
        screens.restore();
    }

    private static boolean shown(int source, int position) {
        String prefix = "ad [2, 1, " + source + ", " + position + ", ";
        return ShadowLog.getLogsForTag("AdReporter").stream().anyMatch(l -> l.msg.startsWith(prefix));
    }

    /** The interstitial of that source and position shows over the page; the user closes it. */
    private void interstitial(int source, int position) throws Exception {
        assertTrue("interstitial " + position, host.run(() -> shown(source, position), 20000));
        View ad = Screen.find("广告");
        assertNotNull(ad);
        assertTrue(AdScreens.tap("关闭"));
        assertFalse(ad.isShown());
    }

    private void tab(Activity main, String title) {
        assertTrue(Screen.tap(Screen.find(main.getWindow().getDecorView(), title)));
    }

    @Test
    public void placeholderAdsOnEveryPlacement() throws Exception {
        JsonObject ads = screens.copy("ads");
        int[][] sources = {{2, 2}, {9, 2}, {17, 5}, {18, 1}, {16, 1}, {3, 4}, {15, 5}};
        for (int[] s : sources) {
            JsonObject entry = AdScreens.onlyFirst(ads, "ad_position_" + s[0]);
            entry.addProperty("ad_source_id", s[1]);
            entry.addProperty("new_user_has_ad", 1);
        }
        screens.set("ads", ads);
        // Seen on an earlier start: the notice stays away.
        AdPrefs.setAppNoticeId(1);
        Activity main = AdScreens.startToMain(host);

        interstitial(2, 9);
        assertTrue(host.run(() -> shown(2, 2), 10000));
        View banner = main.findViewById(R.id.home_banner);
        assertNotNull(Screen.find(banner, "广告"));

        tab(main, "分类");
        interstitial(5, 17);
        tab(main, "排行");
        interstitial(1, 18);
        tab(main, "我的");
        interstitial(1, 16);

        assertTrue(AppApplication.adEnabled);
        tab(main, "首页");
        host.run(() -> false, 600);
        assertTrue(Screen.tap(Screen.find(main.getWindow().getDecorView(), "搜索")));
        assertTrue(host.run(() -> host.showing("com.ys.resemble.ui.homecontent.videosearch.SearchContentVideoActivity"), 10000));
        Activity search = host.foreground();
        interstitial(5, 15);
        assertFalse(AppApplication.adEnabled);
        assertTrue(shown(4, 3));
        // The feed ad sits above the results of a search.
        assertTrue(Screen.tap(Screen.find(search.getWindow().getDecorView(), "雾城侦探")));
        assertTrue(host.run(() -> Screen.find(search.getWindow().getDecorView(), "广告") != null, 5000));
    }

    /**
     * The player's ad of that position: the user taps 看广告 on the player, the ad plays, and
     * closing it plays the episode.
     */
    private void playerAd(Activity detail, String episode, int position) throws Exception {
        String prefix = "ad [2, 1, 2, " + position + ", ";
        long before = ShadowLog.getLogsForTag("AdReporter").stream().filter(l -> l.msg.startsWith(prefix)).count();
        // The button takes the tap once the ad's path has set it up.
        assertTrue(host.run(() -> Screen.tap(Screen.find(detail.getWindow().getDecorView(), "看广告")), 10000));
        assertTrue(host.run(() -> ShadowLog.getLogsForTag("AdReporter").stream().filter(l -> l.msg.startsWith(prefix)).count() > before
                && Screen.find("广告") != null, 10000));
        assertTrue(AdScreens.tap("关闭"));
        OooO00o player = ReflectionHelpers.getField(detail, "videoPlayer");
        assertTrue(host.run(() -> player.OooOooo() && player.OooOoO().length() > 0
                && AppHost.texts(detail.getWindow().getDecorView()).contains("星河护卫队 " + episode), 10000));
    }

    /** The first entry of each position alone, for new users too. */
    private void alone(int... positions) throws Exception {
        JsonObject ads = screens.copy("ads");
        for (int position : positions) {
            AdScreens.onlyFirst(ads, "ad_position_" + position).addProperty("new_user_has_ad", 1);
        }
        screens.set("ads", ads);
    }

    /** The first (GDT) entries of the positions alone; then 星河护卫队's page from home. */
    private Activity videoPage(int... positions) throws Exception {
        alone(positions);
        AdPrefs.setAppNoticeId(1);
        Activity main = AdScreens.startToMain(host);
        assertTrue(host.run(() -> Screen.find(main.getWindow().getDecorView(), "星河护卫队") != null, 5000));
        assertTrue(Screen.tap(Screen.find(main.getWindow().getDecorView(), "星河护卫队")));
        assertTrue(host.run(() -> host.showing("com.ys.resemble.ui.homecontent.videodetail.VideoPlayDetailActivity"), 20000));
        return host.foreground();
    }

    @Test
    public void playerAndDownloadRewardAds() throws Exception {
        Activity detail = videoPage(4, 5);
        // Before the first episode, and before the episode the server marks with an ad.
        playerAd(detail, "第1集", 4);
        assertTrue(Screen.tap(Screen.find(detail.getWindow().getDecorView(), "第2集")));
        playerAd(detail, "第2集", 4);

        // A download asks for a reward ad first; watching it grants the day's downloads.
        assertTrue(Screen.tap(Screen.find(detail.getWindow().getDecorView(), "下载")));
        assertTrue(host.run(() -> Screen.find("第3集") != null, 5000));
        assertTrue(AdScreens.tap("第3集"));
        assertTrue(host.run(() -> Screen.find("观看广告奖励下载次数5次") != null, 5000));
        assertTrue(AdScreens.tap("观看广告奖励下载次数5次"));
        assertTrue(host.run(() -> shown(2, 5) && Screen.find("广告") != null, 10000));
        assertTrue(AdScreens.tap("关闭"));
        assertEquals(5, AdPrefs.getAdMyDownloadNum());
        assertTrue(host.run(() -> ShadowToast.showedToast("已获取5次下载次数"), 2000));
    }

    @Test
    public void midRollAdEveryThreeMinutesOfPlay() throws Exception {
        // The player's timer runs on the test's clock.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        Activity detail = videoPage(4, 13);
        // The timer starts as the episode plays after its ad.
        playerAd(detail, "第1集", 4);
        OooO00o player = ReflectionHelpers.getField(detail, "videoPlayer");
        // The user has watched past the free look time today.
        AdPrefs.setAdLookTime(AppConstants.cacheDuration);
        // 179 seconds of the episode play (on the player's clock and the timer's).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(179));
        clock.advanceTimeBy(179, TimeUnit.SECONDS);
        host.run(() -> false, 500);
        assertTrue(player.OooOooo());
        // Three minutes in, the episode stops for the ad.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        assertTrue(host.run(() -> !player.OooOooo(), 3000));
        playerAd(detail, "第1集", 13);
    }

    @Test
    public void shortVideoModeInterstitial() throws Exception {
        alone(20);
        // A start in the normal mode keeps the ad configuration; at the next the server has put
        // the channel on short videos only.
        AdScreens.startToMain(host).finish();
        screens.set("short_video_conf", JsonParser.parseString("[{\"version\": 34200, \"channel\": [\"official\"]}]"));
        host.launch("com.ys.resemble.ui.login.splash.SplashActivity");
        assertTrue(host.run(() -> host.showing("com.ys.resemble.ui.smallvideo.MainSmallVideoActivity"), 10000));
        interstitial(5, 20);
    }

    @Test
    public void updateRequestAfterAnAd() throws Exception {
        Activity detail = videoPage(10);
        // 更新 asks for an ad before the request goes to the server.
        assertTrue(host.run(() -> Screen.find(detail.getWindow().getDecorView(), "更新") != null, 5000));
        MineSteps.tap(Screen.find(detail.getWindow().getDecorView(), "更新"));
        assertTrue(host.run(() -> Screen.find("确定") != null, 3000));
        assertTrue(AdScreens.tap("确定"));
        assertTrue(host.run(() -> shown(2, 10) && Screen.find("广告") != null, 10000));
        assertTrue(AdScreens.tap("关闭"));
        assertTrue(ShadowLog.getLogsForTag("AdReporter").stream().anyMatch(l -> l.msg.startsWith("updateDone")));
    }

    @Test
    public void pauseAdInLandscape() throws Exception {
        Activity detail = videoPage(19);
        OooO00o player = ReflectionHelpers.getField(detail, "videoPlayer");
        assertTrue(host.run(() -> player.OooOooo() && Screen.find(detail.getWindow().getDecorView(), "暂停") != null, 10000));
        // Paused upright: no ad.
        MineSteps.tap(Screen.find(detail.getWindow().getDecorView(), "暂停"));
        host.run(() -> false, 1000);
        assertFalse(player.OooOooo());
        assertFalse(shown(5, 19));
        MineSteps.tap(Screen.find(detail.getWindow().getDecorView(), "播放"));
        assertTrue(host.run(player::OooOooo, 3000));
        // Full screen, a pause brings the ad over the player.
        host.turn("+land");
        assertTrue(host.foreground() == detail);
        MineSteps.tap(Screen.find(detail.getWindow().getDecorView(), "暂停"));
        interstitial(5, 19);
        assertFalse(player.OooOooo());
    }
}
