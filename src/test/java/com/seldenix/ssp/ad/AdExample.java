package com.seldenix.ssp.ad;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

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
import com.seldenix.ssp.ad.impl.reward.RewardVideoAdImpl;
import com.seldenix.ssp.ad.interstitial.InterstitialAd;
import com.seldenix.ssp.ad.manager.SAAllianceAdImpl;
import com.seldenix.ssp.ad.splash.SplashAdImpl;
import com.seldenix.ssp.ad.stream.StreamAdView;
import com.ys.resemble.app.Screen;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.ref.WeakReference;
import java.util.Collections;

/**
 * Example: creates each ad type of the SDK in an activity against the ad server stand-in, shows
 * it, taps it and closes it as a user would, and prints every callback the app's listeners get.
 * Run: mvn -B -q test -Dtest=AdExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AdExample {
    @Rule
    public final AdHost host = new AdHost();
    private final SAAllianceAdImpl sdk = new SAAllianceAdImpl();
    private FrameLayout screen;
    private WeakReference<Activity> activity;
    private AdHost.Calls calls;

    private void start(String type) {
        System.out.println(type + ":");
        screen = host.screen();
        activity = new WeakReference<>((Activity) screen.getContext());
        calls = new AdHost.Calls(true);
    }

    private void waitFor(String call) throws InterruptedException {
        if (!host.run(() -> calls.has(call), 10000)) {
            System.out.println("  (no " + call + ")");
        }
    }

    private void tap(View view, String then) throws InterruptedException {
        System.out.println("  tap " + (view instanceof TextView ? "\"" + ((TextView) view).getText() + "\"" : view.getClass().getSimpleName()));
        view.performClick();
        if (then != null) {
            waitFor(then);
        } else {
            host.run(() -> false, 300);
        }
        Activity shown = host.foreground();
        if (shown != activity.get()) {
            System.out.println("  opened " + shown.getClass().getSimpleName() + " " + shown.getIntent().getSerializableExtra("extra_name_land_page_ad_data").getClass().getSimpleName());
            shown.finish();
            host.run(() -> false, 200);
        }
    }

    @Test
    public void run() throws Exception {
        System.out.println("ad server stand-in at " + AdHost.adServer().getUrl());

        start("splash");
        SplashAdImpl splash = new SplashAdImpl(0, activity, screen, 3000, new SAAllianceAdParams("splash"), calls.of(SASplashAdLoadListener.class), sdk);
        waitFor("onResourceLoad");
        ((SASplashAd) calls.ad).setSplashAdInteractionListener(calls.of(SASplashAdInteractionListener.class));
        splash.attachContainer(screen);
        waitFor("onAdShow");
        TextView countDown = screen.findViewById(R.id.tv_nm_splash_count_down);
        host.run(() -> countDown.getText().length() > 0, 3000);
        System.out.println("  on screen: " + AdHost.texts(screen));
        tap(countDown, "onAdSkip");

        start("banner");
        ExpressBannerAd banner = new ExpressBannerAd(0, activity, screen, new SAAllianceAdParams("banner"), calls.of(SABannerAdLoadListener.class), sdk);
        waitFor("onAdLoad");
        ((SABannerAd) calls.ad).setBannerAdInteractionListener(calls.of(SABannerAdInteractionListener.class));
        banner.setContainer(screen);
        waitFor("onAdShow");
        System.out.println("  on screen: " + AdHost.texts(screen));
        tap(screen.getChildAt(0), "onAdClick");
        tap(screen.findViewById(R.id.iv_nm_banner_close), "onAdClose");

        start("express feed");
        SAAllianceAdParams feedParams = new SAAllianceAdParams("feed");
        feedParams.setImageAcceptedSize(340, 0);
        ExpressFeedAdImpl feed = new ExpressFeedAdImpl(0, activity, feedParams, calls.of(SAExpressFeedAdLoadListener.class), sdk);
        waitFor("onAdLoad");
        SAExpressFeedAd feedAd = (SAExpressFeedAd) calls.ad;
        feedAd.setExpressFeedAdInteractionListener(calls.of(SAExpressFeedAdInteractionListener.class));
        feedAd.render();
        feed.showAd(screen);
        waitFor("onAdShow");
        System.out.println("  on screen: " + AdHost.texts(screen));
        tap(screen.getChildAt(0), "onAdClick");
        tap(screen.findViewById(R.id.iv_nm_express_feed_ad_more_selector), null);
        tap(Screen.popup(), "onAdClose");

        start("interstitial");
        InterstitialAd interstitial = new InterstitialAd(0, activity, new SAAllianceAdParams("interstitial"), calls.of(SAInterstitialAdLoadListener.class), sdk);
        waitFor("onAdLoad");
        ((SAInterstitialAd) calls.ad).setInterstitialAdInteractionListener(calls.of(SAInterstitialAdInteractionListener.class));
        interstitial.attachActivity(activity.get());
        waitFor("onAdShow");
        Dialog dialog = ShadowDialog.getLatestDialog();
        View content = ((ViewGroup) dialog.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        tap(content, "onAdClick");
        tap(content.findViewById(R.id.iv_nm_interstitial_close), "onAdDismiss");

        start("reward video");
        RewardVideoAdImpl reward = new RewardVideoAdImpl(0, activity, new SAAllianceAdParams("reward"), calls.of(SARewardVideoAdLoadListener.class), sdk);
        waitFor("onResourceLoad");
        ((SARewardVideoAd) calls.ad).setRewardVideoAdInteractionListener(calls.of(SARewardVideoAdInteractionListener.class));
        reward.showAd(activity.get());
        waitFor("onRewardVerify");
        Activity player = host.foreground();
        System.out.println("  on screen: " + player.getClass().getSimpleName() + " " + AdHost.texts(player.getWindow().getDecorView()));
        tap(Screen.find(player.getWindow().getDecorView(), "关闭"), "onAdClose");

        start("stream");
        SAAllianceAdParams streamParams = new SAAllianceAdParams("stream");
        streamParams.setExpressViewAcceptedSize(720, 405);
        new StreamAdView(0, activity, streamParams, calls.of(SAStreamAdLoadListener.class), sdk);
        waitFor("onAdLoad");
        SAStreamAd stream = (SAStreamAd) calls.ad;
        stream.setStreamAdInteractionListener(calls.of(SAStreamAdInteractionListener.class));
        screen.addView(stream.getStreamView(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        waitFor("onAdShow");
        host.run(() -> false, 1500);
        System.out.println("  on screen: " + AdHost.texts(screen));
        tap(stream.getStreamView(), "onAdClick");
        tap(screen.findViewById(R.id.tv_nm_stream_count_down), "onAdSkip");

        start("unified feed");
        TextView unifiedView = new TextView(activity.get());
        calls.onLoad(ad -> {
            SAUnifiedFeedAd unified = (SAUnifiedFeedAd) ad;
            unified.setUnifiedFeedAdInteractionListener(calls.of(SAUnifiedFeedAdInteractionListener.class));
            unifiedView.setText(unified.getAppName() + ": " + unified.getDescription() + " " + unified.getImageUrls());
            FrameLayout card = new FrameLayout(activity.get());
            card.addView(unifiedView);
            unified.bindAdToView(card, Collections.singletonList(unifiedView));
            screen.post(() -> screen.addView(card));
        });
        new FeedAdLoader(0, activity, new SAAllianceAdParams("unified"), calls.of(SAUnifiedFeedAdLoadListener.class), sdk);
        waitFor("onAdShow");
        System.out.println("  on screen: " + AdHost.texts(screen));
        tap(unifiedView, "onAdClick");

        System.out.println("tracking requests the stand-in got:");
        for (String hit : AdHost.adServer().hits()) {
            if (hit.startsWith("track/")) {
                System.out.println("  " + hit.substring(0, hit.indexOf("&id=")));
            }
        }
    }
}
