package com.seldenix.ssp.ad;

import android.app.Activity;
import android.widget.FrameLayout;

import com.seldenix.ssp.ad.api.SAAllianceAdParams;
import com.seldenix.ssp.ad.api.banner.SABannerAdLoadListener;
import com.seldenix.ssp.ad.banner.ExpressBannerAd;
import com.seldenix.ssp.ad.manager.SAAllianceAdImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.ref.WeakReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AdSdkTest {
    private final AdHost host = new AdHost();
    private final SAAllianceAdImpl sdk = new SAAllianceAdImpl();
    private FrameLayout container;
    private WeakReference<Activity> activity;

    @Before
    public void setUp() throws Exception {
        AdHost.adServer();
        container = host.screen();
        activity = new WeakReference<>((Activity) container.getContext());
    }

    @Test
    public void noFillReachesTheErrorCallback() throws Exception {
        AdHost.Calls load = new AdHost.Calls(false);
        new ExpressBannerAd(0, activity, container, new SAAllianceAdParams("nofill"), load.of(SABannerAdLoadListener.class), sdk);
        assertTrue(host.run(() -> load.has("onError"), 10000));
        assertEquals("[onError[100005, 002, 无填充]]", load.calls.toString());
    }
}
