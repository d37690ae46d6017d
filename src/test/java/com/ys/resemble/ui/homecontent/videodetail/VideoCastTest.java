package com.ys.resemble.ui.homecontent.videodetail;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import com.android.cast.dlna.dmc.control.OooOOO0;
import com.ys.resemble.app.AppHost;
import com.ys.resemble.ui.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Casting the video to the TV on the same Wi-Fi, from the page's 投屏 button or its 投屏列表. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VideoCastTest {
    private final DetailPage page = new DetailPage();
    @Rule
    public final AppHost host = page.host;

    @Test
    public void castToTheTvAndBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        com.ys.resemble.app.AppHost.server();
        page.host.launch("com.ys.resemble.ui.MainActivity");
        page.open(11);
        assertTrue(page.await(() -> page.playing("media/11/1.m3u8")));

        page.tap("投屏");
        page.tap("去开启");
        assertTrue(page.await(() -> shadowOf((android.app.Application) RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf((android.app.Application) RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        ShadowSettings.setCanDrawOverlays(true);

        page.tap("投屏");
        assertTrue(page.await(() -> page.shows("客厅电视")));
        page.tap("客厅电视");
        assertTrue(page.await(() -> page.shows("投屏中")));
        assertTrue(DetailPage.source(MainActivity.dlnaControlPoint.playing()).contains("media/11/1.m3u8"));
        assertEquals("东京食堂 第1集", MainActivity.dlnaControlPoint.title());
        assertTrue(!page.player().OooOooo());

        page.tap("退出投屏");
        assertNull(MainActivity.dlnaControlPoint.playing());
        assertTrue(page.await(() -> page.player().OooOooo() && !page.shows("投屏中")));

        // The same through the 投屏列表: its exit stops the TV too.
        page.tap("投屏列表");
        assertTrue(page.await(() -> page.shows("客厅电视")));
        page.tap("客厅电视");
        assertTrue(page.await(() -> page.shows("投屏中")));
        OooOOO0 tv = MainActivity.dlnaControlPoint;
        assertTrue(DetailPage.source(tv.playing()).contains("media/11/1.m3u8"));
        page.tap("退出投屏");
        assertNull(tv.playing());

        // Full screen, the pick stops the phone's own playback too.
        assertTrue(page.await(() -> page.player().OooOooo()));
        host.turn("+land");
        page.tap("投屏列表");
        assertTrue(page.await(() -> page.shows("客厅电视")));
        page.tap("客厅电视");
        assertTrue(page.await(() -> page.shows("投屏中")));
        assertTrue(!page.player().OooOooo());
    }
}
