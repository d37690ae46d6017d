package com.seldenix.ssp.ad;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.seldenix.ssp.ad.activity.NMRewardVideoActivity;
import com.seldenix.ssp.ad.activity.SAAllianceWebViewActivity;
import com.seldenix.ssp.ad.api.SAAllianceAdParams;
import com.seldenix.ssp.ad.api.banner.SABannerAd;
import com.seldenix.ssp.ad.api.banner.SABannerAdInteractionListener;
import com.seldenix.ssp.ad.api.banner.SABannerAdLoadListener;
import com.seldenix.ssp.ad.api.expressfeed.SAExpressFeedAd;
import com.seldenix.ssp.ad.api.expressfeed.SAExpressFeedAdInteractionListener;
import com.seldenix.ssp.ad.api.expressfeed.SAExpressFeedAdLoadListener;
import com.seldenix.ssp.ad.api.interstitial.SAInterstitialAd;
import com.seldenix.ssp.ad.api.interstitial.SAInterstitialAdInteractionListener;
import com.seldenix.ssp.ad.api.interstitial.SAInterstitialAdLoadListener;
import com.seldenix.ssp.ad.api.reward.SARewardVideoAd;
import com.seldenix.ssp.ad.api.reward.SARewardVideoAdInteractionListener;
import com.seldenix.ssp.ad.api.reward.SARewardVideoAdLoadListener;
import com.seldenix.ssp.ad.api.splash.SASplashAd;
import com.seldenix.ssp.ad.api.splash.SASplashAdInteractionListener;
import com.seldenix.ssp.ad.api.splash.SASplashAdLoadListener;
import com.seldenix.ssp.ad.api.stream.SAStreamAd;
import com.seldenix.ssp.ad.api.stream.SAStreamAdInteractionListener;
import com.seldenix.ssp.ad.api.stream.SAStreamAdLoadListener;
import com.seldenix.ssp.ad.api.unifiedfeed.SAUnifiedFeedAd;
import com.seldenix.ssp.ad.api.unifiedfeed.SAUnifiedFeedAdInteractionListener;
import com.seldenix.ssp.ad.api.unifiedfeed.SAUnifiedFeedAdLoadListener;
import com.seldenix.ssp.ad.banner.ExpressBannerAd;
import com.seldenix.ssp.ad.expressfeed.ExpressFeedAdImpl;
import com.seldenix.ssp.ad.feed.FeedAdLoader;
import com.seldenix.ssp.ad.http.action.ServerNetAction;
import com.seldenix.ssp.ad.imageloader.DownloadDbHelper;
import com.seldenix.ssp.ad.imageloader.DownloadTask;
import com.seldenix.ssp.ad.impl.reward.RewardVideoAdImpl;
import com.seldenix.ssp.ad.interstitial.InterstitialAd;
import com.seldenix.ssp.ad.manager.SAAllianceAdImpl;
import com.seldenix.ssp.ad.splash.SplashAdImpl;
import com.seldenix.ssp.ad.stream.StreamAdView;
import com.ys.resemble.app.Screen;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Each job of the ad SDK, driven through its own classes against the ad server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AdSdkTest {
    @Rule
    public final AdHost host = new AdHost();
    private final SAAllianceAdImpl sdk = new SAAllianceAdImpl();
    private final AdHost.Calls calls = new AdHost.Calls(false);
    private FrameLayout screen;
    private WeakReference<Activity> activity;

    @Before
    public void setUp() throws Exception {
        AdHost.adServer();
        screen = host.screen();
        activity = new WeakReference<>((Activity) screen.getContext());
    }

    private void await(String call) throws InterruptedException {
        assertTrue("no " + call + " in " + calls.calls, host.run(() -> calls.has(call), 10000));
    }

    /** The tracking events reported for the last ad of that position. */
    private static List<String> reports(String sposid) {
        List<String> hits = AdHost.adServer().hits();
        int last = 0;
        for (int i = 0; i < hits.size(); i++) {
            if (hits.get(i).startsWith("getad/request/handle") && hits.get(i).endsWith("sposid=" + sposid)) {
                last = i;
            }
        }
        return hits.subList(last, hits.size()).stream().filter(h -> h.startsWith("track/") && h.contains("sposid=" + sposid + "&"))
                .map(h -> h.substring(6, h.indexOf('?'))).collect(Collectors.toList());
    }

    private Activity landingPage() {
        Activity shown = host.foreground();
        assertTrue(shown instanceof SAAllianceWebViewActivity);
        return shown;
    }

    private SplashAdImpl showSplash() throws InterruptedException {
        return showSplash("splash");
    }

    private SplashAdImpl showSplash(String sposid) throws InterruptedException {
        SplashAdImpl splash = new SplashAdImpl(0, activity, screen, 3000, new SAAllianceAdParams(sposid), calls.of(SASplashAdLoadListener.class), sdk);
        await("onResourceLoad");
        ((SASplashAd) calls.ad).setSplashAdInteractionListener(calls.of(SASplashAdInteractionListener.class));
        splash.attachContainer(screen);
        await("onAdShow");
        return splash;
    }

    @Test
    public void splashShowsItsImageCountsDownAndSkips() throws Exception {
        showSplash();
        assertNotNull(((ImageView) screen.findViewById(R.id.iv_nm_splash_content)).getDrawable());
        TextView countDown = screen.findViewById(R.id.tv_nm_splash_count_down);
        assertTrue(host.run(() -> countDown.getText().toString().equals("4 跳过"), 10000));
        countDown.performClick();
        assertEquals("[onAdLoad, onResourceLoad, onAdShow, onAdSkip]", calls.calls.toString());
        assertTrue(host.run(() -> reports("splash").contains("leskip"), 5000));
    }

    @Test
    public void splashWhoseVideoUrlIsEmptyShowsItsImage() throws Exception {
        showSplash("splash-novideo");
        assertNotNull("no image shown", ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.iv_nm_splash_content)).getDrawable()).getBitmap());
    }

    @Test
    public void splashEndsWithTimeOverAfterFiveSeconds() throws Exception {
        showSplash();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse(calls.has("onAdTimeOver"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("[onAdLoad, onResourceLoad, onAdShow, onAdTimeOver]", calls.calls.toString());
    }

    @Test
    public void splashCountsOnAfterTheLandingPageAndEndsWithTimeOver() throws Exception {
        showSplash();
        screen.findViewById(R.id.downloadButton).performClick();
        await("onAdClick");
        landingPage().finish();
        await("onAdTimeOver");
    }

    private void showBanner(ViewGroup container, String sposid) throws InterruptedException {
        ExpressBannerAd banner = new ExpressBannerAd(0, activity, container, new SAAllianceAdParams(sposid), calls.of(SABannerAdLoadListener.class), sdk);
        await("onAdLoad");
        ((SABannerAd) calls.ad).setBannerAdInteractionListener(calls.of(SABannerAdInteractionListener.class));
        banner.setContainer(container);
        await("onAdShow");
    }

    @Test
    public void bannerShowsInItsContainerOpensItsPageAndCloses() throws Exception {
        showBanner(screen, "banner");
        assertEquals("[横幅广告, 横幅图片广告]", AdHost.texts(screen).toString());
        screen.getChildAt(0).performClick();
        await("onAdClick");
        landingPage().finish();
        host.run(() -> host.foreground() == activity.get(), 2000);
        screen.findViewById(R.id.iv_nm_banner_close).performClick();
        assertEquals("[onAdLoad, onResourceLoad, onAdShow, onAdClick, onAdClose]", calls.calls.toString());
    }

    @Test
    public void bannerIsAsTallAsItsContent() throws Exception {
        FrameLayout slot = new FrameLayout(activity.get());
        screen.addView(slot, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        showBanner(slot, "banner");
        host.run(() -> false, 200);
        View details = slot.findViewById(R.id.iv_nm_express_feed_ad_three_element);
        assertEquals(slot.findViewById(R.id.ll_nm_banner_row).getHeight() + details.getHeight(), slot.getHeight());
    }

    @Test
    public void aGifBannerShownBeforeItsGifHasArrivedPlaysTheGif() throws Exception {
        ExpressBannerAd banner = new ExpressBannerAd(0, activity, screen, new SAAllianceAdParams("banner-gif"), calls.of(SABannerAdLoadListener.class), sdk);
        await("onResourceLoad");
        banner.setContainer(screen);
        assertTrue(host.run(() -> screen.findViewById(R.id.iv_nm_banner_content) != null
                && ((ImageView) screen.findViewById(R.id.iv_nm_banner_content)).getDrawable() instanceof GifDrawable, 10000));
    }

    @Test
    public void expressFeedRendersShowsClicksAndClosesFromItsMenu() throws Exception {
        SAAllianceAdParams params = new SAAllianceAdParams("feed");
        params.setImageAcceptedSize(340, 0);
        ExpressFeedAdImpl feed = new ExpressFeedAdImpl(0, activity, params, calls.of(SAExpressFeedAdLoadListener.class), sdk);
        await("onAdLoad");
        SAExpressFeedAd ad = (SAExpressFeedAd) calls.ad;
        ad.setExpressFeedAdInteractionListener(calls.of(SAExpressFeedAdInteractionListener.class));
        ad.render();
        feed.showAd(screen);
        await("onAdShow");
        assertTrue(calls.has("onRenderSuccess"));
        assertEquals("[信息流广告]", AdHost.texts(screen).toString());
        screen.getChildAt(0).performClick();
        await("onAdClick");
        landingPage().finish();
        screen.findViewById(R.id.iv_nm_express_feed_ad_more_selector).performClick();
        Screen.popup().performClick();
        assertTrue(calls.has("onAdClose"));
    }

    private void showInterstitial(String sposid) throws InterruptedException {
        InterstitialAd interstitial = new InterstitialAd(0, activity, new SAAllianceAdParams(sposid), calls.of(SAInterstitialAdLoadListener.class), sdk);
        await("onAdLoad");
        ((SAInterstitialAd) calls.ad).setInterstitialAdInteractionListener(calls.of(SAInterstitialAdInteractionListener.class));
        interstitial.attachActivity(activity.get());
        await("onAdShow");
    }

    @Test
    public void interstitialShowsInADialogOverTheActivityAndDismisses() throws Exception {
        showInterstitial("interstitial");
        Dialog dialog = ShadowDialog.getLatestDialog();
        View ad = ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertNotNull(((ImageView) ad.findViewById(R.id.iv_nm_interstitial_content)).getDrawable());
        ad.performClick();
        await("onAdClick");
        landingPage().finish();
        ad.findViewById(R.id.iv_nm_interstitial_close).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("[onAdLoad, onResourceLoad, onAdShow, onAdClick, onAdDismiss]", calls.calls.toString());
    }

    @Test
    public void tapOnADownloadInterstitialWhoseVideoUrlIsEmptyAsksToDownload() throws Exception {
        showInterstitial("download-novideo");
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0).performClick();
        await("onAdClick");
        assertEquals("示例应用", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_download_file_name)).getText().toString());
    }

    private Activity showRewardVideo() throws InterruptedException {
        RewardVideoAdImpl reward = new RewardVideoAdImpl(0, activity, new SAAllianceAdParams("reward"), calls.of(SARewardVideoAdLoadListener.class), sdk);
        await("onResourceLoad");
        ((SARewardVideoAd) calls.ad).setRewardVideoAdInteractionListener(calls.of(SARewardVideoAdInteractionListener.class));
        reward.showAd(activity.get());
        await("onAdShow");
        Activity player = host.foreground();
        assertTrue(player instanceof NMRewardVideoActivity);
        return player;
    }

    @Test
    public void rewardVideoPlaysToItsEndAndVerifiesTheReward() throws Exception {
        Activity player = showRewardVideo();
        assertTrue(AdHost.texts(player.getWindow().getDecorView()).contains("3 秒后获得奖励"));
        await("onRewardVerify");
        Screen.find(player.getWindow().getDecorView(), "关闭").performClick();
        assertEquals("[onAdLoad, onResourceLoad, onAdShow, onVideoComplete, onRewardVerify, onAdClose]", calls.calls.toString());
        assertTrue(player.isFinishing());
    }

    @Test
    public void closingARewardVideoEarlyAsksFirstAndGivesNoReward() throws Exception {
        Activity player = showRewardVideo();
        Screen.find(player.getWindow().getDecorView(), "关闭").performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("观看完整视频才能获得奖励", ((TextView) ask.findViewById(R.id.tv_nm_reward_video_tip)).getText().toString());
        ask.findViewById(R.id.tv_dialog_ok).performClick();
        assertFalse(player.isFinishing());
        Screen.find(player.getWindow().getDecorView(), "关闭").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_cancel).performClick();
        assertTrue(player.isFinishing());
        assertEquals("[onAdLoad, onResourceLoad, onAdShow, onAdClose]", calls.calls.toString());
    }

    @Test
    public void streamShowsItsVideoCountsDownClicksAndSkips() throws Exception {
        SAAllianceAdParams params = new SAAllianceAdParams("stream");
        params.setExpressViewAcceptedSize(720, 405);
        new StreamAdView(0, activity, params, calls.of(SAStreamAdLoadListener.class), sdk);
        await("onAdLoad");
        SAStreamAd ad = (SAStreamAd) calls.ad;
        ad.setStreamAdInteractionListener(calls.of(SAStreamAdInteractionListener.class));
        screen.addView(ad.getStreamView(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        await("onAdShow");
        TextView countDown = screen.findViewById(R.id.tv_nm_stream_count_down);
        assertTrue(host.run(() -> countDown.getText().toString().equals("4秒"), 10000));
        ad.getStreamView().performClick();
        await("onAdClick");
        landingPage().finish();
        countDown.performClick();
        assertEquals("[onAdLoad, onAdShow, onAdClick, onAdSkip]", calls.calls.toString());
    }

    @Test
    public void unifiedFeedGivesItsMaterialAndFollowsTheAppsViews() throws Exception {
        TextView view = new TextView(activity.get());
        FrameLayout card = new FrameLayout(activity.get());
        card.addView(view);
        calls.onLoad(loaded -> {
            SAUnifiedFeedAd ad = (SAUnifiedFeedAd) loaded;
            ad.setUnifiedFeedAdInteractionListener(calls.of(SAUnifiedFeedAdInteractionListener.class));
            view.setText(ad.getAppName() + ": " + ad.getDescription());
            ad.bindAdToView(card, Collections.singletonList(view));
            assertEquals(10, ad.getLayoutType());
            assertEquals(3, ad.getInteractionType());
            assertNotNull(ad.getAdLogo());
            assertTrue(ad.getImageUrls().get(0).endsWith("img/009688.png"));
        });
        new FeedAdLoader(0, activity, new SAAllianceAdParams("unified"), calls.of(SAUnifiedFeedAdLoadListener.class), sdk);
        await("onAdLoad");
        screen.addView(card);
        await("onAdShow");
        view.performClick();
        await("onAdClick");
        assertEquals("示例阅读: 应用自己画的信息流广告", view.getText().toString());
    }

    @Test
    public void unifiedFeedBoundIntoACardOnScreenShowsAndTakesClicks() throws Exception {
        FrameLayout card = new FrameLayout(activity.get());
        screen.addView(card);
        calls.onLoad(loaded -> {
            ((SAUnifiedFeedAd) loaded).setUnifiedFeedAdInteractionListener(calls.of(SAUnifiedFeedAdInteractionListener.class));
            ((SAUnifiedFeedAd) loaded).bindAdToView(card, Collections.emptyList());
        });
        new FeedAdLoader(0, activity, new SAAllianceAdParams("unified"), calls.of(SAUnifiedFeedAdLoadListener.class), sdk);
        await("onAdShow");
        assertTrue(host.run(() -> reports("unified").contains("pa"), 5000));
        card.performClick();
        await("onAdClick");
    }

    @Test
    public void downloadingTheAppAgainGivesTheSameFile() throws Exception {
        showBanner(screen, "download");
        File apk = new File(activity.get().getExternalCacheDir(), "nmssp_download/demo.apk");
        byte[] first = null;
        for (int i = 1; i <= 2; i++) {
            int done = i;
            screen.findViewById(R.id.downloadButton).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ok).performClick();
            assertTrue(host.run(() -> Collections.frequency(reports("download"), "ledowncomptrs") == done, 10000));
            first = first == null ? Files.readAllBytes(apk.toPath()) : first;
        }
        assertArrayEquals(first, Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void aDownloadThatFailsIsNeitherReportedDoneNorOpenedForInstall() throws Exception {
        showBanner(screen, "download-broken");
        screen.findViewById(R.id.downloadButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ok).performClick();
        assertTrue(host.run(() -> AdHost.adServer().hits().stream().filter(h -> h.equals("none/broken.apk")).count() == 3, 10000));
        host.run(() -> false, 500);
        assertFalse(reports("download-broken").contains("ledowncomptrs"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void clicksOpenTheLandingPageOrDownloadTheAppAfterAsking() throws Exception {
        ExpressBannerAd banner = new ExpressBannerAd(0, activity, screen, new SAAllianceAdParams("banner"), calls.of(SABannerAdLoadListener.class), sdk);
        await("onAdLoad");
        banner.setContainer(screen);
        assertTrue(host.run(() -> screen.getChildCount() > 0, 5000));
        screen.getChildAt(0).performClick();
        host.run(() -> host.foreground() != activity.get(), 3000);
        WebView page = (WebView) ((ViewGroup) landingPage().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(AdHost.adServer().getUrl() + "land/banner.html", shadowOf(page).getLastLoadedUrl());
        host.foreground().finish();
        host.run(() -> host.foreground() == activity.get(), 2000);

        InterstitialAd download = new InterstitialAd(0, activity, new SAAllianceAdParams("download"), calls.of(SAInterstitialAdLoadListener.class), sdk);
        assertTrue(host.run(() -> calls.calls.stream().filter(c -> c.equals("onResourceLoad")).count() == 2, 10000));
        download.attachActivity(activity.get());
        assertTrue(host.run(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000));
        View ad = ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        TextView state = ad.findViewById(R.id.downloadButtonText);
        ad.findViewById(R.id.downloadButton).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("示例应用", ((TextView) ask.findViewById(R.id.tv_download_file_name)).getText().toString());
        ask.findViewById(R.id.tv_dialog_ok).performClick();
        assertTrue(host.run(() -> state.getText().toString().equals("点击安装"), 10000));
        File apk = new File(activity.get().getExternalCacheDir(), "nmssp_download/demo.apk");
        assertTrue(apk.length() > 0);
        DownloadDbHelper db = new DownloadDbHelper(activity.get());
        SQLiteDatabase database = db.getReadableDatabase();
        DownloadTask row = db.queryTask(database, AdHost.adServer().getUrl() + "apk/demo.apk");
        assertEquals(apk.length(), row.getDownloadedSize());
        assertEquals(apk.length(), row.getTotalSize());

        ad.findViewById(R.id.progressBar1).performClick();
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("content://com.bbucl.snailuu.kky.NMSSPFileProvider/nmssp_download/demo.apk", install.getDataString());
        assertTrue(host.run(() -> reports("download").containsAll(Arrays.asList("ca", "ledownstarttrs", "ledowncomptrs", "leinstallstarttrs")), 5000, false));
    }

    @Test
    public void showClickAndVideoProgressAreReportedToTheAdsTrackingUrls() throws Exception {
        Activity player = showRewardVideo();
        await("onRewardVerify");
        ((ViewGroup) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0).performClick();
        await("onAdClick");
        landingPage();
        assertTrue(host.run(() -> reports("reward").size() >= 6, 5000));
        assertEquals("[ca, leready, levideoend, levideomid, levideostart, pa]", reports("reward").stream().filter(r -> !r.equals("lepause")).sorted().collect(Collectors.toList()).toString());
    }

    @Test
    public void noFillFailedRequestAndUnknownPositionReachTheErrorCallback() throws Exception {
        new ExpressBannerAd(0, activity, screen, new SAAllianceAdParams("nofill"), calls.of(SABannerAdLoadListener.class), sdk);
        await("onError");
        new ExpressBannerAd(0, activity, screen, new SAAllianceAdParams("unknown"), calls.of(SABannerAdLoadListener.class), sdk);
        assertTrue(host.run(() -> calls.calls.size() == 2, 10000));
        String base = ServerNetAction.baseUrl;
        ServerNetAction.baseUrl = base.replaceFirst(":\\d+/", ":1/");
        try {
            new ExpressBannerAd(0, activity, screen, new SAAllianceAdParams("banner"), calls.of(SABannerAdLoadListener.class), sdk);
            assertTrue(host.run(() -> calls.calls.size() == 3, 10000));
        } finally {
            ServerNetAction.baseUrl = base;
        }
        assertEquals("[onError[100005, 002, 无填充], onError[100013, 001, unknown position unknown], onError[100005, 001, http error 8899]]", calls.calls.toString());
    }
}
